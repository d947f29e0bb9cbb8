package com.normenia.api;

import com.normenia.student.students_new.library.SearchBook.SearchISBNResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Retrofit endpoint of the book lookup service that fills a book's details from its ISBN
 * (returned by MyFunctions.getIsbnApi(Context)); q is "ISBN:<number>".
 */
public interface IsbnApiInterface {
	@GET("getIsbnDetail.php")
	Call<SearchISBNResponse> getIsbnDetail(@Query("q") String q);
}
