/*
 * Connects SearchBookActivity's annotated fields and click handlers to its layout. The constructor
 * finds each view by id under a source view, assigns the two spinners and two edit texts, and
 * attaches debounced click listeners that call back() and search(). unbind() clears those fields
 * and listeners, and it may be called only once.
 */
package com.normenia.student.students_new.library.SearchBook;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class SearchBookActivity_ViewBinding implements Unbinder {
  private SearchBookActivity target;

  private View view2131297071;

  private View view2131297749;

  @UiThread
  public SearchBookActivity_ViewBinding(SearchBookActivity target) {
    // Uses the window's decor view as the source, so the whole activity layout is searched for the
    // ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchBookActivity_ViewBinding(final SearchBookActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has a different type; the quoted text
    // names the field in that error.
    target.spinner_genre = Utils.findRequiredViewAsType(source, R.id.spinner_genre, "field 'spinner_genre'", Spinner.class);
    target.spinner_language = Utils.findRequiredViewAsType(source, R.id.spinner_language, "field 'spinner_language'", Spinner.class);
    target.edt_book_title = Utils.findRequiredViewAsType(source, R.id.edt_book_title, "field 'edt_book_title'", EditText.class);
    target.edt_book_author = Utils.findRequiredViewAsType(source, R.id.edt_book_author, "field 'edt_book_author'", EditText.class);
    // The clickable views are kept in fields so that unbind() can remove their listeners later.
    view = Utils.findRequiredView(source, R.id.ivNavImage, "method 'back'");
    view2131297749 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_show_result, "method 'search'");
    view2131297071 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchBookActivity target = this.target;
    // target is set to null below, so a second call ends here with an exception instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinner_genre = null;
    target.spinner_language = null;
    target.edt_book_title = null;
    target.edt_book_author = null;

    view2131297749.setOnClickListener(null);
    view2131297749 = null;
    view2131297071.setOnClickListener(null);
    view2131297071 = null;
  }
}
