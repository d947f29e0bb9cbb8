/*
 * Connects an AddBookActivity to its layout: the constructor looks up each required view by
 * resource id, stores it in the activity's matching field, and attaches debounced click listeners
 * that forward taps on five views to activity methods. The views carrying listeners are kept in
 * the viewSource fields so unbind can detach them later. Construct it only after the activity's
 * content view is set, because lookups search the window's decor view. Call unbind at most once;
 * afterwards every bound field on the activity is null.
 */
package com.normenia.student.students_new.library.AddBook;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

/**
 * Holds the activity until unbind; a null value marks the binding as already cleared.
 */
public class AddBookActivity_ViewBinding implements Unbinder {
  private AddBookActivity target;

  /**
   * The barcode image view, kept only so unbind can remove its listener; viewSource1 to
   * viewSource4 do the same for the add-image, search, submit and acquisition-date views.
   */
  private View viewSource;

  private View viewSource1;

  private View viewSource2;

  private View viewSource3;

  private View viewSource4;

  /**
   * Uses the decor view as the search root, so any id in the activity's content layout can be
   * found.
   */
  public AddBookActivity_ViewBinding(AddBookActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in order, and a missing id or a view of the wrong class makes ButterKnife throw,
   * with the quoted text such as field 'edt_price' naming the failing member. Fields before the
   * failing lookup stay set and later ones stay unset.
   */
  public AddBookActivity_ViewBinding(final AddBookActivity target, View source) {
    this.target = target;

    View view;
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    target.edt_book_no = Utils.findRequiredViewAsType(source, R.id.edt_book_no, "field 'edt_book_no'", EditText.class);
    target.edt_book_name = Utils.findRequiredViewAsType(source, R.id.edt_book_name, "field 'edt_book_name'", EditText.class);
    target.edt_author = Utils.findRequiredViewAsType(source, R.id.edt_author, "field 'edt_author'", EditText.class);
    target.spinner_language = Utils.findRequiredViewAsType(source, R.id.spinner_language, "field 'spinner_language'", Spinner.class);
    target.edt_publisher = Utils.findRequiredViewAsType(source, R.id.edt_publisher, "field 'edt_publisher'", EditText.class);
    target.edt_age = Utils.findRequiredViewAsType(source, R.id.edt_age, "field 'edt_age'", EditText.class);
    target.edt_pages = Utils.findRequiredViewAsType(source, R.id.edt_pages, "field 'edt_pages'", EditText.class);
    target.edt_binding = Utils.findRequiredViewAsType(source, R.id.edt_binding, "field 'edt_binding'", EditText.class);
    target.edt_h = Utils.findRequiredViewAsType(source, R.id.edt_h, "field 'edt_h'", EditText.class);
    target.edt_w = Utils.findRequiredViewAsType(source, R.id.edt_w, "field 'edt_w'", EditText.class);
    target.edt_d = Utils.findRequiredViewAsType(source, R.id.edt_d, "field 'edt_d'", EditText.class);
    target.edt_weight = Utils.findRequiredViewAsType(source, R.id.edt_weight, "field 'edt_weight'", EditText.class);
    target.edt_year = Utils.findRequiredViewAsType(source, R.id.edt_year, "field 'edt_year'", EditText.class);
    target.edt_standard = Utils.findRequiredViewAsType(source, R.id.edt_standard, "field 'edt_standard'", EditText.class);
    target.edt_subject = Utils.findRequiredViewAsType(source, R.id.edt_subject, "field 'edt_subject'", EditText.class);
    target.edt_accession_no = Utils.findRequiredViewAsType(source, R.id.edt_accession_no, "field 'edt_accession_no'", EditText.class);
    target.edt_price = Utils.findRequiredViewAsType(source, R.id.edt_price, "field 'edt_price'", EditText.class);
    target.edt_acq_date = Utils.findRequiredViewAsType(source, R.id.edt_acq_date, "field 'edt_acq_date'", EditText.class);
    target.spinner_genre = Utils.findRequiredViewAsType(source, R.id.spinner_genre, "field 'spinner_genre'", Spinner.class);
    target.spinner_shelf = Utils.findRequiredViewAsType(source, R.id.spinner_shelf, "field 'spinner_shelf'", Spinner.class);
    target.spinner_rack = Utils.findRequiredViewAsType(source, R.id.spinner_rack, "field 'spinner_rack'", Spinner.class);
    target.edt_index_no = Utils.findRequiredViewAsType(source, R.id.edt_index_no, "field 'edt_index_no'", EditText.class);
    target.spinner_type = Utils.findRequiredViewAsType(source, R.id.spinner_type, "field 'spinner_type'", Spinner.class);
    target.spinner_issuability_type = Utils.findRequiredViewAsType(source, R.id.spinner_issuability_type, "field 'spinner_issuability_type'", Spinner.class);
    target.spinner_group_type = Utils.findRequiredViewAsType(source, R.id.spinner_group_type, "field 'spinner_group_type'", Spinner.class);
    target.spinner_age = Utils.findRequiredViewAsType(source, R.id.spinner_age, "field 'spinner_age'", Spinner.class);
    target.img_book = Utils.findRequiredViewAsType(source, R.id.img_book, "field 'img_book'", ImageView.class);
    target.ivNavImage = Utils.findRequiredViewAsType(source, R.id.ivNavImage, "field 'ivNavImage'", ImageView.class);
    // These views are looked up as plain View and not stored on the activity, since only their
    // click listener is needed.
    view = Utils.findRequiredView(source, R.id.img_barcode, "method 'click'");
    viewSource = view;
    // DebouncingOnClickListener ignores further clicks until the main thread runs the message it
    // posts after handling one, so a rapid double tap on any bound view runs only one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_add, "method 'addimage'");
    viewSource1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addimage();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_go, "method 'search'");
    viewSource2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'submit'");
    viewSource3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_acq_date, "method 'clickACQdate'");
    viewSource4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickACQdate();
      }
    });
  }

  /**
   * Clears the activity's references to its views and the views' references to the listeners,
   * which capture target, so neither keeps the other reachable.
   */
  @Override
  public void unbind() {
    AddBookActivity target = this.target;
    // A second call throws instead of silently doing nothing, because the first call nulled
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressbar = null;
    target.edt_book_no = null;
    target.edt_book_name = null;
    target.edt_author = null;
    target.spinner_language = null;
    target.edt_publisher = null;
    target.edt_age = null;
    target.edt_pages = null;
    target.edt_binding = null;
    target.edt_h = null;
    target.edt_w = null;
    target.edt_d = null;
    target.edt_weight = null;
    target.edt_year = null;
    target.edt_standard = null;
    target.edt_subject = null;
    target.edt_accession_no = null;
    target.edt_price = null;
    target.edt_acq_date = null;
    target.spinner_genre = null;
    target.spinner_shelf = null;
    target.spinner_rack = null;
    target.edt_index_no = null;
    target.spinner_type = null;
    target.spinner_issuability_type = null;
    target.spinner_group_type = null;
    target.spinner_age = null;
    target.img_book = null;
    target.ivNavImage = null;

    // Each viewSource is non-null here, since the constructor sets all five before returning.
    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource1.setOnClickListener(null);
    viewSource1 = null;
    viewSource2.setOnClickListener(null);
    viewSource2 = null;
    viewSource3.setOnClickListener(null);
    viewSource3 = null;
    viewSource4.setOnClickListener(null);
    viewSource4 = null;
  }
}
