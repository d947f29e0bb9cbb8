/*
 * Shows a list of accounts in a RecyclerView, one row per AccountListModalClass, with the name and
 * a role label derived from the user type id. Rows are built by onCreateViewHolder and filled by
 * onBindViewHolder, whose click listener makes the tapped account the current login. That happens
 * by writing its identity and credentials into shared preferences through setSharedPrefs and, for
 * known type ids, adding a log entry through the AccountListDialog singleton. The role label lives
 * in a field shared by every bind.
 */
package com.normenia.student.students_new.DialogFragments;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.api.response.ValidOtpResponse;
import com.normenia.common.AccountListModalClass;
import com.garladex.futuristicschools.R;

import java.util.ArrayList;
import java.util.List;

import static com.normenia.global.MyFunctions.getSharedPrefs;
import static com.normenia.global.MyFunctions.setSharedPrefs;

public class OtpAccountListAdapter extends RecyclerView.Adapter<OtpAccountListAdapter.AccountsViewHolder> {
    FragmentActivity activity;
    /**
     * user keeps the role label between binds and is reassigned only when the type id is "1", "2",
     * "3", "4" or "7".
     */
    String user, auth_token;
    List<AccountListModalClass> parameters;


    /**
     * The list is stored by reference, so getItemCount and every bind or click read whatever it
     * holds at that moment; activity is the context for preference reads and writes.
     */
    public OtpAccountListAdapter(List<AccountListModalClass> parameters, FragmentActivity activity) {
        this.activity = activity;
        this.parameters = parameters;
    }

