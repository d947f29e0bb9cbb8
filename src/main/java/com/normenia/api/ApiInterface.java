/*
 * Declares the app's server endpoints as a Retrofit service interface. Each method maps a PHP
 * script path, resolved against the base URL the Retrofit instance is built with, to a Call. The
 * JSON response is converted into the named response class. Nothing is sent until a caller runs
 * execute or enqueue on the returned Call, and a Call can be run only once; clone it to repeat a
 * request. Arguments reach the server in three ways: @Body objects serialized by the converter,
 * @Query values appended to the URL even on POST, and form fields from @Field or @FieldMap on
 * @FormUrlEncoded methods.
 */
package com.normenia.api;

import com.normenia.data.CompetitionsResponse;
import com.normenia.data.GetAcademicYearResponse;
import com.normenia.data.MessagesByCategoryResponse;
import com.normenia.data.MessagesCategoryListResponse;
import com.normenia.ApiRequest.ArticleRequest;
import com.normenia.api.request.AddEntryRequest;
import com.normenia.api.request.AddExtraParticipantRequest;
import com.normenia.api.request.AddLogRequest;
import com.normenia.api.request.AddStudentStatusRequest;
import com.normenia.api.request.AddVistorRequest;
import com.normenia.api.request.AddZoomAttendanceRequest;
import com.normenia.api.request.AdissionClasswiseDataRequest;
import com.normenia.api.request.AdminBusDetailRequest;
import com.normenia.api.request.AdminClassTestReportRequest;
import com.normenia.api.request.AdminClassWiseDataRequest;
import com.normenia.api.request.AdminProfileRequest;
import com.normenia.api.request.AllPaymentScheduleRequest;
import com.normenia.api.request.AllPostRequest;
import com.normenia.api.request.AllowRetryTestRequest;
import com.normenia.api.request.AppVersionRequest;
import com.normenia.api.request.AryanSchoolGenerateTokenRequest;
import com.normenia.api.request.AttendanceHomeWorkRequest;
import com.normenia.api.request.AttendeesRequest;
import com.normenia.api.request.ChatSeenInfoRequest;
import com.normenia.api.request.ChatUserListRequest;
import com.normenia.api.request.ClassSectionTimeTableRequest;
import com.normenia.api.request.ClassTaskActiveStatusRequest;
import com.normenia.api.request.ClassTestSectionRequest;
import com.normenia.api.request.ClassWiseAdmissionStatusRequest;
import com.normenia.api.request.ConsolidateReportRequest;
import com.normenia.api.request.CounterListRequest;
import com.normenia.api.request.CreateGroupRequest;
import com.normenia.api.request.DateHomeworkRequest;
import com.normenia.api.request.DeleteChatRequest;
import com.normenia.api.request.EvaluateSubmissionRequest;
import com.normenia.api.request.FeeDetailsByScheduleAndClassRequest;
import com.normenia.api.request.FeesDetailScheduleRequest;
import com.normenia.api.request.FilteredInboxMessageRequest;
import com.normenia.api.request.ForgotPasswordReq;
import com.normenia.api.request.GetAbsenteesRequest;
import com.normenia.api.request.GetAssignmentDetailsRequest;
import com.normenia.api.request.GetChatDetailsRequest;
import com.normenia.api.request.GetClassTaskRequest;
import com.normenia.api.request.GetEditedImageRequest;
import com.normenia.api.request.GetEntryVisitorListRequest;
import com.normenia.api.request.GetMcqStudentListRequest;
import com.normenia.api.request.GetModulesRequest;
import com.normenia.api.request.GetOnlineTestResultRequest;
import com.normenia.api.request.GetOnlineVideosRequestSub;
import com.normenia.api.request.GetOptionWiseStudentListRequest;
import com.normenia.api.request.GetQuestionsRequest;
import com.normenia.api.request.GetStaffOrAdminUsersListRequest;
import com.normenia.api.request.GetStatusOfStudentListRequest;
import com.normenia.api.request.GetSubmitttedStudentListRequest;
import com.normenia.api.request.GetTestQuestionsRequest;
import com.normenia.api.request.GetTestRequest;
import com.normenia.api.request.GetVisitorHistoryRequest;
import com.normenia.api.request.GroupDetailRequest;
import com.normenia.api.request.HolidaysRequest;
import com.normenia.api.request.JoinMeetingRequest;
import com.normenia.api.request.LikePhotoRequest;
import com.normenia.api.request.ListAllBusesRequest;
import com.normenia.api.request.ListAllTeachersRequest;
import com.normenia.api.request.ListAllTeachersSubAdminRequest;
import com.normenia.api.request.ListStudentsRequest;
import com.normenia.api.request.ListTeacherDetailsRequest;
import com.normenia.api.request.ManagementBriefingDetailsRequest;
import com.normenia.api.request.OnlineClassRequesDateWIse;
import com.normenia.api.request.OnlineLikeRequest;
import com.normenia.api.request.OnlineSingleVideoRequest;
import com.normenia.api.request.OnlineTestAbsenteesListRequest;
import com.normenia.api.request.PostOnlineVideosRequest;
import com.normenia.api.request.PutViewRequest;
import com.normenia.api.request.RemoveQuestionRequest;
import com.normenia.api.request.SaveChangesRequest;
import com.normenia.api.request.SaveClassTestMarksRequest;
import com.normenia.api.request.SearchChatUserRequest;
import com.normenia.api.request.SendMessageRequest;
import com.normenia.api.request.SendOtpRequest;
import com.normenia.api.request.SentMessageRequest;
import com.normenia.api.request.StaffAllocatedStudentsRequest;
import com.normenia.api.request.StaffAllocationRequest;
import com.normenia.api.request.StaffBriefingDetailsRequest;
import com.normenia.api.request.StaffBusDetailsRequest;
import com.normenia.api.request.StaffClassTestRequest;
import com.normenia.api.request.StaffDashboardRequest;
import com.normenia.api.request.StaffHomeworkRequest;
import com.normenia.api.request.StaffNewTestRequest;
import com.normenia.api.request.StaffTimeTableRequest;
import com.normenia.api.request.StdAttachListRequest;
import com.normenia.api.request.StudClassTestRequest;
import com.normenia.api.request.StudentAttachmentRequest;
import com.normenia.api.request.StudentAttendanceDetailsRequest;
import com.normenia.api.request.StudentFeesCollectionsRequest;
import com.normenia.api.request.StudentTestResultRequest;
import com.normenia.api.request.StudentTimeTableRequest;
import com.normenia.api.request.StudentsMarksByClass;
import com.normenia.api.request.StudentsProfileRequest;
import com.normenia.api.request.SubjectHomeworkRequest;
import com.normenia.api.request.SubjectStaffAllocationRequest;
import com.normenia.api.request.SubmitAssignmentRequest;
import com.normenia.api.request.SubmitOnlineClassTestRequest;
import com.normenia.api.request.SubstitutionClassRequest;
import com.normenia.api.request.TermWiseDetailRequest;
import com.normenia.api.request.TermWiseListRequest;
import com.normenia.api.request.TransportListAllBusesRequest;
import com.normenia.api.request.UpdateEntryRequest;
import com.normenia.api.request.UpdateSeenRequest;
import com.normenia.api.request.UserChatlistRequest;
import com.normenia.api.request.ValidUserRequest;
import com.normenia.api.request.ValidateFeesModulePasswordRequest;
import com.normenia.api.request.VendorListRequest;
import com.normenia.api.request.ViewAttachmentRequest;
import com.normenia.api.request.ViewDetailsOptionRequest;
import com.normenia.api.request.ZoomStudentListRequest;
import com.normenia.api.request.getAnsweerAndReplyRequest;
import com.normenia.api.response.AcadamicEndDateResponse;
import com.normenia.api.response.AcademicListResponse;
import com.normenia.api.request.AddOrUpdateRequest;
import com.normenia.api.request.GetOnlineVideosRequest;
import com.normenia.api.request.SbPostSubjectiveTest;
import com.normenia.api.request.UploadEditedImageRequest;
import com.normenia.api.response.AddClassTaskResponse;
import com.normenia.api.response.UploadEditedImageResponse;
import com.normenia.api.response.AddEntryResponse;
import com.normenia.api.response.AddExtraParticipantResponse;
import com.normenia.api.response.AddLogResponse;
import com.normenia.api.response.AddStudentStatusResponse;
import com.normenia.api.response.AddVistorResponse;
import com.normenia.api.response.AddZoomAttendanceResponse;
import com.normenia.api.response.AdissionClasswiseDataResponset;
import com.normenia.api.response.AdminBusDetailResponse;
import com.normenia.api.response.AdminClassTestReportResponse;
import com.normenia.api.response.AdminClassWiseDataResponse;
import com.normenia.api.response.AdminProfileResponse;
import com.normenia.api.response.AdmissionAnalysisGraphResponse;
import com.normenia.api.response.AllPaymentScheduleResponse;
import com.normenia.api.response.AllPostResponse;
import com.normenia.api.response.AllowRetryTestResponse;
import com.normenia.api.response.AppVersionResponse;
import com.normenia.api.response.AryanSchoolGenerateTokenResponse;
import com.normenia.api.response.AttendanceHomeWorkResponse;
import com.normenia.api.response.AttendeesResponse;
import com.normenia.api.response.BusDetailsResponse;
import com.normenia.api.response.ChatSeenInfoResponse;
import com.normenia.api.response.ChatUserListResponse;
import com.normenia.api.response.ClassTaskActiveStatusResponse;
import com.normenia.api.response.ClassTestResponse;
import com.normenia.api.response.ClassWiseAdmissionStatusResponse;
import com.normenia.api.response.CollegeAttendanceResponse;
import com.normenia.api.response.ConsolidateReportResponse;
import com.normenia.api.response.CounterListResponse;
import com.normenia.api.response.CreateGroupResponse;
import com.normenia.api.response.DeleteChatResponse;
import com.normenia.api.response.EvaluateSubmissionResponse;
import com.normenia.api.response.ExamListResponse;
import com.normenia.api.response.FeeDetailsByScheduleAndClassResponse;
import com.normenia.api.response.FeesDetailScheduleResponse;
import com.normenia.api.response.FilteredInboxMessageResponse;
import com.normenia.api.response.ForgotPassResp;
import com.normenia.api.response.GenericResponse;
import com.normenia.api.response.GetAllTestResponse;
import com.normenia.api.response.GetAssignmentDetailsResponse;
import com.normenia.api.response.GetChatDetailsResponse;
import com.normenia.api.response.GetClassTaskResponse;
import com.normenia.api.response.GetEditedImageResponse;
import com.normenia.api.response.GetEntryVisitorListResponse;
import com.normenia.api.response.GetOnlineVideosResponse;
import com.normenia.api.response.GetOptionWiseStudentListResponse;
import com.normenia.api.response.GetPaymentOptionResponse;
import com.normenia.api.response.GetQuestionsResponse;
import com.normenia.api.response.GetStaffOrAdminUsersListResponse;
import com.normenia.api.response.GetStatusOfStudentListResponse;
import com.normenia.api.response.GetSubmitttedStudentListResponse;
import com.normenia.api.response.GetVisitorHistoryResponse;
import com.normenia.api.response.GroupDetailResponse;
import com.normenia.api.response.GroupListResponse;
import com.normenia.api.response.HolidayListResponse;
import com.normenia.api.response.HomeWorkReportResponse;
import com.normenia.api.response.HomeworkSubResponse;
import com.normenia.api.response.HwDateResponse;
import com.normenia.api.response.InfotainmentResponse;
import com.normenia.api.response.InitializePaymentResponse;
import com.normenia.api.response.JoinMeetingResponse;
import com.normenia.api.response.LikeResponse;
import com.normenia.api.response.ListAllBusesResponse;
import com.normenia.api.response.ListAllTeachersResponse;
import com.normenia.api.response.ListStudentsResponse;
import com.normenia.api.response.ManagementAdmissionResponse;
import com.normenia.api.response.ManagementBriefingDetailsResponse;
import com.normenia.api.response.MarkAttendenceRequest;
import com.normenia.api.response.ModulesResponse;
import com.normenia.api.response.NewHomeworkResponse;
import com.normenia.api.response.OnlineClassResponseDateWIse;
import com.normenia.api.response.OnlineLikeResponse;
import com.normenia.api.response.OnlineSingleVideoResponse;
import com.normenia.api.response.OnlineTestAbsenteesListResponse;
import com.normenia.api.response.OtherActivityResponse;
import com.normenia.api.response.PostOnlineVideosResponse;
import com.normenia.api.response.PutViewResponse;
import com.normenia.api.response.RemoveQuestionResponse;
import com.normenia.api.response.SaveChangesResponse;
import com.normenia.api.response.SaveClassTestMarksResponse;
import com.normenia.api.response.SearchChatUserResponse;
import com.normenia.api.response.SendMessageResponse;
import com.normenia.api.response.SendOtpResponse;
import com.normenia.api.response.StaffAllocatedStudentsResponse;
import com.normenia.api.response.StaffAllocationResponse;
import com.normenia.api.response.StaffBriefingDetailsResponse;
import com.normenia.api.response.StaffClassTestResponse;
import com.normenia.api.response.StaffClassWiseHomeworkResponse;
import com.normenia.api.response.StaffDateWiseHomeworkResponse;
import com.normenia.api.response.StaffNewTestResponse;
import com.normenia.api.response.StaffTimeTableResponse;
import com.normenia.api.response.StaffViewStudentAttendenceResponse;
import com.normenia.api.response.StudentAttendanceDetailsResponse;
import com.normenia.api.response.StudentFeesCollectionsResponse;
import com.normenia.api.response.StudentHomeWorkReportResponse;
import com.normenia.api.response.StudentMarksResponse;
import com.normenia.api.response.StudentSubjectiveReportResponse;
import com.normenia.api.response.StudentTestResultResponse;
import com.normenia.api.response.StudentTimeTableResponse;
import com.normenia.api.response.StudentsForMarksResponse;
import com.normenia.api.response.StudentsProfileResponse;
import com.normenia.api.response.SubjectStaffAllocationResponse;
import com.normenia.api.response.SubjectsListResponse;
import com.normenia.api.response.SubmitAssignmentResponse;
import com.normenia.api.response.SubmitOnlineClassTestResponse;
import com.normenia.api.response.SubstitutionClassResponse;
import com.normenia.api.response.TermWiseDetailResponse;
import com.normenia.api.response.TermWiseListResponse;
import com.normenia.api.response.TestDetailsResponse;
import com.normenia.api.response.TransportListAllBusesResponse;
import com.normenia.api.response.UpdateEntryResponse;
import com.normenia.api.response.UpdateSeenResponse;
import com.normenia.api.response.UserChatlistResponse;
import com.normenia.api.response.ValidUserResponse;
import com.normenia.api.response.ValidateFeesModulePasswordResponse;
import com.normenia.api.response.VendorListRespose;
import com.normenia.api.response.ViewAttachmentResponse;
import com.normenia.api.response.ViewDetailsOptionResponse;
import com.normenia.api.response.ZoomStudentListResponse;
import com.normenia.api.response.getAnsweerAndReplyResesponse;
import com.normenia.api.response.listActiveTimeTableResponse;
import com.normenia.data.BannerImagesResponse;
import com.normenia.data.GetDashboardResponse;
import com.normenia.data.PaymentScheduleDetailsResponse;
import com.normenia.data.PaymentScheduleResponse;
import com.normenia.data.QrCodeDetailRequest;
import com.normenia.data.QrCodeDetailResponse;
import com.normenia.data.QrCodeMgmtResponse;
import com.normenia.data.QrCodeStaffDetailResponse;
import com.normenia.data.SchoolDetailsResponse;
import com.normenia.data.library_management_response;
import com.normenia.management.managment_new.InboxSentData;
import com.normenia.staff.StaffConsolidatedAttendanceResponse;
import com.normenia.student.students_new.Response.ChapterQuestionsResponse;
import com.normenia.student.students_new.Response.ChapterTestResultResponse;
import com.normenia.student.students_new.library.AddBook.AddBookRequest;
import com.normenia.student.students_new.library.AddBook.AddBookResponse;
import com.normenia.student.students_new.library.AddBookRatingRequest;
import com.normenia.student.students_new.library.AddCommentRequest;
import com.normenia.student.students_new.library.AddIssueBookRequest;
import com.normenia.student.students_new.library.AddIssueBookResponse;
import com.normenia.student.students_new.library.AgeListResponse;
import com.normenia.student.students_new.library.BookList.BookDetailRequest;
import com.normenia.student.students_new.library.BookList.BookDetailResponse;
import com.normenia.student.students_new.library.BookList.BookListRequest;
import com.normenia.student.students_new.library.BookList.BookListResponse;
import com.normenia.student.students_new.library.GenerListResponse;
import com.normenia.student.students_new.library.GetBookGroupRequest;
import com.normenia.student.students_new.library.GetBookGroupResponse;
import com.normenia.student.students_new.library.History.LibraryHistoryRequest;
import com.normenia.student.students_new.library.History.LibraryHistoryResponse;
import com.normenia.student.students_new.library.IssuedBooks.AcceptReturnRequest;
import com.normenia.student.students_new.library.IssuedBooks.AcceptReturnResponse;
import com.normenia.student.students_new.library.IssuedBooks.IssuedBooksResponse;
import com.normenia.student.students_new.library.LanguageListResponse;
import com.normenia.student.students_new.library.LibraryDashboardResponse;
import com.normenia.student.students_new.library.RackListResponse;
import com.normenia.student.students_new.library.ShelfListResponse;

