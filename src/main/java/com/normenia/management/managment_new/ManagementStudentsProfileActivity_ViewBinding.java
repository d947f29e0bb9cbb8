/*
 * Finds each view that ManagementStudentsProfileActivity uses, stores it in that activity's
 * fields, and clears them again on unbind. Lookups search the decor view by default or a root the
 * caller passes, and each one throws at bind time if its id is absent from the layout or the view
 * has another type. The classes named here must match the layout; for example, the top bar id
 * rlTopBar is read as a LinearLayout. After unbind every bound field of the activity is null, and
 * a second unbind throws.
 */
package com.normenia.management.managment_new;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class ManagementStudentsProfileActivity_ViewBinding implements Unbinder {
  private ManagementStudentsProfileActivity target;

  public ManagementStudentsProfileActivity_ViewBinding(ManagementStudentsProfileActivity target) {
    // The decor view contains the content set by setContentView, so this works only once the
    // activity's layout is in place.
    this(target, target.getWindow().getDecorView());
  }

  public ManagementStudentsProfileActivity_ViewBinding(ManagementStudentsProfileActivity target,
      View source) {
    this.target = target;

    // The quoted field names appear in the exception thrown when a lookup fails, pointing to the
    // field whose id or type no longer matches.
    target.ivNavImage = Utils.findRequiredViewAsType(source, R.id.ivNavImage, "field 'ivNavImage'", ImageView.class);
    target.ivFutIcon = Utils.findRequiredViewAsType(source, R.id.ivFutIcon, "field 'ivFutIcon'", ImageView.class);
    target.rlTopBar = Utils.findRequiredViewAsType(source, R.id.rlTopBar, "field 'rlTopBar'", LinearLayout.class);
    target.headInboxNoTV = Utils.findRequiredViewAsType(source, R.id.head_inboxNo_TV, "field 'headInboxNoTV'", TextView.class);
    target.layScore = Utils.findRequiredViewAsType(source, R.id.lay_score, "field 'layScore'", LinearLayout.class);
    target.layBadges = Utils.findRequiredViewAsType(source, R.id.lay_badges, "field 'layBadges'", LinearLayout.class);
    target.layChampion = Utils.findRequiredViewAsType(source, R.id.lay_champion, "field 'layChampion'", LinearLayout.class);
    target.personalLL = Utils.findRequiredViewAsType(source, R.id.personal_LL, "field 'personalLL'", LinearLayout.class);
    target.attendanceLL = Utils.findRequiredViewAsType(source, R.id.attendance_LL, "field 'attendanceLL'", LinearLayout.class);
    target.conductLL = Utils.findRequiredViewAsType(source, R.id.conduct_LL, "field 'conductLL'", LinearLayout.class);
    target.achievementsLL = Utils.findRequiredViewAsType(source, R.id.achievements_LL, "field 'achievementsLL'", LinearLayout.class);
    target.communicationLL = Utils.findRequiredViewAsType(source, R.id.communication_LL, "field 'communicationLL'", LinearLayout.class);
    target.performanceLL = Utils.findRequiredViewAsType(source, R.id.performance_LL, "field 'performanceLL'", LinearLayout.class);
    target.assessmentLL = Utils.findRequiredViewAsType(source, R.id.assessment_LL, "field 'assessmentLL'", LinearLayout.class);
    target.rankLL = Utils.findRequiredViewAsType(source, R.id.rank_LL, "field 'rankLL'", LinearLayout.class);
    target.analyticsLL = Utils.findRequiredViewAsType(source, R.id.analytics_LL, "field 'analyticsLL'", LinearLayout.class);
    target.headIMG = Utils.findRequiredViewAsType(source, R.id.head_IMG, "field 'headIMG'", ImageView.class);
    target.headNameTV = Utils.findRequiredViewAsType(source, R.id.headName_TV, "field 'headNameTV'", TextView.class);
    // fees_LL is bound like the other tiles, and the activity makes it visible after binding.
    target.fees_LL = Utils.findRequiredViewAsType(source, R.id.fees_LL, "field 'fees_LL'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ManagementStudentsProfileActivity target = this.target;
    // The null target is the marker that unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is cleared here in the same order, so adding a bound view
    // means adding it to both lists.
    target.ivNavImage = null;
    target.ivFutIcon = null;
    target.rlTopBar = null;
    target.headInboxNoTV = null;
    target.layScore = null;
    target.layBadges = null;
    target.layChampion = null;
    target.personalLL = null;
    target.attendanceLL = null;
    target.conductLL = null;
    target.achievementsLL = null;
    target.communicationLL = null;
    target.performanceLL = null;
    target.assessmentLL = null;
    target.rankLL = null;
    target.analyticsLL = null;
    target.headIMG = null;
    target.headNameTV = null;
    target.fees_LL = null;
  }
}
