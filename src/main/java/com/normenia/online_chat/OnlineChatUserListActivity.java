/*
 * Shows the signed-in user's chat contact list and lets staff narrow it by standard, section and
 * search text. onCreate takes the identity either from intent extras (monitor mode, when an
 * isMonitor extra is present) or from shared preferences, and sets which controls are visible by
 * login type. onResume then loads the list through GetChatList. The fields standardID, sectionID
 * and search are shared state: the filter dialog, the Go button, the clear button and
 * SectionAndStandardIds all change them and call GetChatList again. A static instance reference
 * gives other classes the live activity through getInstance.
 */
package com.normenia.online_chat;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.OnlineClassVideos.Adapter.ChatListAdapter;
import com.normenia.api.request.ChatUserListRequest;
import com.normenia.api.request.StaffAllocationRequest;
import com.normenia.api.response.ChatUserListResponse;
import com.normenia.api.response.StaffAllocationResponse;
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

public class OnlineChatUserListActivity extends BaseActivity {

    @BindView(com.garladex.futuristicschools.R.id.loading)
    ProgressBar loading;
    @BindView(com.garladex.futuristicschools.R.id.ChatRv)
    RecyclerView ChatRv;
    @BindView(com.garladex.futuristicschools.R.id.AdmissionNo_Edt)
    EditText AdmissionNo_Edt;
    @BindView(com.garladex.futuristicschools.R.id.Btn_txt_go)
    TextView Btn_txt_go;
    @BindView(com.garladex.futuristicschools.R.id.back_IMG)
    ImageView backIMG;
    @BindView(com.garladex.futuristicschools.R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(info.androidhive.barcode.R.id.toolbar)
    Toolbar toolbar;
    @BindView(com.garladex.futuristicschools.R.id.FilterImage)
    ImageView FilterImage;
    @BindView(com.garladex.futuristicschools.R.id.SubjectFilterLL)
    LinearLayout SubjectFilterLL;
    @BindView(com.garladex.futuristicschools.R.id.StudentSubjectTv)
    TextView StudentSubjectTv;
    @BindView(com.garladex.futuristicschools.R.id.ivFutIcon)
    ImageView ivFutIcon;
    @BindView(com.garladex.futuristicschools.R.id.ClearBtn)
    TextView ClearBtn;
    @BindView(com.garladex.futuristicschools.R.id.ivMonitorIcon)
    ImageView ivMonitorIcon;

    /**
     * UserID feeds both the request hash and the chat request, and staffId selects the allocations
     * shown in the filter dialog. isMonitor is non-null only when the launching intent carries
     * that extra.
     */
    String UserID, loginType, staffId, isMonitor;

    /**
     * Last parsed chat list body; it is reassigned on every response, including to null.
     */
    ChatUserListResponse chatUserListResponse;
    /**
     * Text last submitted with the Go button and cleared by the clear button; onResume reloads
     * with an empty search rather than this value.
     */
    String search = "";

    /**
     * Color resource ids, not resolved color values, filled in onCreate and handed to the
     * allocation adapter in the filter dialog.
     */
    ArrayList<Integer> colors = new ArrayList<>();

    /**
     * Filter sent with every chat list request. Either may be null, for example after the clear
     * button or when a non-student opens the screen without these extras.
     */
    String standardID, sectionID;

    /**
     * Feature tiles rebuilt on each allocation response and passed to the allocation adapter.
     */
    List<FeaturesData> listOfFeatures = new ArrayList<>();


    /**
     * Set in onCreate and onResume, and cleared in onDestroy only while it still points to this
     * activity.
     */
    private static OnlineChatUserListActivity instance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_chat_user_list);
        // Binding must come before any access to the annotated view fields below.
        ButterKnife.bind(this);
        instance = this;


        try {
            // A missing extra yields null here, which selects the preference branch below.
            isMonitor = getIntent().getStringExtra("isMonitor");
        } catch (Exception e) {
            e.printStackTrace();


        }

