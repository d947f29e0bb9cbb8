/*
 * Builds the parameters for book-list style requests. Every constructor except the one taking
 * LibraryBooksActivity reads login_id from shared preferences and sets auth_token to the MD5 of a
 * fixed prefix followed by that login id. Each constructor fills only the fields for one kind of
 * query, leaving the rest null or zero. Constructors with the same parameter types differ only in
 * parameter order, so swapping arguments selects a different query.
 */
package com.normenia.student.students_new.library.BookList;

import android.content.Context;

import com.normenia.global.MyFunctions;
import com.normenia.student.students_new.library.LibraryBooksActivity;

public class BookListRequest {
    private String login_id;
    private int start_count;
    private int end_count;
    private String auth_token;
    private String issue_date;
    private String title;
    private String author;
    private String search_type;
    private String return_date;

    private String status;
    private String language_id;
    private String genre_id;
    private String letter;


    /**
     * Title and author search filtered by genre and language; the int ids become decimal strings,
     * so 5 is sent as "5".
     */
    public BookListRequest(Context context, int start_count, int end_count, String title, String author, int genreId, int languageId) {
        this.login_id = MyFunctions.getSharedPrefs(context, "login_id", "");
        this.start_count = start_count;
        this.end_count = end_count;
        this.title = title;
        this.author = author;
        this.genre_id = genreId+"";
        this.language_id = languageId+"";
        this.auth_token = MyFunctions.md5("SHARED_KEY_PLACEHOLDER" + login_id);
    }

    /**
     * Search by type and letter; title, author and date fields stay null.
     */
    public BookListRequest(Context context, int start_count, int end_count, String search_type,
                           String letter) {
        this.login_id = MyFunctions.getSharedPrefs(context, "login_id", "");
        this.start_count = start_count;
        this.end_count = end_count;
        this.search_type = search_type;
        this.letter = letter;
        this.auth_token = MyFunctions.md5("SHARED_KEY_PLACEHOLDER" + login_id);
    }

    /**
     * Only identity and token; start_count and end_count stay 0.
     */
    public BookListRequest(Context context) {
        this.login_id = MyFunctions.getSharedPrefs(context, "login_id", "");
        this.auth_token = MyFunctions.md5("SHARED_KEY_PLACEHOLDER" + login_id);
    }

    public BookListRequest(Context context, int start_count, int end_count) {
        this.login_id = MyFunctions.getSharedPrefs(context, "login_id", "");
        this.start_count = start_count;
        this.end_count = end_count;
        this.auth_token = MyFunctions.md5("SHARED_KEY_PLACEHOLDER" + login_id);
    }

    /**
     * Filters by status and issue date within the given count range.
     */
    public BookListRequest(int start_count, int end_count, String status,
                           String issue_date, Context context) {
        this.login_id = MyFunctions.getSharedPrefs(context, "login_id", "");
        this.start_count = start_count;
        this.issue_date = issue_date;
        this.status = status;
        this.end_count = end_count;
        this.auth_token = MyFunctions.md5("SHARED_KEY_PLACEHOLDER" + login_id);
    }

    /**
     * Issue date only; it takes the same types as the return-date constructor below, and only the
     * position of the String tells them apart.
     */
    public BookListRequest(Context context, int start_count, int end_count, String issue_date) {
        this.login_id = MyFunctions.getSharedPrefs(context, "login_id", "");
        this.start_count = start_count;
        this.end_count = end_count;
        this.issue_date = issue_date;
        this.auth_token = MyFunctions.md5("SHARED_KEY_PLACEHOLDER" + login_id);
    }

    /**
     * Return date only; a leading String selects this form rather than the issue-date one above.
     */
    public BookListRequest(String return_date, Context context, int start_count, int end_count) {
        this.login_id = MyFunctions.getSharedPrefs(context, "login_id", "");
        this.start_count = start_count;
        this.end_count = end_count;
        this.return_date = return_date;
        this.auth_token = MyFunctions.md5("SHARED_KEY_PLACEHOLDER" + login_id);
    }

    /**
     * Sets nothing: login_id and auth_token stay null, the counts stay 0, and the activity
     * argument is not read.
     */
    public BookListRequest(LibraryBooksActivity activity) {
    }


}
