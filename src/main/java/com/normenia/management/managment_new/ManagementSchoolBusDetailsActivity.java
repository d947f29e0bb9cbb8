/*
 * Shows one school bus's details: name, number, model, make, type, seating, crew name, source and
 * destination stops, stop count and four kinds of documents. onCreate sets the layout, binds the
 * annotated view fields through ButterKnife, then takes the bus record as a sticky EventBus event
 * and copies its values into the views. The record must be posted as a sticky ParametersBean event
 * before this activity starts; it is kept on read, so a recreated activity reads it again. Document
 * rows are filled by type in one pass over the record's document list.
 */
package com.normenia.management.managment_new;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.api.response.AdminBusDetailResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.garladex.futuristicschools.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import org.greenrobot.eventbus.EventBus;

public class ManagementSchoolBusDetailsActivity extends BaseActivity {
    /**
     * Bus record taken from the sticky event in onCreate; null when no event was waiting, in which
     * case every view keeps its layout text.
     */
    AdminBusDetailResponse.ParametersBean busDetails;

    @BindView(R.id.busNo_TV)
    TextView busNoTV;
    @BindView(R.id.head_busNo_TV)
    TextView headBusNoTV;
    @BindView(R.id.busName_TV)
    TextView busNameTV;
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
    @BindView(R.id.sun)
    ImageView sun;
    @BindView(R.id.mini_bus)
    ImageView miniBus;
    @BindView(R.id.busType_TV)
    TextView busTypeTV;
    @BindView(R.id.handtool)
    ImageView handtool;
    @BindView(R.id.make_TV)
    TextView makeTV;
    @BindView(R.id.toolbox)
    ImageView toolbox;
    @BindView(R.id.busmodel_TV)
    TextView busmodelTV;
    @BindView(R.id.busDriver)
    ImageView busDriver;
    @BindView(R.id.driver_TV)
    TextView driverTV;
    @BindView(R.id.seat)
    ImageView seat;
    @BindView(R.id.busSeat_TV)
    TextView busSeatTV;
    @BindView(R.id.location)
    ImageView location;
    @BindView(R.id.location_name_Tv)
    TextView locationNameTv;
    @BindView(R.id.stop)
    ImageView stop;
    @BindView(R.id.busStop_TV)
    TextView busStopTV;
    @BindView(R.id.location_from_to)
    ImageView locationFromTo;
    @BindView(R.id.source_Tv)
    TextView sourceTv;
    @BindView(R.id.destination_Tv)
    TextView destinationTv;
    /**
     * The permit, road tax, insurance and fitness groups below each have name, amount, last
     * payment and validity views, filled only by the document switch in onCreate.
     */
    @BindView(R.id.permitrenew_Tv)
    TextView permitrenewTv;
    @BindView(R.id.amount_Tv)
    TextView amountTv;
    @BindView(R.id.lastpayment_Tv)
    TextView lastpaymentTv;
    @BindView(R.id.valid_Tv)
    TextView validTv;
    @BindView(R.id.stateroadtax_Tv)
    TextView stateroadtaxTv;
    @BindView(R.id.amountroadtax_Tv)
    TextView amountroadtaxTv;
    @BindView(R.id.lastpaymentroadtax_Tv)
    TextView lastpaymentroadtaxTv;
    @BindView(R.id.validroadtax_Tv)
    TextView validroadtaxTv;
    @BindView(R.id.insurance_TV)
    TextView insuranceTV;
    @BindView(R.id.amountinsurance_Tv)
    TextView amountinsuranceTv;
    @BindView(R.id.lastpaymentInsurance_Tv)
    TextView lastpaymentInsuranceTv;
    @BindView(R.id.validInsurance_Tv)
    TextView validInsuranceTv;
    @BindView(R.id.fitnessCertificate_Tv)
    TextView fitnessCertificateTv;
    @BindView(R.id.amountfitness_Tv)
    TextView amountfitnessTv;
    @BindView(R.id.lastpaymentfitness_Tv)
    TextView lastpaymentfitnessTv;
    @BindView(R.id.validfitness_Tv)
    TextView validfitnessTv;
    @BindView(R.id.main_content)
    CoordinatorLayout mainContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before ButterKnife.bind, because binding searches the window
        // content for the ids.
        setContentView(R.layout.management_schoolbus_details_activity);
        ButterKnife.bind(this);
        // The back image behaves like the system back button.
        backIMG.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // getStickyEvent returns the stored event and keeps it, so when the activity is
        // recreated, as on a rotation, the screen is filled again.
        busDetails = EventBus.getDefault().getStickyEvent(AdminBusDetailResponse.ParametersBean.class);
        if (busDetails != null) {
            // Null text fields are skipped, leaving whatever the layout already shows.
            if (busDetails.getBus_name() != null)
                busNameTV.setText(busDetails.getBus_name());
            Log.d("busssnameee", "" + busDetails.getBus_name());
            if ("" + busDetails.getSeating_capacity() != null) {
                // Concatenating with an empty string makes the argument a String, so a numeric
                // value is shown as text rather than taken as a string resource id by
                // TextView.setText(int).
                busSeatTV.setText("" + busDetails.getSeating_capacity());
                Log.d("seaatttt", "" + busDetails.getSeating_capacity());
            }
            if (busDetails.getBus_no() != null)
                busNoTV.setText(busDetails.getBus_no());
            if (busDetails.getModel() != null)
                busmodelTV.setText(busDetails.getModel());
            if (busDetails.getMake() != null)
                makeTV.setText(busDetails.getMake());
            // The driver row shows the conductor name taken from the driver details object.
            if (busDetails.getDriver_details() != null)
                driverTV.setText(busDetails.getDriver_details().getConductor_name());
            if (busDetails.getSource_bus_stop_details() != null)
                sourceTv.setText(busDetails.getSource_bus_stop_details().getStop_name());
            if (busDetails.getDestination_bus_stop_details() != null)
                destinationTv.setText(busDetails.getDestination_bus_stop_details().getStop_name());

            if (busDetails.getType() != null)
                busTypeTV.setText(busDetails.getType());
            // Stop count is converted to text the same way as seating and written with no null
            // check.
            busStopTV.setText("" + busDetails.getBus_stops_count());
            // Each document fills the row group for its type; types outside the four cases are
            // ignored, and when two documents share a type the later one overwrites the earlier,
            // so two PERMIT entries leave the second one's name, amount and dates shown.
            for (int i = 0; i < busDetails.getDocument_details().size(); i++) {
                switch (busDetails.getDocument_details().get(i).getType()) {
                    case "PERMIT":
                        permitrenewTv.setText(busDetails.getDocument_details().get(i).getName());
                        amountTv.setText("" + busDetails.getDocument_details().get(i).getAmount());
                        // Both dates of every document go through MyFunctions.myDateFormatter
                        // before display, in the same way for all four row groups.
                        lastpaymentTv.setText(MyFunctions.myDateFormatter(busDetails.getDocument_details().get(i).getLast_payment_on()));
                        validTv.setText(MyFunctions.myDateFormatter(busDetails.getDocument_details().get(i).getValid_upto()));
                        break;
                    case "INSURANCE":
                        insuranceTV.setText(busDetails.getDocument_details().get(i).getName());
                        amountinsuranceTv.setText("" + busDetails.getDocument_details().get(i).getAmount());
                        lastpaymentInsuranceTv.setText(MyFunctions.myDateFormatter(busDetails.getDocument_details().get(i).getLast_payment_on()));
                        validInsuranceTv.setText(MyFunctions.myDateFormatter(busDetails.getDocument_details().get(i).getValid_upto()));
                        break;
                    case "FITNESS_CERTIFICATE":
                        fitnessCertificateTv.setText(busDetails.getDocument_details().get(i).getName());
                        amountfitnessTv.setText("" + busDetails.getDocument_details().get(i).getAmount());
                        lastpaymentfitnessTv.setText(MyFunctions.myDateFormatter(busDetails.getDocument_details().get(i).getLast_payment_on()));
                        validfitnessTv.setText(MyFunctions.myDateFormatter(busDetails.getDocument_details().get(i).getValid_upto()));
                        break;
                    case "STATE_ROAD_TAX":
                        stateroadtaxTv.setText(busDetails.getDocument_details().get(i).getName());
                        amountroadtaxTv.setText("" + busDetails.getDocument_details().get(i).getAmount());
                        lastpaymentroadtaxTv.setText(MyFunctions.myDateFormatter(busDetails.getDocument_details().get(i).getLast_payment_on()));
                        validroadtaxTv.setText(MyFunctions.myDateFormatter(busDetails.getDocument_details().get(i).getValid_upto()));
                        break;

                }

            }

        }

    }
}
