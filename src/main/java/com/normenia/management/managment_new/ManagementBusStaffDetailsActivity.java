/*
 * Shows one bus's name, number, driver and up to two conductors, taken from the sticky EventBus
 * event that the tracker screen posts just before it starts this activity. onCreate inflates the
 * layout, binds the views, wires the back arrow and then reads the sticky event, which it keeps so
 * that a recreated activity reads it again. It then fills the driver row and the conductor rows
 * from that event. Each photo loads through Glide from the image base URL string followed by that
 * person's image path.
 */
package com.normenia.management.managment_new;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.normenia.api.response.AdminBusDetailResponse;
import com.normenia.global.BaseActivity;
import com.garladex.futuristicschools.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import org.greenrobot.eventbus.EventBus;

public class ManagementBusStaffDetailsActivity extends BaseActivity {

    /**
     * Set once in onCreate from the sticky event. It is null when nothing was posted, and then
     * every view keeps the text from the layout.
     */
    AdminBusDetailResponse.ParametersBean busStaff;

    @BindView(R.id.head_busNo_TV)
    TextView headBusNoTV;
    @BindView(R.id.busName_TV)
    TextView busNameTV;
    @BindView(R.id.busNo_TV)
    TextView busNoTV;
    @BindView(R.id.imageView3)
    ImageView imageView3;
    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.driver_IMG)
    ImageView driverIMG;
    @BindView(R.id.driverName_TV)
    TextView driverNameTV;
    @BindView(R.id.driverGender_TV)
    TextView driverGenderTV;
    @BindView(R.id.driverphone_TV)
    TextView driverphoneTV;
    @BindView(R.id.calldriver_IMG)
    ImageView calldriverIMG;
    @BindView(R.id.condutor1_IMG)
    ImageView condutor1IMG;
    @BindView(R.id.condutor1Name_TV)
    TextView condutor1NameTV;
    @BindView(R.id.condutor1Gender_TV)
    TextView condutor1GenderTV;
    @BindView(R.id.condutor1phone_TV)
    TextView condutor1phoneTV;
    @BindView(R.id.callconductor1_IMG)
    ImageView callconductor1IMG;
    @BindView(R.id.condutor2_IMG)
    ImageView condutor2IMG;
    @BindView(R.id.condutor2Name_TV)
    TextView condutor2NameTV;
    @BindView(R.id.condutor2Gender_TV)
    TextView condutor2GenderTV;
    @BindView(R.id.condutor2phone_TV)
    TextView condutor2phoneTV;
    @BindView(R.id.callconductor2_IMG)
    ImageView callconductor2IMG;
    @BindView(R.id.main_content)
    CoordinatorLayout mainContent;
    @BindView(R.id.conductor2_RL)
    RelativeLayout conductor2RL;

    /**
     * setContentView must run before ButterKnife.bind, because binding looks up every required id
     * in the inflated layout and throws if one is missing.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.management_bus_staff_details_activity);
        ButterKnife.bind(this);

        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ManagementBusStaffDetailsActivity.this.onBackPressed();
            }
        });

        // getStickyEvent returns the stored event and keeps it, so when the activity is recreated,
        // for example on rotation, onCreate finds the same bus again.
        busStaff=  EventBus.getDefault().getStickyEvent(AdminBusDetailResponse.ParametersBean.class);

        if (busStaff!=null){

            busStaff.getBus_name();
            busNameTV.setText(busStaff.getBus_name());
            Log.d("namebusss", busStaff.getBus_name());

             // When there is no bus number, busNoTV keeps its layout text.
             if (busStaff.getBus_no()!=null){
                 busNoTV.setText(busStaff.getBus_no());
             }

            if (busStaff.getDriver_details()!=null){
                // The driver record is read with the same getter names as the conductor entries,
                // so its name comes from getConductor_name.
                driverNameTV.setText(busStaff.getDriver_details().getConductor_name());
                Log.d("drivernameeeee", busStaff.getDriver_details().getConductor_name());

                driverphoneTV.setText(busStaff.getDriver_details().getMobile_number());
                driverGenderTV.setText(busStaff.getDriver_details().getGender());
                // The URL is the base string resource plus the relative image path. The driver
                // placeholder shows until the image loads, or stays if the load fails.
                Glide.with(ManagementBusStaffDetailsActivity.this).load(getString(R.string.image_base_url)
                        + busStaff.getDriver_details().getImage_path()).placeholder(R.drawable.default_pic_driverxhdpi).into(driverIMG);
                Log.d("driver_image",getString(R.string.image_base_url)
                        + busStaff.getDriver_details().getImage_path());
            }

            // Chooses the rows by conductor count. With exactly 1, the first row is filled and the
            // second is hidden. With 2 or more, only indices 0 and 1 are shown, so with 3
            // conductors the entry at index 2 never appears. With 0, neither row is filled and the
            // second row stays visible with layout defaults.
            if (busStaff.getConductors().size()==1) {

                condutor1NameTV.setText(busStaff.getConductors().get(0).getConductor_name());
                condutor1GenderTV.setText(busStaff.getConductors().get(0).getGender());
                condutor1phoneTV.setText(busStaff.getConductors().get(0).getMobile_number());

                Glide.with(ManagementBusStaffDetailsActivity.this).load(getString(R.string.image_base_url)
                        + busStaff.getConductors().get(0).getImage_path()).placeholder(R.drawable.conductor_male).into(condutor1IMG);

                // GONE takes the second conductor row out of the layout so it uses no space.
                conductor2RL.setVisibility(View.GONE);
                Log.d("conductor_image",getString(R.string.image_base_url)
                        + busStaff.getConductors().get(0).getImage_path());

            }else if (busStaff.getConductors().size()>1){

                condutor1NameTV.setText(busStaff.getConductors().get(0).getConductor_name());

                condutor1GenderTV.setText(busStaff.getConductors().get(0).getGender());

                Glide.with(ManagementBusStaffDetailsActivity.this).load(getString(R.string.image_base_url)
                        + busStaff.getConductors().get(0).getImage_path()).placeholder(R.drawable.conductor_male).into(condutor1IMG);


                condutor1phoneTV.setText(busStaff.getConductors().get(0).getMobile_number());

                // The second row is filled from index 1, which the size check above guarantees
                // exists.
                condutor2NameTV.setText(busStaff.getConductors().get(1).getConductor_name());
                condutor2GenderTV.setText(busStaff.getConductors().get(1).getGender());
                Glide.with(ManagementBusStaffDetailsActivity.this).load(getString(R.string.image_base_url)
                        + busStaff.getConductors().get(1).getImage_path()).placeholder(R.drawable.conductor_male).into(condutor2IMG);
                condutor2phoneTV.setText(busStaff.getConductors().get(1).getMobile_number());

            }
        }

    }
}
