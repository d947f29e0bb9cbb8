/*
 * Connects the chat fragment's message list, input field, send button and progress bar to the
 * views in its inflated layout. bind finds each required view by id and casts it to the declared
 * field type, naming the field in the error if an id is absent. unbind clears all four fields so
 * the fragment keeps no views after its layout is torn down.
 */
package com.normenia.chat;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.futuristicschools.auromirra.R;

public class PersonChat$$ViewBinder<T extends PersonChat> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lvChatDetails, "field 'lvChatDetails'");
    target.lvChatDetails = finder.castView(view, R.id.lvChatDetails, "field 'lvChatDetails'");
    view = finder.findRequiredView(source, R.id.etNewMsg, "field 'etNewMsg'");
    target.etNewMsg = finder.castView(view, R.id.etNewMsg, "field 'etNewMsg'");
    view = finder.findRequiredView(source, R.id.ivSendMsg, "field 'ivSendMsg'");
    target.ivSendMsg = finder.castView(view, R.id.ivSendMsg, "field 'ivSendMsg'");
    view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = finder.castView(view, R.id.loading, "field 'loading'");
  }

  @Override public void unbind(T target) {
    target.lvChatDetails = null;
    target.etNewMsg = null;
    target.ivSendMsg = null;
    target.loading = null;
  }
}
