/*
 * Assigns SmartClassFrag's view fields from the inflated layout and later clears them again. The
 * constructor finds each id under the given source view and casts it to the field's type, and
 * unbind nulls the same fields so the fragment stops holding views of a destroyed layout.
 */
package com.normenia.student.students_new.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class SmartClassFrag_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; set to null by unbind to mark the bindings as cleared.
   */
  private SmartClassFrag target;

  public SmartClassFrag_ViewBinding(SmartClassFrag target, View source) {
    this.target = target;

    // A missing or wrongly typed view makes this lookup throw, and the quoted field name goes into
    // that error message.
    target.booksLL = Utils.findRequiredViewAsType(source, R.id.books_LL, "field 'booksLL'", LinearLayout.class);
    target.arrowIMG = Utils.findRequiredViewAsType(source, R.id.arrow_IMG, "field 'arrowIMG'", ImageView.class);
    target.istudyRL = Utils.findRequiredViewAsType(source, R.id.istudy_RL, "field 'istudyRL'", RelativeLayout.class);
    target.knowledgeLL = Utils.findRequiredViewAsType(source, R.id.knowledge_LL, "field 'knowledgeLL'", LinearLayout.class);
    target.viewmoreLL = Utils.findRequiredViewAsType(source, R.id.viewmore_LL, "field 'viewmoreLL'", LinearLayout.class);
    target.libraryRL = Utils.findRequiredViewAsType(source, R.id.library_RL, "field 'libraryRL'", RelativeLayout.class);
    target.careerLL = Utils.findRequiredViewAsType(source, R.id.career_LL, "field 'careerLL'", LinearLayout.class);
    target.knowledgecareerLL = Utils.findRequiredViewAsType(source, R.id.knowledgecareer_LL, "field 'knowledgecareerLL'", RelativeLayout.class);
    target.currentaffairsLL = Utils.findRequiredViewAsType(source, R.id.currentaffairs_LL, "field 'currentaffairsLL'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SmartClassFrag target = this.target;
    // Calling unbind a second time fails here instead of silently nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears each field set in the constructor, nine in all, so none keeps a reference to a view
    // of the old layout.
    target.booksLL = null;
    target.arrowIMG = null;
    target.istudyRL = null;
    target.knowledgeLL = null;
    target.viewmoreLL = null;
    target.libraryRL = null;
    target.careerLL = null;
    target.knowledgecareerLL = null;
    target.currentaffairsLL = null;
  }
}
