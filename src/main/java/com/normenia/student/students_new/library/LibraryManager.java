/*
 * Wraps the library's server calls. Each public method builds a Retrofit call through MyFunctions,
 * enqueues it, and reports a usable result to the listener passed in. That is LibraryActions for
 * most methods and AddbookActions for addBook. Methods that take a ProgressBar hide it, with a
 * toast, when a call fails. Results arrive asynchronously, so callers must wait for the listener
 * rather than read anything after the method returns. The Context from the constructor is used to
 * build the API and requests, to read preferences and to show toasts.
 */
package com.normenia.student.students_new.library;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.normenia.api.response.GroupListResponse;
import com.normenia.global.MyFunctions;
import com.normenia.student.students_new.library.AddBook.AddBookActivity;
import com.normenia.student.students_new.library.AddBook.AddBookRequest;
import com.normenia.student.students_new.library.AddBook.AddBookResponse;
import com.normenia.student.students_new.library.BookList.BookDetailRequest;
import com.normenia.student.students_new.library.BookList.BookDetailResponse;
import com.normenia.student.students_new.library.SearchBook.SearchISBNResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LibraryManager {
    Context context;
    /**
     * Each Call field holds only the latest request of its kind. An earlier call that is still in
     * flight is no longer referenced here, but it keeps running and still invokes its own
     * callback.
     */
    Call<GetBookGroupResponse> getBookGroupResponseCall;
    Call<BookDetailResponse> bookDetailResponseCall;
    Call<AddBookResponse> addBookRequestCall;
    Call<SearchISBNResponse> searchISBNResponseCall;
    Call<GenerListResponse> generListResponseCall;
    Call<LanguageListResponse> languageListResponseCall;
    Call<RackListResponse> rackListResponseCall;
    Call<ShelfListResponse> shelfListResponseCall;
    Call<GroupListResponse> groupListResponseCall;
    Call<AgeListResponse> ageListResponseCall;


    public LibraryManager(Context context) {
        this.context = context;
    }

    /**
     * Looks up a book group from the context and an accession number. The server's message is
     * toasted for every 2xx reply, whether or not it reports success. Only a successful body
     * reaches onBookGroupIdFetched, and on that path the progress bar is left visible for the
     * listener to deal with.
     */
    public void getBookGroupId(String accno, final LibraryActions libraryActions, final ProgressBar popupProgress) {
        getBookGroupResponseCall = MyFunctions.getApi(context).getBookGroupId(new GetBookGroupRequest(context, accno));
        getBookGroupResponseCall.enqueue(new Callback<GetBookGroupResponse>() {
            @Override
            public void onResponse(Call<GetBookGroupResponse> call, Response<GetBookGroupResponse> response) {
                // Only 2xx replies are examined here. Other status codes reach neither the
                // listener nor the progress bar.
                if (response.isSuccessful()) {
                    MyFunctions.toastShort(context, response.body().getMessage());
                    if (response.body().isSuccess()) {
                        libraryActions.onBookGroupIdFetched(response.body());
                    } else {
                        popupProgress.setVisibility(View.GONE);
                    }
                }
            }

            // On a network error the progress bar is hidden and the error is toasted.
            @Override
            public void onFailure(Call<GetBookGroupResponse> call, Throwable t) {
                popupProgress.setVisibility(View.GONE);
                Toast.makeText(context, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Performs the same lookup as getBookGroupId through a different endpoint. The request carries
     * the id stored under "login_id" in shared preferences instead of the context. Unlike
     * getBookGroupId, nothing is toasted when the body reports success.
     */
    public void getBookGroupIdByAccessionNo(String accno, final LibraryActions libraryActions, final ProgressBar popupProgress) {
        String librarian_id = MyFunctions.getSharedPrefs(context, "login_id", "");
        Log.d("getBookGroupIdBy", librarian_id);
        // This call shares getBookGroupResponseCall with getBookGroupId, so it replaces whichever
        // call that method stored last.
        getBookGroupResponseCall = MyFunctions.getApi(context).getBookGroupIdByAccessionNo(new GetBookGroupRequest(librarian_id, accno));
        getBookGroupResponseCall.enqueue(new Callback<GetBookGroupResponse>() {
            @Override
            public void onResponse(Call<GetBookGroupResponse> call, Response<GetBookGroupResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body().isSuccess()) {
                        libraryActions.onBookGroupIdFetched(response.body());
                    } else {
                        // The spinner is hidden on a failed reply. The message is shown only
                        // when the server sends one.
                        popupProgress.setVisibility(View.GONE);
                        if (response.body().getMessage() != null) {
                            Toast.makeText(context, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<GetBookGroupResponse> call, Throwable t) {
                // Logs the throwable's toString, which includes the exception class as well as its
                // message.
                Log.d("onFailure", "" + t);
                popupProgress.setVisibility(View.GONE);
                Toast.makeText(context, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Fetches details for one book group id. Only a 2xx reply whose body reports success reaches
     * onBookDetailFetched. A network failure produces no callback and no toast.
     */
    public void getBookDetail(int bookgroupid, final LibraryActions libraryActions) {
        bookDetailResponseCall = MyFunctions.getApi(context).getBookDetail(new BookDetailRequest(context, bookgroupid));
        bookDetailResponseCall.enqueue(new Callback<BookDetailResponse>() {
            @Override
            public void onResponse(Call<BookDetailResponse> call, Response<BookDetailResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body().isSuccess()) {
                        libraryActions.onBookDetailFetched(response.body());
                    }
                }
            }

            @Override
            public void onFailure(Call<BookDetailResponse> call, Throwable t) {

            }
        });
    }

    /**
     * The progress bar is shown here and hidden once a result or a network error arrives.
     */
    public void addBook(AddBookRequest addbook, final ProgressBar progressBar, final AddBookActivity.AddbookActions addbookActions) {
        progressBar.setVisibility(View.VISIBLE);
        addBookRequestCall = MyFunctions.getApi(context).addBook(addbook);
        addBookRequestCall.enqueue(new Callback<AddBookResponse>() {
            @Override
            public void onResponse(Call<AddBookResponse> call, Response<AddBookResponse> response) {
                if (response.isSuccessful()) {
                    // For every 2xx reply, the bar is hidden and the server's message is toasted.
                    // onBookAdded runs only when the body reports success, so on a rejected book
                    // the caller sees only the toast.
                    progressBar.setVisibility(View.GONE);
                    MyFunctions.toastShort(context, response.body().getMessage());
                    if (response.body().isSuccess()) {
                        addbookActions.onBookAdded();
                    }
                }
            }

            @Override
            public void onFailure(Call<AddBookResponse> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                Toast.makeText(context, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Looks up a book by ISBN through MyFunctions.getIsbnApi instead of the getApi used by the
     * other methods. Any 2xx body goes to onIsbnDetailFetched without further checks. On that path
     * the progress bar stays visible for the listener to handle.
     */
    public void getIsbnBookDetail(String isbn, final LibraryActions libraryActions, final ProgressBar progressBar) {
        searchISBNResponseCall = MyFunctions.getIsbnApi(context).getIsbnDetail(isbn);
        searchISBNResponseCall.enqueue(new Callback<SearchISBNResponse>() {
            @Override
            public void onResponse(Call<SearchISBNResponse> call, Response<SearchISBNResponse> response) {
                if (response.isSuccessful()) {
                    libraryActions.onIsbnDetailFetched(response.body());
                } else {
                    progressBar.setVisibility(View.GONE);
                    // response.message() is the HTTP reason phrase from the status line, not a
                    // message from the response body.
                    Toast.makeText(context, "" + response.message(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<SearchISBNResponse> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                Toast.makeText(context, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * This method and the list fetches after it follow one pattern. Any 2xx body is passed to the
     * matching LibraryActions method without checking a success flag. Network failures are dropped
     * without a callback, so the listener is never told about an error.
     */
    public void getGenerList(final LibraryActions libraryActions) {
        generListResponseCall = MyFunctions.getApi(context).getGenerList();
        generListResponseCall.enqueue(new Callback<GenerListResponse>() {
            @Override
            public void onResponse(Call<GenerListResponse> call, Response<GenerListResponse> response) {
                if (response.isSuccessful()) {
                    libraryActions.onGenerListFetched(response.body());
                }
            }

            @Override
            public void onFailure(Call<GenerListResponse> call, Throwable t) {

            }
        });
    }

    /**
     * None of the list fetches take arguments except the shelf fetch. Each keeps its own Call
     * field, so they can all be started together without replacing one another.
     */
    public void getLanguageList(final LibraryActions libraryActions) {
        languageListResponseCall = MyFunctions.getApi(context).getLanguageList();
        languageListResponseCall.enqueue(new Callback<LanguageListResponse>() {
            @Override
            public void onResponse(Call<LanguageListResponse> call, Response<LanguageListResponse> response) {
                if (response.isSuccessful()) {
                    libraryActions.onLanguageListFetched(response.body());
                }
            }

            @Override
            public void onFailure(Call<LanguageListResponse> call, Throwable t) {

            }
        });
    }

    /**
     * Fetches the rack list and delivers it to onRackListFetched. Unlike getShelfList, it takes no
     * id.
     */
    public void getRackList(final LibraryActions libraryActions) {
        rackListResponseCall = MyFunctions.getApi(context).getRackList();
        rackListResponseCall.enqueue(new Callback<RackListResponse>() {
            @Override
            public void onResponse(Call<RackListResponse> call, Response<RackListResponse> response) {
                if (response.isSuccessful()) {
                    libraryActions.onRackListFetched(response.body());
                }
            }

            @Override
            public void onFailure(Call<RackListResponse> call, Throwable t) {

            }
        });
    }

    /**
     * The rack id goes straight to getSchelfList. Asking for a second rack replaces the stored
     * call, but the first reply still arrives, so replies for two racks can reach
     * onshelfListFetched in either order.
     */
    public void getShelfList(int rackid, final LibraryActions libraryActions) {
        shelfListResponseCall = MyFunctions.getApi(context).getSchelfList(rackid);
        shelfListResponseCall.enqueue(new Callback<ShelfListResponse>() {
            @Override
            public void onResponse(Call<ShelfListResponse> call, Response<ShelfListResponse> response) {
                if (response.isSuccessful()) {
                    libraryActions.onshelfListFetched(response.body());
                }
            }

            @Override
            public void onFailure(Call<ShelfListResponse> call, Throwable t) {

            }
        });
    }

    /**
     * GroupListResponse comes from the shared api.response package rather than this library
     * package, and it is passed to onGroupListFetched.
     */
    public void getGroupList(final LibraryActions libraryActions) {
        groupListResponseCall = MyFunctions.getApi(context).getGroupList();
        groupListResponseCall.enqueue(new Callback<GroupListResponse>() {
            @Override
            public void onResponse(Call<GroupListResponse> call, Response<GroupListResponse> response) {
                if (response.isSuccessful()) {
                    libraryActions.onGroupListFetched(response.body());
                }
            }

            @Override
            public void onFailure(Call<GroupListResponse> call, Throwable t) {

            }
        });
    }

    /**
     * Follows the same pattern, delivering the AgeListResponse body to onAgeListFetched.
     */
    public void getAgeList(final LibraryActions libraryActions) {
        ageListResponseCall = MyFunctions.getApi(context).getAgeList();
        ageListResponseCall.enqueue(new Callback<AgeListResponse>() {
            @Override
            public void onResponse(Call<AgeListResponse> call, Response<AgeListResponse> response) {
                if (response.isSuccessful()) {
                    libraryActions.onAgeListFetched(response.body());
                }
            }

            @Override
            public void onFailure(Call<AgeListResponse> call, Throwable t) {

            }
        });
    }


}
