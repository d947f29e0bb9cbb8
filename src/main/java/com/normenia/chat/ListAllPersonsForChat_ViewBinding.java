package com.normenia.chat;

import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.futuristicschools.auromirra.R;

/**
 * Binds the views of ListAllPersonsForChat by id and clears them on unbind (the ButterKnife 10 form of
 * ListAllPersonsForChat$$ViewBinder, with the same bindings).
 */
public class ListAllPersonsForChat_ViewBinding implements Unbinder {
  private ListAllPersonsForChat target;

  public ListAllPersonsForChat_ViewBinding(ListAllPersonsForChat target, View source) {
    this.target = target;

    target.lvPersonsForChat = Utils.findRequiredViewAsType(source, R.id.lvPersonsForChat, "field 'lvPersonsForChat'", ListView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ListAllPersonsForChat target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvPersonsForChat = null;
    target.loading = null;
  }
}