import okhttp3.ResponseBody;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Several scripts share one request or response class. Changing a shared class changes what every
 * endpoint using it sends or parses, so check every method that names it before editing its
 * fields.
 */
public interface ApiInterface {
	/**
	 * Takes no arguments, so the request has no query values and no body fields. The server
	 * decides which years to return.
	 */
	@POST("getAllAcademicYears.php")
	Call<GetAcademicYearResponse> getAcademicYear();

	/**
	 * Both ids travel as URL query parameters, not in a body, even though the verb is POST.
	 * Retrofit leaves a null argument out of the URL instead of sending an empty value.
	 */
	@POST("getStudentSportsAndCompetitions.php")
	Call<CompetitionsResponse> getCompetitions(@Query("academic_id") String academic_id,
											   @Query("student_id") String student_id);

	/**
	 * The category is sent by its name as a query value. Retrofit URL-encodes it, so names
	 * containing spaces or ampersands arrive intact.
	 */
	@POST("getStudentMessagesByCategory.php")
	Call<MessagesByCategoryResponse> getMessagesByCatetory(@Query("academic_id") String academic_id,
														   @Query("student_id") String student_id,
														   @Query("message_category_name") String message_category_name);

	/**
	 * This is the only GET in the interface. Every other endpoint uses POST, including those that
	 * only read data.
	 */
	@GET("getAllMessageCategory.php")
	Call<MessagesCategoryListResponse> getMessageCategoryList();

