/*
 * Shows the class tasks for one online video and routes the user's actions on them. onCreateView
 * reads the login type, video id and user id from shared preferences and the chapter context from
 * the fragment arguments. It then either rebuilds the list from the cached parameters or fetches
 * it with GetClassTasks, whose result feeds setUpAdapter. The live instance is kept in a static
 * field so other code can call mcq_id, DueDate, SubmitAssignments and ViewAttachments on it.
 * mcq_id must be called before SubmitAssignments, or the submit is refused with a toast. DueDate
 * compares the current time with a task's start and due times, then opens a screen, submits, or
 * shows a dialog.
 */
package com.normenia.OnlineClassVideos.Fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.OnlineClassVideos.Adapter.ClassTaskAdapter;
import com.normenia.OnlineClassVideos.AddClassTaskActivity;
import com.normenia.OnlineClassVideos.AssignmentAndSubjectiveStudentListActivity;
import com.normenia.OnlineClassVideos.SubmitAssignmentAndSubjectiveActivity;
import com.normenia.OnlineClassVideos.ViewAttachmentActivity;
import com.normenia.api.request.GetClassTaskRequest;
import com.normenia.api.request.SubmitAssignmentRequest;
import com.normenia.api.response.GetClassTaskResponse;
import com.normenia.api.response.SubmitAssignmentResponse;
import com.normenia.global.MyFunctions;
import com.garladex.futuristicschools.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ClassTasksFragment extends Fragment {
    @BindView(R.id.ClassTasksRv)
    RecyclerView ClassTasksRv;
    @BindView(R.id.fab)
    ImageView fab;
    @BindView(R.id.loading)
    ProgressBar loading;
    @BindView(R.id.NoDATAtV)
    TextView NoDATAtV;
    @BindView(R.id.ViewScroll)
    NestedScrollView ViewScroll;
    /**
     * Chapter context copied from the fragment arguments in onCreateView and forwarded to the
     * adapter and to the screens this fragment opens.
     */
    String loginType, UserID, ONLINE_VIDEO_ID, chapter_name, part, classes, postedDate, subject, topic, sectionID,
            standardID;
    /**
     * Task list from the last successful, non-empty fetch; it stays null until then and is
     * replaced, not appended to, on each later fetch.
     */
    List<GetClassTaskResponse.ParametersBean> parameters;
    /**
     * Set on every onCreateView so getInstance returns the most recently created view's fragment;
     * it is null before the first one.
     */
    private static ClassTasksFragment instance = null;
    private Parcelable recyclerViewState;
    /**
     * Selected option and its assignment, stored by mcq_id(); SubmitAssignments refuses to send
     * while mcq_id is null and does not reset it afterwards.
     */
    String mcq_id, assignment_id;
    SubmitAssignmentRequest submitAssignmentRequest;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_assignment, container, false);
        ButterKnife.bind(this, view);
        instance = this;
        // A missing login type defaults to "4", the value that hides the add button below.
        loginType = MyFunctions.getSharedPrefs(getActivity(), "loginType", "4");
        ONLINE_VIDEO_ID = MyFunctions.getSharedPrefs(getActivity(), "1", "");
        UserID = MyFunctions.getSharedPrefs(getActivity(), "from_user_id", "");


        // If there are no arguments, getArguments() returns null and the exception is caught here,
        // so every field from the failing line on stays null.
        try {
            chapter_name = getArguments().getString("ChapterName");
            part = getArguments().getString("part");
            classes = getArguments().getString("class");
            postedDate = getArguments().getString("postedDate");
            subject = getArguments().getString("subject");
            topic = getArguments().getString("topic");
            standardID = getArguments().getString("standardID");
            sectionID = getArguments().getString("sectionID");

            Log.d("onCreateView", chapter_name);

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Only login type "4" loses the add button; every other value keeps it visible.
        if (loginType.equals("4")) {
            fab.setVisibility(View.GONE);
        }

        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The add screen gets the chapter details but not standardID or sectionID.
                startActivity(new Intent(getActivity(), AddClassTaskActivity.class)
                        .putExtra("ChapterName", chapter_name)
                        .putExtra("part", part)
                        .putExtra("class", classes)
                        .putExtra("postedDate", postedDate)
                        .putExtra("subject", subject)
                        .putExtra("topic", topic)
                );
            }
        });

        // When the view is recreated while this fragment still holds a list, the list is shown
        // again without a network call.
        if (parameters != null && parameters.size() > 0) {
            setUpAdapter();
        } else {
            GetClassTasks();

        }
        return view;

    }

    public void ClassTasksFragment() {

    }

    /**
     * Returns whichever fragment last created its view, or null if none has yet.
     */
    public static ClassTasksFragment getInstance() {
        return instance;
    }


    public void GetClassTasks() {
        loading.setVisibility(View.VISIBLE);
        // The request hash is the MD5 of a fixed prefix joined to the user id, so it changes only
        // when UserID changes.
        String security = "API_SALT_PLACEHOLDER" + UserID;
        String hash = MyFunctions.md5(security);
        GetClassTaskRequest classTaskRequest = new GetClassTaskRequest(ONLINE_VIDEO_ID, UserID, loginType, hash);
        MyFunctions.getApi(getActivity()).getClassTask(classTaskRequest).enqueue(new Callback<GetClassTaskResponse>() {
            @Override
            public void onResponse(Call<GetClassTaskResponse> call, Response<GetClassTaskResponse> response) {
                // Skips all UI work once the fragment is detached, because the views and the Toast
                // need a live activity.
                if (getActivity() == null) {
                    return;
                }
                loading.setVisibility(View.GONE);
                GetClassTaskResponse classTaskResponse = response.body();
                // A null body, for example from an HTTP error status, leaves the screen as it was
                // apart from the hidden spinner.
                if (classTaskResponse != null) {
                    if (classTaskResponse.isSuccess()) {

                        // A non-empty list replaces parameters with a fresh copy and rebuilds the
                        // adapter; an empty one keeps the old adapter but shows the empty label
                        // and the server message.
                        if (!classTaskResponse.getParameters().isEmpty()) {
                            parameters = new ArrayList<>();
                            parameters.addAll(classTaskResponse.getParameters());
                            setUpAdapter();
                            NoDATAtV.setVisibility(View.GONE);
                        } else {
                            NoDATAtV.setVisibility(View.VISIBLE);
                            Toast.makeText(getActivity(), classTaskResponse.getMessage(), Toast.LENGTH_SHORT).show();

                        }

                    } else {
                        NoDATAtV.setVisibility(View.VISIBLE);
                        try {
                            Toast.makeText(getActivity(), classTaskResponse.getMessage(), Toast.LENGTH_SHORT).show();

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<GetClassTaskResponse> call, Throwable t) {
                loading.setVisibility(View.GONE);

            }
        });

    }

    /**
     * Creates a new layout manager and adapter on every call, passing the current list together
     * with the context fields and UserID.
     */
    public void setUpAdapter() {
        ClassTasksRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        ClassTasksRv.setAdapter(new ClassTaskAdapter(getActivity(), parameters, chapter_name, part, classes,
                postedDate, subject, topic, sectionID, standardID, UserID));
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Records the chosen option and assignment; SubmitAssignments reads them later.
     */
    public void mcq_id(String mcq_id, String assignment_id) {
        this.mcq_id = mcq_id;
        this.assignment_id = assignment_id;

    }


    public void SubmitAssignments() {
        // Nothing is sent until an option has been recorded through mcq_id.
        if (mcq_id == null) {
            Toast.makeText(getActivity(), "Select Any One Option", Toast.LENGTH_SHORT).show();
        } else {
            loading.setVisibility(View.VISIBLE);
            String security = "API_SALT_PLACEHOLDER" + UserID;
            String hash = MyFunctions.md5(security);

            // Only the video id, assignment id, option id, hash, user id and login type are filled
            // in; the other fields go as empty strings.
            submitAssignmentRequest = new SubmitAssignmentRequest(ONLINE_VIDEO_ID
                    , assignment_id, "",
                    "", mcq_id, hash,
                    UserID, loginType, "", "", "");

            MyFunctions.getApi(getActivity()).submitAggignment(submitAssignmentRequest).enqueue(new Callback<SubmitAssignmentResponse>() {
                @Override
                public void onResponse(Call<SubmitAssignmentResponse> call, Response<SubmitAssignmentResponse> response) {
                    if (getActivity() == null) {
                        return;
                    }
                    loading.setVisibility(View.GONE);
                    SubmitAssignmentResponse submitAssignment_response = response.body();
                    if (submitAssignment_response != null) {
                        if (submitAssignment_response.isSuccess()) {
                            // After a successful submit the task list is fetched again so it
                            // reflects the new state.
                            GetClassTasks();
                            Toast.makeText(getActivity(), submitAssignment_response.getMessage(), Toast.LENGTH_SHORT).show();


                        } else {
                            Toast.makeText(getActivity(), submitAssignment_response.getMessage(), Toast.LENGTH_SHORT).show();

                        }
                    }
                }

                @Override
                public void onFailure(Call<SubmitAssignmentResponse> call, Throwable t) {
                    loading.setVisibility(View.GONE);

                }
            });
        }
    }

    /**
     * Opens the attachment viewer for one task id, converted to a string, with an empty answer id
     * and the fixed type "staffassignment".
     */
    public void ViewAttachments(int id) {
        startActivity(new Intent(getActivity(), ViewAttachmentActivity.class)
                .putExtra("user_id", UserID)
                .putExtra("loginType", loginType)
                .putExtra("assignment_id", String.valueOf(id))
                .putExtra("ans_id", "")
                .putExtra("type", "staffassignment")
        );

    }

    /**
     * Here string is the due time and DateTime1 is the start time. The chapter fields passed in
     * shadow the fields of the same names, so the extras below use the caller's values, while
     * standardID and sectionID still come from this fragment's fields.
     */
    public void DueDate(String string, String DateTime1, String chapter_name, String part, String classes,
                        String postedDate, String subject, String topic, String title,
                        String description, String assignment_id, String type) throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
        Date currentDate = new Date();
        long current = System.currentTimeMillis();

        // Each time is first reformatted by MyFunctions.dateFormatterConvert and then parsed by
        // convertable into epoch milliseconds.
        long timeStart = convertable(MyFunctions.dateFormatterConvert(DateTime1));
        long timeEnd = convertable(MyFunctions.dateFormatterConvert(string));
        Log.d("DueDate", current + " currentDate");
        Log.d("DueDate", convertable(MyFunctions.dateFormatterConvert(string)) + " DueDate");


        // The window is open only strictly between start and due. For example, with a start at
        // 10:00, a due time of 12:00 and now at 11:00, the first branch runs; at 12:30 the ended
        // dialog shows.
        if (current > timeStart && current < timeEnd) {
            // Each type string picks one action, and any unmatched type only logs.
            if (type.equals("assignment")) {
                startActivity(new Intent(getActivity(), SubmitAssignmentAndSubjectiveActivity.class)
                        .putExtra("type", "assignment")
                        .putExtra("ChapterName", chapter_name)
                        .putExtra("part", part)
                        .putExtra("class", classes)
                        .putExtra("postedDate", postedDate)
                        .putExtra("subject", subject)
                        .putExtra("topic", topic)
                        .putExtra("title", title)
                        .putExtra("description", description)
                        .putExtra("assignment_id", assignment_id)
                );
            } else if (type.equals("SubmitAssignments")) {
                // The "SubmitAssignments" type sends the recorded MCQ answer directly instead of
                // opening a screen.
                SubmitAssignments();
            } else if (type.equals("mcq")) {
                // Unlike the other types, mcq opens the student list and also passes standardID
                // and sectionID.
                startActivity(new Intent(getActivity(), AssignmentAndSubjectiveStudentListActivity.class)
                        .putExtra("type", "mcq")
                        .putExtra("standardID", standardID)
                        .putExtra("sectionID", sectionID)
                        .putExtra("ChapterName", chapter_name)
                        .putExtra("part", part)
                        .putExtra("class", classes)
                        .putExtra("postedDate", postedDate)
                        .putExtra("subject", subject)
                        .putExtra("topic", topic)
                        .putExtra("title", title)
                        .putExtra("description", description)
                        .putExtra("assignment_id", assignment_id)
                );
            } else if (type.equals("subjective")) {

                startActivity(new Intent(getActivity(), SubmitAssignmentAndSubjectiveActivity.class)
                        .putExtra("type", "subjective")
                        .putExtra("ChapterName", chapter_name)
                        .putExtra("part", part)
                        .putExtra("class", classes)
                        .putExtra("postedDate", postedDate)
                        .putExtra("subject", subject)
                        .putExtra("topic", topic)
                        .putExtra("title", title)
                        .putExtra("description", description)
                        .putExtra("assignment_id", assignment_id)
                );
            }
            Log.d("DueDate", "NOT_ENDED");


        } else if (current > timeEnd) {
            Log.d("DueDate", "ENDED");
            final Dialog dialog = new Dialog(getActivity());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            dialog.setContentView(R.layout.item_due_date_dialog);

            TextView ContentTv = dialog.findViewById(R.id.ContentTv);
            TextView OkBtn = dialog.findViewById(R.id.OkBtn);

            ContentTv.setText("Due date of Submission " + MyFunctions.dateFormatterConvert(string) + " is Over.");
            OkBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        } else {
            // Reached when now is before the start, or exactly equal to either bound; the dialog
            // shows when submission opens.
            final Dialog dialog = new Dialog(getActivity());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            dialog.setContentView(R.layout.item_due_date_dialog);

            TextView ContentTv = dialog.findViewById(R.id.ContentTv);
            TextView OkBtn = dialog.findViewById(R.id.OkBtn);

            ContentTv.setText("Submission opens on " + MyFunctions.dateFormatterConvert(DateTime1) + ".");
            OkBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            dialog.show();
            Log.d("DueDate", "NOT_ENDED");
        }
    }

    /**
     * Parses the "yyyy-MM-dd hh:mm:ss" pattern in the device's default time zone and returns epoch
     * milliseconds.
     */
    public static Long getTimeMillisecond(String dates) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
        Date d = null;
        try {
            d = f.parse(dates);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return d.getTime();

    }

    public static Long convertable(String date) {
        // Expects the day, a comma, the short month name, a two-digit year and a 12-hour time with
        // an AM/PM marker; month names and markers are read in the default locale.
        SimpleDateFormat f = new SimpleDateFormat("dd, MMM yy hh:mm a");
        Date d = null;
        try {

            d = f.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return d.getTime();

    }

}
