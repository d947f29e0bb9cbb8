/*
 * Walks the member side of the library in Robolectric as a student, against a stub server reset
 * before each test. It browses the catalogue into a book's comments and details, narrows the list
 * with the filter sheet and the search form, and checks that recycled rows open the right screen.
 * It also rates and comments on a borrowed book from the history list, confirming each change in
 * the server's tables and on a rebuilt screen. Taps that need the main looper idled go through
 * LibraryDeskTest.tap.
 */
package com.normenia.student.students_new.library;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.garladex.futuristicschools.R;
import com.normenia.student.students_new.library.Comments.CommentsActivity;
import com.normenia.student.students_new.library.Filter.FilterBottomFragment;
import com.normenia.student.students_new.library.History.LibraryMyHostoryActivity;
import com.normenia.student.students_new.library.SearchBook.SearchBookActivity;
import com.normenia.testutil.Rows;
import com.normenia.testutil.TestApp;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.server.Main;

/** A member browses, filters and searches the catalogue, reads comments, and rates and comments on a borrowed book. */
@RunWith(RobolectricTestRunner.class)
public class LibraryMemberTest {

    @Before
    public void server() {
        TestApp.freshServer();
        TestApp.signIn("student");
    }

    @AfterClass
    public static void down() {
        Main.stop();
    }

    @Test
    public void browseFilterByAuthorLetterReadCommentsAndSearch() {
        LibraryDashboard home = Robolectric.buildActivity(LibraryDashboard.class).setup().get();
        // A student sees the member part of the dashboard.
        assertEquals(View.VISIBLE, home.lay_lib_student.getVisibility());
        LibraryDeskTest.tap(home, R.id.img_browse);
        LibraryBooksActivity books = Rows.open(LibraryBooksActivity.class);
        // Five books come from the seed data, and Wings of Fire is the last, at index 4.
        TestApp.waitFor(() -> books.booksRv.getAdapter().getItemCount() == 5);
        View wings = Rows.row(books.booksRv, 4);
        assertEquals("Wings of Fire", Rows.text(wings, R.id.txt_title));
        // On a book that has comments, the comments link opens the comments list.
        wings.findViewById(R.id.txt_comments).performClick();
        RecyclerView comments = Rows.open(CommentsActivity.class).findViewById(R.id.recyclerView);
        assertEquals("An inspiring read for every student.", Rows.text(Rows.row(comments, 0), R.id.txt_comment));
        // Tapping the card itself opens the details screen.
        wings.findViewById(R.id.card_LL).performClick();
        LibraryBookDetailsActivity details = Rows.open(LibraryBookDetailsActivity.class);
        TestApp.waitFor(() -> details.txt_summmary.getText().toString().startsWith("The autobiography"));

        LibraryDeskTest.tap(books, R.id.ivFutIcon);
        // The filter icon shows a bottom sheet added under the tag filter.
        FilterBottomFragment filter = (FilterBottomFragment) books.getSupportFragmentManager().findFragmentByTag("filter");
        View sheet = filter.getView();
        sheet.findViewById(R.id.txt_author).performClick();
        // Choosing the author tab fills the sheet's list with letters; idling rebuilds that list
        // before a row is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        Rows.row((RecyclerView) sheet.findViewById(R.id.recyclerview), 18).findViewById(R.id.txt_let).performClick();   // "R"
        shadowOf(Looper.getMainLooper()).idle();
        // Apply reloads the catalogue with only the authors under the chosen letter.
        sheet.findViewById(R.id.txt_apply).performClick();
        TestApp.waitFor(() -> books.booksRv.getAdapter().getItemCount() == 1);
        assertEquals("R. K. Narayan", Rows.text(Rows.row(books.booksRv, 0), R.id.txt_author));

        SearchBookActivity search = Robolectric.buildActivity(SearchBookActivity.class).setup().get();
        Spinner genre = search.findViewById(R.id.spinner_genre);
        // Both spinners must be filled before searching, because the search uses their current
        // choices.
        TestApp.waitFor(() -> genre.getAdapter() != null && ((Spinner) search.findViewById(R.id.spinner_language)).getAdapter() != null);
        ((EditText) search.findViewById(R.id.edt_book_title)).setText("wings");
        LibraryDeskTest.tap(search, R.id.btn_show_result);                     // genre is still "Fiction"
        LibraryBooksActivity none = Rows.open(LibraryBooksActivity.class);
        // No book matches both the title and the genre still selected, so the empty view shows.
        TestApp.waitFor(() -> none.lay_no_data.getVisibility() == View.VISIBLE);
        genre.setSelection(3);                                                 // Biography
        shadowOf(Looper.getMainLooper()).idle();
        LibraryDeskTest.tap(search, R.id.btn_show_result);
        // Each search opens a new results screen.
        LibraryBooksActivity found = Rows.open(LibraryBooksActivity.class);
        TestApp.waitFor(() -> found.booksRv.getAdapter().getItemCount() == 1);
        assertEquals("Wings of Fire", Rows.text(Rows.row(found.booksRv, 0), R.id.txt_title));
    }

