package com.normenia.api;

import com.normenia.data.CompetitionsResponse;
import com.normenia.data.GetAcademicYearResponse;
import com.normenia.data.MessagesByCategoryResponse;
import com.normenia.data.MessagesCategoryListResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit endpoints relative to the configured base URL; the arguments go in the query string
 * even on POST.
 */
public interface ApiInterface {
	@POST("getAllAcademicYears.php")
	Call<GetAcademicYearResponse> getAcademicYear();

	@POST("getStudentSportsAndCompetitions.php")
	Call<CompetitionsResponse> getCompetitions(@Query("academic_id") String academic_id,
											   @Query("student_id") String student_id);

	@POST("getStudentMessagesByCategory.php")
	Call<MessagesByCategoryResponse> getMessagesByCatetory(@Query("academic_id") String academic_id,
														   @Query("student_id") String student_id,
														   @Query("message_category_name") String message_category_name);

	@GET("getAllMessageCategory.php")
	Call<MessagesCategoryListResponse> getMessageCategoryList();
}
