/*
 * Looks up every view that ManagementSchoolBusDetailsActivity needs from its layout and stores
 * each one in the matching activity field, then nulls those fields on unbind. All lookups happen
 * in the constructor and all are required, so the layout must contain each listed id with a view
 * of the listed class. The constructor must run before onCreate touches any field, and unbind may
 * be called once only. The field list here and the one in unbind must stay in step with the
 * activity's fields.
 */
package com.normenia.management.managment_new;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class ManagementSchoolBusDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity; non-null from construction until unbind, and its null value is what marks the
   * binding as already cleared.
   */
  private ManagementSchoolBusDetailsActivity target;

  /**
   * Uses the window's decor view as the root, so the activity's content view must be set before
   * this constructor runs or every lookup fails.
   */
  @UiThread
  public ManagementSchoolBusDetailsActivity_ViewBinding(
      ManagementSchoolBusDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManagementSchoolBusDetailsActivity_ViewBinding(ManagementSchoolBusDetailsActivity target,
      View source) {
    // Target is stored before the lookups so that unbind can find it; a failing lookup throws out
    // of the constructor, leaving earlier fields already assigned.
    this.target = target;

    // Each call throws IllegalStateException whose message includes the quoted field description
    // when the id is missing or the view is of a different class.
    target.headBusNoTV = Utils.findRequiredViewAsType(source, R.id.head_busNo_TV, "field 'headBusNoTV'", TextView.class);
    target.busNameTV = Utils.findRequiredViewAsType(source, R.id.busName_TV, "field 'busNameTV'", TextView.class);
    target.imageView3 = Utils.findRequiredViewAsType(source, R.id.imageView3, "field 'imageView3'", ImageView.class);
    target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    // The icon image views are bound and nulled like the text views, so removing one from the
    // layout breaks construction even though onCreate never writes to it.
    target.sun = Utils.findRequiredViewAsType(source, R.id.sun, "field 'sun'", ImageView.class);
    target.miniBus = Utils.findRequiredViewAsType(source, R.id.mini_bus, "field 'miniBus'", ImageView.class);
    target.busTypeTV = Utils.findRequiredViewAsType(source, R.id.busType_TV, "field 'busTypeTV'", TextView.class);
    target.handtool = Utils.findRequiredViewAsType(source, R.id.handtool, "field 'handtool'", ImageView.class);
    target.makeTV = Utils.findRequiredViewAsType(source, R.id.make_TV, "field 'makeTV'", TextView.class);
    target.toolbox = Utils.findRequiredViewAsType(source, R.id.toolbox, "field 'toolbox'", ImageView.class);
    target.busmodelTV = Utils.findRequiredViewAsType(source, R.id.busmodel_TV, "field 'busmodelTV'", TextView.class);
    target.busDriver = Utils.findRequiredViewAsType(source, R.id.busDriver, "field 'busDriver'", ImageView.class);
    target.driverTV = Utils.findRequiredViewAsType(source, R.id.driver_TV, "field 'driverTV'", TextView.class);
    target.seat = Utils.findRequiredViewAsType(source, R.id.seat, "field 'seat'", ImageView.class);
    target.busSeatTV = Utils.findRequiredViewAsType(source, R.id.busSeat_TV, "field 'busSeatTV'", TextView.class);
    target.location = Utils.findRequiredViewAsType(source, R.id.location, "field 'location'", ImageView.class);
    target.locationNameTv = Utils.findRequiredViewAsType(source, R.id.location_name_Tv, "field 'locationNameTv'", TextView.class);
    target.stop = Utils.findRequiredViewAsType(source, R.id.stop, "field 'stop'", ImageView.class);
    target.busStopTV = Utils.findRequiredViewAsType(source, R.id.busStop_TV, "field 'busStopTV'", TextView.class);
    target.locationFromTo = Utils.findRequiredViewAsType(source, R.id.location_from_to, "field 'locationFromTo'", ImageView.class);
    target.sourceTv = Utils.findRequiredViewAsType(source, R.id.source_Tv, "field 'sourceTv'", TextView.class);
    target.destinationTv = Utils.findRequiredViewAsType(source, R.id.destination_Tv, "field 'destinationTv'", TextView.class);
    // These text views are the document rows; onCreate fills them by document type, so each must
    // exist even if the record has no document of that type.
    target.permitrenewTv = Utils.findRequiredViewAsType(source, R.id.permitrenew_Tv, "field 'permitrenewTv'", TextView.class);
    target.amountTv = Utils.findRequiredViewAsType(source, R.id.amount_Tv, "field 'amountTv'", TextView.class);
    target.lastpaymentTv = Utils.findRequiredViewAsType(source, R.id.lastpayment_Tv, "field 'lastpaymentTv'", TextView.class);
    target.validTv = Utils.findRequiredViewAsType(source, R.id.valid_Tv, "field 'validTv'", TextView.class);
    target.stateroadtaxTv = Utils.findRequiredViewAsType(source, R.id.stateroadtax_Tv, "field 'stateroadtaxTv'", TextView.class);
    target.amountroadtaxTv = Utils.findRequiredViewAsType(source, R.id.amountroadtax_Tv, "field 'amountroadtaxTv'", TextView.class);
    target.lastpaymentroadtaxTv = Utils.findRequiredViewAsType(source, R.id.lastpaymentroadtax_Tv, "field 'lastpaymentroadtaxTv'", TextView.class);
    target.validroadtaxTv = Utils.findRequiredViewAsType(source, R.id.validroadtax_Tv, "field 'validroadtaxTv'", TextView.class);
    target.insuranceTV = Utils.findRequiredViewAsType(source, R.id.insurance_TV, "field 'insuranceTV'", TextView.class);
    target.amountinsuranceTv = Utils.findRequiredViewAsType(source, R.id.amountinsurance_Tv, "field 'amountinsuranceTv'", TextView.class);
    target.lastpaymentInsuranceTv = Utils.findRequiredViewAsType(source, R.id.lastpaymentInsurance_Tv, "field 'lastpaymentInsuranceTv'", TextView.class);
    target.validInsuranceTv = Utils.findRequiredViewAsType(source, R.id.validInsurance_Tv, "field 'validInsuranceTv'", TextView.class);
    target.fitnessCertificateTv = Utils.findRequiredViewAsType(source, R.id.fitnessCertificate_Tv, "field 'fitnessCertificateTv'", TextView.class);
    target.amountfitnessTv = Utils.findRequiredViewAsType(source, R.id.amountfitness_Tv, "field 'amountfitnessTv'", TextView.class);
    target.lastpaymentfitnessTv = Utils.findRequiredViewAsType(source, R.id.lastpaymentfitness_Tv, "field 'lastpaymentfitnessTv'", TextView.class);
    target.validfitnessTv = Utils.findRequiredViewAsType(source, R.id.validfitness_Tv, "field 'validfitnessTv'", TextView.class);
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", CoordinatorLayout.class);
    // The bus number view is looked up last, after mainContent; onCreate writes the bus number
    // into it, and the layout must contain busNo_TV.
    target.busNoTV = Utils.findRequiredViewAsType(source, R.id.busNo_TV, "field 'busNoTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagementSchoolBusDetailsActivity target = this.target;
    // A second call finds target already null and throws, so callers must keep track of whether
    // they have unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each reference lets the activity let go of its views; the order of these assignments
    // has no effect.
    target.headBusNoTV = null;
    target.busNameTV = null;
    target.imageView3 = null;
    target.backIMG = null;
    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.collapsingToolbar = null;
    target.appbar = null;
    target.sun = null;
    target.miniBus = null;
    target.busTypeTV = null;
    target.handtool = null;
    target.makeTV = null;
    target.toolbox = null;
    target.busmodelTV = null;
    target.busDriver = null;
    target.driverTV = null;
    target.seat = null;
    target.busSeatTV = null;
    target.location = null;
    target.locationNameTv = null;
    target.stop = null;
    target.busStopTV = null;
    target.locationFromTo = null;
    target.sourceTv = null;
    target.destinationTv = null;
    target.permitrenewTv = null;
    target.amountTv = null;
    target.lastpaymentTv = null;
    target.validTv = null;
    target.stateroadtaxTv = null;
    target.amountroadtaxTv = null;
    target.lastpaymentroadtaxTv = null;
    target.validroadtaxTv = null;
    target.insuranceTV = null;
    target.amountinsuranceTv = null;
    target.lastpaymentInsuranceTv = null;
    target.validInsuranceTv = null;
    target.fitnessCertificateTv = null;
    target.amountfitnessTv = null;
    target.lastpaymentfitnessTv = null;
    target.validfitnessTv = null;
    target.mainContent = null;
    // After this line the activity's bound fields are all null, so any code touching them after
    // unbind throws NullPointerException.
    target.busNoTV = null;
  }
}
