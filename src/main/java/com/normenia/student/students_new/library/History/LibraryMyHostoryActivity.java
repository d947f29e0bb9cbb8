/*
 * Loads the user's library borrowing history page by page and shows it in a list. Each call to
 * getBooks() sends the current startCount/endCount window, appends any returned entries to the
 * list shared with the adapter, and toggles the spinner and the no-data label. A scroll listener
 * asks for the next page once the last row is fully visible. isLoading stops duplicate requests
 * while one is in flight. restorePaging() rewinds the window after a failed request so the same
 * page is requested again on the next scroll.
 */
package com.normenia.student.students_new.library.History;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.garladex.futuristicschools.R;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LibraryMyHostoryActivity extends BaseActivity {


    @BindView(R.id.books_rv)
    RecyclerView recyclerView;
    @BindView(R.id.progressbar)
    ProgressBar progressbar;
    @BindView(R.id.lay_no_data)
    TextView lay_no_data;
    LibraryMyHistoryAdapter libraryMyHistoryAdapter;
    Call<LibraryHistoryResponse> libraryHistoryResponseCall;
    /**
     * The first request covers items 0 to 10; the scroll listener moves this window forward from
     * then on.
     */
    int startCount = 0;
    int endCount = 10;
    /**
     * Set true just after a page request is queued and reset when a response arrives, so scrolling
     * while a page is in flight queues no second request.
     */
    boolean isLoading = false;
    ArrayList<LibraryHistoryResponse.ParametersBean> parametersBeanArrayList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_library_my_hostory);
        ButterKnife.bind(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(LibraryMyHostoryActivity.this));
        libraryMyHistoryAdapter = new LibraryMyHistoryAdapter(LibraryMyHostoryActivity.this,parametersBeanArrayList);
        recyclerView.setAdapter(libraryMyHistoryAdapter);
        initScrollListener();

        getBooks();
    }

    @OnClick(R.id.ivNavImage) public void back(){
        onBackPressed();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the pending call makes onFailure run with isCanceled() true, so the window is
        // left as it is for a screen that is going away.
        if(libraryHistoryResponseCall!=null)libraryHistoryResponseCall.cancel();
    }

    public void getBooks() {
        progressbar.setVisibility(View.VISIBLE);
        libraryHistoryResponseCall = MyFunctions.getApi(LibraryMyHostoryActivity.this).getLibraryHistory(new LibraryHistoryRequest(LibraryMyHostoryActivity.this, startCount, endCount));
        libraryHistoryResponseCall.enqueue(new Callback<LibraryHistoryResponse>() {
            @Override
            public void onResponse(Call<LibraryHistoryResponse> call, Response<LibraryHistoryResponse> response) {
                progressbar.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    // Only a successful body with non-null parameters is appended; other bodies
                    // leave both the list and isLoading unchanged.
                    if (response.body().isSuccess() && response.body().getParameters() != null) {
                            parametersBeanArrayList.addAll(response.body().getParameters());
                            libraryMyHistoryAdapter.notifyDataSetChanged();
                            isLoading = false;
                    }
                    // The no-data label depends on the whole accumulated list, not this page, so
                    // an empty later page keeps earlier rows visible.
                    if (parametersBeanArrayList.size() == 0) {
                        lay_no_data.setVisibility(View.VISIBLE);
                    } else {
                        lay_no_data.setVisibility(View.GONE);
                    }
                } else {
                    restorePaging();
                }
            }


            @Override
            public void onFailure(Call<LibraryHistoryResponse> call, Throwable t) {
                progressbar.setVisibility(View.GONE);
                // A cancelled call, which onDestroy causes, skips the rewind; any other failure
                // restores paging so the page is retried.
                if (!call.isCanceled()) restorePaging();
            }
        });
    }

    /**
     * Setting endCount back to startCount makes the next scroll compute the same window again. For
     * example, after a failed request for 10 to 20 with 10 rows loaded, this sets end to 10; the
     * next scroll gives start 10 and end 10+10 = 20, so the request is sent again.
     */
    private void restorePaging() {
        endCount = startCount;
        isLoading = false;
    }

    private void initScrollListener() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Load the next page of 10 once the last item is fully visible
                if (!isLoading) {
                    // The check runs on every scroll event, so the window is advanced only while
                    // no request is pending.
                    if (linearLayoutManager != null && linearLayoutManager.findLastCompletelyVisibleItemPosition() == parametersBeanArrayList.size() - 1) {
                        startCount = endCount;
                        // The new end is based on the rows actually loaded, not on the old end.
                        endCount = parametersBeanArrayList.size() + 10;
                        // A full page is assumed only when the last request filled its window. For
                        // example, if the first page returns 7 rows, start becomes 10 and end
                        // becomes 17, a gap of 7, so no further request is made.
                        if (endCount - startCount == 10) {
                            getBooks();
                            // Flagging after getBooks() is fine because enqueue returns at once
                            // and the callback runs later on the main thread.
                            isLoading = true;
                        }
                    }
                }
            }
        });
    }

}
