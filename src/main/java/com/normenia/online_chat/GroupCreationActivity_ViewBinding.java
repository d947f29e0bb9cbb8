/*
 * Fills each @BindView field of GroupCreationActivity with the view found under a root view by its
 * id, and clears those fields again on unbind. ButterKnife.bind(this) in the activity's onCreate
 * reaches this class, so setContentView must already have run for the ids to resolve.
 */
package com.normenia.online_chat;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class GroupCreationActivity_ViewBinding implements Unbinder {
    /**
     * Set only between construction and unbind; null means the bindings have already been cleared.
     */
    private GroupCreationActivity target;

    public GroupCreationActivity_ViewBinding(GroupCreationActivity target) {
        // With no root given, the window's decor view is used, so any id in the activity's content
        // layout can be found.
        this(target, target.getWindow().getDecorView());
    }

    public GroupCreationActivity_ViewBinding(GroupCreationActivity target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the id is missing or the view has
        // another type, so a layout change shows up at bind time and not as a later null.
        target.inboxStudent_Img = Utils.findRequiredViewAsType(source, R.id.inboxStudent_Img, "field 'inboxStudent_Img'", ImageView.class);
        target.GroupNameEdt = Utils.findRequiredViewAsType(source, R.id.GroupNameEdt, "field 'GroupNameEdt'", EditText.class);
        // The button field is filled from the view whose id is fab.
        target.createGroupBtn = Utils.findRequiredViewAsType(source, R.id.fab, "field 'createGroupBtn'", FloatingActionButton.class);
        target.SelectedStudentsRv = Utils.findRequiredViewAsType(source, R.id.SelectedStudentsRv, "field 'SelectedStudentsRv'", RecyclerView.class);
        target.ParticipantCountTv = Utils.findRequiredViewAsType(source, R.id.ParticipantCountTv, "field 'ParticipantCountTv'", TextView.class);
        target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tv_toolbar_title = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tv_toolbar_title'", TextView.class);
        target.ParticipantLLl = Utils.findRequiredViewAsType(source, R.id.ParticipantLL, "field 'ParticipantLLl'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        GroupCreationActivity target = this.target;
        // A second unbind throws IllegalStateException, because the first one already set target
        // to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.inboxStudent_Img = null;
        target.GroupNameEdt = null;
        target.createGroupBtn = null;
        target.SelectedStudentsRv = null;
        target.ParticipantCountTv = null;
        target.loading = null;
        target.toolbar = null;
        target.tv_toolbar_title = null;
        target.ParticipantLLl = null;
    }
}
