/*
 * Shows a paged list of library books in a RecyclerView, loading ten at a time from the book-list
 * API. onCreate reads the intent's "from" extra to choose plain, browse (filter icon shown) or
 * search mode, attaches the adapter to the shared parametersBeanArrayList, and starts the first
 * load. getBooks builds the request from the startCount/endCount window and the active search or
 * letter filter, and its callback appends results to the list the adapter reads. The scroll
 * listener moves the window forward when the last row is fully visible, and onLetterSelected
 * resets the list and window before loading again.
 */
package com.normenia.student.students_new.library;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.normenia.student.students_new.library.BookList.BookListRequest;
import com.normenia.student.students_new.library.BookList.BookListResponse;
import com.normenia.student.students_new.library.Filter.FilterBottomFragment;
import com.normenia.student.students_new.library.Filter.LibraryActions;
import com.garladex.futuristicschools.R;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LibraryBooksActivity extends BaseActivity implements LibraryActions {
    @BindView(R.id.ivNavImage)
    ImageView ivNavImage;
    @BindView(R.id.ivFutIcon)
    ImageView ivFutIcon;
    @BindView(R.id.rlTopBar)
    RelativeLayout rlTopBar;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.books_rv)
    RecyclerView booksRv;
    LibraryBooksAdapter libraryBooksAdapter;
    /**
     * The adapter holds this same list by reference, so new rows appear by appending here and
     * calling notifyDataSetChanged; onLetterSelected replaces the list and the adapter together.
     */
    ArrayList<BookListResponse.ParametersBean> parametersBeanArrayList = new ArrayList<>();
    Call<BookListResponse> bookListResponseCall;
    ProgressDialog progressDialog;

    /**
     * The request window sent to BookListRequest: the first load asks for 0 to 10, and the scroll
     * listener derives later windows from the list size.
     */
    int startCount = 0, endCount = 10;
    /**
     * Set after a page is requested and cleared in both callbacks, so the scroll listener does not
     * start another request while one is pending.
     */
    boolean isLoading = false;

    @BindView(R.id.progressbar)
    ProgressBar progressbar;
    @BindView(R.id.txt_displaying)
    TextView txt_displaying;
    @BindView(R.id.lay_no_data)
    TextView lay_no_data;

    /**
     * Stays empty unless the intent carries a "from" extra; getBooks compares it with "search", so
     * it must never be null.
     */
    String from = "";

    String search_book_title;
    String search_book_author;
    /**
     * Read from the intent only in search mode; a missing id comes back as 0.
     */
    int search_genre_id, search_language_id;
    /**
     * Once onLetterSelected sets this, it stays true, so every later page also uses the letter
     * filter.
     */
    boolean isLetterSearch = false;

    String searchType;
    String SelectedLetter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.library_books_activity);
        ButterKnife.bind(this);

        progressbar.setVisibility(View.GONE);
        ivFutIcon.setVisibility(View.GONE);

        // A single dialog instance is reused for every page load, and onDestroy dismisses it if it
        // is still showing.
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Loading more books..");


        if (getIntent().getStringExtra("from") != null) {
            from = getIntent().getStringExtra("from");

            if (from.equals("browse"))
                ivFutIcon.setVisibility(View.VISIBLE);

            if (from.equals("search")) {

                search_book_title = getIntent().getStringExtra("title");
                search_book_author = getIntent().getStringExtra("author");
                search_genre_id = getIntent().getIntExtra("genre_id", 0);
                search_language_id = getIntent().getIntExtra("language_id", 0);

            }


        }

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        booksRv.setLayoutManager(mLayoutManager);
        // The adapter must be attached before getBooks runs, so the first page's
        // notifyDataSetChanged reaches it.
        libraryBooksAdapter = new LibraryBooksAdapter(this, parametersBeanArrayList);
        booksRv.setAdapter(libraryBooksAdapter);
        initScrollListener();
        getBooks();
    }

    @OnClick(R.id.ivNavImage)
    public void back() {
        onBackPressed();
    }

    @OnClick(R.id.ivFutIcon)
    public void filter() {
        // Opens the filter sheet; onLetterSelected, below, is the LibraryActions callback that
        // applies a letter filter.
        FilterBottomFragment filterBottomFragment = new FilterBottomFragment();
        filterBottomFragment.show(getSupportFragmentManager(), "filter");

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Cancelling the pending call makes onFailure return early, so the callback does not touch
        // the dialog or the counters after the activity is gone.
        if (bookListResponseCall != null)
            bookListResponseCall.cancel();
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
    }

    public void getBooks() {
        progressDialog.show();

        // Search mode sends the title, author, genre and language criteria along with the window;
        // otherwise the request carries only the window.
        if (from.equals("search"))
            bookListResponseCall = MyFunctions.getApi(this).getLibraryBookList(new BookListRequest(this, startCount, endCount, search_book_title, search_book_author, search_genre_id, search_language_id));
        else
            bookListResponseCall = MyFunctions.getApi(this).getLibraryBookList(new BookListRequest(this, startCount, endCount));

        // A letter filter replaces whichever call was built above, and an empty letter falls back
        // to the unfiltered request; SelectedLetter is set only by onLetterSelected, which also
        // sets isLetterSearch.
        if (isLetterSearch) {
            if (SelectedLetter.length() > 0) {
                bookListResponseCall = MyFunctions.getApi(this).getLibraryBookList(new BookListRequest(this, startCount, endCount, searchType, SelectedLetter));
            } else {
                bookListResponseCall = MyFunctions.getApi(this).getLibraryBookList(new BookListRequest(this, startCount, endCount));
            }

        }


        bookListResponseCall.enqueue(new Callback<BookListResponse>() {
            @Override
            public void onResponse(Call<BookListResponse> call, Response<BookListResponse> response) {

                progressDialog.dismiss();
                isLoading = false;

                // A failed page restores the previous window so scrolling can request it again.
                if (!response.isSuccessful()) {
                    Log.e("LibraryBooksActivity", "Book list request failed: " + response.code());
                    // For example, if the page 10 to 20 fails, endCount drops back to 10; the next
                    // bottom scroll sets startCount to 10 and endCount to the list size 10 plus
                    // 10, which is 20, so the difference is 10 and the same page is requested
                    // again.
                    endCount = startCount;
                }

                if (response.isSuccessful()) {

                    // Rows are appended only when the HTTP status succeeds, the body's own success
                    // flag is set and a parameter list is present.
                    if (response.body().isSuccess()) {

                        if (response.body().getParameters() != null) {

                            parametersBeanArrayList.addAll(response.body().getParameters());
                            libraryBooksAdapter.notifyDataSetChanged();

                            // isLoading is cleared when any response or failure arrives.

                            txt_displaying.setText("");

                        }

                    }


                    // The empty-state label follows the whole accumulated list, not just this
                    // page, and it is updated only on a successful HTTP response.
                    if (parametersBeanArrayList.size() == 0) {
                        lay_no_data.setVisibility(View.VISIBLE);
                    } else {
                        lay_no_data.setVisibility(View.GONE);
                    }


                }


            }

            @Override
            public void onFailure(Call<BookListResponse> call, Throwable t) {
                // Cancelled calls come from onDestroy or from a new letter selection; returning
                // here leaves the newer request's dialog and counters untouched.
                if (call.isCanceled())
                    return;
                progressDialog.dismiss();
                isLoading = false;
                Log.e("LibraryBooksActivity", "Book list request failed", t);
                endCount = startCount;
            }
        });


    }

    private void initScrollListener() {
        booksRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

                if (!isLoading) {
                    Log.d("ggggggggg", linearLayoutManager.findLastCompletelyVisibleItemPosition() + "  " + parametersBeanArrayList.size());
                    // This runs only at the end of the list, when the last fully visible position
                    // equals the last index of the current list.
                    if (linearLayoutManager != null && linearLayoutManager.findLastCompletelyVisibleItemPosition() == parametersBeanArrayList.size() - 1) {
                        //bottom of list!
                        startCount = endCount;
                        // For example, if the first page filled the list with 10 rows, startCount
                        // becomes 10 and endCount 20, a difference of 10, so the next page loads.
                        // If it held 7 rows, endCount becomes 17, the difference is 7, and no
                        // request is made. The counters change even when no request follows.
                        endCount = parametersBeanArrayList.size() + 10;

                        // only load the next page when the previous one came back full
                        if ((endCount - startCount) == 10) {
                            getBooks();
                            // Blocks further scroll-triggered loads until one of the callbacks
                            // clears the flag.
                            isLoading = true;
                        }

                    }
                }


            }
        });
    }

    @Override
    public void onLetterSelected(String searchType, String letter) {
        // Cancelling first stops a pending page from the earlier filter from being appended to the
        // new list.
        if (bookListResponseCall != null)
            bookListResponseCall.cancel();
        // A fresh list and adapter discard the earlier rows, and the scroll listener reads this
        // field, so it sees the new list too. The no-data label stays visible until a successful
        // response with rows hides it.
        parametersBeanArrayList = new ArrayList<>();
        libraryBooksAdapter = new LibraryBooksAdapter(this, parametersBeanArrayList);
        booksRv.setAdapter(libraryBooksAdapter);
        lay_no_data.setVisibility(View.VISIBLE);

        isLetterSearch = true;

        // The window restarts at 0 to 10, so the letter results begin from the first page.
        startCount = 0;
        endCount = 10;

        this.searchType = searchType;
        this.SelectedLetter = letter;

        getBooks();


    }
}
