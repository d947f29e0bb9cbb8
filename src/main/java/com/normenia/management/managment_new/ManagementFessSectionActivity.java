/*
 * Shows the academic list as a vertical list on the fees screen, each row styled with a colour
 * from a fixed palette. onCreate inflates the layout, binds views and then starts one asynchronous
 * request. When that request returns successfully, a list of feature entries is built in the
 * activity's listOfFeatures field and handed, along with the academic items and the colour list,
 * to AcademicListAdapter. If the request fails or returns no usable data, no adapter is ever
 * attached and the list stays empty.
 */
package com.normenia.management.managment_new;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.api.response.AcademicListResponse;
import com.normenia.data.FeaturesData;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.normenia.management.managment_new.Adapter.AcademicListAdapter;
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

/**
 * Views are injected through ButterKnife, so the annotated fields below are only filled after
 * ButterKnife.bind in onCreate.
 */
public class ManagementFessSectionActivity extends BaseActivity {

    @BindView(R.id.recycle_classes)
    RecyclerView recycle_classes;
    @BindView(R.id.back_IMG)
    ImageView back_IMG;
    /**
     * Holds colour resource ids, not resolved colour values; the adapter receives these ids as
     * they are.
     */
    ArrayList<Integer> colors = new ArrayList<>();
    AcademicListAdapter academicListAdapter;
    LinearLayoutManager gridLayoutManager;
    /**
     * Filled only from the network callback; it is appended to and never cleared in this class.
     */
    List<FeaturesData> listOfFeatures = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before ButterKnife.bind, since the binding looks the views up
        // in the inflated layout and throws if they are not there.
        setContentView(R.layout.activity_management_fess_section);
        ButterKnife.bind(this);

        // Five palette entries are added in this order, so index 0 is red and index 4 is the
        // orange entry; the adapter receives this order unchanged.
        this.colors.add(Integer.valueOf(R.color.red));
        this.colors.add(Integer.valueOf(R.color.sky_blue));
        this.colors.add(Integer.valueOf(R.color.apply_btn));
        this.colors.add(Integer.valueOf(R.color.staff_brief_wilot));
        this.colors.add(Integer.valueOf(R.color.assessment__orange));

        // A LinearLayoutManager built with only a context lays items out vertically.
        this.gridLayoutManager = new LinearLayoutManager(this);
        this.recycle_classes.setLayoutManager(this.gridLayoutManager);
        // Tells the RecyclerView its own size does not change when the adapter content changes,
        // which lets it skip relayouts of the list itself.
        this.recycle_classes.setHasFixedSize(true);

        back_IMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Called last so the views and palette are ready before the callback can use them.
        getAcademicList();

    }

    /**
     * Enqueues the request so it runs off the main thread; Retrofit on Android delivers the
     * callback on the main thread, so the adapter can be set directly there.
     */
    private void getAcademicList() {
        MyFunctions.getApi(this).ACADEMIC_LIST_RESPONSE_CALL().enqueue(new Callback<AcademicListResponse>() {
            @Override
            public void onResponse(Call<AcademicListResponse> call, Response<AcademicListResponse> response) {
                // A missing body, an unsuccessful flag or null parameters all end the callback
                // here without setting an adapter, so the screen shows an empty list and no
                // message.
                if (response.body() == null || !response.body().isSuccess() || response.body().getParameters() == null) {
                    return;
                }
                // One full set of feature entries is appended per academic item
                for (int i = 0; i < response.body().getParameters().size(); i++) {
                    // Each pass adds the same eight entries in the same order, so with 3 academic
                    // items the list holds 24 entries and the set for item k sits at indices 8k to
                    // 8k+7.
                    ManagementFessSectionActivity.this.listOfFeatures.add(new FeaturesData("#0bab64", "#063d47", "Competitions", R.drawable.new_home_competitions, R.drawable.icn_competitions_back, "#F55044", CompetitionsActivity.class, "competition"));
                    ManagementFessSectionActivity.this.listOfFeatures.add(new FeaturesData("#ffe53f", "#f37335", "Infotainment", R.drawable.new_home_todays_quote, R.drawable.icn_todays_quote_back, "#8BC34A", ManagementInfotainmentActivity.class, "articles"));
                    ManagementFessSectionActivity.this.listOfFeatures.add(new FeaturesData("#00b7bf", "#0083b0", "Progress Report", R.drawable.new_home_progress_report, R.drawable.icn_progress_report_back, "#FF9800", ProgressReportActivity.class, "classtest"));
                    ManagementFessSectionActivity.this.listOfFeatures.add(new FeaturesData("#fe5f75", "#fc9842", "Gallery", R.drawable.new_home_gallery, R.drawable.icn_gallery_back, "#59B55C", AlbumsListActivity.class, "gallery"));
                    ManagementFessSectionActivity.this.listOfFeatures.add(new FeaturesData("#bf00b5", "#89216b", "Video Gallery", R.drawable.new_home_video_gallery, R.drawable.icn_video_gallery_back, "#3386BC", VideoGalleryActivity.class, "video"));
                    ManagementFessSectionActivity.this.listOfFeatures.add(new FeaturesData("#4e54c8", "#8f94fb", "Time Table", R.drawable.new_home_time_table, R.drawable.icn_progress_report_back, "#795548", TimeTable.class, "timetable"));
                    // Calendar is the only entry built with the constructor that takes an extra
                    // int argument.
                    ManagementFessSectionActivity.this.listOfFeatures.add(new FeaturesData("#0bab64", "#08e1ae", "Calendar", R.drawable.new_home_calendar, R.drawable.icn_calendar_back, "#009688", CalendarActivity.class, "calendar", 222));
                    ManagementFessSectionActivity.this.listOfFeatures.add(new FeaturesData("#0bab64", "#08e1ae", "Library", R.drawable.dash_management_library, R.drawable.icn_todays_quote_back, "#8BC34A", LibraryDashboard.class, "library"));
                }
                // The adapter receives the live parameter list from the response, the colour id
                // list and the feature list, with this activity as its context.
                ManagementFessSectionActivity.this.academicListAdapter = new AcademicListAdapter(response.body().getParameters(), ManagementFessSectionActivity.this.colors, ManagementFessSectionActivity.this.listOfFeatures, ManagementFessSectionActivity.this);
                ManagementFessSectionActivity.this.recycle_classes.setAdapter(ManagementFessSectionActivity.this.academicListAdapter);

            }

            // On failure no adapter is attached and the user is told the list could not be loaded.
            @Override
            public void onFailure(Call<AcademicListResponse> call, Throwable t) {
                Toast.makeText(ManagementFessSectionActivity.this, "Unable to load the list, please try again", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
