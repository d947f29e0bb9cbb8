/*
 * Declares each smart-class call as a POST whose body is a request object, and returns a Retrofit
 * Call for the caller to run with execute or enqueue. A Call runs only once, so a retry needs
 * clone(). The paths have no leading slash, so Retrofit appends them to the path of the base URL
 * rather than replacing it. Several calls share request or response types, so a field added to one
 * of those types changes every call that uses it.
 */
package com.normenia.api;

import com.normenia.api.request.BadgesRequest;
import com.normenia.api.request.CheckQrCodeValidity_smart_class_Request;
import com.normenia.api.request.EarnedRequest;
import com.normenia.api.request.IStudyNotesRequest;
import com.normenia.api.request.IStudyRequest;
import com.normenia.api.request.IstudyQrcodeLogRequest;
import com.normenia.api.request.PointsToRememberRequest;
import com.normenia.api.request.PresentationRequest;
import com.normenia.api.request.RankRequest;
import com.normenia.api.request.ScannedQrCodeForSmartClassRequest;
import com.normenia.api.request.SmartSubjectsRequest;
import com.normenia.api.request.ViewScoresRequest;
import com.normenia.api.response.AllChapterTutorialResponse;
import com.normenia.api.response.BadgesResponse;
import com.normenia.api.response.CheckQrCodeValidity_smart_class_Response;
import com.normenia.api.response.EarnedResponse;
import com.normenia.api.response.IStudyResponse;
import com.normenia.api.response.IStudyYoutubeResponse;
import com.normenia.api.response.IstudyQrcodeLogResponse;
import com.normenia.api.response.PointsToRememberResponse;
import com.normenia.api.response.PresentationResponse;
import com.normenia.api.response.RankResponse;
import com.normenia.api.response.ScannedQrCodeForSmartClassResponse;
import com.normenia.api.response.SmartSubjectsResponse;
import com.normenia.api.response.ViewScoresResponse;
import com.normenia.student.students_new.Request.ChapterTetQuestionRequest;
import com.normenia.student.students_new.Request.SubmitChapterTestRequest;
import com.normenia.student.students_new.Response.ChapterQuestionsResponse;
import com.normenia.student.students_new.Response.ChapterTestResponse;
import com.normenia.student.students_new.Response.ChapterTestResultResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit endpoints of the smart-class (iStudy) service, relative to its own base URL
 * (returned by MyFunctions.getSmartClassApi(Context)); request objects go as the JSON body.
 */
public interface SmartClassApiInterface {
	/**
	 * Checks a scanned smart-class code before it is used. This call and ScannedQrCode and
	 * QrUserLog each take their own request type.
	 */
	@POST("checkValiditySmartClass.php")
	Call<CheckQrCodeValidity_smart_class_Response> checkValiditySmartClass(@Body CheckQrCodeValidity_smart_class_Request body);

	/**
	 * IStudyNotesRequest is also the body of getChapterTest and getIStudyYoutubeVideos, so
	 * changing it affects all three.
	 */
	@POST("getAllChapterTutorial.php")
	Call<AllChapterTutorialResponse> getAllChapterTutorial(@Body IStudyNotesRequest body);

	@POST("getBadges.php")
	Call<BadgesResponse> getBadges(@Body BadgesRequest body);

	/**
	 * ChapterTetQuestionRequest is shared with getTestResult.
	 */
	@POST("getChapterQuestions.php")
	Call<ChapterQuestionsResponse> getChapterQuestions(@Body ChapterTetQuestionRequest body);

	/**
	 * Takes the same body as getAllChapterTutorial but answers with ChapterTestResponse.
	 */
	@POST("getChapterTest.php")
	Call<ChapterTestResponse> getChapterTest(@Body IStudyNotesRequest body);

	@POST("getEarned.php")
	Call<EarnedResponse> getEarned(@Body EarnedRequest body);

	@POST("getIStudyListDetails.php")
	Call<IStudyResponse> getIStudyListDetails(@Body IStudyRequest body);

	/**
	 * The third call built on IStudyNotesRequest.
	 */
	@POST("getIStudyYoutubeVideos.php")
	Call<IStudyYoutubeResponse> getIStudyYoutubeVideos(@Body IStudyNotesRequest body);

	@POST("getPointsToRemember.php")
	Call<PointsToRememberResponse> getPointsToRemember(@Body PointsToRememberRequest body);

	@POST("getPresentations.php")
	Call<PresentationResponse> getPresentations(@Body PresentationRequest body);

	@POST("getRank.php")
	Call<RankResponse> getRank(@Body RankRequest body);

	@POST("getScoreDetails.php")
	Call<ViewScoresResponse> getScoreDetails(@Body ViewScoresRequest body);

	@POST("getSubjectsOnly.php")
	Call<SmartSubjectsResponse> getSubjectsOnly(@Body SmartSubjectsRequest body);

	/**
	 * Takes the same request as getChapterQuestions but parses the answer as
	 * ChapterTestResultResponse.
	 */
	@POST("getTestResult.php")
	Call<ChapterTestResultResponse> getTestResult(@Body ChapterTetQuestionRequest body);

	/**
	 * The path begins with an uppercase letter, unlike most paths here, and is sent exactly as
	 * written.
	 */
	@POST("QrUserLog.php")
	Call<IstudyQrcodeLogResponse> QrUserLog(@Body IstudyQrcodeLogRequest body);

	@POST("ScannedQrCode.php")
	Call<ScannedQrCodeForSmartClassResponse> ScannedQrCode(@Body ScannedQrCodeForSmartClassRequest body);

	/**
	 * Its reply is parsed as ChapterQuestionsResponse, the same type getChapterQuestions returns,
	 * not a separate result type.
	 */
	@POST("submitChapterTest.php")
	Call<ChapterQuestionsResponse> submitChapterTest(@Body SubmitChapterTestRequest body);
}