	/**
	 * Returns AcademicListResponse, which differs from the getAcademicYear response type. The two
	 * calls cannot be swapped without changing the parsing code.
	 */
	@POST("ACADEMIC_LIST_RESPONSE_CALL.php")
	Call<AcademicListResponse> ACADEMIC_LIST_RESPONSE_CALL();

	/**
	 * Library return acceptance. The whole AcceptReturnRequest object is serialized as the body,
	 * so the converter's own rules decide how its unset fields are sent.
	 */
	@POST("acceptReturnBook.php")
	Call<AcceptReturnResponse> acceptReturnBook(@Body AcceptReturnRequest body);

	@POST("ADD_VISTOR_RESPONSE_CALL.php")
	Call<AddVistorResponse> ADD_VISTOR_RESPONSE_CALL(@Body AddVistorRequest body);

	/**
	 * Records meeting attendance with a dedicated request/response pair. GetListOfStudents uses a
	 * separate pair to fetch the student list for the same kind of meeting.
	 */
	@POST("ADD_ZOOM_ATTENDANCE_RESPONSE_CALL.php")
	Call<AddZoomAttendanceResponse> ADD_ZOOM_ATTENDANCE_RESPONSE_CALL(@Body AddZoomAttendanceRequest body);

	/**
	 * Adding a book and issuing a book use separate request and response classes. The issue call
	 * takes its own request type, not the add-book one.
	 */
	@POST("addBook.php")
	Call<AddBookResponse> addBook(@Body AddBookRequest body);

	@POST("addIssueBook.php")
	Call<AddIssueBookResponse> addIssueBook(@Body AddIssueBookRequest body);

	/**
	 * Comments and ratings both return GenericResponse. Callers get only the fields of that shared
	 * class, not a result type specific to the action.
	 */
	@POST("addComment.php")
	Call<GenericResponse> addComment(@Body AddCommentRequest body);

	@POST("addBookRating.php")
	Call<GenericResponse> addBookRating(@Body AddBookRatingRequest body);

	@POST("AddParticipant.php")
	Call<AddExtraParticipantResponse> AddParticipant(@Body AddExtraParticipantRequest body);

	@POST("AddStatus.php")
	Call<AddStudentStatusResponse> AddStatus(@Body AddStudentStatusRequest body);

	/**
	 * Form-encoded: each map entry becomes one field in the POST body. Retrofit throws
	 * IllegalArgumentException when building the request if the map is null or holds a null key or
	 * value. Callers must therefore supply empty strings for absent fields.
	 */
	@FormUrlEncoded
	@POST("AddSubClassTask.php")
	Call<AddClassTaskResponse> AddSubClassTask(@FieldMap Map<String, String> fields);

	/**
	 * addSubjectiveViews and addViews take the same PutViewRequest and return the same
	 * PutViewResponse. Only the script path differs, so one request object fits either.
	 */
	@POST("addSubjectiveViews.php")
	Call<PutViewResponse> addSubjectiveViews(@Body PutViewRequest body);

	@POST("AddUserLog.php")
	Call<AddLogResponse> AddUserLog(@Body AddLogRequest body);

	@POST("addViews.php")
	Call<PutViewResponse> addViews(@Body PutViewRequest body);

	/**
	 * The class-wise admission data call has its own request and response pair, separate from the
	 * admin class-wise call that follows.
	 */
	@POST("ADISSION_CLASSWISE_DATA_RESPONSE_CALL.php")
	Call<AdissionClasswiseDataResponset> ADISSION_CLASSWISE_DATA_RESPONSE_CALL(@Body AdissionClasswiseDataRequest body);

	/**
	 * AdminClassWiseDataRequest drives both the class-wise table and the admission analysis graph.
	 * One request object can feed both calls, but each call needs its own Call from its method.
	 */
	@POST("ADMIN_CLASS_WISE_DATA_RESPONSE_CALL.php")
	Call<AdminClassWiseDataResponse> ADMIN_CLASS_WISE_DATA_RESPONSE_CALL(@Body AdminClassWiseDataRequest body);

