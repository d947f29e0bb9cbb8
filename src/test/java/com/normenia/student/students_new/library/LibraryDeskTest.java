/*
 * Exercises the library desk screens in Robolectric as the library user. They run against a stub
 * server reset before each test, with the camera permission granted so scan buttons can reach
 * their scanner screens. Tests issue a book that is typed in or scanned, take books back through
 * the issue screen in return mode or through the late list, add a book found by ISBN, and check
 * that an issued copy appears in a teacher's history. Each outcome is checked both on screen and
 * in the server's tables read through Main.db(). The tap helper here is also used by the member
 * tests.
 */
package com.normenia.student.students_new.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.garladex.futuristicschools.R;
import com.google.gson.JsonObject;
import com.karumi.dexter.DexterActivity;
import com.normenia.QrCode.QRCodeActivity;
import com.normenia.QrCode.ScannedBarcodeActivity;
import com.normenia.student.students_new.library.AddBook.AddBookActivity;
import com.normenia.student.students_new.library.History.LibraryMyHostoryActivity;
import com.normenia.student.students_new.library.IssuedBooks.IssuedBooksActivity;
import com.normenia.testutil.Rows;
import com.normenia.testutil.TestApp;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import stubs.server.Main;

/** The library desk issues, takes back and adds books; what it issues shows in the member's history. */
@RunWith(RobolectricTestRunner.class)
public class LibraryDeskTest {