        // Monitor mode: identity comes from the caller's extras instead of the stored login, and
        // the new-chat icon is hidden.
        if (isMonitor != null) {
            UserID = getIntent().getStringExtra("login_id");
            staffId = getIntent().getStringExtra("staff_id");
            loginType = getIntent().getStringExtra("loginType");
            ivFutIcon.setVisibility(View.GONE);
        } else {
            // A missing stored loginType is treated as 4, the student branch below.
            loginType = MyFunctions.getSharedPrefs(this, "loginType", "4");
            UserID = MyFunctions.getSharedPrefs(this, "login_id", "");
            staffId = MyFunctions.getSharedPrefs(this, "from_user_id", "19");
            // Login type 4 hides the new-chat, monitor and filter controls, and 1 or 2 hide the
            // monitor and filter controls. Any other type keeps all three and shows the
            // standard/section filter. Only the last two branches install the toolbar as the
            // action bar.
            if (loginType.equals("4")) {
                ivFutIcon.setVisibility(View.GONE);
                ivMonitorIcon.setVisibility(View.GONE);
                SubjectFilterLL.setVisibility(View.GONE);
            } else {
                if (loginType.equals("1") || loginType.equals("2")) {
                    ivMonitorIcon.setVisibility(View.GONE);
                    SubjectFilterLL.setVisibility(View.GONE);
                    setSupportActionBar(toolbar);
                } else {
                    setSupportActionBar(toolbar);
                    SubjectFilterLL.setVisibility(View.VISIBLE);
                }

            }

        }

        Log.d("staffId", UserID);
        Log.d("staffId", staffId);

        // colors
        colors.add(com.garladex.futuristicschools.R.color.red);
        colors.add(com.garladex.futuristicschools.R.color.sky_blue);
        colors.add(com.garladex.futuristicschools.R.color.apply_btn);
        colors.add(com.garladex.futuristicschools.R.color.staff_brief_wilot);
        colors.add(com.garladex.futuristicschools.R.color.assessment__orange);

        ChatRv.setLayoutManager(new LinearLayoutManager(OnlineChatUserListActivity.this));


