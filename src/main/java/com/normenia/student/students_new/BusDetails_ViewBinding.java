/*
 * Fills the bus details activity's eight view fields from its inflated layout and nulls them again
 * on release. The one-argument constructor searches the window's decor view, so it can run only
 * after the layout is set; the two-argument form takes any root view. Each lookup uses
 * ButterKnife's required-view helper, which throws if the ID is missing or the view has another
 * class.
 */
package com.normenia.student.students_new;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class BusDetails_ViewBinding implements Unbinder {
    private BusDetails target;

    public BusDetails_ViewBinding(BusDetails target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is stored before the lookups so that unbind can later clear the same activity's
     * fields.
     */
    public BusDetails_ViewBinding(BusDetails target, View source) {
        this.target = target;

        target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
        target.busnoTV = Utils.findRequiredViewAsType(source, R.id.busno_TV, "field 'busnoTV'", TextView.class);
        target.routenameTV = Utils.findRequiredViewAsType(source, R.id.routename_TV, "field 'routenameTV'", TextView.class);
        target.stopnameTV = Utils.findRequiredViewAsType(source, R.id.stopname_TV, "field 'stopnameTV'", TextView.class);
        // This ID is written busName_tv and must match the resource name exactly, case included.
        target.busNameTv = Utils.findRequiredViewAsType(source, R.id.busName_tv, "field 'busNameTv'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
        target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    }

    @Override
    public void unbind() {
        BusDetails target = this.target;
        // A second unbind finds target already null and throws, so release happens only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these fields lets the activity stop holding its views after release.
        target.backIMG = null;
        target.busnoTV = null;
        target.routenameTV = null;
        target.stopnameTV = null;
        target.busNameTv = null;
        target.toolbar = null;
        target.collapsingToolbar = null;
        target.appbar = null;
    }
}