    @Before
    public void server() {
        TestApp.freshServer();
        TestApp.signIn("library");
        // Granted to the application for every test, so the Dexter step inside scan reports the
        // camera permission as granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    @AfterClass
    public static void down() {
        // Stopped once after the last test; one test also stops it mid-test to check failure
        // handling.
        Main.stop();
    }

    @Test
    public void issueByAccessionNumberToATeacherWhoThenSeesItInHerHistory() {
        // The dashboard's counters load from the server, and waiting on the late count in row 2
        // makes sure the desk has loaded before any tap.
        LibraryDashboard desk = Robolectric.buildActivity(LibraryDashboard.class).setup().get();
        TestApp.waitFor(() -> "1".equals(Rows.text(Rows.row(desk.dashRV, 2), R.id.counnt_TV)));    // one late book
        Rows.row(desk.listDashRV, 0).findViewById(R.id.card_cv).performClick();                   // ISSUE BOOK
        IssueBookActivity issue = Rows.open(IssueBookActivity.class);
        // Go with an empty accession field only shows a toast.
        tap(issue, R.id.txt_go);
        assertEquals("Enter accession number", ShadowToast.getTextOfLatestToast());
        // dateTxtTv holds the accession number typed at the desk.
        issue.dateTxtTv.setText("ACC1001");
        tap(issue, R.id.txt_go);
        // The book detail block turns visible only once the lookup answers, and its status line
        // shows the copy is free.
        TestApp.waitFor(() -> issue.lay_book_detail.getVisibility() == View.VISIBLE);
        assertEquals("Wings of Fire", issue.txt_book_title.getText().toString());
        assertEquals("Available", issue.txt_status.getText().toString());
        // Switching to staff sets selectedStaffId with no further pick; the wait covers the load
        // behind it.
        issue.staffRb.performClick();
        TestApp.waitFor(() -> issue.selectedStaffId == 1);                                          // Kavitha Raman
        tap(issue, R.id.btn_issue);
        TestApp.waitFor(() -> "Book issued successfully".equals(ShadowToast.getTextOfLatestToast()));
        // The new issue row is found by copy and Taken status, and it carries the type and id of
        // the chosen staff member.
        JsonObject stored = Main.db().first("book_issues", "copy_id", "1", "status", "Taken");
        assertEquals("3", stored.get("user_type_id").getAsString());
        assertEquals("1", stored.get("user_id").getAsString());

        // Dashboard row 0 opens the books issued today, which now holds just this issue.
        Rows.row(desk.dashRV, 0).findViewById(R.id.card_LL).performClick();                       // ISSUED (today)
        RecyclerView issued = Rows.open(IssuedBooksActivity.class).findViewById(R.id.books_rv);
        TestApp.waitFor(() -> issued.getAdapter().getItemCount() == 1);
        assertEquals("Kavitha Raman", Rows.text(Rows.row(issued, 0), R.id.txt_student_name));
        Rows.row(issued, 0).findViewById(R.id.lay_book).performClick();
        LibraryBookDetailsActivity details = Rows.open(LibraryBookDetailsActivity.class);
        // The details screen fills its summary after a load, so the opening words are polled for.
        TestApp.waitFor(() -> details.txt_summmary.getText().toString().startsWith("The autobiography"));

        // Signing in as the teacher switches the session, so the history built next shows her own
        // loans.
        TestApp.signIn("teacher");
        RecyclerView history = Robolectric.buildActivity(LibraryMyHostoryActivity.class).setup().get().findViewById(R.id.books_rv);
        // Two rows: the book just issued comes first, plus one loan from the seed data.
        TestApp.waitFor(() -> history.getAdapter().getItemCount() == 2);
        assertEquals("Wings of Fire", Rows.text(Rows.row(history, 0), R.id.txt_title));
        // The due date is read back from the stored row rather than written out, so the check does
        // not depend on how the server works it out.
        assertEquals("To be Returned on : " + stored.get("due_date").getAsString(), Rows.text(Rows.row(history, 0), R.id.txt_return));
    }

    @Test
    public void scanABookAndAStudentCardToIssueThenTakeALateBookBack() {
        // The issue screen is built straight from an intent whose type extra selects issue mode;
        // the same activity with type return takes books back.
        IssueBookActivity issue = Robolectric.buildActivity(IssueBookActivity.class,
                new Intent(TestApp.context(), IssueBookActivity.class).putExtra("type", "issue")).setup().get();
        // The book scanner answers through qr_data, and the code carries a BOOK- prefix before the
        // accession number.
        scan(issue, R.id.img_barcode, QRCodeActivity.class, "qr_data", "BOOK-ACC1003");
        TestApp.waitFor(() -> "Malgudi Days".equals(issue.txt_book_title.getText().toString()));
        // A student card code selects the student and shows their name and class.
        scan(issue, R.id.student_qr, QRCodeActivity.class, "qr_data", "STU1002");
        TestApp.waitFor(() -> issue.selectedStudentId == 2);
        assertEquals("DivyaShankar X A", issue.txt_selected_student.getText().toString());
        Rows.tap(issue.lay_issue);                                                                 // issued on 1 December
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // updateDate moves the picker to the chosen issue date before OK confirms it.
        picker.updateDate(2026, Calendar.DECEMBER, 1);
        Rows.tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("15-Dec-2026", issue.datereturnTv.getText().toString());                    // a student's 14 days
        tap(issue, R.id.btn_issue);
        TestApp.waitFor(() -> Main.db().first("book_issues", "copy_id", "3", "user_id", "2", "status", "Taken") != null);
        // The issue date is stored as year-month-day, while the screen shows day, short month name
        // and year.
        assertEquals("2026-12-01", Main.db().first("book_issues", "copy_id", "3", "status", "Taken").get("issue_date").getAsString());

        // Return mode uses the same field and Go button, and btn_issue acts as the return button.
        IssueBookActivity back = Robolectric.buildActivity(IssueBookActivity.class,
                new Intent(TestApp.context(), IssueBookActivity.class).putExtra("type", "return")).setup().get();
        back.dateTxtTv.setText("ACC1001");                                                         // on the shelf
        tap(back, R.id.txt_go);
        TestApp.waitFor(() -> "Book not taken".equals(back.txt_status.getText().toString()));
        // A copy that is not out cannot be returned, so the action button is hidden.
        assertEquals(View.GONE, back.btn_issue.getVisibility());
        back.dateTxtTv.setText("ACC1005");                                                         // late with Arun
        tap(back, R.id.txt_go);
        TestApp.waitFor(() -> "Book taken".equals(back.txt_status.getText().toString()));
        assertEquals("Arun Kumar - X - A", back.txt_issued_to.getText().toString());
        // A late copy shows the fine block before it is taken back.
        assertEquals(View.VISIBLE, back.lay_fine.getVisibility());
        tap(back, R.id.btn_issue);
        // Issue record 2 is the seeded late loan, which the server now marks Returned.
        TestApp.waitFor(() -> "Returned".equals(Main.db().first("book_issues", "issue_book_id", "2").get("status").getAsString()));
    }

    @Test
    public void acceptALateReturnFromTheListAndTheDesksRules() {
        // The late list is IssuedBooksActivity with type late; the seed data holds one overdue
        // loan.
        IssuedBooksActivity late = Robolectric.buildActivity(IssuedBooksActivity.class,
                new Intent(TestApp.context(), IssuedBooksActivity.class).putExtra("type", "late")).setup().get();
        RecyclerView rows = late.findViewById(R.id.books_rv);
        TestApp.waitFor(() -> rows.getAdapter().getItemCount() == 1);
        View row = Rows.row(rows, 0);
        assertEquals("To be Returned on\n2026-11-16", Rows.text(row, R.id.txt_accept_return));
        row.findViewById(R.id.txt_accept_return).performClick();
        // Idling the main looper lets the accept dialog be shown before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog accept = ShadowDialog.getLatestDialog();
        accept.findViewById(R.id.btn_submit).performClick();
        // Submit with no return date only shows a toast.
        assertEquals("Select date", ShadowToast.getTextOfLatestToast());
        accept.findViewById(R.id.txt_date).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Months in updateDate count from zero, so 11 is December.
        picker.updateDate(2026, 11, 1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the date callback write the fine into the dialog before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        String fine = ((android.widget.TextView) accept.findViewById(R.id.edt_fine_amount)).getText().toString();
        accept.findViewById(R.id.btn_submit).performClick();
        // The list empties once the return is saved, and the stored return date and fine match
        // what the dialog showed.
        TestApp.waitFor(() -> late.findViewById(R.id.lay_no_data).getVisibility() == View.VISIBLE);
        JsonObject returned = Main.db().first("book_issues", "issue_book_id", "2");
        assertEquals("2026-12-01", returned.get("return_date").getAsString());
        assertEquals(fine, returned.get("fine").getAsString());
        assertEquals(0, Integer.parseInt(fine) % 2);                               // 2 a day past the due date

        IssueBookActivity issue = Robolectric.buildActivity(IssueBookActivity.class,
                new Intent(TestApp.context(), IssueBookActivity.class).putExtra("type", "issue")).setup().get();
        issue.dateTxtTv.setText("ACC1002");
        // Posting straight to the issue endpoint takes ACC1002's copy after this screen was built,
        // so Go has to learn it from the server.
        TestApp.post("addIssueBook.php", "login_id=5&book_group_id=2&user_login_id=2&user_type_id=3&issue_date=2026-12-01");
        tap(issue, R.id.txt_go);                                                   // a copy another desk issued
        TestApp.waitFor(() -> "Not Available".equals(issue.txt_status.getText().toString()));
        assertEquals("Book already taken", ShadowToast.getTextOfLatestToast());
        // The issue button is hidden for a copy that is already out.
        assertEquals(View.GONE, issue.btn_issue.getVisibility());
        issue.dateTxtTv.setText("ACC1004");
        tap(issue, R.id.txt_go);
        TestApp.waitFor(() -> "Available".equals(issue.txt_status.getText().toString()));
        tap(issue, R.id.btn_issue);                                                // nobody chosen yet
        assertEquals("Select student", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFullLateListIsShownOnceWhenScrolledToItsEnd() {
        for (int i = 1; i <= 9; i++) {                                             // 9 more late books, 10 in all
            TestApp.post("addBook.php", "login_id=5&title=Late " + i + "&author=A&accession_no=ACC30" + i);
            // Each new book is issued with a past issue date, so all nine join the seeded late
            // loan; book_group_id 6 + i runs from 7 to 15.
            TestApp.post("addIssueBook.php", "login_id=5&book_group_id=" + (6 + i) + "&user_login_id=1&user_type_id=3&issue_date=2026-11-02");
        }
        IssuedBooksActivity late = Robolectric.buildActivity(IssuedBooksActivity.class,
                new Intent(TestApp.context(), IssuedBooksActivity.class).putExtra("type", "late")).setup().get();
        RecyclerView rows = late.findViewById(R.id.books_rv);
        TestApp.waitFor(() -> rows.getAdapter().getItemCount() == 10);
        // Asking for the last row brings the end of the list into view; settle then lets any load
        // that started finish, and the count must stay at 10 with no rows repeated.
        Rows.row(rows, 9);                                                         // the end of the list
        TestApp.settle();
        assertEquals(10, rows.getAdapter().getItemCount());
    }

    @Test
    public void addABookFoundByItsScannedIsbn() {
        AddBookActivity add = Robolectric.buildActivity(AddBookActivity.class).setup().get();
        // Waiting on all three spinner adapters makes sure the form's lists have loaded before any
        // check.
        TestApp.waitFor(() -> ((Spinner) add.findViewById(R.id.spinner_group_type)).getAdapter() != null
                && ((Spinner) add.findViewById(R.id.spinner_language)).getAdapter() != null
                && ((Spinner) add.findViewById(R.id.spinner_genre)).getAdapter() != null);
        // With no book name the form stops at its first check and shows a toast.
        tap(add, R.id.btn_submit);
        assertEquals("Enter book name", ShadowToast.getTextOfLatestToast());
        // The ISBN scanner answers through isbn_data, and the form then looks the book up and
        // fills the title and author.
        scan(add, R.id.img_barcode, ScannedBarcodeActivity.class, "isbn_data", "9780141036144");
        TestApp.waitFor(() -> "Animal Farm".equals(Rows.text(add.getWindow().getDecorView(), R.id.edt_book_name)));
        assertEquals("George Orwell", Rows.text(add.getWindow().getDecorView(), R.id.edt_author));
        EditText accession = add.findViewById(R.id.edt_accession_no);
        accession.setText("ACC1001");                                                             // already used
        ((EditText) add.findViewById(R.id.edt_price)).setText("150");
        tap(add, R.id.btn_submit);
        // A duplicate accession number is refused with a toast; a fresh one is then accepted.
        TestApp.waitFor(() -> "Accession number already exists".equals(ShadowToast.getTextOfLatestToast()));
        accession.setText("ACC2001");
        tap(add, R.id.btn_submit);
        TestApp.waitFor(() -> Main.db().first("book_copies", "accession_no", "ACC2001") != null);
        // The stored book takes its author from the lookup and has language id 1.
        JsonObject book = Main.db().first("library_books", "title", "Animal Farm");
        assertEquals("George Orwell", book.get("author").getAsString());
        assertEquals("1", book.get("language_id").getAsString());

        LibraryBooksActivity books = Robolectric.buildActivity(LibraryBooksActivity.class).setup().get();
        // The catalogue now lists six books, with the new one in the second row.
        TestApp.waitFor(() -> books.booksRv.getAdapter().getItemCount() == 6);
        assertEquals("Animal Farm", Rows.text(Rows.row(books.booksRv, 1), R.id.txt_title));
    }

    @Test
    public void aScannedIsbnKeepsThePickedAcquisitionDate() {
        AddBookActivity add = Robolectric.buildActivity(AddBookActivity.class).setup().get();
        // Rows.date picks an acquisition date through the calendar icon before the scan fills the
        // rest.
        Rows.date(add.findViewById(R.id.img_acq_date), 2026, Calendar.NOVEMBER, 3);
        scan(add, R.id.img_barcode, ScannedBarcodeActivity.class, "isbn_data", "9780141036144");
        TestApp.waitFor(() -> "Animal Farm".equals(Rows.text(add.getWindow().getDecorView(), R.id.edt_book_name)));
        // The scan filled the other fields without resetting the picked date, which shows as day,
        // short month name and year.
        assertEquals("03-Nov-2026", Rows.text(add.getWindow().getDecorView(), R.id.edt_acq_date));
    }

    @Test
    public void anIsbnSearchWithTheServerDownStopsTheSpinner() {
        AddBookActivity add = Robolectric.buildActivity(AddBookActivity.class).setup().get();
        // Stopping the stub server mid-test makes the ISBN lookup fail; the next test's setup
        // calls freshServer again.
        Main.stop();
        ((EditText) add.findViewById(R.id.edt_book_no)).setText("9780141036144");
        // img_go searches by the typed ISBN instead of by a scan.
        tap(add, R.id.img_go);
        // On failure the progress bar must be hidden and some toast shown; its text is not
        // checked.
        TestApp.waitFor(() -> add.findViewById(R.id.progressbar).getVisibility() == View.GONE);
        assertNotNull(ShadowToast.getTextOfLatestToast());
    }

    /** A tap on a ButterKnife-wired view (it takes one tap per looper turn). */
    static void tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
        // Idling the main looper after the click runs the work it posted, so toasts, dialogs and
        // started screens are in place for the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a scan button, lets Dexter grant the camera, and has the scanner screen hand back a code. */
    private static void scan(Activity screen, int button, Class<? extends Activity> scanner, String extra, String code) {
        // The scan button first starts Dexter's permission screen.
        tap(screen, button);
        // Building it from the started intent lets Dexter report the camera permission granted in
        // setup.
        Robolectric.buildActivity(DexterActivity.class, Rows.started(DexterActivity.class)).setup();
        // settle lets the permission callback start the scanner.
        TestApp.settle();
        Intent request = Rows.started(scanner);
        assertNotNull(request);
        // The scanner screen is never built: the screen that asked gets an OK result carrying the
        // code under the given extra key.
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, new Intent().putExtra(extra, code));
    }
}