	@POST("ADMISSION_ANALYSIS_GRAPH_RESPONSE_CALL.php")
	Call<AdmissionAnalysisGraphResponse> ADMISSION_ANALYSIS_GRAPH_RESPONSE_CALL(@Body AdminClassWiseDataRequest body);

	/**
	 * AllPostRequest is also the body for the homework, objective, subjective and other-activity
	 * report calls. A field added to it is sent to all five scripts.
	 */
	@POST("ALL_POST_RESPONSE_CALL.php")
	Call<AllPostResponse> ALL_POST_RESPONSE_CALL(@Body AllPostRequest body);

	/**
	 * Grants a retry on a test. The response type is specific to this action, not the generic one.
	 */
	@POST("ALLOW_RETRY_TEST_RESPONSE_CALL.php")
	Call<AllowRetryTestResponse> ALLOW_RETRY_TEST_RESPONSE_CALL(@Body AllowRetryTestRequest body);

	/**
	 * Token generation. The returned response is only handed to the caller, which decides where
	 * any token is kept.
	 */
	@POST("ARYAN_SCHOOL_GENERATE_TOKEN_RESPONSE_CALL.php")
	Call<AryanSchoolGenerateTokenResponse> ARYAN_SCHOOL_GENERATE_TOKEN_RESPONSE_CALL(@Body AryanSchoolGenerateTokenRequest body);

	@POST("ASSIGNMENT_DETAILS_RESPONSE_CALL.php")
	Call<GetAssignmentDetailsResponse> ASSIGNMENT_DETAILS_RESPONSE_CALL(@Body GetAssignmentDetailsRequest body);

	/**
	 * AttendanceHomeWorkRequest is shared with the student homework, MCQ and subjective report
	 * calls. All four take the same body shape.
	 */
	@POST("ATTENDANCE_HOME_WORK_RESPONSE_CALL.php")
	Call<AttendanceHomeWorkResponse> ATTENDANCE_HOME_WORK_RESPONSE_CALL(@Body AttendanceHomeWorkRequest body);

	/**
	 * VideoActiveStatus uses the same request and response classes as this one. Both toggles can
	 * therefore be driven from one request object.
	 */
	@POST("CLASS_TASK_ACTIVE_STATUS_RESPONSE_CALL.php")
	Call<ClassTaskActiveStatusResponse> CLASS_TASK_ACTIVE_STATUS_RESPONSE_CALL(@Body ClassTaskActiveStatusRequest body);

	@POST("CLASS_WISE_ADMISSION_STATUS_RESPONSE_CALL.php")
	Call<ClassWiseAdmissionStatusResponse> CLASS_WISE_ADMISSION_STATUS_RESPONSE_CALL(@Body ClassWiseAdmissionStatusRequest body);

	@POST("CONSOLIDATE_REPORT_RESPONSE_CALL.php")
	Call<ConsolidateReportResponse> CONSOLIDATE_REPORT_RESPONSE_CALL(@Body ConsolidateReportRequest body);

	/**
	 * Group creation. GetGroupDetails and getGroupList read groups back, with their own response
	 * types.
	 */
	@POST("CreateGroup.php")
	Call<CreateGroupResponse> CreateGroup(@Body CreateGroupRequest body);

	/**
	 * No arguments; returns the academic end-date response.
	 */
	@POST("DATE_RESPONSE_CALL.php")
	Call<AcadamicEndDateResponse> DATE_RESPONSE_CALL();

	@POST("DeleteChat.php")
	Call<DeleteChatResponse> DeleteChat(@Body DeleteChatRequest body);

	/**
	 * DoEvaluation and SpDoEvaluation share the same request and response classes. The same
	 * evaluation body can go to either script.
	 */
	@POST("DoEvaluation.php")
	Call<EvaluateSubmissionResponse> DoEvaluation(@Body EvaluateSubmissionRequest body);

	/**
	 * Password recovery takes its own request class. The OTP flow uses sendOtp with a separate
	 * request.
	 */
	@POST("forgotPassword.php")
	Call<ForgotPassResp> forgotPassword(@Body ForgotPasswordReq body);

	/**
	 * Uses GetTestRequest, while the result type is GetAllTestResponse. The request name does not
	 * match the response name.
	 */
	@POST("GET_ALL_TEST_RESPONSE_CALL.php")
	Call<GetAllTestResponse> GET_ALL_TEST_RESPONSE_CALL(@Body GetTestRequest body);

	@POST("GET_CHAT_DETAILS_RESPONSE_CALL.php")
	Call<GetChatDetailsResponse> GET_CHAT_DETAILS_RESPONSE_CALL(@Body GetChatDetailsRequest body);

	/**
	 * The edited-image fetch and its SB_ variant share request and response classes.
	 * UploadEditedImage sends the edited image through a separate request.
	 */
	@POST("GET_EDITED_IMAGE_RESPONSE_CALL.php")
	Call<GetEditedImageResponse> GET_EDITED_IMAGE_RESPONSE_CALL(@Body GetEditedImageRequest body);

	/**
	 * Despite the GET_ prefix in its name, this is a POST. It sends AddEntryRequest and parses
	 * AddEntryResponse.
	 */
	@POST("GET_Entry.php")
	Call<AddEntryResponse> GET_Entry(@Body AddEntryRequest body);

	@POST("GET_ENTRY_VISITOR_LIST_REQUEST_CALL.php")
	Call<GetEntryVisitorListResponse> GET_ENTRY_VISITOR_LIST_REQUEST_CALL(@Body GetEntryVisitorListRequest body);

	/**
	 * Takes no arguments; returns the available payment options.
	 */
	@POST("GET_PAYMENT_OPTION_RESPONSE_CALL.php")
	Call<GetPaymentOptionResponse> GET_PAYMENT_OPTION_RESPONSE_CALL();

	@POST("GET_STAFF_OR_ADMIN_USERS_LIST_RESPONSE_CALL.php")
	Call<GetStaffOrAdminUsersListResponse> GET_STAFF_OR_ADMIN_USERS_LIST_RESPONSE_CALL(@Body GetStaffOrAdminUsersListRequest body);

	/**
	 * The response class comes from the student package (ChapterQuestionsResponse), not the
	 * api.response package used by most endpoints.
	 */
	@POST("GET_TEST_QUESTIONS_RESPONSE_CALL.php")
	Call<ChapterQuestionsResponse> GET_TEST_QUESTIONS_RESPONSE_CALL(@Body GetTestQuestionsRequest body);

	@POST("GET_VISITOR_HISTORY_RESPONSE_CALL.php")
	Call<GetVisitorHistoryResponse> GET_VISITOR_HISTORY_RESPONSE_CALL(@Body GetVisitorHistoryRequest body);

	/**
	 * Returns GetSubmitttedStudentListResponse, the class shared by the absentee and
	 * submitted-list calls for objective, subjective and SB variants. All of them parse one shape.
	 */
	@POST("getAbsenteesViewList.php")
	Call<GetSubmitttedStudentListResponse> getAbsenteesViewList(@Body GetAbsenteesRequest body);

	/**
	 * Login id and device id are sent as query values. The result is the generic response.
	 */
	@POST("getAccountValidity.php")
	Call<GenericResponse> getAccountValidity(@Query("login_id") String login_id, @Query("unique_device_id") String unique_device_id);

	/**
	 * Takes no arguments; returns the active timetable list.
	 */
	@POST("getActiveTimetable.php")
	Call<listActiveTimeTableResponse> getActiveTimetable();

	@POST("getAdminClassTestReport.php")
	Call<AdminClassTestReportResponse> getAdminClassTestReport(@Body AdminClassTestReportRequest body);