    @Test
    public void aBookWithoutCommentsOpensItselfNotTheCommentsOfARowShownBefore() {
        LibraryBooksActivity books = Robolectric.buildActivity(LibraryBooksActivity.class).setup().get();
        TestApp.waitFor(() -> books.booksRv.getAdapter().getItemCount() == 5);
        // Rows.shown brings the last row into view, so the rows above are bound again, possibly in
        // reused views, as the loop moves back up.
        Rows.shown(books.booksRv, 4);                                          // Wings of Fire, 1 comment
        for (int i = 3; i >= 0; i--) {                                         // back up the list: no comments
            // These books have no comments, so each comments link must open that book's details,
            // not a comments list left over from a reused row.
            Rows.tap(Rows.shown(books.booksRv, i).findViewById(R.id.txt_comments));
            Rows.started(LibraryBookDetailsActivity.class);
        }
    }

    @Test
    public void rateAndCommentOnABorrowedBook() {
        Activity history = Robolectric.buildActivity(LibraryMyHostoryActivity.class).setup().get();
        RecyclerView rows = history.findViewById(R.id.books_rv);
        // The student's history holds one book still out and one already returned.
        TestApp.waitFor(() -> rows.getAdapter().getItemCount() == 2);
        View ponniyin = Rows.row(rows, 0);
        assertEquals("To be Returned on : 2026-11-16", Rows.text(ponniyin, R.id.txt_return));
        assertEquals("Returned on : 2026-09-12", Rows.text(Rows.row(rows, 1), R.id.txt_return));

        // Tapping the rating area shows a platform dialog fragment, so it is found through
        // getFragmentManager, not the support manager.
        ponniyin.findViewById(R.id.lay_rating).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AddRatingFragment rating = (AddRatingFragment) history.getFragmentManager().findFragmentByTag("rating");
        rating.getView().findViewById(R.id.btn_submit).performClick();
        // Submitting with no stars is refused with a toast.
        assertEquals("Please select a rating", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        ((RatingBar) rating.getView().findViewById(R.id.ratingbar)).setRating(4);
        rating.getView().findViewById(R.id.btn_submit).performClick();
        TestApp.waitFor(() -> "Rating added successfully".equals(ShadowToast.getTextOfLatestToast()));
        // The rating is stored against book 4 and login 3, the signed-in student.
        assertEquals("4", Main.db().first("book_ratings", "book_id", "4", "login_id", "3").get("rating").getAsString());

        ponniyin.findViewById(R.id.txt_comments).performClick();                 // "Add Comment"
        shadowOf(Looper.getMainLooper()).idle();
        AddCommentsFragment comment = (AddCommentsFragment) history.getFragmentManager().findFragmentByTag("comment");
        EditText text = comment.getView().findViewById(R.id.edt_comments);
        comment.getView().findViewById(R.id.btn_submit).performClick();
        // An empty comment puts an error on the field; String.valueOf turns a missing error into
        // the text null, so the check fails plainly instead of throwing.
        assertEquals("Comment should not be empty", String.valueOf(text.getError()));
        shadowOf(Looper.getMainLooper()).idle();
        text.setText("Loved the Chola history.");
        comment.getView().findViewById(R.id.btn_submit).performClick();
        TestApp.waitFor(() -> Main.db().first("book_comments", "book_id", "4", "login_id", "3") != null);
        // Once the comment row is written, the dialog dismisses itself.
        TestApp.waitFor(() -> history.getFragmentManager().findFragmentByTag("comment") == null);

        // A rebuilt history screen shows the saved rating and a comment count of one.
        Activity again = Robolectric.buildActivity(LibraryMyHostoryActivity.class).setup().get();
        RecyclerView rows2 = again.findViewById(R.id.books_rv);
        TestApp.waitFor(() -> rows2.getAdapter().getItemCount() == 2);
        assertEquals(4f, ((RatingBar) Rows.row(rows2, 0).findViewById(R.id.ratingbar)).getRating(), 0f);
        assertEquals("1 Comments", Rows.text(Rows.row(rows2, 0), R.id.txt_comments));
        Rows.row(rows2, 0).findViewById(R.id.lay_rating).performClick();          // rated once: no second rating
        shadowOf(Looper.getMainLooper()).idle();
        // No rating dialog is added the second time.
        assertEquals(null, again.getFragmentManager().findFragmentByTag("rating"));
    }
}
