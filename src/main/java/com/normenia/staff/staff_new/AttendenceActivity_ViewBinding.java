/*
 * Binds the forty-seven view fields of AttendenceActivity to views found under a source view, and
 * clears them again. The constructor runs every lookup in order. The first missing id or
 * mismatched type throws and leaves every later field unset, so the layout must hold every listed
 * id. unbind reads and nulls target first and then nulls each field, so a second call throws
 * instead of running again.
 */
package com.normenia.staff.staff_new;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class AttendenceActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and reset to null by unbind; null is what marks the bindings as
   * cleared.
   */
  private AttendenceActivity target;

  public AttendenceActivity_ViewBinding(AttendenceActivity target) {
    // This form searches the whole window through its decor view, so call it only after the
    // activity has a content view.
    this(target, target.getWindow().getDecorView());
  }

  public AttendenceActivity_ViewBinding(AttendenceActivity target, View source) {
    this.target = target;

    // Ids and field names are matched one to one here, so renaming a field in the activity or an
    // id in the layout needs the matching line changed too.
    target.recycle_attendence = Utils.findRequiredViewAsType(source, R.id.recycle_attendence, "field 'recycle_attendence'", RecyclerView.class);
    target.lay_student = Utils.findRequiredViewAsType(source, R.id.lay_student, "field 'lay_student'", RelativeLayout.class);
    target.lay_abscents = Utils.findRequiredViewAsType(source, R.id.lay_abscents, "field 'lay_abscents'", RelativeLayout.class);
    // The active and inactive images for attendance and leave are four separate required views, so
    // the layout must contain both images of each pair.
    target.img_attendence_inactive = Utils.findRequiredViewAsType(source, R.id.img_attendence_inactive, "field 'img_attendence_inactive'", ImageView.class);
    target.img_attendence_active = Utils.findRequiredViewAsType(source, R.id.img_attendence_active, "field 'img_attendence_active'", ImageView.class);
    target.img_leave_inactive = Utils.findRequiredViewAsType(source, R.id.img_leave_inactive, "field 'img_leave_inactive'", ImageView.class);
    target.img_leave_active = Utils.findRequiredViewAsType(source, R.id.img_leave_active, "field 'img_leave_active'", ImageView.class);
    target.fab_attendence = Utils.findRequiredViewAsType(source, R.id.fab_attendence, "field 'fab_attendence'", FloatingActionButton.class);
    target.fab_attendence_edit = Utils.findRequiredViewAsType(source, R.id.fab_attendence_edit, "field 'fab_attendence_edit'", FloatingActionButton.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.btn_class = Utils.findRequiredViewAsType(source, R.id.btn_class, "field 'btn_class'", LinearLayout.class);
    // btn_class is cast to LinearLayout and btn_change_class to Button. The declared type must
    // match the view the layout inflates, or the cast fails.
    target.btn_change_class = Utils.findRequiredViewAsType(source, R.id.btn_change_class, "field 'btn_change_class'", Button.class);
    target.img_chart = Utils.findRequiredViewAsType(source, R.id.img_chart, "field 'img_chart'", ImageView.class);
    target.fabAttendenceChart = Utils.findRequiredViewAsType(source, R.id.fab_attendence_chart, "field 'fabAttendenceChart'", FloatingActionButton.class);
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
    target.layHeadDetails = Utils.findRequiredViewAsType(source, R.id.lay_head_details, "field 'layHeadDetails'", LinearLayout.class);
    target.imgStatic = Utils.findRequiredViewAsType(source, R.id.img_static, "field 'imgStatic'", ImageView.class);
    target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    // This id comes from another package's R class, not the app's own, but the lookup still needs
    // a view with that id in the inflated hierarchy.
    target.toolbar = Utils.findRequiredViewAsType(source, info.androidhive.barcode.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.calendarImg = Utils.findRequiredViewAsType(source, R.id.calendar_img, "field 'calendarImg'", ImageView.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    target.tvAcademicYear = Utils.findRequiredViewAsType(source, R.id.tv_academic_year, "field 'tvAcademicYear'", TextView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    // spnMonth and spnMonthend are typed as TextView, not Spinner, so only TextView calls are
    // possible on them; spSubject and SortingSpinner are the Spinner fields.
    target.spnMonth = Utils.findRequiredViewAsType(source, R.id.spn_month, "field 'spnMonth'", TextView.class);
    target.cvTopLayout = Utils.findRequiredViewAsType(source, R.id.cv_top_layout, "field 'cvTopLayout'", CardView.class);
    target.layClassesNotAllocated = Utils.findRequiredViewAsType(source, R.id.lay_classes_not_allocated, "field 'layClassesNotAllocated'", LinearLayout.class);
    target.layBottom = Utils.findRequiredViewAsType(source, R.id.lay_bottom, "field 'layBottom'", LinearLayout.class);
    // loading also takes its id from another package's R class and is cast to ProgressBar.
    target.loading = Utils.findRequiredViewAsType(source, com.payu.payuui.R.id.loading, "field 'loading'", ProgressBar.class);
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", CoordinatorLayout.class);
    target.spSubject = Utils.findRequiredViewAsType(source, R.id.spSubject, "field 'spSubject'", Spinner.class);
    target.spnMonthend = Utils.findRequiredViewAsType(source, R.id.spn_monthend, "field 'spnMonthend'", TextView.class);
    target.headClass = Utils.findRequiredViewAsType(source, R.id.headClass, "field 'headClass'", TextView.class);
    target.headSection = Utils.findRequiredViewAsType(source, R.id.headSection, "field 'headSection'", TextView.class);
    target.studentsTotal = Utils.findRequiredViewAsType(source, R.id.studentsTotal, "field 'studentsTotal'", TextView.class);
    target.studentPercent = Utils.findRequiredViewAsType(source, R.id.studentPercent, "field 'studentPercent'", TextView.class);
    // tvEmpty, textEmpty and emptyLL are three distinct required views with their own ids.
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
    target.textClass = Utils.findRequiredViewAsType(source, R.id.text_class, "field 'textClass'", TextView.class);
    target.textSection = Utils.findRequiredViewAsType(source, R.id.text_section, "field 'textSection'", TextView.class);
    target.percentLL = Utils.findRequiredViewAsType(source, R.id.percent_LL, "field 'percentLL'", LinearLayout.class);
    target.textEmpty = Utils.findRequiredViewAsType(source, R.id.textEmpty, "field 'textEmpty'", TextView.class);
    target.emptyLL = Utils.findRequiredViewAsType(source, R.id.empty_LL, "field 'emptyLL'", LinearLayout.class);
    target.headerTv = Utils.findRequiredViewAsType(source, R.id.header_tv, "field 'headerTv'", TextView.class);
    target.countsLL = Utils.findRequiredViewAsType(source, R.id.counts_LL, "field 'countsLL'", LinearLayout.class);
    target.dateLL = Utils.findRequiredViewAsType(source, R.id.date_LL, "field 'dateLL'", LinearLayout.class);
    // The quoted text only feeds the exception message, so it names the field exactly as declared,
    // capital letter included.
    target.SortingSpinner = Utils.findRequiredViewAsType(source, R.id.SortingSpinner, "field 'SortingSpinner'", Spinner.class);
  }

  @Override
  public void unbind() {
    AttendenceActivity target = this.target;
    // A second unbind fails here rather than nulling the fields of an activity that was already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes the guard above trip on any later call.
    this.target = null;

    // Every field bound in the constructor is nulled here in the same order. A field added above
    // needs a matching line here, or the activity keeps that view after unbinding.
    target.recycle_attendence = null;
    target.lay_student = null;
    target.lay_abscents = null;
    target.img_attendence_inactive = null;
    target.img_attendence_active = null;
    target.img_leave_inactive = null;
    target.img_leave_active = null;
    target.fab_attendence = null;
    target.fab_attendence_edit = null;
    target.appbar = null;
    target.btn_class = null;
    target.btn_change_class = null;
    target.img_chart = null;
    target.fabAttendenceChart = null;
    target.imgHead = null;
    target.layHeadDetails = null;
    target.imgStatic = null;
    target.backIMG = null;
    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.collapsingToolbar = null;
    target.calendarImg = null;
    target.tvYear = null;
    target.tvAcademicYear = null;
    target.tvMonth = null;
    target.spnMonth = null;
    target.cvTopLayout = null;
    target.layClassesNotAllocated = null;
    target.layBottom = null;
    target.loading = null;
    target.mainContent = null;
    target.spSubject = null;
    target.spnMonthend = null;
    target.headClass = null;
    target.headSection = null;
    target.studentsTotal = null;
    target.studentPercent = null;
    target.tvEmpty = null;
    target.textClass = null;
    target.textSection = null;
    target.percentLL = null;
    target.textEmpty = null;
    target.emptyLL = null;
    target.headerTv = null;
    target.countsLL = null;
    target.dateLL = null;
    // This is the last of the 47 fields; after it the activity holds no reference to any view
    // bound by this class.
    target.SortingSpinner = null;
  }
}