	/**
	 * No arguments: the admission list, and likewise the age, genre, language, rack, group,
	 * banner, school, library dashboard and management detail calls, are fetched with no filter
	 * from the client.
	 */
	@POST("getAdmissionList.php")
	Call<ManagementAdmissionResponse> getAdmissionList();

	@POST("getAgeList.php")
	Call<AgeListResponse> getAgeList();

	/**
	 * All payment schedules for a request body, unlike getPaymentSchedule, which takes just a
	 * student id query value.
	 */
	@POST("getAllPaymentSchedules.php")
	Call<AllPaymentScheduleResponse> getAllPaymentSchedules(@Body AllPaymentScheduleRequest body);

	/**
	 * StudentsMarksByClass is the request body here despite its name. It returns the students with
	 * their marks for a class test.
	 */
	@POST("getAllStudentsMarkByClassTest.php")
	Call<StudentsForMarksResponse> getAllStudentsMarkByClassTest(@Body StudentsMarksByClass body);

	/**
	 * getAnsweerAndReplyRequest is reused by getAnswerReply, getSbAnswerReply and GetTestDetails.
	 * The same body can fetch replies or test details.
	 */
	@POST("getAnswerReply.php")
	Call<getAnsweerAndReplyResesponse> getAnswerReply(@Body getAnsweerAndReplyRequest body);

	@POST("getAppVersion.php")
	Call<AppVersionResponse> getAppVersion(@Body AppVersionRequest body);

	/**
	 * The request class is imported from a separate ApiRequest package, not api.request.
	 */
	@POST("getArticlesList.php")
	Call<InfotainmentResponse> getArticlesList(@Body ArticleRequest body);

	/**
	 * ViewAttachmentResponse is the result of seven attachment calls: this one, the staff and
	 * student variants, their SB and Sp forms, and STD_ATTACH_LIST. A change to its fields affects
	 * all of them.
	 */
	@POST("getAttachments.php")
	Call<ViewAttachmentResponse> getAttachments(@Body ViewAttachmentRequest body);

	@POST("getAttendeesList.php")
	Call<AttendeesResponse> getAttendeesList(@Body AttendeesRequest body);

	@POST("GetAttendeesStudentList.php")
	Call<OnlineTestAbsenteesListResponse> GetAttendeesStudentList(@Body OnlineTestAbsenteesListRequest body);

	@POST("getBannerImages.php")
	Call<BannerImagesResponse> getBannerImages();

	@POST("getBookDetail.php")
	Call<BookDetailResponse> getBookDetail(@Body BookDetailRequest body);

	/**
	 * The two group-id lookups send the same GetBookGroupRequest to different scripts. One
	 * resolves by accession number, which the request must carry for that script.
	 */
	@POST("getBookGroupId.php")
	Call<GetBookGroupResponse> getBookGroupId(@Body GetBookGroupRequest body);

	@POST("getBookGroupIdByAccessionNo.php")
	Call<GetBookGroupResponse> getBookGroupIdByAccessionNo(@Body GetBookGroupRequest body);

	@POST("getBusDetails.php")
	Call<AdminBusDetailResponse> getBusDetails(@Body AdminBusDetailRequest body);

	/**
	 * Student bus info takes StudentTimeTableRequest, the same body as getStudentTimeTable.
	 * getStaffBusInfo uses its own request but the same BusDetailsResponse.
	 */
	@POST("getBusInfo.php")
	Call<BusDetailsResponse> getBusInfo(@Body StudentTimeTableRequest body);

	@POST("getChatList.php")
	Call<UserChatlistResponse> getChatList(@Body UserChatlistRequest body);

	@POST("getChatUsers.php")
	Call<ChatUserListResponse> getChatUsers(@Body ChatUserListRequest body);

	@POST("getChatUsersBySearch.php")
	Call<SearchChatUserResponse> getChatUsersBySearch(@Body SearchChatUserRequest body);

	/**
	 * Class-wise and date-wise staff homework calls share StaffHomeworkRequest but return
	 * different response classes.
	 */
	@POST("getClassHomeworksByStaff.php")
	Call<StaffClassWiseHomeworkResponse> getClassHomeworksByStaff(@Body StaffHomeworkRequest body);

	@POST("getClassTask.php")
	Call<GetClassTaskResponse> getClassTask(@Body GetClassTaskRequest body);

	@POST("getClassTestsByStaffId.php")
	Call<StaffClassTestResponse> getClassTestsByStaffId(@Body StaffClassTestRequest body);

	/**
	 * Student class tests and the class-test section call both parse ClassTestResponse but take
	 * different request bodies.
	 */
	@POST("getClassTestsByStudents.php")
	Call<ClassTestResponse> getClassTestsByStudents(@Body StudClassTestRequest body);

	@POST("getClassTestSection.php")
	Call<ClassTestResponse> getClassTestSection(@Body ClassTestSectionRequest body);

	/**
	 * The class-section timetable reuses StudentTimeTableResponse, so it parses the same shape as
	 * a single student's timetable.
	 */
	@POST("getClassTimeTable.php")
	Call<StudentTimeTableResponse> getClassTimeTable(@Body ClassSectionTimeTableRequest body);

	/**
	 * Student id and date go as query values. The date is a plain string, so its format is
	 * whatever the caller builds.
	 */
	@POST("getCollegeAttendance.php")
	Call<CollegeAttendanceResponse> getCollegeAttendance(@Query("student_id") String student_id, @Query("date") String date);

	/**
	 * Four query values: section, date range and subject. The dates are strings formatted by the
	 * caller.
	 */
	@POST("getConsolidatedAttendanceReport.php")
	Call<StaffConsolidatedAttendanceResponse> getConsolidatedAttendanceReport(@Query("section_id") String section_id, @Query("from_date") String from_date, @Query("to_date") String to_date, @Query("subject_id") String subject_id);

	@POST("getCounters.php")
	Call<CounterListResponse> getCounters(@Body CounterListRequest body);

	/**
	 * Student dashboard by query id. getStaffDashboardParameters returns the same
	 * GetDashboardResponse but takes a body instead.
	 */
	@POST("getDashboardParameters.php")
	Call<GetDashboardResponse> getDashboardParameters(@Query("student_id") String student_id);

	@POST("getDatewiseHomeworks.php")
	Call<HwDateResponse> getDatewiseHomeworks(@Body DateHomeworkRequest body);

	@POST("getDateWiseVideo.php")
	Call<OnlineClassResponseDateWIse> getDateWiseVideo(@Body OnlineClassRequesDateWIse body);

	@POST("GetDetails.php")
	Call<ViewDetailsOptionResponse> GetDetails(@Body ViewDetailsOptionRequest body);

	/**
	 * Exam list for a student and exam type. getStudentMarks takes the same two values plus an
	 * exam id, so an id from this list can be passed on.
	 */
	@POST("getExamList.php")
	Call<ExamListResponse> getExamList(@Query("student_id") String student_id, @Query("exam_type") String exam_type);

	/**
	 * IssuedBooksResponse is shared by the expected, issued, late and returned book lists, which
	 * all take BookListRequest. getLibraryBookList also takes BookListRequest but parses
	 * BookListResponse.
	 */
	@POST("getExpectedBookList.php")
	Call<IssuedBooksResponse> getExpectedBookList(@Body BookListRequest body);

	@POST("getFeeDetailsByScheduleAndClass.php")
	Call<FeeDetailsByScheduleAndClassResponse> getFeeDetailsByScheduleAndClass(@Body FeeDetailsByScheduleAndClassRequest body);

	@POST("getFeesDetailSchedule.php")
	Call<FeesDetailScheduleResponse> getFeesDetailSchedule(@Body FeesDetailScheduleRequest body);

	@POST("getFilteredInboxMessages.php")
	Call<FilteredInboxMessageResponse> getFilteredInboxMessages(@Body FilteredInboxMessageRequest body);

