/*
 * Links the view fields of one NoticeBoardAdapter row holder to the views found by id in its row
 * view, and clears them on unbind. Each lookup uses findRequiredViewAsType, so a missing id or a
 * view of the wrong type fails while binding instead of leaving a field null.
 */
package com.normenia.news;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class NoticeBoardAdapter$ViewHolder_ViewBinding implements Unbinder {
    private NoticeBoardAdapter.ViewHolder target;

    @UiThread
    public NoticeBoardAdapter$ViewHolder_ViewBinding(NoticeBoardAdapter.ViewHolder target,
                                                     View source) {
        // The holder is kept so that unbind can null the same fields later.
        this.target = target;

        target.ivDate = Utils.findRequiredViewAsType(source, R.id.iv_date, "field 'ivDate'", ImageView.class);
        target.tvNoticeDate = Utils.findRequiredViewAsType(source, R.id.tv_notice_date, "field 'tvNoticeDate'", TextView.class);
        target.ivBurn = Utils.findRequiredViewAsType(source, R.id.iv_burn, "field 'ivBurn'", ImageView.class);
        target.ivNoticeNext = Utils.findRequiredViewAsType(source, R.id.iv_notice_next, "field 'ivNoticeNext'", ImageView.class);
        target.ivAttach = Utils.findRequiredViewAsType(source, R.id.iv_attach, "field 'ivAttach'", ImageView.class);
        target.tvNoticeTitle = Utils.findRequiredViewAsType(source, R.id.tv_notice_title, "field 'tvNoticeTitle'", TextView.class);
        target.tvNoticeContent = Utils.findRequiredViewAsType(source, R.id.tv_notice_content, "field 'tvNoticeContent'", TextView.class);
        target.notice_LL = Utils.findRequiredViewAsType(source, R.id.notice_LL, "field 'notice_LL'", RelativeLayout.class);
        target.card = Utils.findRequiredViewAsType(source, R.id.card, "field 'card'", CardView.class);
        target.webVw = Utils.findRequiredViewAsType(source, R.id.web_vw, "field 'webVw'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NoticeBoardAdapter.ViewHolder target = this.target;
        // Calling unbind twice throws IllegalStateException, because the first call cleared
        // target; subclasses overriding it must call super.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivDate = null;
        target.tvNoticeDate = null;
        target.ivBurn = null;
        target.ivNoticeNext = null;
        target.ivAttach = null;
        target.tvNoticeTitle = null;
        target.tvNoticeContent = null;
        target.notice_LL = null;
        target.card = null;
        target.webVw = null;
    }
}
