/*
 * Fills a RecyclerView with saved login accounts. Each row shows the name, photo, ID and type
 * label taken from one LoginResponse, and lets the user switch to that account or delete it. Rows
 * are filled from loginResponses, but deletion finds the stored Account in accounts at the same
 * adapter position, removes its database row through ActiveAndroid, and then calls getAccounts on
 * AccountsNewActivity. Tapping a card passes that row's parameters to switchUser2. One position
 * indexes both lists, so they must share order and length.
 */
package com.normenia.student;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.activeandroid.query.Delete;
import com.bumptech.glide.Glide;
import com.normenia.Sqlite.Account;
import com.normenia.global.GlideCircleTransform;
import com.normenia.global.MyFunctions;
import com.normenia.main.LoginResponse;
import com.garladex.futuristicschools.R;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class AccountsAdapter extends RecyclerView.Adapter<AccountsAdapter.AccountsViewHolder> {
    /**
     * Holds one entry per row; getItemCount returns its size, so this list sets how many cards
     * appear.
     */
    ArrayList<LoginResponse> loginResponses;
    /**
     * Serves as the Context for inflating, dialogs, Glide and shared preferences, and receives the
     * switch and reload calls.
     */
    AccountsNewActivity accountsNewActivity;
    /**
     * Indexed with the same adapter position as loginResponses when a row is deleted; the detail
     * value of the entry at that position is the key of the database row that is removed.
     */
    List<Account> accounts;
    public AccountsAdapter(List<Account> accounts,ArrayList<LoginResponse> loginResponses, AccountsNewActivity accountsNewActivity) {
            this.loginResponses= loginResponses;
            this.accountsNewActivity = accountsNewActivity;
            this.accounts = accounts;

    }

    @Override
    public AccountsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        Log.d("loginnn",loginResponses.size()+"  hai1");
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.accounts_item, parent, false);

        return new AccountsViewHolder(view);
    }


    @Override
    public void onBindViewHolder(AccountsViewHolder holder, int position) {
        // Builds a new list on every bind, and the card's click listener below captures that list.
        ArrayList<LoginResponse.ParametersBean> parametersBean = new ArrayList<>();
        parametersBean.addAll(loginResponses.get(position).getParameters());

        Log.d("onBindViewHolder",new Gson().toJson(parametersBean));

        // Every entry writes into the same views. With two parameters, the second entry's name,
        // photo, ID, type and delete visibility are what stay shown. With none, the row keeps
        // whatever an earlier bind left.
        for(int i=0;i<parametersBean.size();i++){
            holder.tvName1.setText(parametersBean.get(i).getName());
            // The URL is the image_base_url string resource followed by the entry's image path.
            // The placeholder shows until the image loads, and the result goes through
            // GlideCircleTransform.
            Glide.with(accountsNewActivity).load(accountsNewActivity.getString(R.string.image_base_url)+parametersBean.get(i).getImagePath())
                    .bitmapTransform(new GlideCircleTransform(accountsNewActivity))
                    .placeholder(R.drawable.accountsldpi)

                    .into(holder.ivPhoto1);

            holder.tvUserId1.setText("ID: "+parametersBean.get(i).getUserDetailsId());
            Log.d("getUserTypeId",""+parametersBean.get(i).getUserTypeId());
            // Type ids with no case here (for example 7 or 10) clear the label, so a recycled
            // view does not keep the previous account's type.
            switch (parametersBean.get(i).getUserTypeId()){
                case 1:
                    holder.tvUserType1.setText("Admin");
                    break;
                case 2:
                    holder.tvUserType1.setText("Management");
                    break;
                case 3:
                    holder.tvUserType1.setText("Staff");
                    break;
                case 4:
                    holder.tvUserType1.setText("Student");
                    break;
                case 5:
                    holder.tvUserType1.setText("Transport");
                    break;
                case 6:
                    holder.tvUserType1.setText("Library");
                    break;
                case 9:
                    holder.tvUserType1.setText("Others");
                    break;
                case 11:
                    holder.tvUserType1.setText("GateKeeper");
                    break;
                case 12:
                    holder.tvUserType1.setText("Liberarian");
                    break;
                case 13:
                    holder.tvUserType1.setText("Reception");
                    break;
                case 14:
                    holder.tvUserType1.setText("Conductor");
                    break;
                case 16:
                    holder.tvUserType1.setText("House/Keeping");
                    break;
                case 19:
                    holder.tvUserType1.setText("Date Entry Operator (LEAD)");
                    break;
                case 21:
                    holder.tvUserType1.setText("Security Staff");
                    break;
                default:
                    holder.tvUserType1.setText("");
                    break;
            }
            Log.d("ggggggg",MyFunctions.getSharedPrefs(accountsNewActivity,"current_login",""));
            Log.d("ggggggg",String.valueOf(parametersBean.get(i).getLoginId()));
            // The currently logged-in account cannot be deleted
            if(MyFunctions.getSharedPrefs(accountsNewActivity,"current_login","").equals(String.valueOf(parametersBean.get(i).getLoginId()))){
                holder.ivDelete1.setVisibility(View.GONE);
            }else {
                holder.ivDelete1.setVisibility(View.VISIBLE);
            }
        }
        // Replaced on every bind, so a reused holder's card always switches to the parameters of
        // its current position.
        holder.cvUser1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                accountsNewActivity. switchUser2(parametersBean);
            }
        });



    }


    @Override
    public int getItemCount() {
        Log.d("loginnn",loginResponses.size()+"  hai2");
        return loginResponses.size();
    }

    /**
     * Declared as an inner class, not a static one, so the delete dialog can reach the adapter's
     * lists and activity.
     */
    public  class AccountsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivPhoto1)
        ImageView ivPhoto1;
        @BindView(R.id.tvName1)
        TextView tvName1;
        @BindView(R.id.tvUserType1)
        TextView tvUserType1;
        @BindView(R.id.tvUserId1)
        TextView tvUserId1;
        @BindView(R.id.cvUser1)
        CardView cvUser1;
        @BindView(R.id.ivDelete1)
        ImageView ivDelete1;
        public AccountsViewHolder(View itemView) {
            super(itemView);
            // Must come before the listener below, because ivDelete1 stays null until ButterKnife
            // binds it.
            ButterKnife.bind(this, itemView);
            // Attached once per holder rather than once per bind, so the row it acts on is found
            // through getAdapterPosition at the moment the user confirms.
            ivDelete1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new AlertDialog.Builder(accountsNewActivity)
                            .setTitle("Delete saved user")
                            .setMessage("Are you sure you want to delete this saved user?")

                            // Specifying a listener allows you to take an action before dismissing the dialog.
                            // The dialog is automatically dismissed when a dialog button is clicked.
                            .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    new Gson().toJson(loginResponses.get(getAdapterPosition()));

                                    // Reads the position when the user taps yes and uses it to
                                    // index accounts, not loginResponses; the detail field it
                                    // returns is the value the delete query matches.
                                    String uid = accounts.get(getAdapterPosition()).detail;
                                    Log.d("dfsfddsdf",uid);

                                    // Removes every stored Account whose detail equals uid, so
                                    // rows that share a detail value are deleted together.
                                    new Delete().from(Account.class).where("detail = ?", uid).execute();

                                    // The adapter's own lists are not changed here; the displayed
                                    // list changes only through this call to the activity.
                                    accountsNewActivity.getAccounts();
                                }
                            }).setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    })
                            .setIcon(android.R.drawable.ic_dialog_alert)
                            .show();

                }
            });
        }
    }
}
