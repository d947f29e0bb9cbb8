/*
 * Shows a staff member's allocated classes in a three-column grid and, in the "online_staff" mode,
 * also their substitution and observer classes. onCreate reads the "type" extra to pick the
 * toolbar title and where staffId comes from: shared preferences under "from_user_id", or a
 * "staff_id" or "staff_ids" intent extra. getStaffAllocation, SubstitutionClass and ObserverClass
 * then each send an asynchronous Retrofit request keyed by that staffId. Each successful callback
 * appends eight feature tiles per returned class to the one shared listOfFeatures and passes the
 * list, with its class list, to an adapter for its own RecyclerView. The callbacks can finish in
 * any order, so the list's contents when an adapter is built depend on which responses have
 * already arrived.
 */
package com.normenia.staff.staff_new;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.OnlineClassVideos.Adapter.ObserverAdapter;
import com.normenia.OnlineClassVideos.Adapter.SubsistitutionAndObserverClassAdapter;
import com.normenia.api.request.StaffAllocationRequest;
import com.normenia.api.request.SubstitutionClassRequest;
import com.normenia.api.response.StaffAllocationResponse;
import com.normenia.api.response.SubstitutionClassResponse;
import com.normenia.data.FeaturesData;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.normenia.management.managment_new.ManagementInfotainmentActivity;
import com.normenia.staff.staff_new.Adapter.HomeworkClassesAdapter;
import com.normenia.student.TimeTable;
import com.normenia.student.students_new.AlbumsListActivity;
import com.normenia.student.students_new.CalendarActivity;
import com.normenia.student.students_new.CompetitionsActivity;
import com.normenia.student.students_new.ProgressReportActivity;
import com.normenia.student.students_new.VideoGalleryActivity;
import com.normenia.student.students_new.library.LibraryDashboard;
import com.garladex.futuristicschools.R;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeworkCreateActivity extends BaseActivity {
    @BindView(R.id.recycle_classes)
    RecyclerView recycle_classes;
    @BindView(R.id.head_inboxNo_TV)
    TextView headInboxNoTV;
    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(R.id.tv_toolbar_title)
    TextView tv_toolbar_title;
    @BindView(R.id.view)
    TextView view;
    @BindView(R.id.RegularTv)
    TextView RegularTv;
    @BindView(R.id.SubstitutionTv)
    TextView SubstitutionTv;
    @BindView(R.id.ObserverTv)
    TextView ObserverTv;
    @BindView(R.id.Substitution_recycle_classes)
    RecyclerView Substitution_recycle_classes;
    @BindView(R.id.Observer_recycle_classes)
    RecyclerView Observer_recycle_classes;
    /**
     * Layout manager for recycle_classes only; the substitution and observer grids get their own
     * instances in onCreate.
     */
    GridLayoutManager gridLayoutManager;
    HomeworkClassesAdapter adapter;
    String type;
    /**
     * Five color resource ids, not resolved color values, added in onCreate in a fixed order and
     * passed as a list to HomeworkClassesAdapter.
     */
    ArrayList<Integer> colors = new ArrayList<>();
    String staffId;
    /**
     * Assigned only in the "online_class_report" branch, so in every other mode it is null when
     * handed to HomeworkClassesAdapter.
     */
    String login_id;
    /**
     * Created in onCreate and passed to HomeworkClassesAdapter; this activity never shows it
     * itself.
     */
    Dialog dialog1;
    /**
     * Shared by all three response callbacks, which only append and never clear it, so it grows by
     * eight entries for every class returned by any of the three requests.
     */
    List<FeaturesData> listOfFeatures = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homework_create);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        dialog1 = new Dialog(this);
        // type is compared with equals directly, so the activity must be started with a non-null
        // "type" extra; any value not matched below falls through to the final else branch.
        type = intent.getStringExtra("type");
        if (type.equals("online_staff")) {
            tv_toolbar_title.setText("Online Classroom");
            // In the staff's own modes the id comes from shared preferences under "from_user_id",
            // and the helper's third argument is the fallback used when nothing is stored.
            staffId = MyFunctions.getSharedPrefs(HomeworkCreateActivity.this, "from_user_id", "19");
            view.setVisibility(View.GONE);
            RegularTv.setVisibility(View.VISIBLE);
            Substitution_recycle_classes.setVisibility(View.VISIBLE);
            Observer_recycle_classes.setVisibility(View.VISIBLE);
            // Each RecyclerView gets its own GridLayoutManager, because a single layout manager
            // instance can be attached to only one RecyclerView at a time.
            Substitution_recycle_classes.setLayoutManager(new GridLayoutManager(this,3));
            Observer_recycle_classes.setLayoutManager(new GridLayoutManager(this,3));
            // staffId was assigned just above because both requests put it into the request key
            // and body. These calls only enqueue and return at once, so their order here does not
            // decide the order in which their results arrive.
            ObserverClass();
            SubstitutionClass();
            Log.d("onCreate", type);
        } else if (type.equals("online_staff_subjective")) {
            tv_toolbar_title.setText("Online Subjective Test");
            staffId = MyFunctions.getSharedPrefs(HomeworkCreateActivity.this, "from_user_id", "19");
            view.setVisibility(View.GONE);
        } else if (type.equals("online_subjective_staff_admin")) {
            tv_toolbar_title.setText("Online Subjective Test");
            // Admin modes view another staff member, whose id arrives as the "staff_id" string
            // extra instead of coming from preferences.
            staffId = getIntent().getStringExtra("staff_id");
            Log.d("onCreate", staffId);
            view.setVisibility(View.GONE);
        } else if (type.equals("online_staff_admin")) {
            tv_toolbar_title.setText("Online Classroom");
            staffId = getIntent().getStringExtra("staff_id");
            Log.d("onCreate", staffId);
            view.setVisibility(View.GONE);
        } else if(type.equals("online_test")){
            staffId = MyFunctions.getSharedPrefs(HomeworkCreateActivity.this, "from_user_id", "19");
            view.setVisibility(View.GONE);
            tv_toolbar_title.setText("Online Test");
        } else if (type.equals("online_test_completed")) {
            staffId = MyFunctions.getSharedPrefs(this, "from_user_id", "19");
            view.setVisibility(View.GONE);
            tv_toolbar_title.setText("Online Test");
        } else if (type.equals("online_class_report")) {
            staffId = getIntent().getStringExtra("staff_id");
            // The only place login_id is set; it comes in with the staff id when opening a class
            // report.
            login_id = getIntent().getStringExtra("login_id");
            view.setVisibility(View.GONE);
            tv_toolbar_title.setText("Online Class Report");
        } else {
            getIntent().getStringExtra("staff_homework");
            // "staff_ids" is read as an int with default 0 and turned into a string, so a missing
            // extra gives "0" and the else branch falls back to the stored id; for example
            // staff_ids = 42 gives staffId "42".
            String staffsId = String.valueOf(getIntent().getIntExtra("staff_ids",
                    0));
            if (staffsId != null && !staffsId.equals("0")) {
                staffId = staffsId;
                Log.d("staffsIdFromAdmin",""+staffId);
            } else {
                staffId = MyFunctions.getSharedPrefs(HomeworkCreateActivity.this,
                        "from_user_id", "19");
                Log.d("staffsIdFromUser",""+staffId);
            }
        }
        // The main allocation grid shows three items per row; setHasFixedSize tells the
        // RecyclerView that adapter changes do not alter its own size.
        gridLayoutManager = new GridLayoutManager(this, 3);
        recycle_classes.setLayoutManager(gridLayoutManager);
        recycle_classes.setHasFixedSize(true);

        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        colors.add(R.color.red);
        colors.add(R.color.sky_blue);
        colors.add(R.color.apply_btn);
        colors.add(R.color.staff_brief_wilot);
        colors.add(R.color.assessment__orange);

        // The allocation list is requested only when the helper reports a connection; otherwise
        // the grid and the count stay empty with no message. In "online_staff" mode the
        // substitution and observer requests were already sent without this check.
        if(MyFunctions.isNetworkAvailable(HomeworkCreateActivity.this)){
            getStaffAllocation();
        }

    }

    /**
     * Posts a StaffAllocationRequest for staffId, and on a successful reply with a parameter list
     * appends feature tiles, attaches HomeworkClassesAdapter to recycle_classes and shows the
     * allocation count. For example, three allocations add 24 tiles and set the count text to "3".
     */
    private void getStaffAllocation() {
        Log.d("staffsId",""+staffId);
        MyFunctions.getApi(HomeworkCreateActivity.this).getStaffAllocation(new StaffAllocationRequest
                (staffId)).enqueue(new Callback<StaffAllocationResponse>() {
            @Override
            public void onResponse(Call<StaffAllocationResponse> call, Response<StaffAllocationResponse> response) {
                // The body is null when the HTTP response is not successful or has no content, and
                // in that case nothing on screen changes and no message appears.
                StaffAllocationResponse staffAllocationResponse = response.body();
                if (staffAllocationResponse != null) {
                    if (staffAllocationResponse.isSuccess()) {
                        if (staffAllocationResponse.getParameters() != null) {
                            final List<StaffAllocationResponse.ParametersBean> parametersBeans = staffAllocationResponse.getParameters();
                            // The same eight tiles are appended once per allocation and the loop
                            // index is never used inside the loop, so two allocations add sixteen
                            // entries made of the same group of eight twice.
                            for (int i = 0; i < parametersBeans.size(); i++) {
                                listOfFeatures.add(new FeaturesData("#0bab64", "#063d47",
                                        "Competitions",
                                        R.drawable.new_home_competitions,
                                        R.drawable.icn_competitions_back,
                                        "#F55044", CompetitionsActivity.class,
                                        "competition"));
                                listOfFeatures.add(new FeaturesData("#ffe53f", "#f37335",
                                        "Infotainment",
                                        R.drawable.new_home_todays_quote,
                                        R.drawable.icn_todays_quote_back,
                                        "#8BC34A", ManagementInfotainmentActivity.class,
                                        "articles"));
                                listOfFeatures.add(new FeaturesData("#00b7bf", "#0083b0",
                                        "Progress Report",
                                        R.drawable.new_home_progress_report,
                                        R.drawable.icn_progress_report_back,
                                        "#FF9800", ProgressReportActivity.class,
                                        "classtest"));
                                listOfFeatures.add(new FeaturesData("#fe5f75", "#fc9842",
                                        "Gallery", R.drawable.new_home_gallery,
                                        R.drawable.icn_gallery_back,
                                        "#59B55C", AlbumsListActivity.class,
                                        "gallery"));
                                listOfFeatures.add(new FeaturesData("#bf00b5", "#89216b",
                                        "Video Gallery",
                                        R.drawable.new_home_video_gallery,
                                        R.drawable.icn_video_gallery_back,
                                        "#3386BC",
                                        VideoGalleryActivity.class,
                                        "video"));
                                listOfFeatures.add(new FeaturesData("#4e54c8", "#8f94fb",
                                        "Time Table",
                                        R.drawable.new_home_time_table,
                                        R.drawable.icn_progress_report_back, "#795548",
                                        TimeTable.class,
                                        "timetable"));
                                listOfFeatures.add(new FeaturesData("#0bab64", "#08e1ae",
                                        "Calendar",
                                        R.drawable.new_home_calendar, R.drawable.icn_calendar_back,
                                        "#009688",
                                        CalendarActivity.class, "calendar", 222));
                                listOfFeatures.add(new FeaturesData("#0bab64", "#08e1ae",
                                        "Library",
                                        R.drawable.dash_management_library, R.drawable
                                        .icn_todays_quote_back,
                                        "#8BC34A", LibraryDashboard.class,
                                        "library"));
                            }

                            // The adapter is created after the loop so it receives the list with
                            // this response's tiles; type, staffId and login_id pass this
                            // activity's mode along to it.
                            adapter = new HomeworkClassesAdapter(HomeworkCreateActivity.this,
                                    colors, parametersBeans, type, staffId, dialog1,
                                    listOfFeatures, login_id);
                            recycle_classes.setAdapter(adapter);
                            // Concatenating with "" turns the int into a String; passing the bare
                            // int to setText would treat it as a string resource id.
                            headInboxNoTV.setText("" + parametersBeans.size());
                        }
                    } else {
                        // A reply with success false shows the server's message, while a
                        // successful reply with a null parameter list shows nothing at all.
                        Toast.makeText(HomeworkCreateActivity.this,
                                staffAllocationResponse.getMessage(),
                                Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<StaffAllocationResponse> call, Throwable t) {
                // Reached on transport or response-conversion failures; it logs the cause and
                // shows a generic toast while the grid stays empty.
                Log.e("getStaffAllocation", "" + t.getMessage());
                Toast.makeText(HomeworkCreateActivity.this,
                        "Unable to load classes. Please try again.",
                        Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Requests the classes this staff member covers as a substitute. On success it shows the
     * SubstitutionTv heading, appends eight tiles per returned class to the shared list and fills
     * Substitution_recycle_classes. It is called only in "online_staff" mode, after staffId is
     * set.
     */
    public void SubstitutionClass() {
        // request key: md5 of the shared salt followed by the staff id
        String key = "YOUR_API_SALT" + staffId;
        key = MyFunctions.md5(key);
        // The third argument picks which class list the shared endpoint returns; ObserverClass
        // sends the same request with "observer" instead.
        SubstitutionClassRequest request = new SubstitutionClassRequest(key,
                staffId,
                "substitute");

        MyFunctions.getApi(this).SUBSTITUTION_CLASS_RESPONSE_CALL(request).enqueue(new Callback<SubstitutionClassResponse>() {
            @Override
            public void onResponse(Call<SubstitutionClassResponse> call, Response<SubstitutionClassResponse> response) {
                // Everything runs inside the try, so a null body or a null parameter list throws,
                // the stack trace is printed, and the heading and grid are left as they were.
                try {
                    SubstitutionClassResponse classResponse = response.body();
                    if (classResponse.getSuccess()) {
                        SubstitutionTv.setVisibility(View.VISIBLE);
                        for (int i = 0; i < classResponse.getParameters().size(); i++) {
                            listOfFeatures.add(new FeaturesData("#0bab64", "#063d47",
                                    "Competitions",
                                    R.drawable.new_home_competitions,
                                    R.drawable.icn_competitions_back,
                                    "#F55044", CompetitionsActivity.class,
                                    "competition"));
                            listOfFeatures.add(new FeaturesData("#ffe53f", "#f37335",
                                    "Infotainment",
                                    R.drawable.new_home_todays_quote,
                                    R.drawable.icn_todays_quote_back,
                                    "#8BC34A", ManagementInfotainmentActivity.class,
                                    "articles"));
                            listOfFeatures.add(new FeaturesData("#00b7bf", "#0083b0",
                                    "Progress Report",
                                    R.drawable.new_home_progress_report,
                                    R.drawable.icn_progress_report_back,
                                    "#FF9800", ProgressReportActivity.class,
                                    "classtest"));
                            listOfFeatures.add(new FeaturesData("#fe5f75", "#fc9842",
                                    "Gallery", R.drawable.new_home_gallery,
                                    R.drawable.icn_gallery_back,
                                    "#59B55C", AlbumsListActivity.class,
                                    "gallery"));
                            listOfFeatures.add(new FeaturesData("#bf00b5", "#89216b",
                                    "Video Gallery",
                                    R.drawable.new_home_video_gallery,
                                    R.drawable.icn_video_gallery_back,
                                    "#3386BC",
                                    VideoGalleryActivity.class,
                                    "video"));
                            listOfFeatures.add(new FeaturesData("#4e54c8", "#8f94fb",
                                    "Time Table",
                                    R.drawable.new_home_time_table,
                                    R.drawable.icn_progress_report_back, "#795548",
                                    TimeTable.class,
                                    "timetable"));
                            listOfFeatures.add(new FeaturesData("#0bab64", "#08e1ae",
                                    "Calendar",
                                    R.drawable.new_home_calendar, R.drawable.icn_calendar_back,
                                    "#009688",
                                    CalendarActivity.class, "calendar", 222));
                            listOfFeatures.add(new FeaturesData("#0bab64", "#08e1ae",
                                    "Library",
                                    R.drawable.dash_management_library, R.drawable
                                    .icn_todays_quote_back,
                                    "#8BC34A", LibraryDashboard.class,
                                    "library"));
                        }
                        // The adapter gets the class list, the shared feature list as it stands at
                        // this moment, and the "substitute" mode string.
                        Substitution_recycle_classes.setAdapter(new SubsistitutionAndObserverClassAdapter(
                                HomeworkCreateActivity.this,
                                classResponse.getParameters(), listOfFeatures, "substitute"));
                    } else {
                        // An unsuccessful reply hides the heading so that an empty substitution
                        // section is not labelled.
                        SubstitutionTv.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // A transport failure leaves SubstitutionTv with whatever visibility the layout gave
            // it, unlike ObserverClass, which hides its heading in the same case.
            @Override
            public void onFailure(Call<SubstitutionClassResponse> call, Throwable t) {
            }
        });
    }

    /**
     * Mirrors SubstitutionClass with the "observer" list. It fills Observer_recycle_classes
     * through ObserverAdapter, toggles ObserverTv, and also hides ObserverTv when the request
     * itself fails.
     */
    public void ObserverClass() {
        // request key: md5 of the shared salt followed by the staff id
        String key = "YOUR_API_SALT" + staffId;
        key = MyFunctions.md5(key);
        SubstitutionClassRequest request = new SubstitutionClassRequest(key,
                staffId,
                "observer");

        MyFunctions.getApi(this).SUBSTITUTION_CLASS_RESPONSE_CALL(request).enqueue(new Callback<SubstitutionClassResponse>() {
            @Override
            public void onResponse(Call<SubstitutionClassResponse> call, Response<SubstitutionClassResponse> response) {
                try {
                    SubstitutionClassResponse classResponse = response.body();
                    if (classResponse.getSuccess()) {
                        ObserverTv.setVisibility(View.VISIBLE);
                        for (int i = 0; i < classResponse.getParameters().size(); i++) {
                            listOfFeatures.add(new FeaturesData("#0bab64", "#063d47",
                                    "Competitions",
                                    R.drawable.new_home_competitions,
                                    R.drawable.icn_competitions_back,
                                    "#F55044", CompetitionsActivity.class,
                                    "competition"));
                            listOfFeatures.add(new FeaturesData("#ffe53f", "#f37335",
                                    "Infotainment",
                                    R.drawable.new_home_todays_quote,
                                    R.drawable.icn_todays_quote_back,
                                    "#8BC34A", ManagementInfotainmentActivity.class,
                                    "articles"));
                            listOfFeatures.add(new FeaturesData("#00b7bf", "#0083b0",
                                    "Progress Report",
                                    R.drawable.new_home_progress_report,
                                    R.drawable.icn_progress_report_back,
                                    "#FF9800", ProgressReportActivity.class,
                                    "classtest"));
                            listOfFeatures.add(new FeaturesData("#fe5f75", "#fc9842",
                                    "Gallery", R.drawable.new_home_gallery,
                                    R.drawable.icn_gallery_back,
                                    "#59B55C", AlbumsListActivity.class,
                                    "gallery"));
                            listOfFeatures.add(new FeaturesData("#bf00b5", "#89216b",
                                    "Video Gallery",
                                    R.drawable.new_home_video_gallery,
                                    R.drawable.icn_video_gallery_back,
                                    "#3386BC",
                                    VideoGalleryActivity.class,
                                    "video"));
                            listOfFeatures.add(new FeaturesData("#4e54c8", "#8f94fb",
                                    "Time Table",
                                    R.drawable.new_home_time_table,
                                    R.drawable.icn_progress_report_back, "#795548",
                                    TimeTable.class,
                                    "timetable"));
                            listOfFeatures.add(new FeaturesData("#0bab64", "#08e1ae",
                                    "Calendar",
                                    R.drawable.new_home_calendar, R.drawable.icn_calendar_back,
                                    "#009688",
                                    CalendarActivity.class, "calendar", 222));
                            listOfFeatures.add(new FeaturesData("#0bab64", "#08e1ae",
                                    "Library",
                                    R.drawable.dash_management_library, R.drawable
                                    .icn_todays_quote_back,
                                    "#8BC34A", LibraryDashboard.class,
                                    "library"));
                        }
                        // ObserverAdapter takes the same four kinds of arguments as the
                        // substitution adapter, with "observer" as its mode string.
                        Observer_recycle_classes.setAdapter(new ObserverAdapter(HomeworkCreateActivity.this, classResponse.getParameters(),
                                listOfFeatures, "observer"));
                    } else {
                        ObserverTv.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Hides the observer heading on network or conversion failure, so no label is shown
            // over an empty grid.
            @Override
            public void onFailure(Call<SubstitutionClassResponse> call, Throwable t) {
                ObserverTv.setVisibility(View.GONE);
            }
        });
    }
}
