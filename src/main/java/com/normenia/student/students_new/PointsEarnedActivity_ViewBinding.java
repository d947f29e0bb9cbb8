/*
 * Connects PointsEarnedActivity's view fields to the inflated layout and clears them again later.
 * The one-argument constructor searches the activity window's decor view. The two-argument one
 * takes any root view, looks up each id and casts it to the field's type.
 * Utils.findRequiredViewAsType throws IllegalStateException if an id is missing or its view has
 * another type. unbind drops the activity reference and nulls every field, so it can succeed only
 * once.
 */
package com.normenia.student.students_new;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class PointsEarnedActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind; the guard there relies on this to detect a second call.
     */
    private PointsEarnedActivity target;

    public PointsEarnedActivity_ViewBinding(PointsEarnedActivity target) {
        // The decor view is the root of the whole window, so the lookups see the layout from
        // setContentView; this constructor must run after that call.
        this(target, target.getWindow().getDecorView());
    }

    public PointsEarnedActivity_ViewBinding(PointsEarnedActivity target, View source) {
        this.target = target;

        // The description string names the field in the exception message when its view is
        // missing.
        target.recycle_points_earned = Utils.findRequiredViewAsType(source, R.id.recycle_points_earned, "field 'recycle_points_earned'", RecyclerView.class);
        target.txt_points_title = Utils.findRequiredViewAsType(source, R.id.txt_points_title, "field 'txt_points_title'", TextView.class);
        target.lay_points_header = Utils.findRequiredViewAsType(source, R.id.lay_points_header, "field 'lay_points_header'", LinearLayout.class);
        // line_point_header is declared as a plain View, so it is looked up without a cast.
        target.line_point_header = Utils.findRequiredView(source, R.id.line_point_header, "field 'line_point_header'");
        target.ivNavImage = Utils.findRequiredViewAsType(source, R.id.ivNavImage, "field 'ivNavImage'", ImageView.class);
        target.rlTopBar = Utils.findRequiredViewAsType(source, R.id.rlTopBar, "field 'rlTopBar'", LinearLayout.class);
        // Field names can differ from ids: head_inboxNo_TV fills headInboxNoTV.
        target.headInboxNoTV = Utils.findRequiredViewAsType(source, R.id.head_inboxNo_TV, "field 'headInboxNoTV'", TextView.class);
        target.layScore = Utils.findRequiredViewAsType(source, R.id.lay_score, "field 'layScore'", LinearLayout.class);
        target.layBadges = Utils.findRequiredViewAsType(source, R.id.lay_badges, "field 'layBadges'", LinearLayout.class);
        target.layChampion = Utils.findRequiredViewAsType(source, R.id.lay_champion, "field 'layChampion'", LinearLayout.class);
        target.studentImg = Utils.findRequiredViewAsType(source, R.id.student_img, "field 'studentImg'", ImageView.class);
        target.badgesTv = Utils.findRequiredViewAsType(source, R.id.badges_tv, "field 'badgesTv'", TextView.class);
        target.champTv = Utils.findRequiredViewAsType(source, R.id.champ_tv, "field 'champTv'", TextView.class);
        target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", ProgressBar.class);
        target.catImg = Utils.findRequiredViewAsType(source, R.id.cat_img, "field 'catImg'", ImageView.class);
        target.recycleBadgesGold = Utils.findRequiredViewAsType(source, R.id.recycle_badges_gold, "field 'recycleBadgesGold'", RecyclerView.class);
        target.recycleBadgesSilver = Utils.findRequiredViewAsType(source, R.id.recycle_badges_silver, "field 'recycleBadgesSilver'", RecyclerView.class);
        target.recycleBadgesBronze = Utils.findRequiredViewAsType(source, R.id.recycle_badges_bronze, "field 'recycleBadgesBronze'", RecyclerView.class);
        target.badgesLL = Utils.findRequiredViewAsType(source, R.id.badges_LL, "field 'badgesLL'", LinearLayout.class);
        target.scoreLL = Utils.findRequiredViewAsType(source, R.id.score_LL, "field 'scoreLL'", LinearLayout.class);
        target.layGoldHeader = Utils.findRequiredViewAsType(source, R.id.lay_gold_header, "field 'layGoldHeader'", LinearLayout.class);
        target.laySilverHeader = Utils.findRequiredViewAsType(source, R.id.lay_silver_header, "field 'laySilverHeader'", LinearLayout.class);
        target.layBronzeHeader = Utils.findRequiredViewAsType(source, R.id.lay_bronze_header, "field 'layBronzeHeader'", LinearLayout.class);
        target.layChampHeader = Utils.findRequiredViewAsType(source, R.id.lay_champ_header, "field 'layChampHeader'", LinearLayout.class);
        target.recycleBadgesChamp = Utils.findRequiredViewAsType(source, R.id.recycle_badges_champ, "field 'recycleBadgesChamp'", RecyclerView.class);
        target.champLL = Utils.findRequiredViewAsType(source, R.id.champ_LL, "field 'champLL'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        PointsEarnedActivity target = this.target;
        // A second unbind throws rather than clearing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so the binding no longer holds the activity.
        this.target = null;

        // After this, code that still reads these fields gets null, so unbind belongs after the
        // last view access.
        target.recycle_points_earned = null;
        target.txt_points_title = null;
        target.lay_points_header = null;
        target.line_point_header = null;
        target.ivNavImage = null;
        target.rlTopBar = null;
        target.headInboxNoTV = null;
        target.layScore = null;
        target.layBadges = null;
        target.layChampion = null;
        target.studentImg = null;
        target.badgesTv = null;
        target.champTv = null;
        target.loader = null;
        target.catImg = null;
        target.recycleBadgesGold = null;
        target.recycleBadgesSilver = null;
        target.recycleBadgesBronze = null;
        target.badgesLL = null;
        target.scoreLL = null;
        target.layGoldHeader = null;
        target.laySilverHeader = null;
        target.layBronzeHeader = null;
        target.layChampHeader = null;
        target.recycleBadgesChamp = null;
        target.champLL = null;
    }
}