        // Opens the standard/section picker dialog built in Filter.
        SubjectFilterLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Filter();
            }
        });
        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });




        // Resets every filter, including a student's stored standard and section, and reloads the
        // unfiltered list at once; the label is restored after the request has been queued.
        ClearBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                standardID = null;
                sectionID = null;
                search = "";
                AdmissionNo_Edt.setText("");
                GetChatList(search);
                StudentSubjectTv.setText("Select Standard and section");

            }
        });
        // Theme colors are applied inside a try, so any failure is only logged.
        try {
            getWindow().setStatusBarColor(Color.parseColor("#047f50"));
            toolbar.setBackgroundColor(Color.parseColor("#05B16F"));

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Students read their class from preferences. Everyone else takes it from the launching
        // intent, where absent extras leave null.
        if (loginType.equals("4")) {
            standardID = MyFunctions.getSharedPrefs(this, "stud_std_id", "");
            sectionID = MyFunctions.getSharedPrefs(this, "stud_sEC_id", "");
        } else {
            try {

                standardID = getIntent().getStringExtra("standardID");
                sectionID = getIntent().getStringExtra("sectionID");


            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        Btn_txt_go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The search uses the trimmed text; an empty field sends an empty string.
                search = AdmissionNo_Edt.getText().toString().trim();

                GetChatList(search);
            }
        });

        // Both icons open the same bottom sheet; only the type argument differs.
        ivFutIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Bundle bundle = new Bundle();
                bundle.putString("type", "new_chat");

                TalkFilterBottomSheet myBottomSheet = new TalkFilterBottomSheet();
                myBottomSheet.setArguments(bundle);

                myBottomSheet.show(getSupportFragmentManager(),
                        "talk");
            }
        });

        ivMonitorIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Bundle bundle = new Bundle();
                bundle.putString("type", "monitor");

                TalkFilterBottomSheet myBottomSheet = new TalkFilterBottomSheet();
                myBottomSheet.setArguments(bundle);

                myBottomSheet.show(getSupportFragmentManager(),
                        "talk");
            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.chat_group_option, menu);
        return true;
    }

    /**
     * Reloading here refreshes the list each time the screen returns to the foreground, keeping
     * the current standard and section. The typed search is not reapplied.
     */
    @Override
    protected void onResume() {
        super.onResume();
        instance = this;
        GetChatList("");
    }

    @Override
    protected void onDestroy() {
        // The identity check keeps a newer instance, already stored by its own onCreate, from
        // being cleared when an older one is destroyed.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    /**
     * Returns the live activity, or null once it has been destroyed, so callers must check for
     * null.
     */
    public static OnlineChatUserListActivity getInstance() {
        return instance;
    }

    /**
     * Queues one chat list request. The parameter, not the search field, is what gets sent,
     * together with the current standardID and sectionID.
     */
    public void GetChatList(String search1) {
        final String newHashString;
        loading.setVisibility(View.VISIBLE);
        // The request hash is the MD5 of a fixed salt prefix followed by UserID, computed on each
        // call.
        String hashString = "YOUR_API_SALT" + UserID;
        newHashString = MyFunctions.md5(hashString);

        ChatUserListRequest chatUserListRequest = new ChatUserListRequest(newHashString, UserID, loginType, search1, standardID, sectionID);
        Call<ChatUserListResponse> chatUserListResponseCall = MyFunctions.getApi(OnlineChatUserListActivity.this).getChatUsers(chatUserListRequest);
        chatUserListResponseCall.enqueue(new Callback<ChatUserListResponse>() {
            @Override
            public void onResponse(Call<ChatUserListResponse> call, Response<ChatUserListResponse> response) {
                loading.setVisibility(View.GONE);
                chatUserListResponse = response.body();
                // A missing body, such as a non-2xx reply, ends here silently with the spinner
                // hidden and the old list still shown.
                if (chatUserListResponse == null) {
                    return;
                }
                if (chatUserListResponse.isSuccess()) {
                    // Each non-empty result replaces the adapter. An empty or missing list keeps
                    // the previous rows and only shows the server message.
                    if (chatUserListResponse.getParameters() != null && !chatUserListResponse.getParameters().isEmpty()) {
                        ChatRv.setAdapter(new ChatListAdapter(OnlineChatUserListActivity.this, chatUserListResponse.getParameters(), loginType, isMonitor, UserID));
                    } else
                        Toast.makeText(OnlineChatUserListActivity.this, chatUserListResponse.getMessage(), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(OnlineChatUserListActivity.this, chatUserListResponse.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ChatUserListResponse> call, Throwable t) {
                // Network or conversion errors show a fixed message and leave the list as it was.
                loading.setVisibility(View.GONE);
                Toast.makeText(OnlineChatUserListActivity.this, "Unable to load chats, please try again", Toast.LENGTH_SHORT).show();
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // CreateGroup opens member picking in new mode with the current user id; other items fall
        // through to the base class.
        switch (item.getItemId()) {
            case com.garladex.futuristicschools.R.id.CreateGroup:

                startActivity(new Intent(OnlineChatUserListActivity.this, PickGroupMembersActivity.class)
                        .putExtra("UserID", UserID)
                        .putExtra("type", "new")
                );
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    public void Filter() {
        // Builds and shows the picker dialog before its data arrives: the dialog's own progress
        // bar spins while getStaffAllocation fills the three-column grid.
        Dialog dialog = new Dialog(OnlineChatUserListActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.management_class_progressreport_sections);
        TextView class_TV = dialog.findViewById(R.id.class_TV);
        ImageView img = dialog.findViewById(R.id.img);
        Button DoneBtn = dialog.findViewById(R.id.DoneBtn);
        // The Done button of this shared layout is hidden, so selection is left to the grid's
        // adapter.
        DoneBtn.setVisibility(View.GONE);
        // This is a view from the dialog layout, separate from the activity's loading field of the
        // same name.
        ProgressBar loading = dialog.findViewById(com.garladex.futuristicschools.R.id.loading);
        RecyclerView recyclerView = dialog.findViewById(R.id.recyclerView);
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(layoutManager);
        class_TV.setText("Select Standard and Section");


        getStaffAllocation(recyclerView, dialog, loading);

        dialog.show();

    }



    /**
     * Requests the classes allocated to staffId and, on success, attaches them to the dialog's
     * grid.
     */
    private void getStaffAllocation(final RecyclerView recyclerView, final Dialog dialog, final ProgressBar loading) {
        loading.setVisibility(View.VISIBLE);
        StaffAllocationRequest homeworkCheckingRequest = new StaffAllocationRequest(staffId);
        Call<StaffAllocationResponse> homeworkCheckingResponseCall = MyFunctions.getApi(OnlineChatUserListActivity.this).getStaffAllocation(homeworkCheckingRequest);
        homeworkCheckingResponseCall.enqueue(new Callback<StaffAllocationResponse>() {
            @Override
            public void onResponse(Call<StaffAllocationResponse> call, Response<StaffAllocationResponse> response) {

                StaffAllocationResponse staffAllocationResponse = response.body();
                loading.setVisibility(View.GONE);
                // A failed, empty-bodied or unsuccessful reply leaves the grid empty, with the
                // spinner hidden and no message.
                if (staffAllocationResponse != null && staffAllocationResponse.isSuccess() && staffAllocationResponse.getParameters() != null) {

                    List<StaffAllocationResponse.ParametersBean> parametersBeans = staffAllocationResponse.getParameters();
                    // The feature list is cleared first, then eight tiles are appended for every
                    // allocation entry, so three entries give 24 tiles.
                    listOfFeatures.clear();
                    for (int i = 0; i < parametersBeans.size(); i++) {
                        listOfFeatures.add(new FeaturesData("#0bab64", "#063d47", "Competitions", com.garladex.futuristicschools.R.drawable.new_home_competitions, com.garladex.futuristicschools.R.drawable.icn_competitions_back, "#F55044", CompetitionsActivity.class, "competition"));
                        listOfFeatures.add(new FeaturesData("#ffe53f", "#f37335", "Infotainment", com.garladex.futuristicschools.R.drawable.new_home_todays_quote, com.garladex.futuristicschools.R.drawable.icn_todays_quote_back, "#8BC34A", ManagementInfotainmentActivity.class, "articles"));
                        listOfFeatures.add(new FeaturesData("#00b7bf", "#0083b0", "Progress Report", com.garladex.futuristicschools.R.drawable.new_home_progress_report, com.garladex.futuristicschools.R.drawable.icn_progress_report_back, "#FF9800", ProgressReportActivity.class, "classtest"));
                        listOfFeatures.add(new FeaturesData("#fe5f75", "#fc9842", "Gallery", com.garladex.futuristicschools.R.drawable.new_home_gallery, com.garladex.futuristicschools.R.drawable.icn_gallery_back, "#59B55C", AlbumsListActivity.class, "gallery"));
                        listOfFeatures.add(new FeaturesData("#bf00b5", "#89216b", "Video Gallery", com.garladex.futuristicschools.R.drawable.new_home_video_gallery, com.garladex.futuristicschools.R.drawable.icn_video_gallery_back, "#3386BC", VideoGalleryActivity.class, "video"));
                        listOfFeatures.add(new FeaturesData("#4e54c8", "#8f94fb", "Time Table", com.garladex.futuristicschools.R.drawable.new_home_time_table, com.garladex.futuristicschools.R.drawable.icn_progress_report_back, "#795548", TimeTable.class, "timetable"));
                        listOfFeatures.add(new FeaturesData("#0bab64", "#08e1ae", "Calendar", com.garladex.futuristicschools.R.drawable.new_home_calendar, com.garladex.futuristicschools.R.drawable.icn_calendar_back, "#009688", CalendarActivity.class,"calendar",222));
                        listOfFeatures.add(new FeaturesData("#0bab64", "#08e1ae", "Library", com.garladex.futuristicschools.R.drawable.dash_management_library, com.garladex.futuristicschools.R.drawable.icn_todays_quote_back, "#8BC34A", LibraryDashboard.class, "library"));


                    }

                    // The adapter also receives the open dialog and the tag online_chat, along
                    // with the staff id and the tiles.
                    HomeworkClassesAdapter homeworkCheckingAdapter = new HomeworkClassesAdapter(OnlineChatUserListActivity.this, colors, parametersBeans, "online_chat", staffId, dialog, listOfFeatures,"");
                    recyclerView.setAdapter(homeworkCheckingAdapter);

                }
            }
            @Override
            public void onFailure(Call<StaffAllocationResponse> call, Throwable t) {
                // Failure only stops the spinner; the open dialog stays empty.
                loading.setVisibility(View.GONE);

            }
        });
    }


    /**
     * Public setter for the chosen filter: it stores both ids, shows the given label and reloads
     * with an empty search.
     */
    public void SectionAndStandardIds(String standard, String section, String subjectname) {
        sectionID = section;
        standardID = standard;
        StudentSubjectTv.setText(subjectname);
        GetChatList("");
    }
}
