/*
 * Binds each view field of ManagementClassWiseFeeActivity to its view by id, and clears those
 * fields again on unbind. One constructor uses the activity's decor view as the search root, the
 * other any given root. Both assign every field through Utils.findRequiredViewAsType, which fails,
 * naming the field, when a view is absent or of the wrong type. unbind may be called once per
 * binding and nulls every field the constructor set.
 */
package com.normenia.management.managment_new;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class ManagementClassWiseFeeActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. It is set in the constructor and nulled in unbind,
     * which marks the binding as used.
     */
    private ManagementClassWiseFeeActivity target;

    /**
     * Searches from the window's decor view, so the content view must already be set or every
     * lookup fails.
     */
    public ManagementClassWiseFeeActivity_ViewBinding(ManagementClassWiseFeeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Fields are assigned in this order. The first missing or mistyped view stops the constructor
     * with an exception and leaves later fields unset.
     */
    public ManagementClassWiseFeeActivity_ViewBinding(ManagementClassWiseFeeActivity target, View source) {
        this.target = target;

        target.Tvtotal_assessed = Utils.findRequiredViewAsType(source, R.id.Tvtotal_assessed, "field 'Tvtotal_assessed'", TextView.class);
        target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
        target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
        // The toolbar is looked up by an id from another package's R class rather than the app's
        // R, so the layout must contain a view with that id.
        target.toolbar = Utils.findRequiredViewAsType(source, info.androidhive.barcode.R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.greenboard = Utils.findRequiredViewAsType(source, R.id.greenboard, "field 'greenboard'", ImageView.class);
        target.classSectionTv = Utils.findRequiredViewAsType(source, R.id.classSection_tv, "field 'classSectionTv'", TextView.class);
        target.graphTv = Utils.findRequiredViewAsType(source, R.id.graph_tv, "field 'graphTv'", TextView.class);
        target.graphLL = Utils.findRequiredViewAsType(source, R.id.graph_LL, "field 'graphLL'", LinearLayout.class);
        target.moneyrecivableTv = Utils.findRequiredViewAsType(source, R.id.moneyrecivable_tv, "field 'moneyrecivableTv'", TextView.class);
        target.totalCollectedTv = Utils.findRequiredViewAsType(source, R.id.total_collected_tv, "field 'totalCollectedTv'", TextView.class);
        target.percentageCollectedTv = Utils.findRequiredViewAsType(source, R.id.percentageCollected_tv, "field 'percentageCollectedTv'", TextView.class);
        target.fineCollectedTv = Utils.findRequiredViewAsType(source, R.id.fine_collected_tv, "field 'fineCollectedTv'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", ProgressBar.class);
        target.txt_total_concession = Utils.findRequiredViewAsType(source, R.id.txt_total_concession, "field 'txt_total_concession'", TextView.class);
        target.txt_tot_insta_waiver = Utils.findRequiredViewAsType(source, R.id.txt_tot_insta_waiver, "field 'txt_tot_insta_waiver'", TextView.class);
        target.txt_tot_insta_charge = Utils.findRequiredViewAsType(source, R.id.txt_tot_insta_charge, "field 'txt_tot_insta_charge'", TextView.class);
        target.TotalStudents_Tv = Utils.findRequiredViewAsType(source, R.id.TotalStudents_Tv, "field 'TotalStudents_Tv'", TextView.class);
        target.TotalCollectedStudents_Tv = Utils.findRequiredViewAsType(source, R.id.TotalCollectedStudents_Tv, "field 'TotalCollectedStudents_Tv'", TextView.class);
        target.spinner_payment = Utils.findRequiredViewAsType(source, R.id.spinner_payment, "field 'spinner_payment'", Spinner.class);
        target.TotalUnPaidCounttv = Utils.findRequiredViewAsType(source, R.id.TotalUnPaidCounttv, "field 'TotalUnPaidCounttv'", TextView.class);
        target.TotalPartialPaidCounttv = Utils.findRequiredViewAsType(source, R.id.TotalPartialPaidCounttv, "field 'TotalPartialPaidCounttv'", TextView.class);
        target.TotalPaidCounttv = Utils.findRequiredViewAsType(source, R.id.TotalPaidCounttv, "field 'TotalPaidCounttv'", TextView.class);
        target.TotalRefundCounttv = Utils.findRequiredViewAsType(source, R.id.TotalRefundCounttv, "field 'TotalRefundCounttv'", TextView.class);
        target.RefundTitleTV = Utils.findRequiredViewAsType(source, R.id.RefundTitleTV, "field 'RefundTitleTV'", TextView.class);
        target.RefundDairyChargetv = Utils.findRequiredViewAsType(source, R.id.RefundDairyChargetv, "field 'RefundDairyChargetv'", TextView.class);
        target.AnnualTitleTV = Utils.findRequiredViewAsType(source, R.id.AnnualTitleTV, "field 'AnnualTitleTV'", TextView.class);
        target.RefundAnnualChargetv = Utils.findRequiredViewAsType(source, R.id.RefundAnnualChargetv, "field 'RefundAnnualChargetv'", TextView.class);
    }

    @Override
    public void unbind() {
        // The local copy lets this.target be cleared before the fields are nulled through it.
        ManagementClassWiseFeeActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the activity's references to its views, so no bound view is
        // reachable through these fields after unbinding.
        target.Tvtotal_assessed = null;
        target.backIMG = null;
        target.tvToolbarTitle = null;
        target.toolbar = null;
        target.greenboard = null;
        target.classSectionTv = null;
        target.graphTv = null;
        target.graphLL = null;
        target.moneyrecivableTv = null;
        target.totalCollectedTv = null;
        target.percentageCollectedTv = null;
        target.fineCollectedTv = null;
        target.recyclerView = null;
        target.loader = null;
        target.txt_total_concession = null;
        target.txt_tot_insta_waiver = null;
        target.txt_tot_insta_charge = null;
        target.TotalStudents_Tv = null;
        target.TotalCollectedStudents_Tv = null;
        target.spinner_payment = null;
        target.TotalUnPaidCounttv = null;
        target.TotalPartialPaidCounttv = null;
        target.TotalPaidCounttv = null;
        target.TotalRefundCounttv = null;
        target.RefundTitleTV = null;
        target.RefundDairyChargetv = null;
        target.AnnualTitleTV = null;
        target.RefundAnnualChargetv = null;
    }
}
