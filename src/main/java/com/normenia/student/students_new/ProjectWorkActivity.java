/*
 * Lists the signed-in student's projects. The data comes from getProjectList.php when online, or
 * from Volley's cached response when offline. onCreate reads the student id from shared
 * preferences and picks one of the two load paths. Both paths end in buildListView. That method
 * checks the JSON envelope, parses each item into a ProjectWorkData.ParametersBean, and then
 * either fills the RecyclerView through a ProjectWorkAdapter or shows the error panel with a back
 * button.
 */
package com.normenia.student.students_new;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.normenia.data.ProjectWorkData;
import com.normenia.global.AppController;
import com.normenia.global.BaseActivity;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;
import com.normenia.student.ExpLvParent;
import com.normenia.student.students_new.students_adapter.ProjectWorkAdapter;
import com.garladex.futuristicschools.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProjectWorkActivity extends BaseActivity {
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
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.loading)
    ProgressBar loading;
    @BindView(R.id.main_content)
    CoordinatorLayout mainContent;
    @BindView(R.id.errorDialog_LL)
    LinearLayout errorDialogLL;
    @BindView(R.id.head_text_dialog)
    TextView headTextDialog;
    @BindView(R.id.subhead_text_dialog)
    TextView subheadTextDialog;
    @BindView(R.id.btn_dialog)
    Button btnDialog;
    private ArrayList<ExpLvParent> parents;
    /**
     * Read once in onCreate from from_user_id, defaulting to an empty string; appended as the
     * student_id query parameter in both load paths.
     */
    String studentId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_projectwork);
        ButterKnife.bind(this);
        // Colours the status bar using the bound toolbar views, so it has to follow
        // ButterKnife.bind.
        MyFunctions.statusbarColor(getWindow(), collapsingToolbar, toolbar, appbar, this);
        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        studentId = MyFunctions.getSharedPrefs(this, "from_user_id", "");
        // When online, the server is always used; the cache is consulted only when the network
        // check fails.
        if (MyFunctions.isNetworkAvailable(this)) {
            loadHomeWorkListFromServer();
        } else {
            loadHomeWorkListFromCache();
        }
    }

    private void loadHomeWorkListFromCache() {
        // If no cache entry exists for the URL, the method returns without any message or UI
        // change.
        if (MyFunctions.chechVolleyCacheByUrl(this, "getProjectList.php" + "?student_id=" + studentId) != null) {
            try {
                JSONObject cached = MyFunctions.getVolleyCacheEntryByUrl(this, "getProjectList.php" + "?student_id=" + studentId);
                if (cached == null) {
                    MyFunctions.toastShort(this, "No Data in Cache");
                } else {
                    buildListView(cached);
                }
            } catch (NullPointerException e) {
                MyFunctions.toastShort(this, "No Data in Cache");
            }
        }
    }

    private void loadHomeWorkListFromServer() {
        // The spinner is hidden in both the success listener and the error listener.
        loading.setVisibility(View.VISIBLE);
        String url = getResources().getString(R.string.base_url) + "getProjectList.php" + "?student_id=" + studentId;
        MyFunctions.sop(url);
        CustomJsonObjRequest request = new CustomJsonObjRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                MyFunctions.sop(response.toString());
                // Parsing runs before the spinner is hidden; buildListView catches its own JSON
                // and null-pointer failures, so the spinner still goes away.
                buildListView(response);
                loading.setVisibility(View.GONE);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                // On a network error only an alert is shown; this path does not fall back to
                // cached data.
                MyFunctions.croutonAlert(ProjectWorkActivity.this, "Could't Contact the Server for Mark details");
                loading.setVisibility(View.GONE);
            }
        });
        // Allows Volley to store this response in its cache.
        request.setShouldCache(true);
        // Volley's DefaultRetryPolicy is set to a 500000 ms (500 s) socket timeout and 0 retries,
        // so only one attempt is made; the backoff multiplier has no effect without retries.
        request.setRetryPolicy(new DefaultRetryPolicy(500000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // The request is placed on the app-wide queue, and the listeners above run once a response
        // or an error arrives.
        AppController.getInstance().addToRequestQueue(request);
    }

    private void buildListView(JSONObject response) {
        try {
            // getBoolean and getString throw JSONException when a key is missing, which leads to
            // the Bad Response alert below.
            boolean success = response.getBoolean("success");
            String message = response.getString("message");
            if (success) {
                JSONArray jsonArray = response.getJSONArray("parameters");
                List<ProjectWorkData.ParametersBean> projectWorkData = new ArrayList<>();
                // Every field read below is required in each item; one missing key aborts the
                // whole parse, so no earlier items are shown either.
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject object = jsonArray.getJSONObject(i);
                    ProjectWorkData.ParametersBean bean = new ProjectWorkData.ParametersBean();
                    // subject_id is read with getInt, which also accepts numeric strings; the
                    // other fields are read as strings.
                    bean.setSubject_id(object.getInt("subject_id"));
                    bean.setSubject_name(object.getString("subject_name"));
                    bean.setProject_id(object.getString("project_id"));
                    bean.setImage_url(object.getString("image_url"));
                    bean.setAttachment_url(object.getString("attachment_url"));
                    bean.setProject_description(object.getString("project_description"));
                    bean.setSubmission_date(object.getString("submission_date"));
                    bean.setStart_date(object.getString("start_date"));
                    bean.setTeam_members(object.getString("team_members"));
                    bean.setReference_link(object.getString("reference_link"));
                    projectWorkData.add(bean);
                }
                // For example, three parsed items show "3" in the header count and three rows;
                // zero items lead to the No Details Found panel.
                if (projectWorkData.size() > 0) {
                    errorDialogLL.setVisibility(View.GONE);
                    headInboxNoTV.setText("" + projectWorkData.size());
                    recyclerView.setLayoutManager(new LinearLayoutManager(this));
                    ProjectWorkAdapter adapter = new ProjectWorkAdapter(this, projectWorkData);
                    recyclerView.setAdapter(adapter);
                } else {
                    errorDialogLL.setVisibility(View.VISIBLE);
                    // The panel's button only leaves the screen; the listener is attached again
                    // each time the panel is shown.
                    btnDialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            onBackPressed();
                        }
                    });
                    headTextDialog.setText("Projects");
                    subheadTextDialog.setText("No Details Found");
                }
            } else {
                // When success is false, the server's message is shown as an alert and the same
                // panel appears as for an empty list.
                MyFunctions.croutonAlert(ProjectWorkActivity.this, message);
                errorDialogLL.setVisibility(View.VISIBLE);
                btnDialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onBackPressed();
                    }
                });
                    headTextDialog.setText("Projects");
                    subheadTextDialog.setText("No Details Found");
            }
        } catch (JSONException e) {
            Log.d("JSONException", "" + e);
            MyFunctions.croutonAlert(ProjectWorkActivity.this, "Bad Response From Server");
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }
}
