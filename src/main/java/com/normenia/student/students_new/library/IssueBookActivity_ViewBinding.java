/*
 * Connects an IssueBookActivity to its layout. The constructor looks up about forty views and
 * assigns each one to an activity field. It then attaches debounced click listeners: the issue
 * button calls issueClick(), the barcode image and the student, staff and management QR views all
 * call click(v), and the go text calls search(). The six clicked views are also kept in private
 * fields, because unbind() must reach them to remove their listeners. unbind() may run only once;
 * it clears every field it set and every listener it attached.
 */
package com.normenia.student.students_new.library;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class IssueBookActivity_ViewBinding implements Unbinder {
  private IssueBookActivity target;

  /**
   * The six private View fields exist only so that unbind() can remove listeners; most of these
   * views have no field on the activity.
   */
  private View view7f09032c;

  private View view7f09057f;

  private View view7f0908a3;

  private View view7f0908c7;

  private View view7f090697;

  private View view7f090a55;

  /**
   * Searches the whole window's decor view, so the activity must already have set its content
   * view, or the required lookups fail.
   */
  public IssueBookActivity_ViewBinding(IssueBookActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required: if the source tree lacks one of these ids, ButterKnife's Utils
   * throws, so the layout must contain all of them.
   */
  public IssueBookActivity_ViewBinding(final IssueBookActivity target, View source) {
    this.target = target;

    View view;
    target.dateTxtTv = Utils.findRequiredViewAsType(source, R.id.dateTxt_tv, "field 'dateTxtTv'", EditText.class);
    target.dateFL = Utils.findRequiredViewAsType(source, R.id.date_FL, "field 'dateFL'", FrameLayout.class);
    target.sampleLogoIv = Utils.findRequiredViewAsType(source, R.id.sampleLogo_iv, "field 'sampleLogoIv'", ImageView.class);
    target.bookIv = Utils.findRequiredViewAsType(source, R.id.book_iv, "field 'bookIv'", ImageView.class);
    target.studentRb = Utils.findRequiredViewAsType(source, R.id.student_rb, "field 'studentRb'", RadioButton.class);
    target.staffRb = Utils.findRequiredViewAsType(source, R.id.staff_rb, "field 'staffRb'", RadioButton.class);
    target.adminRb = Utils.findRequiredViewAsType(source, R.id.admin_rb, "field 'adminRb'", RadioButton.class);
    target.othersRb = Utils.findRequiredViewAsType(source, R.id.others_rb, "field 'othersRb'", RadioButton.class);
    target.issueToRg = Utils.findRequiredViewAsType(source, R.id.issueTo_rg, "field 'issueToRg'", RadioGroup.class);
    target.selectUserFL = Utils.findRequiredViewAsType(source, R.id.selectUser_FL, "field 'selectUserFL'", FrameLayout.class);
    target.ivNavImage = Utils.findRequiredViewAsType(source, R.id.ivNavImage, "field 'ivNavImage'", ImageView.class);
    target.ivFutIcon = Utils.findRequiredViewAsType(source, R.id.ivFutIcon, "field 'ivFutIcon'", ImageView.class);
    target.rlTopBar = Utils.findRequiredViewAsType(source, R.id.rlTopBar, "field 'rlTopBar'", RelativeLayout.class);
    target.datereturnTv = Utils.findRequiredViewAsType(source, R.id.datereturn_tv, "field 'datereturnTv'", TextView.class);
    target.txt_actual_return_date = Utils.findRequiredViewAsType(source, R.id.txt_actual_return_date, "field 'txt_actual_return_date'", TextView.class);
    target.datereturnFL = Utils.findRequiredViewAsType(source, R.id.datereturn_FL, "field 'datereturnFL'", FrameLayout.class);
    target.lay_issue = Utils.findRequiredViewAsType(source, R.id.lay_issue, "field 'lay_issue'", FrameLayout.class);
    target.txt_status = Utils.findRequiredViewAsType(source, R.id.txt_status, "field 'txt_status'", TextView.class);
    target.txt_issue_date = Utils.findRequiredViewAsType(source, R.id.txt_issue_date, "field 'txt_issue_date'", TextView.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    target.spinner_staff = Utils.findRequiredViewAsType(source, R.id.spinner_staff, "field 'spinner_staff'", Spinner.class);
    target.spinner_staff_category = Utils.findRequiredViewAsType(source, R.id.spinner_staff_category, "field 'spinner_staff_category'", Spinner.class);
    target.lay_staff_category = Utils.findRequiredViewAsType(source, R.id.lay_staff_category, "field 'lay_staff_category'", LinearLayout.class);
    target.lay_management_category = Utils.findRequiredViewAsType(source, R.id.lay_management_category, "field 'lay_management_category'", LinearLayout.class);
    target.spinner_management_category = Utils.findRequiredViewAsType(source, R.id.spinner_management_category, "field 'spinner_management_category'", Spinner.class);
    target.txt_selected_student = Utils.findRequiredViewAsType(source, R.id.txt_selected_student, "field 'txt_selected_student'", TextView.class);
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    // The issue button is both stored and clickable, so the view is found once, cast to Button for
    // the field, and reused for the listener.
    view = Utils.findRequiredView(source, R.id.btn_issue, "field 'btn_issue' and method 'issueClick'");
    target.btn_issue = Utils.castView(view, R.id.btn_issue, "field 'btn_issue'", Button.class);
    view7f09032c = view;
    // The debouncing listener ignores repeat taps in quick succession, so a double tap does not
    // call issueClick() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.issueClick();
      }
    });
    target.lay_book_detail = Utils.findRequiredViewAsType(source, R.id.lay_book_detail, "field 'lay_book_detail'", LinearLayout.class);
    target.lay_fine = Utils.findRequiredViewAsType(source, R.id.lay_fine, "field 'lay_fine'", LinearLayout.class);
    target.edt_fine_amount = Utils.findRequiredViewAsType(source, R.id.edt_fine_amount, "field 'edt_fine_amount'", EditText.class);
    target.txt_book_title = Utils.findRequiredViewAsType(source, R.id.txt_book_title, "field 'txt_book_title'", TextView.class);
    target.txt_book_author = Utils.findRequiredViewAsType(source, R.id.txt_book_author, "field 'txt_book_author'", TextView.class);
    target.txt_isbn_no = Utils.findRequiredViewAsType(source, R.id.txt_isbn_no, "field 'txt_isbn_no'", TextView.class);
    target.txt_issued_to = Utils.findRequiredViewAsType(source, R.id.txt_issued_to, "field 'txt_issued_to'", TextView.class);
    target.lay_issue_to = Utils.findRequiredViewAsType(source, R.id.lay_issue_to, "field 'lay_issue_to'", LinearLayout.class);
    target.lay_issued_to = Utils.findRequiredViewAsType(source, R.id.lay_issued_to, "field 'lay_issued_to'", LinearLayout.class);
    target.lay_select_user = Utils.findRequiredViewAsType(source, R.id.lay_select_user, "field 'lay_select_user'", LinearLayout.class);
    target.lay_actual_return_date = Utils.findRequiredViewAsType(source, R.id.lay_actual_return_date, "field 'lay_actual_return_date'", LinearLayout.class);
    target.img_down_issue = Utils.findRequiredViewAsType(source, R.id.img_down_issue, "field 'img_down_issue'", ImageView.class);
    // The barcode, student, staff and management views all share click(v); only the View passed in
    // tells them apart.
    view = Utils.findRequiredView(source, R.id.img_barcode, "method 'click'");
    view7f09057f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.student_qr, "method 'click'");
    view7f0908c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.staff_qr, "method 'click'");
    view7f0908a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.management_qr, "method 'click'");
    view7f090697 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // The go text triggers search() with no argument, unlike the shared click(v) handler above.
    view = Utils.findRequiredView(source, R.id.txt_go, "method 'search'");
    view7f090a55 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.search();
      }
    });
  }

  @Override
  public void unbind() {
    IssueBookActivity target = this.target;
    // The target is read into a local and cleared first, so a second unbind() throws and the
    // clearing below runs only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field lets the activity drop its view references; any code that reads
    // them after unbind() gets null.
    target.dateTxtTv = null;
    target.dateFL = null;
    target.sampleLogoIv = null;
    target.bookIv = null;
    target.studentRb = null;
    target.staffRb = null;
    target.adminRb = null;
    target.othersRb = null;
    target.issueToRg = null;
    target.selectUserFL = null;
    target.ivNavImage = null;
    target.ivFutIcon = null;
    target.rlTopBar = null;
    target.datereturnTv = null;
    target.txt_actual_return_date = null;
    target.datereturnFL = null;
    target.lay_issue = null;
    target.txt_status = null;
    target.txt_issue_date = null;
    target.progressbar = null;
    target.spinner_staff = null;
    target.spinner_staff_category = null;
    target.lay_staff_category = null;
    target.lay_management_category = null;
    target.spinner_management_category = null;
    target.txt_selected_student = null;
    target.txt_title = null;
    target.btn_issue = null;
    target.lay_book_detail = null;
    target.lay_fine = null;
    target.edt_fine_amount = null;
    target.txt_book_title = null;
    target.txt_book_author = null;
    target.txt_isbn_no = null;
    target.txt_issued_to = null;
    target.lay_issue_to = null;
    target.lay_issued_to = null;
    target.lay_select_user = null;
    target.lay_actual_return_date = null;
    target.img_down_issue = null;

    // Listeners are removed from the saved views before those references are dropped, so the views
    // no longer hold anonymous listeners that capture the activity.
    view7f09032c.setOnClickListener(null);
    view7f09032c = null;
    view7f09057f.setOnClickListener(null);
    view7f09057f = null;
    view7f0908c7.setOnClickListener(null);
    view7f0908c7 = null;
    view7f0908a3.setOnClickListener(null);
    view7f0908a3 = null;
    view7f090697.setOnClickListener(null);
    view7f090697 = null;
    view7f090a55.setOnClickListener(null);
    view7f090a55 = null;
  }
}
