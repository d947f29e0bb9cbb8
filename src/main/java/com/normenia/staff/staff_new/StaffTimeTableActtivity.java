/*
 * Shows a staff member's timetable. onCreate picks the staff id from an intent extra or from
 * shared preferences, then, when a network is available, fetches the list of active timetables.
 * Their names fill a spinner, the first entry is loaded at once, and each spinner selection
 * requests that timetable's details for the same staff id. The latest detail response is kept in
 * resp, so the view button can hand it to a separate display activity through a sticky EventBus
 * post. Both requests run asynchronously through Retrofit and update the views from their
 * callbacks.
 */
package com.normenia.staff.staff_new;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.TimeTableView.TimeTableViewActivity;
import com.normenia.api.request.StaffTimeTableRequest;
import com.normenia.api.response.StaffTimeTableResponse;
import com.normenia.api.response.listActiveTimeTableResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.HelperMethods;
import com.normenia.global.MyFunctions;
import com.normenia.staff.staff_new.Adapter.StaffTimeTableAdapter;
import com.garladex.futuristicschools.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StaffTimeTableActtivity extends BaseActivity {
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.expandable_list)
    ExpandableListView mExpandableList;
    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.empty_tv)
    TextView emptyTv;
    @BindView(R.id.loader)
    ProgressBar loader;
    @BindView(R.id.main_content)
    CoordinatorLayout mainContent;
    @BindView(R.id.name_class_text)
    TextView textView;
    @BindView(R.id.class_list_LL)
    LinearLayout classLL;
    @BindView(R.id.class_list_spinner)
    Spinner classListSpinner;
    /**
     * Holds the last timetable id picked in the spinner; loading the default first entry does not
     * set it.
     */
    String time_table_id;
    @BindView(R.id.txt_view)
    TextView txt_view;

    /**
     * Body of the latest detail response. It is replaced on every response, including a null body,
     * so the view button acts only while a body is held.
     */
    StaffTimeTableResponse resp;
    List<StaffTimeTableResponse.ParametersBean> timeTableArray=new ArrayList<StaffTimeTableResponse.ParametersBean>();

    String staff_id;
    List<listActiveTimeTableResponse.ParametersBean> categoriesArray = new ArrayList<listActiveTimeTableResponse.ParametersBean>();
    /**
     * Active timetables from the last successful list call. The spinner's rows are built from it
     * in the same order, so a spinner position indexes this list directly.
     */
    List<listActiveTimeTableResponse.ParametersBean> parametersBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_time_table);
        ButterKnife.bind(this);
        MyFunctions.statusbarColor(getWindow(), collapsingToolbar, toolbar, appbar, this);

        // getIntExtra returns 0 when the extra is absent, so 0 means no staff was chosen by an
        // admin. An extra of 42 gives staff_id "42"; with no extra, from_user_id is read from
        // preferences instead.
        int adminStaff_id = getIntent().getIntExtra("adminStaff_id", 0);
        Log.d("teacher_Id", "" + adminStaff_id);
        if (adminStaff_id != 0){
            staff_id = String.valueOf(adminStaff_id);
        } else {
            staff_id = MyFunctions.getSharedPrefs(getApplicationContext(), "from_user_id", "");
        }

        HelperMethods.setAppBar_AddOnOffsetChangedListener(this, appbar, tvToolbarTitle, toolbar, getString(R.string.time_table));


        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Without a network no request is made, and the spinner and list stay empty. staff_id is
        // already set at this point, which the detail request depends on.
        if (MyFunctions.isNetworkAvailable(this)){
            getActiveTimetableList();
        }


        classLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the spinner's dropdown, so tapping anywhere on the surrounding row selects
                // a timetable.
                classListSpinner.performClick();
            }
        });
        txt_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (resp!=null){
                    // A sticky post keeps the event available, so the started activity still
                    // receives it when it subscribes after launch.
                    EventBus.getDefault().postSticky(resp);
                    startActivity(new Intent(StaffTimeTableActtivity.this, TimeTableViewActivity.class).putExtra("from","staff"));
                }
            }
        });
    }



    private void callGetCategoriesList() {



    }

    private void getActiveTimetableList() {
        // A null body, a false success flag, null parameters or a network failure all leave the
        // spinner unfilled and no timetable loaded.
        Call<listActiveTimeTableResponse> getCategoriesListCall = MyFunctions.getApi(this).getActiveTimetable();
        getCategoriesListCall.enqueue(new Callback<listActiveTimeTableResponse>() {
            @Override
            public void onResponse(Call<listActiveTimeTableResponse> call, Response<listActiveTimeTableResponse> response) {
                if (null != response.body()){
                    if (response.body().isSuccess()) {
                        if (response.body().getParameters()!= null) {
                            parametersBean = response.body().getParameters();

                            // Names are added in list order, which keeps spinner position k
                            // aligned with parametersBean.get(k) in the listener below.
                            ArrayList<String> namesOfUser=new ArrayList<>();
                            for (int k=0;k<parametersBean.size();k++){
                                namesOfUser.add(parametersBean.get(k).getTime_table_name());
                            }

                            // the first active time table is shown by default
                            if (!parametersBean.isEmpty()) {
                                getStudentTimeTableDetails(""+parametersBean.get(0).getTime_table_id());
                                textView.setText(parametersBean.get(0).getTime_table_name());
                            }

                            classListSpinner.setAdapter(new ArrayAdapter(StaffTimeTableActtivity.this, android.R.layout.simple_spinner_item, namesOfUser));
                            // The listener reads the parametersBean field when a selection is
                            // made, so that field and the spinner's adapter must always be
                            // replaced together.
                            classListSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> adapterView, View view, int k, long l) {
                                    Log.d("namesOfUser",""+ parametersBean.get(k).getTime_table_id());
                                    // Each selection stores the chosen id and starts a fresh
                                    // detail request; the views end up showing whichever
                                    // response's callback runs last.
                                    time_table_id = ""+ parametersBean.get(k).getTime_table_id();
                                    textView.setText(parametersBean.get(k).getTime_table_name());
                                    getStudentTimeTableDetails(time_table_id);
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> adapterView) {

                                }
                            });


                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<listActiveTimeTableResponse> call, Throwable t) {

            }
        });

    }



    /**
     * Shows the loader until a response arrives or the request fails.
     */
    private void getStudentTimeTableDetails(String time_table_id) {
        Log.d("staffId",staff_id+"\n Active-TimeTable->"+time_table_id);
        loader.setVisibility(View.VISIBLE);
        Call<StaffTimeTableResponse> getCategoriesListCall = MyFunctions.getApi(this).getStaffTimeTable(new StaffTimeTableRequest(this, staff_id,time_table_id));
        getCategoriesListCall.enqueue(new Callback<StaffTimeTableResponse>() {
            @Override
            public void onResponse(@NonNull Call<StaffTimeTableResponse> call, @NonNull Response<StaffTimeTableResponse> response) {
                // The loader is hidden first, so every response path, including a null body,
                // clears it.
                loader.setVisibility(View.GONE);
                resp = response.body();
                // Retrofit gives a null body for a non-2xx status, so such a response changes
                // nothing beyond the loader and resp.
                if (null != resp){
                    if (resp.isSuccess()) {
                        emptyTv.setVisibility(View.GONE);
                        timeTableArray = resp.getParameters();
                        // A successful but empty result clears the previous adapter and shows the
                        // empty message.
                        if (timeTableArray!=null && timeTableArray.size() > 0) {
                            // A new adapter is created over the whole parameters list for every
                            // successful non-empty response.
                            mExpandableList.setAdapter(new StaffTimeTableAdapter(StaffTimeTableActtivity.this , timeTableArray));
                        } else {
                            // The cast selects ExpandableListView's
                            // setAdapter(ExpandableListAdapter); a bare null would be ambiguous
                            // with the ListAdapter overload and would not compile.
                            mExpandableList.setAdapter((ExpandableListAdapter) null);
                            emptyTv.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // A false success flag leaves the previous list adapter in place and shows
                        // the server's message in the empty text.
                        emptyTv.setVisibility(View.VISIBLE);
                        emptyTv.setText(resp.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<StaffTimeTableResponse> call, @NonNull Throwable t) {
                // A transport failure only hides the loader; the list, the empty message and resp
                // keep their earlier state.
                loader.setVisibility(View.GONE);
                t.printStackTrace();
            }
        });

    }


}
