/*
 * Finds the twenty-eight views that OnlineClassActivity uses by id under a root view and stores
 * each in the activity's field of the same name, then releases them all in unbind. They include
 * the toolbar, the tab and pager area, the filter cards with their spinners, the chapter and topic
 * inputs, and the video list with its scroll container and load-more button. They also cover the
 * progress bar and the action buttons. Binding and unbinding are a matched pair: every field the
 * constructor sets is nulled in unbind, so a field added to one must be added to the other.
 */
package com.normenia.OnlineClassVideos;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public class OnlineClassActivity_ViewBinding implements Unbinder {
  private OnlineClassActivity target;

  /**
   * Uses the activity's decor view as the search root, so it is valid only once the content view
   * has been set; otherwise each required lookup fails.
   */
  public OnlineClassActivity_ViewBinding(OnlineClassActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OnlineClassActivity_ViewBinding(OnlineClassActivity target, View source) {
    this.target = target;

    target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    // The toolbar and loading ids come from library resource classes, not the app's, so the layout
    // must contain views with those ids.
    target.toolbar = Utils.findRequiredViewAsType(source, info.androidhive.barcode.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", CoordinatorLayout.class);
    target.VideoListRecyclerView = Utils.findRequiredViewAsType(source, R.id.VideoListRecyclerView, "field 'VideoListRecyclerView'", RecyclerView.class);
    target.datePicker_Card = Utils.findRequiredViewAsType(source, R.id.datePicker_Card, "field 'datePicker_Card'", CardView.class);
    target.SubjectSpinner = Utils.findRequiredViewAsType(source, R.id.SubjectSpinner, "field 'SubjectSpinner'", Spinner.class);
    target.DatePickerLL = Utils.findRequiredViewAsType(source, R.id.DatePickerLL, "field 'DatePickerLL'", LinearLayout.class);
    target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", FloatingActionButton.class);
    target.loading = Utils.findRequiredViewAsType(source, com.payu.payuui.R.id.loading, "field 'loading'", ProgressBar.class);
    // SubmitBtn is looked up as a CardView, so the layout element must be a card, not a Button.
    // The cast is checked, and a mismatch fails here.
    target.SubmitBtn = Utils.findRequiredViewAsType(source, R.id.SubmitBtn, "field 'SubmitBtn'", CardView.class);
    target.ChapterEdT = Utils.findRequiredViewAsType(source, R.id.ChapterEdT, "field 'ChapterEdT'", EditText.class);
    target.TopicEdT = Utils.findRequiredViewAsType(source, R.id.TopicEdT, "field 'TopicEdT'", EditText.class);
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.dateTv, "field 'dateTv'", TextView.class);
    target.SubjectFilterLL = Utils.findRequiredViewAsType(source, R.id.SubjectFilterLL, "field 'SubjectFilterLL'", LinearLayout.class);
    target.DateWiseLL = Utils.findRequiredViewAsType(source, R.id.DateWiseLL, "field 'DateWiseLL'", LinearLayout.class);
    target.Class_Card = Utils.findRequiredViewAsType(source, R.id.Class_Card, "field 'Class_Card'", CardView.class);
    // ClassTv, SectionTv and SuBJECTtV are bound as Spinners, each paired with the card bound just
    // before it.
    target.ClassTv = Utils.findRequiredViewAsType(source, R.id.ClassTv, "field 'ClassTv'", Spinner.class);
    target.Section_Card = Utils.findRequiredViewAsType(source, R.id.Section_Card, "field 'Section_Card'", CardView.class);
    target.SectionTv = Utils.findRequiredViewAsType(source, R.id.SectionTv, "field 'SectionTv'", Spinner.class);
    target.Subject_Card = Utils.findRequiredViewAsType(source, R.id.Subject_Card, "field 'Subject_Card'", CardView.class);
    target.SuBJECTtV = Utils.findRequiredViewAsType(source, R.id.SuBJECTtV, "field 'SuBJECTtV'", Spinner.class);
    // Two floating action buttons are bound, fab above and scrollToTop here, each from its own id.
    target.scrollToTop = Utils.findRequiredViewAsType(source, R.id.scrollToTop, "field 'scrollToTop'", FloatingActionButton.class);
    target.FilterLayout = Utils.findRequiredViewAsType(source, R.id.FilterLayout, "field 'FilterLayout'", ImageView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.LoadMoreBtn = Utils.findRequiredViewAsType(source, R.id.LoadMoreBtn, "field 'LoadMoreBtn'", Button.class);
  }

  @Override
  public void unbind() {
    OnlineClassActivity target = this.target;
    // Guards against a second unbind: the first call nulls target, so a repeat throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the destroyed views be collected while the activity object lives
    // on; reading any of them after unbind gives null.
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
    target.nestedScrollView = null;
    target.LoadMoreBtn = null;
  }
}