	@POST("getGenerList.php")
	Call<GenerListResponse> getGenerList();

	@POST("GetGroupDetails.php")
	Call<GroupDetailResponse> GetGroupDetails(@Body GroupDetailRequest body);

	@POST("getGroupList.php")
	Call<GroupListResponse> getGroupList();

	@POST("getHolidaysList.php")
	Call<HolidayListResponse> getHolidaysList(@Body HolidaysRequest body);

	@POST("getHomeworksByStaff.php")
	Call<StaffDateWiseHomeworkResponse> getHomeworksByStaff(@Body StaffHomeworkRequest body);

	@POST("getIssuedBookList.php")
	Call<IssuedBooksResponse> getIssuedBookList(@Body BookListRequest body);

	@POST("getLanguageList.php")
	Call<LanguageListResponse> getLanguageList();

	@POST("getLateBookList.php")
	Call<IssuedBooksResponse> getLateBookList(@Body BookListRequest body);

	@POST("getLibraryBookList.php")
	Call<BookListResponse> getLibraryBookList(@Body BookListRequest body);

	@POST("getLibraryDashboard.php")
	Call<LibraryDashboardResponse> getLibraryDashboard();

	@POST("getLibraryHistory.php")
	Call<LibraryHistoryResponse> getLibraryHistory(@Body LibraryHistoryRequest body);

	@POST("getLike.php")
	Call<OnlineLikeResponse> getLike(@Body OnlineLikeRequest body);

	@POST("getlistAllBuses.php")
	Call<ListAllBusesResponse> getlistAllBuses(@Body ListAllBusesRequest body);

	/**
	 * ListAllTeachersResponse is the result of getListAllTeachers, getListAllTeachersSub and
	 * getTeacherDetailss, each with a different request class.
	 */
	@POST("getListAllTeachers.php")
	Call<ListAllTeachersResponse> getListAllTeachers(@Body ListAllTeachersRequest body);

	@POST("getListAllTeachersSub.php")
	Call<ListAllTeachersResponse> getListAllTeachersSub(@Body ListAllTeachersSubAdminRequest body);

	@POST("getListOfBuses.php")
	Call<TransportListAllBusesResponse> getListOfBuses(@Body TransportListAllBusesRequest body);

	@POST("GetListOfStudents.php")
	Call<ZoomStudentListResponse> GetListOfStudents(@Body ZoomStudentListRequest body);

	/**
	 * The student list by request body and the lookup by admission number both parse
	 * ListStudentsResponse.
	 */
	@POST("getListStudents.php")
	Call<ListStudentsResponse> getListStudents(@Body ListStudentsRequest body);

	@POST("getManageBriefingDetails.php")
	Call<ManagementBriefingDetailsResponse> getManageBriefingDetails(@Body ManagementBriefingDetailsRequest body);

	@POST("getManagementDetails.php")
	Call<library_management_response> getManagementDetails();

	@POST("getMcqSubmittedList.php")
	Call<GetSubmitttedStudentListResponse> getMcqSubmittedList(@Body GetMcqStudentListRequest body);

	/**
	 * QrCodeDetailRequest is the body for the management, staff and student QR calls. Each returns
	 * its own response class.
	 */
	@POST("getMgmtQrResponse.php")
	Call<QrCodeMgmtResponse> getMgmtQrResponse(@Body QrCodeDetailRequest body);

	/**
	 * Returns the raw OkHttp ResponseBody with no conversion. The caller must read the bytes and
	 * close the body to release the connection.
	 */
	@POST("getMgmtQrResponseBody.php")
	Call<ResponseBody> getMgmtQrResponseBody(@Body QrCodeDetailRequest body);

	@POST("getModules.php")
	Call<ModulesResponse> getModules(@Body GetModulesRequest body);

	@FormUrlEncoded
	@POST("getNewHomework.php")
	Call<NewHomeworkResponse> getNewHomework(@Field("section_id") String section_id, @Field("date") String date, @Field("standard_id") String standard_id, @Field("subject_id") String subject_id, @Field("user_detail_id") String user_detail_id, @Field("user_type_id") String user_type_id, @Field("homework") String homework, @Field("login_id") String login_id, @Field("image") String image, @Field("video") String video);

	@POST("getNewTest.php")
	Call<StaffNewTestResponse> getNewTest(@Body StaffNewTestRequest body);

	@POST("getOnlineTestResult.php")
	Call<ChapterTestResultResponse> getOnlineTestResult(@Body GetOnlineTestResultRequest body);

	@POST("GetOPtionWiseStudents.php")
	Call<GetOptionWiseStudentListResponse> GetOPtionWiseStudents(@Body GetOptionWiseStudentListRequest body);

	/**
	 * Schedules for one student, passed as a query value.
	 */
	@POST("getPaymentSchedule.php")
	Call<PaymentScheduleResponse> getPaymentSchedule(@Query("student_id") String student_id);

	/**
	 * Two overloads hit the same script. This one sends the student and schedule only; the int
	 * schedule id is written into the URL as a decimal string.
	 */
	@POST("getPaymentScheduleDetails.php")
	Call<PaymentScheduleDetailsResponse> getPaymentScheduleDetails(@Query("student_id") String student_id, @Query("schedule_id") int schedule_id);

	/**
	 * The same script as the overload above, with term_ids added as a third query value. The value
	 * is a single string formatted by the caller.
	 */
	@POST("getPaymentScheduleDetails.php")
	Call<PaymentScheduleDetailsResponse> getPaymentScheduleDetails(@Query("student_id") String student_id, @Query("schedule_id") int schedule_id, @Query("term_ids") String term_ids);

	@POST("getProfileDetails.php")
	Call<AdminProfileResponse> getProfileDetails(@Body AdminProfileRequest body);

	/**
	 * The question list and the subjective question list share request and response classes.
	 */
	@POST("getQuestionList.php")
	Call<GetQuestionsResponse> getQuestionList(@Body GetQuestionsRequest body);

	@POST("getRackList.php")
	Call<RackListResponse> getRackList();

	@POST("getReturnBookList.php")
	Call<IssuedBooksResponse> getReturnBookList(@Body BookListRequest body);

	@POST("getSaveClassTestMarks.php")
	Call<SaveClassTestMarksResponse> getSaveClassTestMarks(@Body SaveClassTestMarksRequest body);

	@POST("getSbAnswerReply.php")
	Call<getAnsweerAndReplyResesponse> getSbAnswerReply(@Body getAnsweerAndReplyRequest body);

	/**
	 * The rack id is an int query value, sent as its decimal text.
	 */
	@POST("getSchelfList.php")
	Call<ShelfListResponse> getSchelfList(@Query("rack_id") int rack_id);

	@POST("getSchoolDetails.php")
	Call<SchoolDetailsResponse> getSchoolDetails();

	@POST("GetSeenList.php")
	Call<ChatSeenInfoResponse> GetSeenList(@Body ChatSeenInfoRequest body);

	/**
	 * The response class lives in the management package.
	 */
	@POST("getSentMessage.php")
	Call<InboxSentData> getSentMessage(@Body SentMessageRequest body);

	/**
	 * GetSingleVideo and GetSubjectiveSingleVideo share request and response classes.
	 */
	@POST("GetSingleVideo.php")
	Call<OnlineSingleVideoResponse> GetSingleVideo(@Body OnlineSingleVideoRequest body);

	@POST("getStaffAllocation.php")
	Call<StaffAllocationResponse> getStaffAllocation(@Body StaffAllocationRequest body);

	@POST("getStaffAnswerAttachments.php")
	Call<ViewAttachmentResponse> getStaffAnswerAttachments(@Body StudentAttachmentRequest body);

