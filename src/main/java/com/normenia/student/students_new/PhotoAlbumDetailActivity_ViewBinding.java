/*
 * Fills the ButterKnife-bound fields of a PhotoAlbumDetailActivity from its window or a given root
 * view, and clears them on unbind(). Construction performs all fifteen lookups at once, so the
 * activity's layout must already be set and must contain every id with the declared view type.
 * After unbind() the binding holds no activity, and any further unbind() throws.
 */
package com.normenia.student.students_new;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class PhotoAlbumDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared first in unbind(), so it is the only state that tells
     * whether the binding is still live.
     */
    private PhotoAlbumDetailActivity target;

    public PhotoAlbumDetailActivity_ViewBinding(PhotoAlbumDetailActivity target) {
        // The decor view covers the whole window, so views anywhere in the activity's content can
        // be found from it.
        this(target, target.getWindow().getDecorView());
    }

    public PhotoAlbumDetailActivity_ViewBinding(PhotoAlbumDetailActivity target, View source) {
        this.target = target;

        // Each lookup throws with a message naming the field when the id is absent or the view has
        // another type, so a renamed id or a changed widget class fails at bind time instead of
        // later.
        target.headPhotoalbumTV = Utils.findRequiredViewAsType(source, R.id.head_photoalbum_TV, "field 'headPhotoalbumTV'", TextView.class);
        target.headingPhotoalbumTV = Utils.findRequiredViewAsType(source, R.id.heading_photoalbum_TV, "field 'headingPhotoalbumTV'", LinearLayout.class);
        target.headInboxNoTV = Utils.findRequiredViewAsType(source, R.id.head_inboxNo_TV, "field 'headInboxNoTV'", TextView.class);
        target.headSubInboxLL = Utils.findRequiredViewAsType(source, R.id.head_sub_inbox_LL, "field 'headSubInboxLL'", LinearLayout.class);
        target.headSub2LL = Utils.findRequiredViewAsType(source, R.id.head_sub2_LL, "field 'headSub2LL'", LinearLayout.class);
        target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
        target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
        // The toolbar is looked up by the application's R.id.toolbar value.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
        target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
        target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
        target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", CoordinatorLayout.class);
        // The loader overlay must exist in the layout even though the activity shows it only while
        // a request runs.
        target.loaderDialogLL = Utils.findRequiredViewAsType(source, R.id.loaderDialog_LL, "field 'loaderDialogLL'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        PhotoAlbumDetailActivity target = this.target;
        // Unbinding twice throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The field is cleared before the views are nulled, so a failure part way still counts the
        // binding as released.
        this.target = null;

        // After these assignments the activity no longer references its views; any code that
        // touches them afterwards, such as a late network callback, would hit null fields.
        target.headPhotoalbumTV = null;
        target.headingPhotoalbumTV = null;
        target.headInboxNoTV = null;
        target.headSubInboxLL = null;
        target.headSub2LL = null;
        target.backIMG = null;
        target.tvToolbarTitle = null;
        target.toolbar = null;
        target.collapsingToolbar = null;
        target.appbar = null;
        target.recyclerView = null;
        target.tvEmpty = null;
        target.loading = null;
        target.mainContent = null;
        target.loaderDialogLL = null;
    }
}
