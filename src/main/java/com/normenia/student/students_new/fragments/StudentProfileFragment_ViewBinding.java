/*
 * Binds the eleven views of StudentProfileFragment to their layout IDs and releases them. The
 * constructor looks up each ID in the given root view, casts the view to its field's type and
 * fails at once if a view is missing, so the layout must contain all eleven. unbind nulls every
 * field so the fragment no longer holds references to the released views.
 */
package com.normenia.student.students_new.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class StudentProfileFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields are filled. It becomes null after unbind, which marks the bindings as
     * cleared.
     */
    private StudentProfileFragment target;

    public StudentProfileFragment_ViewBinding(StudentProfileFragment target, View source) {
        this.target = target;

        target.studentIMG = Utils.findRequiredViewAsType(source, R.id.student_IMG, "field 'studentIMG'", ImageView.class);
        target.stuName = Utils.findRequiredViewAsType(source, R.id.stu_name, "field 'stuName'", TextView.class);
        target.headInboxNoTV = Utils.findRequiredViewAsType(source, R.id.head_inboxNo_TV, "field 'headInboxNoTV'", TextView.class);
        target.layScore = Utils.findRequiredViewAsType(source, R.id.lay_score, "field 'layScore'", LinearLayout.class);
        target.layBadges = Utils.findRequiredViewAsType(source, R.id.lay_badges, "field 'layBadges'", LinearLayout.class);
        target.layChampion = Utils.findRequiredViewAsType(source, R.id.lay_champion, "field 'layChampion'", LinearLayout.class);
        target.medalTv = Utils.findRequiredViewAsType(source, R.id.medal_tv, "field 'medalTv'", TextView.class);
        target.championsTv = Utils.findRequiredViewAsType(source, R.id.champions_tv, "field 'championsTv'", TextView.class);
        target.lay_profile = Utils.findRequiredViewAsType(source, R.id.lay_profile, "field 'lay_profile'", RelativeLayout.class);
        target.lay_achievements = Utils.findRequiredViewAsType(source, R.id.lay_achievements, "field 'lay_achievements'", RelativeLayout.class);
        target.lay_leaderboard = Utils.findRequiredViewAsType(source, R.id.lay_leaderboard, "field 'lay_leaderboard'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        StudentProfileFragment target = this.target;
        // Guards against a second unbind: the target is read and nulled first, so a repeat call
        // finds null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.studentIMG = null;
        target.stuName = null;
        target.headInboxNoTV = null;
        target.layScore = null;
        target.layBadges = null;
        target.layChampion = null;
        target.medalTv = null;
        target.championsTv = null;
        target.lay_profile = null;
        target.lay_achievements = null;
        target.lay_leaderboard = null;
    }
}
