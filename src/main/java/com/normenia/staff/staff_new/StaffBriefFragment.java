/*
 * Shows a staff member's daily brief: today's student attendance and homework lists, a count of
 * class tests not punched, and two cards that open the attendance and homework screens.
 * onCreateView inflates the layout, finds most views by id, sets layout managers and date labels,
 * registers the card clicks and then binds the annotated fields through ButterKnife.
 * onActivityCreated runs after the view exists; it builds one date string and starts two
 * independent Retrofit requests, whose callbacks fill the lists and the test count in whatever
 * order they return. onDestroyView releases the ButterKnife bindings, which is why the test-count
 * callback checks its text view for null.
 */
package com.normenia.staff.staff_new;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.normenia.api.request.AdminClassTestReportRequest;
import com.normenia.api.request.StaffBriefingDetailsRequest;
import com.normenia.api.response.AdminClassTestReportResponse;
import com.normenia.api.response.StaffBriefingDetailsResponse;
import com.normenia.global.MyFunctions;
import com.normenia.staff.staff_new.Adapter.ClassProgressAdapter;
import com.normenia.staff.staff_new.Adapter.HomeworkAdapter;
import com.normenia.staff.staff_new.Adapter.StudentsAttendanceBriefAdapter;
import com.garladex.futuristicschools.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import pl.droidsonroids.gif.GifImageButton;
import pl.droidsonroids.gif.GifImageView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StaffBriefFragment extends Fragment implements View.OnClickListener {

    @BindView(R.id.studentTV)
    TextView studentTV;
    @BindView(R.id.card_attendence)
    CardView cardAttendence;
    @BindView(R.id.recycle_homework)
    RecyclerView recycleHomework;
    /**
     * Set by findViewById in onCreateView rather than by ButterKnife, so unbind leaves it set; the
     * attendance adapter is attached through this field.
     */
    RecyclerView attendanceRv;
    /**
     * Same view as recycleHomework, looked up by hand; the homework layout manager and adapter are
     * attached through this field, not the bound one.
     */
    RecyclerView recycle_homework;
    @BindView(R.id.homeworkTV)
    TextView homeworkTV;
    @BindView(R.id.card_homework)
    CardView cardHomework;
    /**
     * Same view as recycleClassProgress, looked up by hand; the layout manager and the class
     * progress adapter go on this field.
     */
    RecyclerView recycle_class_progress;
    @BindView(R.id.recycle_class_progress)
    RecyclerView recycleClassProgress;
    /**
     * Date labels for the homework and class-progress sections, filled once in onCreateView.
     */
    TextView dateHW, dateCP;
    @BindView(R.id.classprogressTV)
    TextView classprogressTV;
    /**
     * Holds the binding returned by ButterKnife.bind; its unbind in onDestroyView sets the seven
     * annotated fields back to null and may run only once.
     */
    Unbinder unbinder;
    /**
     * Loading animation found by hand in onCreateView; it must be set before getStaffBriefDetails
     * runs, because that method uses it straight away.
     */
    GifImageView coffe;
    /**
     * Container that is made visible only by a successful briefing response.
     */
    LinearLayout staffBriefLL;

    /**
     * Builds a fragment without an arguments bundle; nothing in this class reads arguments.
     */
    public static StaffBriefFragment newInstance(String param1, String param2) {
        StaffBriefFragment fragment = new StaffBriefFragment();
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The date is first written as day.month.year and then passed through
        // MyFunctions.myFeeDateFormatter; the same result goes to both requests, so both describe
        // the same day.
        String date = MyFunctions.myFeeDateFormatter(new SimpleDateFormat("dd.MM.yyyy")
                .format(new Date()));
        // Must run after onCreateView, since getStaffBriefDetails uses coffe at once; both calls
        // are asynchronous, so their callbacks may arrive in either order.
        getStaffBriefDetails(date);
        getAdminClassTestReport(date);//Getting whole number of class test
    }

    private void getAdminClassTestReport(String date) {
        MyFunctions.getApi(getActivity())
                .getAdminClassTestReport(new AdminClassTestReportRequest(getActivity(), date))
                .enqueue(new Callback<AdminClassTestReportResponse>() {
                    @Override
                    public void onResponse(Call<AdminClassTestReportResponse> call, Response<AdminClassTestReportResponse> response) {
                        // A null body, which Retrofit gives for an unsuccessful HTTP status, ends
                        // the callback with no message.
                        AdminClassTestReportResponse res = response.body();
                        if (res != null) {
                            if (res.isSuccess()) {
                                AdminClassTestReportResponse.ParametersBean parameters = res.getParameters();
                                if (parameters != null) {
                                    // onDestroyView unbinds and nulls this field, so a response
                                    // that arrives after the view is gone is dropped here. For a
                                    // count of 3 the text reads "3 Class Test Not Punched Today".
                                    if (classprogressTV != null) {
                                        classprogressTV.setText(parameters.getTests_mark_not_punched_count() + " Class Test Not Punched Today");
                                    }
                                } else {
                                    // A success without parameters shows the server message as a
                                    // toast.
                                    MyFunctions.toastShort(getActivity(), res.getMessage());
                                }

                            } else {
                                MyFunctions.toastShort(getActivity(), res.getMessage());
                            }

                        }
                    }

                    @Override
                    public void onFailure(Call<AdminClassTestReportResponse> call, Throwable e) {
                        e.printStackTrace();
                        // Network or conversion errors show the exception's message.
                        MyFunctions.toastShort(getActivity(), e.getMessage());
                    }
                });
    }

    /**
     * Requests the attendance and homework details for the given date and gives each list to a new
     * adapter on its RecyclerView.
     */
    private void getStaffBriefDetails(String date) {
        // The animated image stays visible until the request completes or fails.
        coffe.setVisibility(View.VISIBLE);
        MyFunctions.getApi(getActivity())
                .getStaffBriefingDetails(new StaffBriefingDetailsRequest(getActivity(), date))
                .enqueue(new Callback<StaffBriefingDetailsResponse>() {
                    @Override
                    public void onResponse(Call<StaffBriefingDetailsResponse> call, retrofit2.Response<StaffBriefingDetailsResponse> response) {
                        StaffBriefingDetailsResponse res = response.body();
                        // Hidden before checking the body, so an empty body or a server-reported
                        // failure also stops the loading animation.
                        coffe.setVisibility(View.GONE);
                        if (res != null) {
                            if (res.isSuccess()) {
                                // The container is shown on any successful response, even when the
                                // parameters then turn out to be null and only a toast follows.
                                staffBriefLL.setVisibility(View.VISIBLE);
                                if (res.getParameters() != null) {
                                    List<StaffBriefingDetailsResponse.ParametersBean.AttendanceDetailsBean> attendanceDetailsBeanList = res.getParameters().getAttendance_details();
                                    // A new adapter replaces any earlier one, so the lists show
                                    // only the latest response; the layout manager set in
                                    // onCreateView is kept.
                                    attendanceRv.setAdapter(new StudentsAttendanceBriefAdapter(getActivity(), attendanceDetailsBeanList));
                                    List<StaffBriefingDetailsResponse.ParametersBean.HomeworkDetailsBean> homeworkDetailsBeanList = res.getParameters().getHomework_details();
                                    recycle_homework.setAdapter(new HomeworkAdapter(getActivity(), homeworkDetailsBeanList));
                                } else {
                                    MyFunctions.toastShort(getActivity(), res.getMessage());
                                }
                            } else {
                                MyFunctions.toastShort(getActivity(), res.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<StaffBriefingDetailsResponse> call, Throwable e) {
                        coffe.setVisibility(View.GONE);
                        e.printStackTrace();
                        MyFunctions.toastShort(getActivity(), e.getMessage());
                    }
                });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_staff_brief, container, false);
        // The hand-looked-up views are the ones the network callbacks use; ButterKnife separately
        // fills the annotated fields from the same view tree at the end of this method.
        recycle_homework = view.findViewById(R.id.recycle_homework);
        attendanceRv = view.findViewById(R.id.attendance_Rv);
        dateHW = view.findViewById(R.id.date_HW);
        dateCP = view.findViewById(R.id.date_CP);
        coffe = view.findViewById(R.id.coffee);
        staffBriefLL = view.findViewById(R.id.staff_brief_LL);
        recycle_class_progress = view.findViewById(R.id.recycle_class_progress);
        // Each RecyclerView needs a layout manager before it can lay out any adapter's rows.
        recycle_homework.setLayoutManager(new LinearLayoutManager(getActivity()));
        List<String> list = new ArrayList<>();
        list.add("3rd A-(Hindi) Homework punched");
        list.add("4th B-(Punjabi) Homework not punched");
        list.add("6th A-(English) Homework not punched");
        list.add("3rd C-(Hindi) Homework punched");
        attendanceRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Formatted with the device's default locale as a two-digit day, an abbreviated month name
        // and a four-digit year, shown in parentheses on both section headers.
        String date = new SimpleDateFormat("dd MMM yyyy").format(new Date());
        dateHW.setText("(" + date + ")");
        dateCP.setText("(" + date + ")");
        recycle_class_progress.setLayoutManager(new LinearLayoutManager(getActivity()));
        GifImageButton gifImageButton = new GifImageButton(getActivity());
        gifImageButton.setImageResource(R.drawable.gallery_animated);

        ArrayList<String> classTests = new ArrayList<>();
        classTests.add("");
        ArrayList<String> date2 = new ArrayList<>();
        date2.add("");
        // The class progress list gets its adapter here, built from two single-entry lists;
        // neither request replaces it.
        recycle_class_progress.setAdapter(new ClassProgressAdapter(classTests, date2));
        // Click listeners are attached through findViewById, so they do not depend on the
        // ButterKnife fields.
        onClicks(view);


        // Bind the annotated views
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    public void onClicks(View view) {

        // Both cards route to this fragment's onClick, which tells them apart by view id.
        view.findViewById(R.id.card_attendence).setOnClickListener(this);
        view.findViewById(R.id.card_homework).setOnClickListener(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();

    }

    @Override
    public void onClick(View v) {
        // Clicks on views with any other id are ignored.
        int id = v.getId();
        if (id == R.id.card_attendence) {
            startActivity(new Intent(getActivity(), AttendenceActivity.class));
        } else if (id == R.id.card_homework) {
            startActivity(new Intent(getActivity(), StaffHomeworkActivity.class));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A second call throws IllegalStateException, because the binding forgets its target on
        // the first call.
        unbinder.unbind();
    }
}