	@POST("getStaffBriefingDetails.php")
	Call<StaffBriefingDetailsResponse> getStaffBriefingDetails(@Body StaffBriefingDetailsRequest body);

	@POST("getStaffBusInfo.php")
	Call<BusDetailsResponse> getStaffBusInfo(@Body StaffBusDetailsRequest body);

	@POST("getStaffDashboardParameters.php")
	Call<GetDashboardResponse> getStaffDashboardParameters(@Body StaffDashboardRequest body);

	@POST("getStaffQrResponse.php")
	Call<QrCodeStaffDetailResponse> getStaffQrResponse(@Body QrCodeDetailRequest body);

	@POST("getStaffTimeTable.php")
	Call<StaffTimeTableResponse> getStaffTimeTable(@Body StaffTimeTableRequest body);

	/**
	 * Four query values, including a sort key, which goes to the server as given.
	 */
	@POST("getStaffViewStudentAttendenceDetails.php")
	Call<StaffViewStudentAttendenceResponse> getStaffViewStudentAttendenceDetails(@Query("section_id") String section_id, @Query("date") String date, @Query("subject_id") String subject_id, @Query("sort") String sort);

	@POST("GetStudent.php")
	Call<StaffAllocatedStudentsResponse> GetStudent(@Body StaffAllocatedStudentsRequest body);

	@POST("getStudentAttachments.php")
	Call<ViewAttachmentResponse> getStudentAttachments(@Body StudentAttachmentRequest body);

	@POST("getStudentAttendanceDetails.php")
	Call<StudentAttendanceDetailsResponse> getStudentAttendanceDetails(@Body StudentAttendanceDetailsRequest body);

	@POST("getStudentFeesCollection.php")
	Call<StudentFeesCollectionsResponse> getStudentFeesCollection(@Body StudentFeesCollectionsRequest body);

	@POST("getStudentListByAdmissionNumber.php")
	Call<ListStudentsResponse> getStudentListByAdmissionNumber(@Query("admission_number") String admission_number);

	@POST("getStudentMarks.php")
	Call<StudentMarksResponse> getStudentMarks(@Query("student_id") String student_id, @Query("exam_id") String exam_id, @Query("exam_type") String exam_type);

	@POST("getStudentProfile.php")
	Call<StudentsProfileResponse> getStudentProfile(@Body StudentsProfileRequest body);

	@POST("getStudentQrResponse.php")
	Call<QrCodeDetailResponse> getStudentQrResponse(@Body QrCodeDetailRequest body);

	@POST("GetStudentStatusList.php")
	Call<GetStatusOfStudentListResponse> GetStudentStatusList(@Body GetStatusOfStudentListRequest body);

	@POST("getStudentTimeTable.php")
	Call<StudentTimeTableResponse> getStudentTimeTable(@Body StudentTimeTableRequest body);

	@POST("getSubjectiveAbsenteesViewList.php")
	Call<GetSubmitttedStudentListResponse> getSubjectiveAbsenteesViewList(@Body GetAbsenteesRequest body);

	@POST("getSubjectiveClassTask.php")
	Call<GetClassTaskResponse> getSubjectiveClassTask(@Body GetClassTaskRequest body);

	@POST("getSubjectiveList.php")
	Call<GetOnlineVideosResponse> getSubjectiveList(@Body GetOnlineVideosRequestSub body);

	@POST("getSubjectiveMcqSubmittedList.php")
	Call<GetSubmitttedStudentListResponse> getSubjectiveMcqSubmittedList(@Body GetMcqStudentListRequest body);

	@POST("getSubjectiveQuestionList.php")
	Call<GetQuestionsResponse> getSubjectiveQuestionList(@Body GetQuestionsRequest body);

	@POST("GetSubjectiveSingleVideo.php")
	Call<OnlineSingleVideoResponse> GetSubjectiveSingleVideo(@Body OnlineSingleVideoRequest body);

	@POST("getSubjectStaffAllocation.php")
	Call<SubjectStaffAllocationResponse> getSubjectStaffAllocation(@Body SubjectStaffAllocationRequest body);

	@POST("getSubjectWiseHomeworks.php")
	Call<HomeworkSubResponse> getSubjectWiseHomeworks(@Body SubjectHomeworkRequest body);

	/**
	 * getSubmittedList and SBgetSubmittedList take the same request and return the same list type.
	 */
	@POST("getSubmittedList.php")
	Call<GetSubmitttedStudentListResponse> getSubmittedList(@Body GetSubmitttedStudentListRequest body);

	@POST("GetSudentTestResult.php")
	Call<StudentTestResultResponse> GetSudentTestResult(@Body StudentTestResultRequest body);

	@POST("getTeacherDetailss.php")
	Call<ListAllTeachersResponse> getTeacherDetailss(@Body ListTeacherDetailsRequest body);

	/**
	 * Test details reuse the answer-and-reply request body, but the response is parsed as
	 * TestDetailsResponse.
	 */
	@POST("GetTestDetails.php")
	Call<TestDetailsResponse> GetTestDetails(@Body getAnsweerAndReplyRequest body);

	/**
	 * HomeWorkReportResponse is the result of the homework, objective and subjective report calls.
	 * All three take AllPostRequest.
	 */
	@POST("HOME_WORK_REPORT_RESPONSE_CALL.php")
	Call<HomeWorkReportResponse> HOME_WORK_REPORT_RESPONSE_CALL(@Body AllPostRequest body);

	/**
	 * All ten values go as URL query parameters, including the auth token and fees info, and
	 * Retrofit URL-encodes each one. Amounts are strings, so number formatting is the caller's
	 * choice.
	 */
	@POST("initializeTransaction.php")
	Call<InitializePaymentResponse> initializeTransaction(@Query("student_id") String student_id, @Query("schedule_id") String schedule_id, @Query("term_ids") String term_ids, @Query("amount") String amount, @Query("concession") String concession, @Query("fine") String fine, @Query("fees_info") String fees_info, @Query("os_type") String os_type, @Query("unique_device_id") String unique_device_id, @Query("auth_token") String auth_token);

	@POST("JoinMeet.php")
	Call<JoinMeetingResponse> JoinMeet(@Body JoinMeetingRequest body);

	/**
	 * Like and unlike go through one script with LikePhotoRequest. getLike uses a separate request
	 * and response.
	 */
	@POST("likeUnLikePhoto.php")
	Call<LikeResponse> likeUnLikePhoto(@Body LikePhotoRequest body);

	@POST("listAllSubjectsByStudents.php")
	Call<SubjectsListResponse> listAllSubjectsByStudents(@Query("student_id") String student_id);

	@POST("OBJECTIVE_REPORT_RESPONSE_CALL.php")
	Call<HomeWorkReportResponse> OBJECTIVE_REPORT_RESPONSE_CALL(@Body AllPostRequest body);

	@POST("OTHER_ACTIVITY_RESPONSE_CALL.php")
	Call<OtherActivityResponse> OTHER_ACTIVITY_RESPONSE_CALL(@Body AllPostRequest body);

	/**
	 * The request class for marking absentees is imported from the response package; only the
	 * generic result comes back.
	 */
	@POST("postAbsenteesData.php")
	Call<GenericResponse> postAbsenteesData(@Body MarkAttendenceRequest body);

	@POST("postOnlineVideos.php")
	Call<PostOnlineVideosResponse> postOnlineVideos(@Body PostOnlineVideosRequest body);

	/**
	 * RemoveQuestion and SBRemoveQuestion share request and response classes.
	 */
	@POST("RemoveQuestion.php")
	Call<RemoveQuestionResponse> RemoveQuestion(@Body RemoveQuestionRequest body);

	@POST("SAVE_CHANGES_RESPONSE_CALL.php")
	Call<SaveChangesResponse> SAVE_CHANGES_RESPONSE_CALL(@Body SaveChangesRequest body);

