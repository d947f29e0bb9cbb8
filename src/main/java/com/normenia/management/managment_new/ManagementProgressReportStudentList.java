/*
 * Lists the students of one section in a three-column grid, with a filter driven by text typed
 * into AdmissionNo_Edt. onCreate sets the title and header images from the CURRENT_MODULE shared
 * preference, takes the section id from the intent (classID overrides sectionID) and calls
 * listStudents. That method queues a request and, on a successful reply with a list, builds the
 * adapter. The text watcher passes each trimmed edit to adapter.filter, but only once the adapter
 * exists. adminStudentFees from the intent goes to the adapter unchanged.
 */
package com.normenia.management.managment_new;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.api.request.ListStudentsRequest;
import com.normenia.api.response.ListStudentsResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.normenia.management.managment_new.management_adapter.ManagementProgressReportStudentListAdapter;
import com.garladex.futuristicschools.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ManagementProgressReportStudentList extends BaseActivity {
    @BindView(R.id.head_inboxNo_TV)
    TextView headInboxNoTV;
    @BindView(R.id.head_sub_inbox_LL)
    LinearLayout headSubInboxLL;
    @BindView(R.id.tvTotalLable)
    TextView tvTotalLable;
    @BindView(R.id.ivImage)
    ImageView ivImage;
    @BindView(R.id.classRep_TV)
    TextView classRepTV;
    @BindView(R.id.classincharge_TV)
    TextView classinchargeTV;
    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(info.androidhive.barcode.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.main_content)
    CoordinatorLayout mainContent;
    /**
     * Null until the first successful reply with a list; the text watcher checks for this before
     * filtering.
     */
    ManagementProgressReportStudentListAdapter adapter;
    /**
     * Read from the intent and may be null. It is passed to each adapter built.
     */
    String adminStudentFees;
    @BindView(R.id.rightImage_LL)
    LinearLayout rightImageLL;
    @BindView(R.id.img_students)
    ImageView imgStudents;

    @BindView(R.id.loader)
    ProgressBar loading;

    @BindView(R.id.AdmissionNo_Edt)
    AppCompatEditText AdmissionNo_Edt;

    String from_management_student_list = "";
    String position;
    /**
     * The id sent to listStudents. It starts from the sectionID extra and is replaced by classID
     * when that extra is present.
     */
    String sectionId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.management_progressreport_studentlist_activity);
        ButterKnife.bind(this);

        // In the Progress Report branch this listener is replaced by another one that also calls
        // onBackPressed.
        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });


        adminStudentFees = getIntent().getStringExtra("adminStudentFees");

        // The default of "" makes a missing preference take the else branch. The match must be
        // exact, including case and spaces.
        if (MyFunctions.getSharedPrefs(ManagementProgressReportStudentList.this, "CURRENT_MODULE", "").
                equals("Progress Report")) {
            tvToolbarTitle.setText("Class Progress Report");
            rightImageLL.setVisibility(View.VISIBLE);
            imgStudents.setVisibility(View.GONE);
            backIMG.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            });
        } else {
            rightImageLL.setVisibility(View.GONE);
            imgStudents.setVisibility(View.VISIBLE);
        }

        // Three students per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));



        sectionId = getIntent().getStringExtra("sectionID");
        String sectionName = getIntent().getStringExtra("section");
        String standard = getIntent().getStringExtra("standard");

        String class_id = getIntent().getStringExtra("classID");

        // classID wins whenever it is present: with classID "12" and sectionID "4", the request
        // uses "12".
        if (class_id != null) {
            sectionId = class_id;
        }

        // A missing extra prints as "null", for example "null-A".
        headInboxNoTV.setText(standard + "-" + sectionName);

        // Sent with no network check; if the call cannot complete, onFailure handles it.
        listStudents(sectionId);


        AdmissionNo_Edt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads the field itself rather than s, and trims it, so " 12 " filters by "12".
                String text = AdmissionNo_Edt.getText().toString().trim();
                // the list may not have loaded yet
                if (adapter != null) {
                    adapter.filter(text);
                }
            }
        });

    }

    /**
     * Requests the students of sectionID. On success it replaces the grid's adapter and stores it
     * in the adapter field for the filter to use.
     */
    private void listStudents(String sectionID) {
        loading.setVisibility(View.VISIBLE);
        Call<ListStudentsResponse> categories = MyFunctions.getApi(this).getListStudents(new ListStudentsRequest(sectionID));
        categories.enqueue(new Callback<ListStudentsResponse>() {
            @Override
            public void onResponse(Call<ListStudentsResponse> call, Response<ListStudentsResponse> response) {
                loading.setVisibility(View.GONE);
                ListStudentsResponse responseBody = response.body();

                // A null body, such as from an HTTP error status, only hides the spinner, with no
                // toast.
                if (responseBody != null) {
                    if (responseBody.isSuccess()) {
                        if (responseBody.getParameters() != null) {
                            Log.d("onResponse", "assdasdasd");
                            List<ListStudentsResponse.ParametersBean> regIn = responseBody.getParameters();

                            // Each successful reply builds a new adapter from the fresh list and
                            // swaps it in.
                            adapter = new ManagementProgressReportStudentListAdapter(ManagementProgressReportStudentList.this, regIn, adminStudentFees);
                            recyclerView.setAdapter(adapter);

                        } else {
                            MyFunctions.toastShort(ManagementProgressReportStudentList.this, responseBody.getMessage());
                            // A server reply without a message is logged as "null" after the
                            // toast.
                            Log.d("responsee", String.valueOf(responseBody.getMessage()));
                        }
                    } else {
                        // The server reported failure: its message is toasted, then logged.
                        MyFunctions.toastShort(ManagementProgressReportStudentList.this, responseBody.getMessage());
                        Log.d("responsee", String.valueOf(responseBody.getMessage()));
                    }

                }
            }

            @Override
            public void onFailure(Call<ListStudentsResponse> call, Throwable t) {
                // The stack trace is logged before the spinner is hidden and the error message is
                // toasted.
                t.printStackTrace();
                loading.setVisibility(View.GONE);
                MyFunctions.toastShort(ManagementProgressReportStudentList.this, t.getMessage());
            }
        });
    }
}