    @NonNull
    @Override
    public AccountsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.accounts_item, parent, false);
        return new OtpAccountListAdapter.AccountsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AccountsViewHolder holder, final int position) {
        Log.d("onBindViewHolder", parameters.get(position).getName());
        holder.tvName1.setText(parameters.get(position).getName());
        // The delete icon is hidden on every row this adapter binds.
        holder.ivDelete1.setVisibility(View.GONE);
        // Maps type ids to labels: "3" Staff, "4" Student, "1" or "2" Admin, "7" Transport. equals
        // is called on the id, so a null type id throws here.
        if (parameters.get(position).getUserTypeId().equals("3")) // for staff
        {
            user = "Staff";
        } else if (parameters.get(position).getUserTypeId().equals("4")) // for student
        {
            user = "Student";
        } else if (parameters.get(position).getUserTypeId().equals("2")
                || parameters.get(position).getUserTypeId().equals("1")) // for Admins
        {
            user = "Admin";
        } else if (parameters.get(position).getUserTypeId().equals("7")) // for transport
        {
            user = "Transport";
        }
        holder.tvUserType1.setText(user);
        // The listener captures the position given at bind time, so a click reads the entry at
        // that index of the list.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Builds a success response whose single ParametersBean copies the tapped
                // account's fields one by one.
                ValidOtpResponse validOtpResponse = new ValidOtpResponse();
                validOtpResponse.setSuccess("true");
                validOtpResponse.setMessage("Success");
                List<ValidOtpResponse.ParametersBean> parameters = new ArrayList<>();
                parameters.add(new ValidOtpResponse.ParametersBean());


                parameters.get(0).setApiKey(OtpAccountListAdapter.this.parameters.get(position).getApiKey());
                parameters.get(0).setLoginId(OtpAccountListAdapter.this.parameters.get(position).getLoginId());
                parameters.get(0).setIs_sub_admin(OtpAccountListAdapter.this.parameters.get(position).getIs_sub_admin());
                parameters.get(0).setUserDetailsId(OtpAccountListAdapter.this.parameters.get(position).getUserDetailsId());
                parameters.get(0).setSmartClassUserId(OtpAccountListAdapter.this.parameters.get(position).getSmartClassUserId());
                parameters.get(0).setName(OtpAccountListAdapter.this.parameters.get(position).getName());
                parameters.get(0).setImagePath(OtpAccountListAdapter.this.parameters.get(position).getImagePath());
                parameters.get(0).setGender(OtpAccountListAdapter.this.parameters.get(position).getGender());
                parameters.get(0).setFather_name(OtpAccountListAdapter.this.parameters.get(position).getFather_name());
                parameters.get(0).setSection(OtpAccountListAdapter.this.parameters.get(position).getSection());
                parameters.get(0).setStandard(OtpAccountListAdapter.this.parameters.get(position).getStandard());
                parameters.get(0).setIs_qr_code_activated(OtpAccountListAdapter.this.parameters.get(position).getIs_qr_code_activated());
                parameters.get(0).setIs_smart_class_activated(OtpAccountListAdapter.this.parameters.get(position).getIs_smart_class_activated());

                // Keys written for every type id before the branch: currentAccount set to 1, login
                // id, user details id, sub-admin flag, type id, smart class id and name. For an id
                // outside 1, 2, 3, 4 and 7 only these are written, leaving loginType, isLogin,
                // apiKey and imagePath as they were and adding no log entry.
                setSharedPrefs(activity, "currentAccount", 1);

                setSharedPrefs(activity, "login_id", OtpAccountListAdapter.this.parameters.get(position).getLoginId());

                setSharedPrefs(activity, "from_user_id", OtpAccountListAdapter.this.parameters.get(position).getUserDetailsId());

                setSharedPrefs(activity, "is_sub_admin", OtpAccountListAdapter.this.parameters.get(position).getIs_sub_admin());

                setSharedPrefs(activity, "from_user_type_id", OtpAccountListAdapter.this.parameters.get(position).getUserTypeId());

                setSharedPrefs(activity, "smart_class_user_id", OtpAccountListAdapter.this.parameters.get(position).getSmartClassUserId());

                // current_login receives the same login id as login_id above.
                setSharedPrefs(activity, "current_login", OtpAccountListAdapter.this.parameters.get(position).getLoginId());

                setSharedPrefs(activity, "username", OtpAccountListAdapter.this.parameters.get(position).getName());


                // for staff
                if (OtpAccountListAdapter.this.parameters.get(position).getUserTypeId().equals("3")) {

                    // Staff branch: stores the name, loginType "3", isLogin 1, apiKey and
                    // imagePath, then adds the log entry.
                    setSharedPrefs(activity, "is_sub_admin", OtpAccountListAdapter.this.parameters.get(position).getIs_sub_admin());

                    setSharedPrefs(activity, "name", OtpAccountListAdapter.this.parameters.get(position).getName());

                    setSharedPrefs(activity, "loginType", "3");

                    setSharedPrefs(activity, "isLogin", 1);

                    setSharedPrefs(activity, "apiKey", OtpAccountListAdapter.this.parameters.get(position).getApiKey());

                    setSharedPrefs(activity, "imagePath", OtpAccountListAdapter.this.parameters.get(position).getImagePath());

                    // The log entry is written only after the preferences, and only for type ids
                    // 3, 4, 1, 2 and 7.
                    AccountListDialog.getInstance().AddLog(OtpAccountListAdapter.this.parameters.get(position).getUserDetailsId(),
                            OtpAccountListAdapter.this.parameters.get(position).getUserTypeId(),
                            OtpAccountListAdapter.this.parameters.get(position).getLoginId());


                }

                // for student
                else if (OtpAccountListAdapter.this.parameters.get(position).getUserTypeId().equals("4")) {

                    // Student branch: writes the same set of keys as staff with loginType "4", but
                    // stores imagePath before apiKey and logs it.
                    setSharedPrefs(activity, "is_sub_admin", OtpAccountListAdapter.this.parameters.get(position).getIs_sub_admin());

                    setSharedPrefs(activity, "name", OtpAccountListAdapter.this.parameters.get(position).getName());

                    setSharedPrefs(activity, "loginType", "4");

                    setSharedPrefs(activity, "isLogin", 1);

                    setSharedPrefs(activity, "imagePath", OtpAccountListAdapter.this.parameters.get(position).getImagePath());
                    // Log.d rejects a null message, so the image path is logged through
                    // String.valueOf.
                    Log.d("imageeeee", String.valueOf(OtpAccountListAdapter.this.parameters.get(position).getImagePath()));
                    // Reads imagePath back from preferences, defaulting to an empty string, to
                    // show what was just stored.
                    Log.d("imageOfStudent", getSharedPrefs(activity, "imagePath", ""));

                    setSharedPrefs(activity, "apiKey", OtpAccountListAdapter.this.parameters.get(position).getApiKey());

                    AccountListDialog.getInstance().AddLog(OtpAccountListAdapter.this.parameters.get(position).getUserDetailsId(),
                            OtpAccountListAdapter.this.parameters.get(position).getUserTypeId(),
                            OtpAccountListAdapter.this.parameters.get(position).getLoginId());

                }

                // for admin
                else if (OtpAccountListAdapter.this.parameters.get(position).getUserTypeId().equals("2") || OtpAccountListAdapter.this.parameters.get(position).getUserTypeId().equals("1")) {
                    // Admin branch covers both type ids "1" and "2".
                    setSharedPrefs(activity, "is_sub_admin", OtpAccountListAdapter.this.parameters.get(position).getIs_sub_admin());

                    setSharedPrefs(activity, "name", OtpAccountListAdapter.this.parameters.get(position).getName());

                    // Both admin ids store loginType "2", so an account with type id "1" is
                    // recorded as "2" here while from_user_type_id above keeps "1".
                    setSharedPrefs(activity, "loginType", "2");

                    setSharedPrefs(activity, "isLogin", 1);

                    setSharedPrefs(activity, "imagePath", OtpAccountListAdapter.this.parameters.get(position).getImagePath());


                    setSharedPrefs(activity, "apiKey", OtpAccountListAdapter.this.parameters.get(position).getApiKey());

                    AccountListDialog.getInstance().AddLog(OtpAccountListAdapter.this.parameters.get(position).getUserDetailsId(),
                            OtpAccountListAdapter.this.parameters.get(position).getUserTypeId(),
                            OtpAccountListAdapter.this.parameters.get(position).getLoginId());
                }

                // for transport
                else if (OtpAccountListAdapter.this.parameters.get(position).getUserTypeId().equals("7")) {
                    // Transport branch sets no is_sub_admin of its own; the value written before
                    // the branch stays in place.
                    setSharedPrefs(activity, "name", OtpAccountListAdapter.this.parameters.get(position).getName());

                    // loginType equals the type id "7", as it does for staff "3" and student "4".
                    setSharedPrefs(activity, "loginType", "7");

                    setSharedPrefs(activity, "isLogin", 1);

                    setSharedPrefs(activity, "imagePath", OtpAccountListAdapter.this.parameters.get(position).getImagePath());

                    setSharedPrefs(activity, "apiKey", OtpAccountListAdapter.this.parameters.get(position).getApiKey());

                    // Log call takes user details id, type id and login id, in that order, as in
                    // the other branches.
                    AccountListDialog.getInstance().AddLog(OtpAccountListAdapter.this.parameters.get(position).getUserDetailsId(),
                            OtpAccountListAdapter.this.parameters.get(position).getUserTypeId(),
                            OtpAccountListAdapter.this.parameters.get(position).getLoginId());
                }


            }

        });

    }

    @Override
    public int getItemCount() {
        // The row count follows the list size directly.
        return parameters.size();
    }

    /**
     * Inner class whose view fields are filled by the binding class when ButterKnife.bind runs.
     */
    public class AccountsViewHolder extends RecyclerView.ViewHolder {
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

        public AccountsViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binding must happen here, before onBindViewHolder uses the fields; otherwise they
            // stay null. A layout missing any of the six ids makes this call throw.
            ButterKnife.bind(this, itemView);
        }
    }
}