	@POST("SB_GET_EDITED_IMAGE_RESPONSE_CALL.php")
	Call<GetEditedImageResponse> SB_GET_EDITED_IMAGE_RESPONSE_CALL(@Body GetEditedImageRequest body);

	@POST("SBgetAttachments.php")
	Call<ViewAttachmentResponse> SBgetAttachments(@Body ViewAttachmentRequest body);

	@POST("SBgetStaffAnswerAttachments.php")
	Call<ViewAttachmentResponse> SBgetStaffAnswerAttachments(@Body StudentAttachmentRequest body);

	@POST("SBgetSubmittedList.php")
	Call<GetSubmitttedStudentListResponse> SBgetSubmittedList(@Body GetSubmitttedStudentListRequest body);

	@POST("SBRemoveQuestion.php")
	Call<RemoveQuestionResponse> SBRemoveQuestion(@Body RemoveQuestionRequest body);

	/**
	 * SbsubmitAggignment and submitAggignment take the same SubmitAssignmentRequest and return the
	 * same response.
	 */
	@POST("SbsubmitAggignment.php")
	Call<SubmitAssignmentResponse> SbsubmitAggignment(@Body SubmitAssignmentRequest body);

	@POST("SendMessage.php")
	Call<SendMessageResponse> SendMessage(@Body SendMessageRequest body);

	@POST("sendOtp.php")
	Call<SendOtpResponse> sendOtp(@Body SendOtpRequest body);

	@POST("SpDoEvaluation.php")
	Call<EvaluateSubmissionResponse> SpDoEvaluation(@Body EvaluateSubmissionRequest body);

	@POST("SpgetStudentAttachments.php")
	Call<ViewAttachmentResponse> SpgetStudentAttachments(@Body StudentAttachmentRequest body);

	@POST("STD_ATTACH_LIST_RESPONSE_CALL.php")
	Call<ViewAttachmentResponse> STD_ATTACH_LIST_RESPONSE_CALL(@Body StdAttachListRequest body);

	@POST("STUDENT_HOME_WORK_REPORT_RESPONSE_CALL.php")
	Call<StudentHomeWorkReportResponse> STUDENT_HOME_WORK_REPORT_RESPONSE_CALL(@Body AttendanceHomeWorkRequest body);

	/**
	 * The MCQ and subjective student reports both parse StudentSubjectiveReportResponse.
	 */
	@POST("STUDENT_MCQ_REPORT_RESPONSE_CALL.php")
	Call<StudentSubjectiveReportResponse> STUDENT_MCQ_REPORT_RESPONSE_CALL(@Body AttendanceHomeWorkRequest body);

	@POST("STUDENT_SUBJECTIVE_REPORT_RESPONSE_CALL.php")
	Call<StudentSubjectiveReportResponse> STUDENT_SUBJECTIVE_REPORT_RESPONSE_CALL(@Body AttendanceHomeWorkRequest body);

	@POST("SUBJECTIVE_REPORT_RESPONSE_CALL.php")
	Call<HomeWorkReportResponse> SUBJECTIVE_REPORT_RESPONSE_CALL(@Body AllPostRequest body);

	@POST("SUBMIT_ONLINE_CLASS_TEST_RESPONSE_CALL.php")
	Call<SubmitOnlineClassTestResponse> SUBMIT_ONLINE_CLASS_TEST_RESPONSE_CALL(@Body SubmitOnlineClassTestRequest body);

	@POST("submitAggignment.php")
	Call<SubmitAssignmentResponse> submitAggignment(@Body SubmitAssignmentRequest body);

	@POST("SUBSTITUTION_CLASS_RESPONSE_CALL.php")
	Call<SubstitutionClassResponse> SUBSTITUTION_CLASS_RESPONSE_CALL(@Body SubstitutionClassRequest body);

	@POST("TERM_WISE_DETAIL_RESPONSE_CALL.php")
	Call<TermWiseDetailResponse> TERM_WISE_DETAIL_RESPONSE_CALL(@Body TermWiseDetailRequest body);

	@POST("TERM_WISE_LIST_RESPONSE_CALL.php")
	Call<TermWiseListResponse> TERM_WISE_LIST_RESPONSE_CALL(@Body TermWiseListRequest body);

	@POST("UPDATE_ENTRY_RESPONSE_CALL.php")
	Call<UpdateEntryResponse> UPDATE_ENTRY_RESPONSE_CALL(@Body UpdateEntryRequest body);

	/**
	 * Marks chat messages as seen. GetSeenList reads the seen information back with its own
	 * request and response.
	 */
	@POST("UpdateSeen.php")
	Call<UpdateSeenResponse> UpdateSeen(@Body UpdateSeenRequest body);

	/**
	 * Fees module password check with a dedicated response type.
	 */
	@POST("VALIDATE_FEES_MODULE_PASSWORD_RESPONSE_CALL.php")
	Call<ValidateFeesModulePasswordResponse> VALIDATE_FEES_MODULE_PASSWORD_RESPONSE_CALL(@Body ValidateFeesModulePasswordRequest body);

	@POST("VENDOR_LIST_RESPOSE_CALL.php")
	Call<VendorListRespose> VENDOR_LIST_RESPOSE_CALL(@Body VendorListRequest body);

	/**
	 * Mobile number verification before login-related flows, with its own request and response.
	 */
	@POST("verifyUserMobileNumber.php")
	Call<ValidUserResponse> verifyUserMobileNumber(@Body ValidUserRequest body);
	// online class (OnlineClassVideos): feed, substitute/observer, class task, question/answer, edited answer image
	@POST("GetOnlineVideos.php")
	Call<GetOnlineVideosResponse> GetOnlineVideos(@Body GetOnlineVideosRequest body);

	/**
	 * The online video active toggle reuses the class-task status request and response.
	 */
	@POST("VideoActiveStatus.php")
	Call<ClassTaskActiveStatusResponse> VideoActiveStatus(@Body ClassTaskActiveStatusRequest body);

	/**
	 * Create-or-update for an online class entry; returns the generic response.
	 */
	@POST("AddOrUpdate.php")
	Call<GenericResponse> AddOrUpdate(@Body AddOrUpdateRequest body);

	/**
	 * Form-encoded like AddSubClassTask. Each map entry is one field, and a null key or value
	 * makes Retrofit throw before anything is sent.
	 */
	@FormUrlEncoded
	@POST("AddClassTask.php")
	Call<AddClassTaskResponse> AddClassTask(@FieldMap Map<String, String> fields);

	@FormUrlEncoded
	@POST("AddQuestion.php")
	Call<GenericResponse> AddQuestion(@FieldMap Map<String, String> fields);

	@FormUrlEncoded
	@POST("AddAnswer.php")
	Call<GenericResponse> AddAnswer(@FieldMap Map<String, String> fields);

	/**
	 * Uploads the edited answer image as a JSON body, not as a multipart file part.
	 */
	@POST("UploadEditedImage.php")
	Call<UploadEditedImageResponse> UploadEditedImage(@Body UploadEditedImageRequest body);

	// subjective tests (SubjectiveTestScreens): create a test; question/answer on a test
	@POST("SbPostSubjectiveTest.php")
	Call<GenericResponse> SbPostSubjectiveTest(@Body SbPostSubjectiveTest body);

	/**
	 * SB question and answer posts mirror AddQuestion and AddAnswer: form maps with no null values
	 * allowed, and a generic response.
	 */
	@FormUrlEncoded
	@POST("SBAddQuestion.php")
	Call<GenericResponse> SBAddQuestion(@FieldMap Map<String, String> fields);

	@FormUrlEncoded
	@POST("SBAddAnswer.php")
	Call<GenericResponse> SBAddAnswer(@FieldMap Map<String, String> fields);
}
