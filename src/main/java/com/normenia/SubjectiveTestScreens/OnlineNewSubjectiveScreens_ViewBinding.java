/*
 * Binds an activity's view fields to views looked up by resource id in a layout, and later clears
 * them. A constructor runs one lookup per field against a root view, the window's decor view by
 * default, assigning each result straight into the activity. unbind then nulls those same fields
 * and drops its own reference, so the binding can be cleared only once. Every lookup is a required
 * one: a missing id or a view of an incompatible class stops construction with an exception naming
 * the field.
 */
package com.normenia.SubjectiveTestScreens;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public class OnlineNewSubjectiveScreens_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; it becomes null after unbind, which is how a second
   * unbind call is detected.
   */
  private OnlineNewSubjectiveScreens target;

  /**
   * Searches the whole window, so this must run after the activity has set its content view, or
   * every required lookup fails.
   */
  public OnlineNewSubjectiveScreens_ViewBinding(OnlineNewSubjectiveScreens target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup searches source for the id, casts the match to the given class, and uses the
   * quoted field description only in the error message when the id is absent or the class differs.
   * The fields are written directly, so they cannot be private in the activity.
   */
  public OnlineNewSubjectiveScreens_ViewBinding(OnlineNewSubjectiveScreens target, View source) {
    this.target = target;

    target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    // The id constant comes from the barcode library's R class rather than the app's, so the
    // layout's toolbar must carry that id.
    target.toolbar = Utils.findRequiredViewAsType(source, info.androidhive.barcode.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", CoordinatorLayout.class);
    target.VideoListRecyclerView = Utils.findRequiredViewAsType(source, R.id.VideoListRecyclerView, "field 'VideoListRecyclerView'", RecyclerView.class);
    target.datePicker_Card = Utils.findRequiredViewAsType(source, R.id.datePicker_Card, "field 'datePicker_Card'", CardView.class);
    target.SubjectSpinner = Utils.findRequiredViewAsType(source, R.id.SubjectSpinner, "field 'SubjectSpinner'", Spinner.class);
    target.DatePickerLL = Utils.findRequiredViewAsType(source, R.id.DatePickerLL, "field 'DatePickerLL'", LinearLayout.class);
    target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", FloatingActionButton.class);
    // The loading indicator's id is likewise taken from the payment UI library's R class.
    target.loading = Utils.findRequiredViewAsType(source, com.payu.payuui.R.id.loading, "field 'loading'", ProgressBar.class);
    target.SubmitBtn = Utils.findRequiredViewAsType(source, R.id.SubmitBtn, "field 'SubmitBtn'", CardView.class);
    target.ChapterEdT = Utils.findRequiredViewAsType(source, R.id.ChapterEdT, "field 'ChapterEdT'", EditText.class);
    target.TopicEdT = Utils.findRequiredViewAsType(source, R.id.TopicEdT, "field 'TopicEdT'", EditText.class);
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.dateTv, "field 'dateTv'", TextView.class);
    target.SubjectFilterLL = Utils.findRequiredViewAsType(source, R.id.SubjectFilterLL, "field 'SubjectFilterLL'", LinearLayout.class);
    target.DateWiseLL = Utils.findRequiredViewAsType(source, R.id.DateWiseLL, "field 'DateWiseLL'", LinearLayout.class);
    target.Class_Card = Utils.findRequiredViewAsType(source, R.id.Class_Card, "field 'Class_Card'", CardView.class);
    // ClassTv, SectionTv and SuBJECTtV are cast to Spinner, so the layout must declare a Spinner
    // or subclass under these ids.
    target.ClassTv = Utils.findRequiredViewAsType(source, R.id.ClassTv, "field 'ClassTv'", Spinner.class);
    target.Section_Card = Utils.findRequiredViewAsType(source, R.id.Section_Card, "field 'Section_Card'", CardView.class);
    target.SectionTv = Utils.findRequiredViewAsType(source, R.id.SectionTv, "field 'SectionTv'", Spinner.class);
    target.Subject_Card = Utils.findRequiredViewAsType(source, R.id.Subject_Card, "field 'Subject_Card'", CardView.class);
    target.SuBJECTtV = Utils.findRequiredViewAsType(source, R.id.SuBJECTtV, "field 'SuBJECTtV'", Spinner.class);
    target.scrollToTop = Utils.findRequiredViewAsType(source, R.id.scrollToTop, "field 'scrollToTop'", FloatingActionButton.class);
    // FilterLayout is cast to ImageView, not to a layout class.
    target.FilterLayout = Utils.findRequiredViewAsType(source, R.id.FilterLayout, "field 'FilterLayout'", ImageView.class);
  }

  /**
   * Call once, when the views are no longer needed; a second call throws.
   */
  @Override
  public void unbind() {
    OnlineNewSubjectiveScreens target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields so that any later call hits the null check above.
    this.target = null;

    // Nulling each field releases the activity's references to the view hierarchy; a field added
    // above must also be nulled here.
    target.backIMG = null;
    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.mainContent = null;
    target.VideoListRecyclerView = null;
    target.datePicker_Card = null;
    target.SubjectSpinner = null;
    target.DatePickerLL = null;
    target.fab = null;
    target.loading = null;
    target.SubmitBtn = null;
    target.ChapterEdT = null;
    target.TopicEdT = null;
    target.dateTv = null;
    target.SubjectFilterLL = null;
    target.DateWiseLL = null;
    target.Class_Card = null;
    target.ClassTv = null;
    target.Section_Card = null;
    target.SectionTv = null;
    target.Subject_Card = null;
    target.SuBJECTtV = null;
    target.scrollToTop = null;
    target.FilterLayout = null;
  }
}
