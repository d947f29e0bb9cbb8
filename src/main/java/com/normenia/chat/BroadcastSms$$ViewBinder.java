/*
 * Binds BroadcastSms's four view fields to views in the given source by id, and clears them again
 * on unbind. Each field is looked up as a required view and then cast to the field's type.
 */
package com.normenia.chat;

import android.view.View;

import butterknife.ButterKnife;

import com.futuristicschools.auromirra.R;

public class BroadcastSms$$ViewBinder<T extends BroadcastSms> implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView throws if an id is missing from the source. Any layout used with this
     * binder must contain all four ids.
     */
    @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.lvGrpChatDetails, "field 'lvGrpChatDetails'");
        target.lvGrpChatDetails = finder.castView(view, R.id.lvGrpChatDetails, "field 'lvGrpChatDetails'");
        view = finder.findRequiredView(source, R.id.ivSendMsg, "field 'ivSendMsg'");
        target.ivSendMsg = finder.castView(view, R.id.ivSendMsg, "field 'ivSendMsg'");
        view = finder.findRequiredView(source, R.id.etNewMsg, "field 'etNewMsg'");
        target.etNewMsg = finder.castView(view, R.id.etNewMsg, "field 'etNewMsg'");
        view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
        target.loading = finder.castView(view, R.id.loading, "field 'loading'");
    }

    /**
     * Nulling the fields drops the fragment's references to the views. Any use of them after
     * unbind throws NullPointerException.
     */
    @Override public void unbind(T target) {
        target.lvGrpChatDetails = null;
        target.ivSendMsg = null;
        target.etNewMsg = null;
        target.loading = null;
    }
}
