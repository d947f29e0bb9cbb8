/*
 * Shows one class test's header and the per-student marks list for it, and lets staff send the
 * marks back to the server. onCreate fills the header from a sticky EventBus event, which it also
 * consumes, and reads the test id and labels from the intent. It then starts loading the students
 * for that test; the load callback hands the shared studList to a new
 * StaffClassProgressMarksEntryAdapter. The sort spinner either sorts studList in place by roll
 * number or reloads it. A submit tap copies every studList entry into studentDetails and posts
 * them; a successful save opens a dialog that leaves the screen.
 */
package com.normenia.staff.staff_new;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.api.request.SaveClassTestMarksRequest;
import com.normenia.api.request.StudentsMarksByClass;
import com.normenia.api.response.SaveClassTestMarksResponse;
import com.normenia.api.response.StaffClassTestResponse;
import com.normenia.api.response.StudentDetailsPojo;
import com.normenia.api.response.StudentsForMarksResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.normenia.staff.staff_new.Adapter.StaffClassProgressMarksEntryAdapter;
import com.garladex.futuristicschools.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The activity is its own listener for the sort spinner, so spinner choices arrive in
 * onItemSelected below.
 */
public class StaffClassProgressMarksEntryActivity extends BaseActivity implements AdapterView.OnItemSelectedListener {

    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
@BindView(R.id.toolbar)
Toolbar toolbar;
    @BindView(R.id.class_tv)
    TextView classTv;
    @BindView(R.id.subjectName_tv)
    TextView subjectNameTv;
    @BindView(R.id.testpaper_img)
    ImageView testpaperImg;
    @BindView(R.id.testDay_TV)
    TextView testDayTV;
    @BindView(R.id.testDate_tv)
    TextView testDateTv;
    @BindView(R.id.covered)
    TextView covered;
    @BindView(R.id.topic_tv)
    TextView topicTv;
    @BindView(R.id.marks_tv)
    TextView marksTv;
    @BindView(R.id.calendar_img)
    ImageView calendarImg;
    @BindView(R.id.marksDate_TV)
    TextView marksDateTV;
    @BindView(R.id.markUnpuched_LL)
    LinearLayout markUnpuchedLL;
    @BindView(R.id.marksAvailable_LL)
    LinearLayout marksAvailableLL;
    @BindView(R.id.testnotConducted_LL)
    LinearLayout testnotConductedLL;
    @BindView(R.id.progress_LL)
    LinearLayout progressLL;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.loading)
    ProgressBar loading;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;
    @BindView(R.id.tvStatus)
    TextView tvStatus;
    /**
     * Replaced on every non-empty load and on every roll-number sort, and always built over
     * studList itself, so the adapter and the submit loop work on the same entry objects.
     */
    StaffClassProgressMarksEntryAdapter adapter;
    @BindView(R.id.conducted)
    TextView conducted;
    @BindView(R.id.max)
    TextView max;
    @BindView(R.id.average_TV)
    TextView averageTV;
    @BindView(R.id.highest_TV)
    TextView highestTV;
    @BindView(R.id.submit_BTN)
    TextView submitBTN;

    /**
     * Stays null until a load succeeds, then holds whatever the server returned, which may be null
     * or empty. The spinner sorts it in place, and the submit loop reads it at tap time, so rows
     * go out in its current order.
     */
    public List<StudentsForMarksResponse.ParametersEntity.StudensDatasEntity> studList;
    /**
     * Payload for the save request. Rows are rebuilt from studList on every submit tap.
     */
    public ArrayList<StudentDetailsPojo> studentDetails = new ArrayList<>() ;
    /**
     * Read from the "test_id" intent extra and sent with both the student-list request and the
     * save request.
     */
    String test_id;
    /**
     * Stays 0.0 when no sticky event was found; each new adapter receives the value current at its
     * construction.
     */
    double maxMarks;

    @BindView(R.id.SortingSpinner)
    Spinner SortingSpinner;
    /**
     * Index order matters: onItemSelected treats position 1 ("Roll No") as a sort and every other
     * position as a reload.
     */
    String Sorting[] = {"-None-", "Roll No"};


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.staff_class_progress_marks_entry_activity);

        ButterKnife.bind(this);
        MyFunctions.statusbarToolbarColor(getWindow(), toolbar, StaffClassProgressMarksEntryActivity.this);

        test_id=getIntent().getStringExtra("test_id");

        SortingSpinner.setOnItemSelectedListener(this);
        ArrayAdapter ad1 = new ArrayAdapter(this, android.R.layout.simple_spinner_item, Sorting);
        ad1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        SortingSpinner.setAdapter(ad1);

        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // removeStickyEvent returns the posted event and removes it, so only the first onCreate
        // after posting sees it. A recreated activity gets null and leaves the header views as the
        // layout defines them.
        StaffClassTestResponse.ParametersBean dataList = EventBus.getDefault().removeStickyEvent(StaffClassTestResponse.ParametersBean.class);

        // With the default "", a missing preference keeps submit visible; only "Class Test Report"
        // hides it and makes the screen view-only.
        if (MyFunctions.getSharedPrefs(StaffClassProgressMarksEntryActivity.this, "CURRENT_MODULE", "").equals("Class Test Report")){
            submitBTN.setVisibility(View.GONE);
        } else {
            submitBTN.setVisibility(View.VISIBLE);
        }

        if(dataList != null){
            testDayTV.setText(dataList.getTest_name());
            topicTv.setText(dataList.getTopic_covered());
            // Concatenating with an empty string turns the numeric max mark into display text,
            // e.g. 50 shows as "50".
            marksTv.setText(""+dataList.getMax_mark());

            // Set in onCreate, before any load callback can run, so every adapter built from the
            // response gets the real maximum instead of 0.0.
            maxMarks = dataList.getMax_mark() ;

            highestTV.setText(dataList.getHighest_mark());
            averageTV.setText(dataList.getAvg_mark());


            // Each of the three known status strings shows exactly one panel and hides the other
            // two. Any other status leaves all three as the layout sets them.
            if(dataList.getStatus().equals("Marks Unpunched")){
                markUnpuchedLL.setVisibility(View.VISIBLE);
                marksAvailableLL.setVisibility(View.GONE);
                testnotConductedLL.setVisibility(View.GONE);
            }
            else if(dataList.getStatus().equals("Test Not Conducted")){
                testnotConductedLL.setVisibility(View.VISIBLE);
                marksAvailableLL.setVisibility(View.GONE);
                markUnpuchedLL.setVisibility(View.GONE);
            }
            else if(dataList.getStatus().equals("Marks Available")){
                marksAvailableLL.setVisibility(View.VISIBLE);
                markUnpuchedLL.setVisibility(View.GONE);
                testnotConductedLL.setVisibility(View.GONE);
            }

            marksDateTV.setText(MyFunctions.myTestTimeDateFormatter(dataList.getPublished_on()));
            testDateTv.setText(MyFunctions.myTestDateFormatter(dataList.getConducted_on()));
        }

        String classSection = getIntent().getStringExtra("class_sec");
        String subjectName = getIntent().getStringExtra("subjects");

        classTv.setText(classSection);
        subjectNameTv.setText(subjectName);

        // Without a network, no load starts here and studList stays null, so the submit and sort
        // handlers return early until a reload succeeds.
        if (MyFunctions.isNetworkAvailable(StaffClassProgressMarksEntryActivity.this)){
            getAllStudentsList();
        }

        // Setting the layout manager after enqueuing is enough because Retrofit delivers the
        // callback on the main thread later.
        recyclerview.setLayoutManager(new LinearLayoutManager(this));

        submitBTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // nothing to submit until the student list has loaded
                if (studList == null) {
                    return;
                }

                // Cleared first so repeated taps do not pile up rows: 30 students tapped twice
                // sends 30 rows, not 60.
                studentDetails.clear();
                for (int i = 0; i < studList.size(); i++) {

                    StudentDetailsPojo studentDetailsPojo = new StudentDetailsPojo();

                    // Each row copies the id, absent flag and marks string exactly as the entry
                    // holds them at tap time; nothing here checks the marks against maxMarks.
                    studentDetailsPojo.setStudent_id(studList.get(i).getStudentId());
                    studentDetailsPojo.setIs_absent(studList.get(i).getIsAbsent());
                    studentDetailsPojo.setObtained_marks(studList.get(i).getMarksObtained());

                    Log.d("marksobtainedd", studList.get(i).getMarksObtained());

                    studentDetails.add(studentDetailsPojo);

                    Log.d("studentIdsList", studList.get(i).getMarksObtained());

                }

                // The request built inside reads studentDetails as it was just filled.
                getSaveClassTest();

            }
        });

    }



    /**
     * Posts all collected rows for test_id. A success shows the dialog. A null body or an
     * unsuccessful result shows a toast.
     */
    private void getSaveClassTest() {

        Call<SaveClassTestMarksResponse> call = MyFunctions.getApi(this).getSaveClassTestMarks(new SaveClassTestMarksRequest(StaffClassProgressMarksEntryActivity.this, test_id, studentDetails));
        call.enqueue(new Callback<SaveClassTestMarksResponse>() {
            @Override
            public void onResponse(Call<SaveClassTestMarksResponse> call, Response<SaveClassTestMarksResponse> response) {

                SaveClassTestMarksResponse saveClassTest = response.body();

                if(saveClassTest != null){
                    if (saveClassTest.isSuccess()) {
                        successDialog(saveClassTest.getMessage());

                        // A successful save always opens the dialog, and when parameters are null
                        // it also shows the same message as a toast.
                        if (saveClassTest.getParameters() == null) {
                            MyFunctions.toastShort(StaffClassProgressMarksEntryActivity.this, saveClassTest.getMessage());
                        }

                    } else {
                        MyFunctions.toastShort(StaffClassProgressMarksEntryActivity.this, saveClassTest.getMessage());
                    }

                } else {
                    // Retrofit gives a null body for non-2xx HTTP responses, so server errors land
                    // here as well.
                    MyFunctions.toastShort(StaffClassProgressMarksEntryActivity.this, "Marks could not be saved");
                }
            }

            @Override
            public void onFailure(Call<SaveClassTestMarksResponse> call, Throwable t) {

                t.printStackTrace();

                MyFunctions.toastShort(StaffClassProgressMarksEntryActivity.this, t.getMessage());

            }
        });

    }

    /**
     * Shows a modal result dialog with msg as its heading. The close icon only dismisses it, while
     * the button dismisses it and leaves the screen.
     */
    private void successDialog(String msg) {

        final Dialog dialog = new Dialog(StaffClassProgressMarksEntryActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back presses and outside taps cannot close it, so the user has to choose one of the two
        // controls.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.success_dialog);
        TextView head_text_dialog = (TextView) dialog.findViewById(R.id.head_text_dialog);
        TextView subhead_text_dialog = (TextView) dialog.findViewById(R.id.subhead_text_dialog);
        Button btnDialog = (Button) dialog.findViewById(R.id.btn_dialog);
        ImageView ivClose = (ImageView) dialog.findViewById(R.id.close_dialog);
        ImageView success_img = (ImageView) dialog.findViewById(R.id.success_img);
        success_img.setImageResource(R.drawable.check_mark);

        dialog.show();

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        btnDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               dialog.dismiss();
               // Dismissing first keeps the dialog from staying attached to the window of an
               // activity that is finishing.
               onBackPressed();
            }
        });

        head_text_dialog.setText(msg);
        // Emptied so that only the message heading shows.
        subhead_text_dialog.setText("");

    }

    /**
     * Fetches the students for test_id and shows the progress bar while the call runs. A success
     * with entries replaces studList and the adapter. An empty list or an unsuccessful result
     * shows tvEmpty, and a null body changes nothing but the progress bar.
     */
    private void getAllStudentsList() {

        loading.setVisibility(View.VISIBLE);

        Call<StudentsForMarksResponse> call = MyFunctions.getApi(this).getAllStudentsMarkByClassTest(new StudentsMarksByClass(StaffClassProgressMarksEntryActivity.this, test_id));
        call.enqueue(new Callback<StudentsForMarksResponse>() {
            @Override
            public void onResponse(Call<StudentsForMarksResponse> call, Response<StudentsForMarksResponse> response) {

                // Hidden in both callbacks so the progress bar never stays on screen after the
                // call ends.
                loading.setVisibility(View.GONE);

                StudentsForMarksResponse studListResponse = response.body();

                if (studListResponse != null) {

                    if (studListResponse.isSuccess()) {

                        // Assigned even when the server sends null or an empty list, which is why
                        // the submit and sort handlers check studList for null.
                        studList = studListResponse.getParameters().getStudensDatas();

                        if (studList != null && studList.size() > 0) {

                            Log.d("studentListSize",""+studList.size());

                            // The adapter also receives submitBTN along with the list and the
                            // maximum mark.
                            adapter = new StaffClassProgressMarksEntryAdapter(StaffClassProgressMarksEntryActivity.this, studList,maxMarks,submitBTN);
                            recyclerview.setAdapter(adapter);
                            adapter.notifyDataSetChanged();
                            tvEmpty.setVisibility(View.GONE);

                        } else {
                            tvEmpty.setVisibility(View.VISIBLE);
                        }

                    } else {
                        // An unsuccessful result shows the empty text together with the server's
                        // message; the previous adapter, if any, stays set.
                        tvEmpty.setVisibility(View.VISIBLE);
                        MyFunctions.toastShort(StaffClassProgressMarksEntryActivity.this, studListResponse.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<StudentsForMarksResponse> call, Throwable t) {

                loading.setVisibility(View.GONE);

                MyFunctions.toastShort(StaffClassProgressMarksEntryActivity.this, t.getMessage());
                Log.d("StudentsForMarks", "" + t);
            }
        });
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

        if (i == 1){
            // the list may not have loaded yet
            if (studList == null) {
                return;
            }
            // Sorts in place with the comparator on the entry class. The adapter and the submit
            // loop share this list object, so the submitted row order follows the sort too.
            Collections.sort(studList,StudentsForMarksResponse.ParametersEntity.StudensDatasEntity.RollNumberOrder);
            // A fresh adapter makes the RecyclerView rebind every row in the new order.
            adapter= new StaffClassProgressMarksEntryAdapter(StaffClassProgressMarksEntryActivity.this,studList,maxMarks,submitBTN);
            recyclerview.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }else {
            // Spinners report their initial "-None-" selection after layout, so this reload also
            // runs when the screen first opens. Choosing "-None-" later refetches the server's
            // order and replaces studList.
            getAllStudentsList();  // when -none- is clicked
        }

    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }


}
