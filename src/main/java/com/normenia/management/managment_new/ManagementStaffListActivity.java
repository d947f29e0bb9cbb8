/*
 * Lists the school's staff in a three-column grid, with a category spinner and a search box to
 * narrow what is shown. onCreate binds the views and shows a placeholder on the grid. When the
 * network is up, it requests the teacher list, choosing the sub-admin or admin request from the
 * stored is_sub_admin flag. On success the response list is kept in params and the category
 * spinner is filled. Each spinner selection rebuilds the adapter from params through
 * filterStaffList, and search text then filters whichever adapter is current.
 */
package com.normenia.management.managment_new;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.api.request.ListAllTeachersRequest;
import com.normenia.api.request.ListAllTeachersSubAdminRequest;
import com.normenia.api.response.ListAllTeachersResponse;
import com.normenia.data.StaffData;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.normenia.management.managment_new.management_adapter.ManagementStaffListAdapter;
import com.garladex.futuristicschools.R;
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import com.ethanhua.skeleton.Skeleton;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ManagementStaffListActivity extends BaseActivity {

    @BindView(R.id.head_inboxNo_TV)
    TextView headInboxNoTV;
    @BindView(R.id.head_sub_inbox_LL)
    LinearLayout headSubInboxLL;
    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.classTextSpinner_TV)
    TextView classTextSpinnerTV;
    @BindView(R.id.class_spinner)
    Spinner classSpinner;
    @BindView(R.id.class_LL)
    LinearLayout classLL;
    @BindView(R.id.sectionTextSpinner_TV)
    TextView sectionTextSpinnerTV;
    @BindView(R.id.section_spinner)
    Spinner sectionSpinner;
    @BindView(R.id.section_LL)
    LinearLayout sectionLL;
    @BindView(R.id.selectAll_TV)
    TextView selectAllTV;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.loading)
    ProgressBar loading;
    @BindView(R.id.main_content)
    CoordinatorLayout mainContent;
    @BindView(R.id.search_ET)
    EditText searchET;
    /* for staff List*/
    ManagementStaffListAdapter adapter;
    /**
     * Full staff list from the last successful response; filterStaffList always filters from this
     * list, never from an earlier filtered result, so choosing All again restores everyone.
     */
    List<ListAllTeachersResponse.ParametersBean> params;
    /**
     * After the response loop, staff_name holds the first name of the last entry in params; that
     * value is handed to every adapter built.
     */
    String assign_id, staff_name;
    ArrayList<StaffData> temp_staffs;
    ArrayList<StaffData> staffs;
    String relative_url;
    boolean isSearchEnabled = false;
    String user_id, calendar, adminTeacherTimetable;
    String is_sub_admin;
    /**
     * Fixed value sent with the admin-side teachers request.
     */
    String adminId = "1";
    String teacher;
    String teacherWise;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.management_staff_details_activity);
        ButterKnife.bind(this);

        /*Status bar Color*/
        MyFunctions.statusbarColor(getWindow(), collapsingToolbar, toolbar, appbar, this);

        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        relative_url = "listAllTeachers.php";

        /*Calling skeleton*/
        skeleton();

        // Read before listAllTeachers, which compares it with "1" to choose the request.
        is_sub_admin = MyFunctions.getSharedPrefs(ManagementStaffListActivity.this, "is_sub_admin", "");

        if (is_sub_admin.equals("1")) {
            Log.d("Login", "onActivityCreated: iD->" + is_sub_admin);
        }
        // Without a connection no request is made, so the spinner is never filled and no staff
        // adapter is set.
        if (MyFunctions.isNetworkAvailable(ManagementStaffListActivity.this)) {
            listAllTeachers();
        }

        // These extras are read after the request is queued. That order works because Retrofit
        // delivers the callback later on the main thread, and the adapters that receive teacher,
        // teacherWise and adminTeacherTimetable are only built on a spinner selection after that.
        calendar = getIntent().getStringExtra("calendar");
        adminTeacherTimetable = getIntent().getStringExtra("adminTeacherTimetable");


        teacher = getIntent().getStringExtra("from_management_homework_activity_teacher");
        if (teacher!=null){
            if (teacher.equalsIgnoreCase("TeacherWise")){
            }
        }

        teacherWise = getIntent().getStringExtra("teacherWise");
        if (teacherWise !=null){
            if (teacherWise.equalsIgnoreCase("Teacher")){
            }
        }


        // Three staff cards per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));

        searchET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // the adapter only exists once the staff list has loaded
                if (adapter != null) {
                    // The query is trimmed, so leading or trailing spaces do not change the match.
                    // It is applied only to the adapter for the currently selected category.
                    adapter.filter(searchET.getText().toString().trim());
                }
            }
        });
    }
    /**
     * Spinner labels. Every entry except "All" is compared case-insensitively with each staff
     * member's category in filterStaffList, so the labels must match the server's category text
     * apart from case.
     */
    String[] category = {"All", "Teaching", "Non Teaching", "Others"};
    private void listAllTeachers() {
        Call<ListAllTeachersResponse> call;
        // Sub-admins get their own request; everyone else gets the admin request with adminId.
        // Both return the same response type, so one callback handles either.
        if (is_sub_admin.equals("1")) {
            Log.d("Login", "onActivityCreated: iD->" + is_sub_admin);
            is_sub_admin = MyFunctions.getSharedPrefs(ManagementStaffListActivity.this, "login_id", "");
            Call<ListAllTeachersResponse> listAllTeachersSub = MyFunctions.getApi(this).getListAllTeachersSub(new ListAllTeachersSubAdminRequest(this));
            call = listAllTeachersSub;
        } else {
            assign_id = MyFunctions.getSharedPrefs(ManagementStaffListActivity.this, "from_user_id", "");
            Call<ListAllTeachersResponse> listAllTeachers = MyFunctions.getApi(this).getListAllTeachers(new ListAllTeachersRequest(this, adminId));
            call = listAllTeachers;
        }
        call.enqueue(new Callback<ListAllTeachersResponse>() {
            @Override
            public void onResponse(Call<ListAllTeachersResponse> call, Response<ListAllTeachersResponse> response) {
                ListAllTeachersResponse data = response.body();
                // A missing body, as on an HTTP error status, is ignored and leaves the screen as
                // it was.
                if (data == null) {
                } else if (data.isSuccess()) {
                    if (data.getParameters() != null) {
                        /* successfull*/
                        params = data.getParameters();
                        Log.d("teacherListSize", "" + params.size());
                        // Overwrites staff_name on every pass, so only the last entry's first name
                        // remains; with an empty list the previous value is kept.
                        for (int i = 0; i < params.size(); i++) {
                            staff_name= params.get(i).getFirst_name();
                        }
                        ArrayAdapter<String> adapter1 = new ArrayAdapter<>(ManagementStaffListActivity.this, android.R.layout.simple_spinner_item, category);
                        adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        spinner_category.setAdapter(adapter1);
                        // Giving the spinner an adapter selects its first item, "All", and Android
                        // reports that initial selection to this listener. That first callback
                        // shows the full list, so no separate call is needed for the first
                        // display.
                        spinner_category.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                Log.d("onItemSelected",""+spinner_category.getSelectedItem());
                                // Passes the selected label, not the position, so the label text
                                // decides the filter.
                                filterStaffList(spinner_category.getSelectedItem().toString(), params);

                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> adapterView) {

                            }
                        });

                    } else {
                        // Even when the request succeeds, a missing list still shows the server's
                        // message.
                        MyFunctions.toastShort(ManagementStaffListActivity.this, data.getMessage());
                    }

                } else {
                    MyFunctions.toastShort(ManagementStaffListActivity.this, data.getMessage());
                }
            }

            @Override
            public void onFailure(Call<ListAllTeachersResponse> call, Throwable t) {
                // On a network or parsing failure the error message is shown, and the spinner
                // stays empty.
                t.printStackTrace();
                MyFunctions.toastShort(ManagementStaffListActivity.this, t.getMessage());
            }
        });
    }


    RecyclerViewSkeletonScreen skeletonScreen;

    /**
     * Shows rows of the placeholder layout on the grid while the list is requested; skeletonScreen
     * keeps the handle to that placeholder.
     */
    private void skeleton() {
        skeletonScreen = Skeleton.bind(recyclerView)
                .adapter(adapter)
                .load(R.layout.student_list_skeleton)
                .show();
    }

    List<ListAllTeachersResponse.ParametersBean> filteredParams = new ArrayList<>();

    @BindView(R.id.spinner_category)
    Spinner spinner_category;
    /**
     * Builds a fresh adapter on each call instead of filtering the current one, and sets the count
     * header to the number shown. Example: with 10 staff, 4 of them in category "teaching",
     * choosing "Teaching" sets the header to 4 and shows those 4. Choosing "All" then shows all 10
     * again, because params itself is never changed.
     */
    public void filterStaffList(String category, List<ListAllTeachersResponse.ParametersBean> params) {
        if (category.equalsIgnoreCase("All")){
            headInboxNoTV.setText(""+params.size());

            adapter = new ManagementStaffListAdapter(ManagementStaffListActivity.this, teacher, teacherWise, params, staff_name, adminTeacherTimetable);
            recyclerView.setAdapter(adapter);

        }else {
            // This local list shadows the field of the same name, so each call starts from an
            // empty list.
            List<ListAllTeachersResponse.ParametersBean> filteredParams = new ArrayList<>();
            for (ListAllTeachersResponse.ParametersBean bean : params){
                if (bean.getStaff_catogories().equalsIgnoreCase(category)){
                    filteredParams.add(bean);
                }
            }
            headInboxNoTV.setText(""+filteredParams.size());
            // Replacing the adapter drops any search filter applied to the previous one. The
            // search box keeps its text, but that text is only applied again on the next edit.
            adapter = new ManagementStaffListAdapter(ManagementStaffListActivity.this, teacher, teacherWise, filteredParams, staff_name, adminTeacherTimetable);
            recyclerView.setAdapter(adapter);
        }

    }
}
