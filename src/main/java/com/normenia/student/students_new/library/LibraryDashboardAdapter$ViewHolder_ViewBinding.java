/*
 * Connects a card's four child views to the fields of a LibraryDashboardAdapter.ViewHolder by id,
 * and clears them again. The constructor throws if any required view is missing from the item
 * layout, and unbind nulls the fields, throwing IllegalStateException on a second call.
 */
package com.normenia.student.students_new.library;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class LibraryDashboardAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LibraryDashboardAdapter.ViewHolder target;

  public LibraryDashboardAdapter$ViewHolder_ViewBinding(LibraryDashboardAdapter.ViewHolder target, View source) {
    this.target = target;

    target.counntTV = Utils.findRequiredViewAsType(source, R.id.counnt_TV, "field 'counntTV'", TextView.class);
    target.statusTv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'statusTv'", TextView.class);
    target.layColor = Utils.findRequiredViewAsType(source, R.id.lay_color, "field 'layColor'", LinearLayout.class);
    target.cardLL = Utils.findRequiredViewAsType(source, R.id.card_LL, "field 'cardLL'", CardView.class);
  }

  @Override
  public void unbind() {
    LibraryDashboardAdapter.ViewHolder target = this.target;
    // target is nulled right after this check, so a repeat unbind fails here instead of clearing
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.counntTV = null;
    target.statusTv = null;
    target.layColor = null;
    target.cardLL = null;
  }
}
