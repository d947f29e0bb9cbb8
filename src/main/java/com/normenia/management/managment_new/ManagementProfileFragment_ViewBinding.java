/*
 * Binding object for ManagementProfileFragment: the constructor finds each bound view under the
 * fragment's inflated root and assigns it to the matching field, and unbind sets all of them back
 * to null. ButterKnife.bind(this, view) in onCreateView produces this object, which the fragment
 * keeps as its Unbinder and releases in onDestroyView. The fields therefore hold views only
 * between those two calls.
 */
package com.normenia.management.managment_new;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class ManagementProfileFragment_ViewBinding implements Unbinder {
    private ManagementProfileFragment target;

    /**
     * There is only a two-argument constructor: a fragment has no window, so the inflated root
     * must be passed in.
     */
    public ManagementProfileFragment_ViewBinding(ManagementProfileFragment target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing from admin_profile_screen_fragment or has
        // another class. The layout must therefore contain all of these ids, including sections
        // that onActivityCreated later hides.
        target.starLL = Utils.findRequiredViewAsType(source, R.id.star_LL, "field 'starLL'", LinearLayout.class);
        target.teachersIMG = Utils.findRequiredViewAsType(source, R.id.teachers_IMG, "field 'teachersIMG'", ImageView.class);
        target.layBadges = Utils.findRequiredViewAsType(source, R.id.lay_badges, "field 'layBadges'", LinearLayout.class);
        target.layChampion = Utils.findRequiredViewAsType(source, R.id.lay_champion, "field 'layChampion'", LinearLayout.class);
        target.bottomClassPhoneLL = Utils.findRequiredViewAsType(source, R.id.bottomClassPhone_LL, "field 'bottomClassPhoneLL'", LinearLayout.class);
        target.teachersNameTV = Utils.findRequiredViewAsType(source, R.id.teachersName_TV, "field 'teachersNameTV'", TextView.class);
        target.dobTeachersTV = Utils.findRequiredViewAsType(source, R.id.dobTeachers_TV, "field 'dobTeachersTV'", TextView.class);
        target.dojTeachersTV = Utils.findRequiredViewAsType(source, R.id.dojTeachers_TV, "field 'dojTeachersTV'", TextView.class);
        target.designationTV = Utils.findRequiredViewAsType(source, R.id.designation_TV, "field 'designationTV'", TextView.class);
        target.fatherNameTv = Utils.findRequiredViewAsType(source, R.id.fatherName_tv, "field 'fatherNameTv'", TextView.class);
        target.teacherPhoneTv = Utils.findRequiredViewAsType(source, R.id.teacherPhone_tv, "field 'teacherPhoneTv'", TextView.class);
        target.emailTeachersTv = Utils.findRequiredViewAsType(source, R.id.emailTeachers_tv, "field 'emailTeachersTv'", TextView.class);
        target.addressTeachersTv = Utils.findRequiredViewAsType(source, R.id.addressTeachers_tv, "field 'addressTeachersTv'", TextView.class);
        target.headNameTV = Utils.findRequiredViewAsType(source, R.id.headName_TV, "field 'headNameTV'", TextView.class);
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
        target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
        target.maritalTv = Utils.findRequiredViewAsType(source, R.id.marital_tv, "field 'maritalTv'", TextView.class);
    }

    @Override
    public void unbind() {
        ManagementProfileFragment target = this.target;
        // If unbind runs twice on the same binding, the second call throws here and does not clear
        // the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these assignments a late callback that reached these views would find null, so the
        // fragment guards its callbacks with getView checks.
        target.starLL = null;
        target.teachersIMG = null;
        target.layBadges = null;
        target.layChampion = null;
        target.bottomClassPhoneLL = null;
        target.teachersNameTV = null;
        target.dobTeachersTV = null;
        target.dojTeachersTV = null;
        target.designationTV = null;
        target.fatherNameTv = null;
        target.teacherPhoneTv = null;
        target.emailTeachersTv = null;
        target.addressTeachersTv = null;
        target.headNameTV = null;
        target.tvEmpty = null;
        target.loading = null;
        target.maritalTv = null;
    }
}
