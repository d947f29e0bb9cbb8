/*
 * Shows a fixed settings menu as a RecyclerView list, one row per SettingsPojo, each with an icon
 * and a label, and acts on the row that is tapped. The list position chosen at bind time decides
 * the action: the first three positions open other screens and the fourth asks before logging out.
 * Because the action depends only on the position, pojolist must hold its entries in that order.
 * The two extra lists passed in are only written to the log and are not used to build rows.
 */
package com.normenia.staff.staff_new.Adapter;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.global.MyFunctions;
import com.normenia.interfaces.YesNoAlert;
import com.normenia.staff.staff_new.SettingsPojo;
import com.normenia.student.AccountsNewActivity;
import com.normenia.student.NotificationCenter;
import com.normenia.student.SecurityPassword;
import com.garladex.futuristicschools.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter whose row content comes from pojolist, while the tap action comes from the row index
 * alone.
 */
public class SettingsAdapter extends RecyclerView.Adapter<SettingsAdapter.ViewHolder> {
    Activity activity;
    /**
     * Read once per bind only for logging, so it needs at least as many entries as pojolist or
     * binding a later row fails.
     */
    List<Integer> settingImages;
    List<String> settingsName;
    /**
     * Replaced by the constructor argument, so the empty list it starts with is never used once
     * the adapter exists.
     */
    List<SettingsPojo> pojolist = new ArrayList<>();

    public SettingsAdapter(Activity activity, List<Integer> settingImages, List<String> settingsName, List<SettingsPojo> pojolist) {
        this.activity = activity;
        this.settingImages = settingImages;
        this.settingsName = settingsName;
        this.pojolist = pojolist;
        Log.d("sizeImage",settingImages.size()+"");
        Log.d("sizeNames",settingsName.size()+"");
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.settings_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

            // Icon and label both come from the same pojolist entry, so a row's image and text
            // always match.
            holder.settingsIMG.setImageResource(pojolist.get(position).getSettinf_img());
            Log.d("imagesList",String.valueOf(settingImages.get(position)));

            holder.settingsTV.setText(pojolist.get(position).getSettings_tv());

            // The position captured here is the one at bind time; a tap on any position from 4 up
            // does nothing.
            holder.cardRL.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (position==0){
                        activity.startActivity(new Intent(activity, SecurityPassword.class));
                    }else if (position==1){
                        activity.startActivity(new Intent(activity, AccountsNewActivity.class));
                    }else if (position==2){
                        activity.startActivity(new Intent(activity, NotificationCenter.class));
                    }
                    else if (position==3){
                        // Log-out runs only from the positive button; the negative callback is
                        // left empty, so declining leaves the session as it is.
                        MyFunctions.getConfirmDialog(activity, "Log Out?", "Are You sure, You want to log out?", new YesNoAlert() {
                            @Override
                            public void PositiveMethod(DialogInterface dialog, int id) {
                                MyFunctions.logOutActions(activity);
                            }

                            @Override
                            public void NegativeMethod(DialogInterface dialog, int id) {

                            }
                        });
                    }

                }
            });
    }

    @Override
    public int getItemCount() {
        // Row count follows pojolist only, so the number of menu rows does not depend on the other
        // two lists.
        return pojolist.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.card_RL)
        LinearLayout cardRL;
        @BindView(R.id.settings_IMG)
        ImageView settingsIMG;
        @BindView(R.id.settings_TV)
        TextView settingsTV;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the three annotated view fields from the inflated row before the holder is
            // bound.
            ButterKnife.bind(this, itemView);
        }
    }
}
