/*
 * Shows a management dashboard for the current day. When the activity is created, it formats
 * today's date and stamps it into two date labels, gives each list a vertical layout manager,
 * wires three cards to the gallery, video and class-report screens, and sends two Retrofit
 * requests with the same formatted date. The briefing request hides a loading GIF and fills the
 * attendance, homework, notice, gallery, video, project, competition, fee and inbox sections,
 * while the class-test request fills one label. Views are bound by ButterKnife in onCreateView and
 * nulled by unbind in onDestroyView, so each async callback checks a bound view or the activity
 * before touching the UI. The two responses may arrive in either order, and they write to separate
 * views.
 */
package com.normenia.management.managment_new;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.normenia.api.request.AdminClassTestReportRequest;
import com.normenia.api.request.ManagementBriefingDetailsRequest;
import com.normenia.api.response.AdminClassTestReportResponse;
import com.normenia.api.response.ManagementBriefingDetailsResponse;
import com.normenia.global.MyFunctions;
import com.normenia.management.managment_new.management_adapter.ManagementCompetitionsAdapter;
import com.normenia.management.managment_new.management_adapter.ManagementFeeAdapter;
import com.normenia.management.managment_new.management_adapter.ManagementGalleryAdapter;
import com.normenia.management.managment_new.management_adapter.ManagementProjectWorkAdapter;
import com.normenia.management.managment_new.management_adapter.ManagementVideosAdapter;
import com.normenia.student.students_new.AlbumsListActivity;
import com.normenia.student.students_new.VideoGalleryActivity;
import com.garladex.futuristicschools.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageButton;
import pl.droidsonroids.gif.GifImageView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ManagementBriefFragment extends Fragment  {

    @BindView(R.id.card_attendence)
    CardView cardAttendence;
    @BindView(R.id.card_staff)
    CardView cardStaff;
    @BindView(R.id.card_homework)
    CardView cardHomework;
    @BindView(R.id.card_notice)
    CardView cardNotice;
    @BindView(R.id.card_progress)
    CardView cardProgress;
    @BindView(R.id.recycle_class_progress)
    RecyclerView recycleClassProgress;
    @BindView(R.id.card_gallery)
    CardView cardGallery;

    Unbinder unbinder;
    @BindView(R.id.recycle_projectwork)
    RecyclerView recycleProjectwork;
    @BindView(R.id.recycle_fee)
    RecyclerView recycleFee;
    @BindView(R.id.recycle_competition)
    RecyclerView recycleCompetition;
    @BindView(R.id.card_inbox)
    CardView cardInbox;
    @BindView(R.id.studentattendance_Tv)
    TextView studentattendanceTv;
    @BindView(R.id.staffattendance_TV)
    TextView staffattendanceTV;
    @BindView(R.id.homework_TV)
    TextView homeworkTV;
    @BindView(R.id.todaysNotice_RV)
    RecyclerView todaysNoticeRV;
    @BindView(R.id.notices_TV)
    TextView noticesTV;
    @BindView(R.id.recycle_image)
    RecyclerView recycleImage;
    @BindView(R.id.inbox_TV)
    TextView inboxTV;
    @BindView(R.id.image_TV)
    TextView imageTV;
    @BindView(R.id.videos_TV)
    TextView videosTV;
    @BindView(R.id.video_RV)
    RecyclerView videoRV;
    @BindView(R.id.project_TV)
    TextView projectTV;
    @BindView(R.id.competitions_TV)
    TextView competitionsTV;
    @BindView(R.id.card_videos)
    CardView cardVideos;
    @BindView(R.id.homeworkToday_TV)
    TextView homeworkTodayTV;
    @BindView(R.id.date_HW)
    TextView dateHW;
    @BindView(R.id.class_date)
    TextView classDate;
    /**
     * Loading GIF that getManagementBriefDetails shows before its request and hides when the
     * response or failure arrives while views still exist.
     */
    @BindView(R.id.coffe)
    GifImageView coffe;
    GifDrawable gifFromResource;
    /**
     * Media controller created in onCreateView, driving the GifDrawable of the standalone button
     * built there and anchored to that button.
     */
    MediaController mc;
    RelativeLayout gifRL;
    @BindView(R.id.class_txt_data)
    TextView classTxtData;
    @BindView(R.id.class_txt_date)
    TextView classTxtDate;
    /**
     * Container of the briefing sections; the briefing response callback makes it visible, but
     * only when the fragment still has an activity and views.
     */
    @BindView(R.id.brief_LL)
    LinearLayout briefLL;

    /**
     * The framework re-creates fragments from saved state through a public no-argument
     * constructor, so this one must stay.
     */
    public ManagementBriefFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.fragment_management_brief, container, false);
        // Must run before any @BindView field is read; it fills those fields through
        // ManagementBriefFragment_ViewBinding.
        unbinder = ButterKnife.bind(this, view);

        GifImageButton gifImageButton = new GifImageButton(getActivity());
        gifImageButton.setImageResource(R.drawable.gallery_animated);

        mc = new MediaController(getActivity());
        // The cast requires the drawable loaded from gallery_animated to be a GifDrawable; any
        // other drawable type throws ClassCastException here.
        mc.setMediaPlayer((GifDrawable) gifImageButton.getDrawable());
        mc.setAnchorView(gifImageButton);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


        // Request date: today as day.month.year, passed through MyFunctions.myFeeDateFormatter;
        // the result is the date sent to both API calls below.
        SimpleDateFormat formatter = new SimpleDateFormat("dd.MM.yyyy");
        String formettedDate = formatter.format(new Date());
        formettedDate = MyFunctions.myFeeDateFormatter(formettedDate);

        // Display date for the homework and class headers: day, abbreviated month name and
        // four-digit year, wrapped in parentheses.
        SimpleDateFormat formatterDate = new SimpleDateFormat("dd MMM yyyy");
        String formattedDate1 = formatterDate.format(new Date());
        dateHW.setText("(" + formattedDate1 + ")");
        classDate.setText("(" + formattedDate1 + ")");

        List<String> class_progress_name_list = new ArrayList<>();
        class_progress_name_list.add("3rd A(Maths) Test");
        class_progress_name_list.add("10th C(Science) Monday Test");

        List<String> class_progress_status_list = new ArrayList<>();
        class_progress_status_list.add("Marks Added");
        class_progress_status_list.add("Created Today");

        // Each RecyclerView gets its layout manager now, so the adapters set later in the response
        // callbacks can lay out rows as soon as they are attached.
        recycleClassProgress.setLayoutManager(new LinearLayoutManager(getActivity()));

        recycleProjectwork.setLayoutManager(new LinearLayoutManager(getActivity()));

        List<String> fee_details_sclass_list = new ArrayList<>();
        fee_details_sclass_list.add("VIII,X");
        fee_details_sclass_list.add("1,2,3,4");

        List<String> fee_details_stitle_list = new ArrayList<>();
        fee_details_stitle_list.add("Project Added");
        fee_details_stitle_list.add("Project Added");

        recycleFee.setLayoutManager(new LinearLayoutManager(getActivity()));

        List<String> competition_title_list = new ArrayList<>();
        competition_title_list.add("Q1-9%");
        competition_title_list.add("Q2-5%");

        List<String> competition_status_list = new ArrayList<>();
        competition_status_list.add("Fee Pending");
        competition_status_list.add("Fee Pending");

        recycleCompetition.setLayoutManager(new LinearLayoutManager(getActivity()));

        List<String> video_title_list = new ArrayList<>();
        video_title_list.add("Drawing");

        List<String> video_status_list = new ArrayList<>();
        video_status_list.add("Result Added");

        videoRV.setLayoutManager(new LinearLayoutManager(getActivity()));

        recycleImage.setLayoutManager(new LinearLayoutManager(getActivity()));

        // The briefing call declares throws Exception, so it is wrapped; an exception is only
        // logged, and the click listeners below are still attached.
        try{
            if (getActivity()!=null)
            getManagementBriefDetails(formettedDate);

        }catch (Exception e){
            e.printStackTrace();
        }
        // Cards act as entry points: gallery opens AlbumsListActivity, videos opens
        // VideoGalleryActivity and class progress opens ManagementClassTeacherWiseReportActivity,
        // each with a plain intent and no extras.
        cardGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), AlbumsListActivity.class);
                startActivity(intent);
            }
        });
        cardVideos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), VideoGalleryActivity.class);
                startActivity(intent);
            }
        });

        cardProgress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(),
                        ManagementClassTeacherWiseReportActivity.class));
            }
        });

        // Sent after the briefing request and without the activity check; its callback checks that
        // classTxtData is non-null instead.
        getAdminClassTestReport(formettedDate);
    }

    /**
     * Fetches tests_mark_not_punched_count for the given date and writes it into classTxtData; an
     * unsuccessful result or missing parameters produce a short toast of the server message.
     */
    private void getAdminClassTestReport(String formettedDate) {

        Call<AdminClassTestReportResponse> call = MyFunctions.getApi(getActivity()).getAdminClassTestReport(new AdminClassTestReportRequest(getActivity(), formettedDate));
        call.enqueue(new Callback<AdminClassTestReportResponse>() {
            @Override
            public void onResponse(Call<AdminClassTestReportResponse> call, Response<AdminClassTestReportResponse> response) {
                // Retrofit's body() is null for non-2xx responses, so those responses change
                // nothing and show no toast.
                AdminClassTestReportResponse adminClassTestReportResponse = response.body();
                // classTxtData is checked as well because the response can arrive after
                // onDestroyView has nulled it.
                if (adminClassTestReportResponse != null && classTxtData != null) {
                    if (adminClassTestReportResponse.isSuccess()) {
                        if (adminClassTestReportResponse.getParameters() != null){
                            AdminClassTestReportResponse.ParametersBean parameters = adminClassTestReportResponse.getParameters();
                            // For example, a count of 3 shows "3 Class Test Not Punched Today".
                            classTxtData.setText(parameters.getTests_mark_not_punched_count()+" Class Test Not Punched Today");
                        }else MyFunctions.toastShort(getActivity(), adminClassTestReportResponse.getMessage());
                    } else MyFunctions.toastShort(getActivity(), adminClassTestReportResponse.getMessage());
                }

            }

            @Override
            public void onFailure(Call<AdminClassTestReportResponse> call, Throwable t) {
                t.printStackTrace();
                // Skipped once unbind() has nulled the views, as the fragment may be detached.
                if (classTxtData != null)
                    MyFunctions.toastShort(getActivity(), t.getMessage());
            }
        });
    }

    /**
     * Shows the loading GIF, then asynchronously requests the day's briefing; coffe must already
     * be bound, which holds because the only caller is onActivityCreated, after bind.
     */
    private void getManagementBriefDetails(String formettedDate) throws Exception {
        coffe.setVisibility(View.VISIBLE);

        Call<ManagementBriefingDetailsResponse> call = MyFunctions.getApi(getActivity()).getManageBriefingDetails
                (new ManagementBriefingDetailsRequest(getActivity(), formettedDate));
        call.enqueue(new Callback<ManagementBriefingDetailsResponse>() {
            @Override
            public void onResponse(Call<ManagementBriefingDetailsResponse> call, Response<ManagementBriefingDetailsResponse> response) {
                // Skips all work when the fragment is detached or the bound views have already
                // been nulled by unbind().
                if (getActivity()!=null && briefLL != null) {
                    // The loader is swapped for the content before the body is checked, so a null
                    // or unsuccessful body still reveals the briefing layout with whatever text
                    // the layout defines.
                    coffe.setVisibility(View.GONE);
                    briefLL.setVisibility(View.VISIBLE);
                ManagementBriefingDetailsResponse managementBriefingDetailsResponse = response.body();
                if (managementBriefingDetailsResponse != null) {
                    if (managementBriefingDetailsResponse.isSuccess() && getActivity()!=null) {
                            if (managementBriefingDetailsResponse.getParameters() != null && getActivity() != null) {

                                ManagementBriefingDetailsResponse.ParametersBean.StudentAttendanceBean studentAttendance = managementBriefingDetailsResponse.getParameters().getStudent_attendance();

                                try{
                                    // A null studentAttendance throws inside this try and falls
                                    // into the catch, which shows the same "0 Students Present
                                    // Today" as a zero count.
                                    if (studentAttendance.getTot_stu_present()==0)
                                        studentattendanceTv.setText("0 Students Present Today");
                                    else
                                    studentattendanceTv.setText(studentAttendance.getTot_stu_present() + " Students Present Today");
                                }catch (Exception e){
                                    studentattendanceTv.setText("0 Students Present Today");
                                    e.printStackTrace();
                                }

                                ManagementBriefingDetailsResponse.ParametersBean.StaffAttendanceBean staffAttendance = managementBriefingDetailsResponse.getParameters().getStaff_attendance();
                                // For example, tot_staff_absent of 2 gives "2 Teachers on Leave
                                // Today".
                                staffattendanceTV.setText(staffAttendance.getTot_staff_absent()+ " Teachers on Leave Today");

                                ManagementBriefingDetailsResponse.ParametersBean.HomeworkBean.YesterdayBean yesterday = managementBriefingDetailsResponse.getParameters().getHomework().getYesterday();
                                // homework_percent is concatenated as returned; yesterday's and
                                // today's values come from the same HomeworkBean.
                                homeworkTV.setText(yesterday.getHomework_percent()+" HomeWorks assigned Yesterday.");

                                ManagementBriefingDetailsResponse.ParametersBean.HomeworkBean.TodayBean today = managementBriefingDetailsResponse.getParameters().getHomework().getToday();
                                homeworkTodayTV.setText("Today Only "+today.getHomework_percent()+" HomeWorks assigned");

                                ManagementBriefingDetailsResponse.ParametersBean.NoticeBoardDetailsBean notice_board_details = managementBriefingDetailsResponse.getParameters().getNotice_board_details();
                              // Three lines, one per notice list size; for example, sizes 2, 0 and
                              // 1 give "PUBLIC - 2 Notices added", "CLASS - 0 Notices added" and
                              // "STAFF - 1 Notices added".
                              noticesTV.setText("PUBLIC - "+ notice_board_details.getPublicX().size()+" Notices added \nCLASS - "+notice_board_details.getClassX().size()+" Notices added \nSTAFF - "+notice_board_details.getStaff().size()+" Notices added");

                                List<ManagementBriefingDetailsResponse.ParametersBean.ImageGalleryDetailsBean> image_gallery_details = managementBriefingDetailsResponse.getParameters().getImage_gallery_details();
                                // Images, videos, projects and competitions follow one rule: an
                                // empty list shows its "No ... Added" label and attaches no
                                // adapter; otherwise the label is hidden and a new adapter
                                // replaces any previous one.
                                if (image_gallery_details.size() == 0) {
                                    imageTV.setText("No Albums Added");
                                    imageTV.setVisibility(View.VISIBLE);
                                } else {
                                    imageTV.setVisibility(View.GONE);
                                    recycleImage.setAdapter(new ManagementGalleryAdapter(
                                            getActivity(), image_gallery_details));
                                }

                                // Read as a raw List; only its size is inspected here, and the
                                // list is then handed to the adapter unchanged.
                                List video_gallery_details = managementBriefingDetailsResponse.getParameters().getVideo_gallery_details();
                                Log.d("videoSize",""+video_gallery_details.size());
                                if (video_gallery_details.size() == 0) {
                                    videosTV.setText("No Videos Added");
                                    videosTV.setVisibility(View.VISIBLE);
                                } else {
                                    videoRV.setAdapter(new ManagementVideosAdapter(
                                            getActivity(), video_gallery_details));
                                    videosTV.setVisibility(View.GONE);
                                }
                                List<ManagementBriefingDetailsResponse.ParametersBean.ProjectWorkDetailsBean> project_work_details = managementBriefingDetailsResponse.getParameters().getProject_work_details();
                                if (project_work_details.size() == 0) {
                                    projectTV.setText("No Projects Added");
                                    projectTV.setVisibility(View.VISIBLE);
                                } else {
                                    projectTV.setVisibility(View.GONE);
                                    recycleProjectwork.setAdapter(new ManagementProjectWorkAdapter(
                                            getActivity(), project_work_details));
                                }

                                List<ManagementBriefingDetailsResponse.ParametersBean.CompetitionDetailsBean> competition_details = managementBriefingDetailsResponse.getParameters().getCompetition_details();
                                if (competition_details.size() == 0) {
                                    competitionsTV.setText("No Competitions Added");
                                    competitionsTV.setVisibility(View.VISIBLE);
                                } else {
                                    competitionsTV.setVisibility(View.GONE);
                                    recycleCompetition.setAdapter(new ManagementCompetitionsAdapter(
                                            getActivity(), competition_details));
                                }

                                // The fee list gets an adapter even when it is empty; this section
                                // has no "No ... Added" label.
                                List<ManagementBriefingDetailsResponse.ParametersBean.FeeDetailsBean> fee_details =managementBriefingDetailsResponse.getParameters().getFee_details();
                                recycleFee.setAdapter(new ManagementFeeAdapter(
                                        getActivity(), fee_details));

                                List inbox_details = managementBriefingDetailsResponse.getParameters().getInbox_details();
                                // Only the count is shown; for example, 4 entries give "4 Messages
                                // Added".
                                inboxTV.setText(inbox_details.size()+" Messages Added");
                            }
                            else MyFunctions.toastShort(getActivity(), managementBriefingDetailsResponse.getMessage());
                    } else MyFunctions.toastShort(getActivity(), managementBriefingDetailsResponse.getMessage());
                }
                }
            }

            @Override
            public void onFailure(Call<ManagementBriefingDetailsResponse> call, Throwable t) {
                t.printStackTrace();
                // On failure the loader is hidden and the error message toasted, but briefLL is
                // not made visible, and all of this only when the activity and views still exist.
                if (getActivity()!=null && coffe != null) {
                    coffe.setVisibility(View.GONE);
                    MyFunctions.toastShort(getActivity(), t.getMessage());
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind nulls every bound field and throws IllegalStateException if called twice; the
        // null checks in the callbacks above rely on those nulls to detect a destroyed view.
        unbinder.unbind();
    }
}
