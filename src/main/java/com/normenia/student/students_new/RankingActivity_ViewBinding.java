/*
 * Connects each view field of RankingActivity to the view with the matching id under a root view,
 * and clears those fields again in unbind. Each lookup goes through ButterKnife's
 * findRequiredViewAsType. It throws an exception naming the field if the id is missing from the
 * layout or the view has a different type. The root must already contain the activity's layout, so
 * binding has to happen after setContentView. An instance can be unbound only once.
 */
package com.normenia.student.students_new;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class RankingActivity_ViewBinding implements Unbinder {
  private RankingActivity target;

  /**
   * Uses the window's decor view as the root, so the lookups cover the whole content set by
   * setContentView.
   */
  public RankingActivity_ViewBinding(RankingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source view is the root searched for every id below; the target is kept so unbind can
   * clear it later.
   */
  public RankingActivity_ViewBinding(RankingActivity target, View source) {
    this.target = target;

    // The quoted text names the field in the exception thrown when the id is absent or the view is
    // not an ImageView.
    target.ivNavImage = Utils.findRequiredViewAsType(source, R.id.ivNavImage, "field 'ivNavImage'", ImageView.class);
    target.rlTopBar = Utils.findRequiredViewAsType(source, R.id.rlTopBar, "field 'rlTopBar'", RelativeLayout.class);
    target.headInboxNoTV = Utils.findRequiredViewAsType(source, R.id.head_inboxNo_TV, "field 'headInboxNoTV'", TextView.class);
    target.layScore = Utils.findRequiredViewAsType(source, R.id.lay_score, "field 'layScore'", LinearLayout.class);
    target.layBadges = Utils.findRequiredViewAsType(source, R.id.lay_badges, "field 'layBadges'", LinearLayout.class);
    target.layChampion = Utils.findRequiredViewAsType(source, R.id.lay_champion, "field 'layChampion'", LinearLayout.class);
    // The tab strip and pager are bound like any other view, even though the activity never reads
    // them.
    target.viewpagertab = Utils.findRequiredViewAsType(source, R.id.viewpagertab, "field 'viewpagertab'", SmartTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.medalTv = Utils.findRequiredViewAsType(source, R.id.medal_tv, "field 'medalTv'", TextView.class);
    target.championTv = Utils.findRequiredViewAsType(source, R.id.champion_tv, "field 'championTv'", TextView.class);
    target.classrankRL = Utils.findRequiredViewAsType(source, R.id.classrank_RL, "field 'classrankRL'", RelativeLayout.class);
    target.schoolrankRL = Utils.findRequiredViewAsType(source, R.id.schoolrank_RL, "field 'schoolrankRL'", RelativeLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", ProgressBar.class);
    target.subjectSpinner = Utils.findRequiredViewAsType(source, R.id.subject_spinner, "field 'subjectSpinner'", MaterialSpinner.class);
    target.classBgTv = Utils.findRequiredViewAsType(source, R.id.classBg_tv, "field 'classBgTv'", TextView.class);
    target.classTv = Utils.findRequiredViewAsType(source, R.id.class_tv, "field 'classTv'", TextView.class);
    target.schoolBgTv = Utils.findRequiredViewAsType(source, R.id.schoolBg_tv, "field 'schoolBgTv'", TextView.class);
    target.schoolTv = Utils.findRequiredViewAsType(source, R.id.school_tv, "field 'schoolTv'", TextView.class);
    target.studentImg = Utils.findRequiredViewAsType(source, R.id.student_img, "field 'studentImg'", ImageView.class);
  }

  /**
   * Nulls each bound field so the activity stops holding references to its views.
   */
  @Override
  public void unbind() {
    RankingActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so even a partly finished unbind cannot be repeated.
    this.target = null;

    target.ivNavImage = null;
    target.rlTopBar = null;
    target.headInboxNoTV = null;
    target.layScore = null;
    target.layBadges = null;
    target.layChampion = null;
    target.viewpagertab = null;
    target.viewpager = null;
    target.medalTv = null;
    target.championTv = null;
    target.classrankRL = null;
    target.schoolrankRL = null;
    target.recyclerview = null;
    target.loader = null;
    target.subjectSpinner = null;
    target.classBgTv = null;
    target.classTv = null;
    target.schoolBgTv = null;
    target.schoolTv = null;
    target.studentImg = null;
  }
}
