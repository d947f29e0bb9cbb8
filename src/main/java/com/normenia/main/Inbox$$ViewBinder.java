/*
 * Attaches each required inbox view from the source to its target field by id and type, including
 * the swipe_container layout, which is stored as swipeLayout. unbind nulls all six fields so the
 * fragment no longer references the views.
 */
package com.normenia.main;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.futuristicschools.auromirra.R;

public class Inbox$$ViewBinder<T extends com.normenia.main.Inbox> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each description names the target field in the error raised when a required id is absent or
    // the view cannot be cast.
    view = (View) finder.findRequiredView(source, R.id.lvInbox, "field 'lvInbox'");
    target.lvInbox = (ListView) finder.castView(view, R.id.lvInbox, "field 'lvInbox'");
    view = (View) finder.findRequiredView(source, R.id.tvEmpty, "field 'tvEmpty'");
    target.tvEmpty = (TextView) finder.castView(view, R.id.tvEmpty, "field 'tvEmpty'");
    view = (View) finder.findRequiredView(source, R.id.tvHeading, "field 'tvHeading'");
    target.tvHeading = (TextView) finder.castView(view, R.id.tvHeading, "field 'tvHeading'");
    view = (View) finder.findRequiredView(source, R.id.swipe_container, "field 'swipeLayout'");
    target.swipeLayout = (SwipeRefreshLayout) finder.castView(view, R.id.swipe_container, "field 'swipeLayout'");
    view = (View) finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = (ProgressBar) finder.castView(view, R.id.loading, "field 'loading'");
    view = (View) finder.findRequiredView(source, R.id.btSendMessage, "field 'btSendMessage'");
    target.btSendMessage = (Button) finder.castView(view, R.id.btSendMessage, "field 'btSendMessage'");
  }

  /**
   * Clearing the fields once the view is gone keeps the fragment from holding on to the old view
   * tree.
   */
  @Override public void unbind(T target) {
    target.lvInbox = null;
    target.tvEmpty = null;
    target.tvHeading = null;
    target.swipeLayout = null;
    target.loading = null;
    target.btSendMessage = null;
  }
}
