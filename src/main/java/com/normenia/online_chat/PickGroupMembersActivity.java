/*
 * Lets the user pick chat participants from a server-supplied list, then either hands them to
 * group creation or adds them to an existing group. onCreate reads the mode ("edit" or otherwise)
 * from the intent and calls GetStudentList, whose response fills the main list with a
 * StudentNewGroupChatListAdapter. Each tap in that adapter calls back through the static instance
 * into SelectedStudentParticipants, which redraws the horizontal strip of chosen people and rearms
 * the floating button. The button then either posts the selection as a sticky event and opens
 * GroupCreationActivity, or sends it through AddUserToGroup.
 */
package com.normenia.online_chat;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.api.request.AddExtraParticipantRequest;
import com.normenia.api.request.StaffAllocatedStudentsRequest;
import com.normenia.api.response.AddExtraParticipantResponse;
import com.normenia.api.response.ChatUserListResponse;
import com.normenia.api.response.GroupDetailResponse;
import com.normenia.api.response.StaffAllocatedStudentsResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.garladex.futuristicschools.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PickGroupMembersActivity extends BaseActivity {
    @BindView(R.id.StudentsRv)
    RecyclerView StudentsRv;
    StaffAllocatedStudentsRequest request;
    /**
     * Static handle the list adapter uses to reach the running screen; it is set in onCreate and
     * cleared in onDestroy.
     */
    private  static PickGroupMembersActivity instance;
    String loginType, UserID;
    ArrayList<String> ParticipantIds;
    String participantsIds;
    String groupId;
    String type;
    @BindView(R.id.SelectedStudentsRv)
    RecyclerView SelectedStudentsRv;
    List<ChatUserListResponse.ParametersBean> selectedParticipatent = new
            ArrayList<ChatUserListResponse.ParametersBean>();

    @BindView(com.payu.payuui.R.id.loading)
    ProgressBar loading;
    LinearLayoutManager linearLayoutManager;
    @BindView(R.id.fab)
    FloatingActionButton fab;
    StaffAllocatedStudentsResponse staffAllocatedStudentsResponse;

    List<StaffAllocatedStudentsResponse.ParametersBean> parametersBeans;
    @BindView(info.androidhive.barcode.R.id.toolbar)
    Toolbar toolbar;
    GroupDetailResponse groupDetailResponse;
    ChatUserListResponse chatUserListResponse;
    List<ChatUserListResponse.ParametersBean> parameters;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pick_group_members);
        ButterKnife.bind(this);
        instance= this;
        StudentsRv.setLayoutManager(new LinearLayoutManager(this));

        Intent in = getIntent();
        // Login type falls back to "4" when none is saved, and it is sent with the member-list
        // request.
        loginType = MyFunctions.getSharedPrefs(PickGroupMembersActivity.this, "loginType", "4");
        UserID = in.getStringExtra("UserID");
        type = in.getStringExtra("type");
        // Only edit mode reads a group id; in any other mode groupId stays null and the list
        // request sends an empty group id instead.
        if(type.equals("edit")) {
            groupId = in.getStringExtra("groupId");
        }
        Window window = getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // If either saved color is missing or can't be parsed, parseColor throws and the catch
            // applies the fixed fallback colors to both bars, overwriting a status color that may
            // already have been set.
            try {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.parseColor(MyFunctions.getSharedPrefs(PickGroupMembersActivity.this, "statusbar_color", "")));
                toolbar.setBackgroundColor(Color.parseColor(MyFunctions.getSharedPrefs(PickGroupMembersActivity.this, "actionbar_color", "")));
            } catch (Exception e) {
                e.printStackTrace();
                window.setStatusBarColor(Color.parseColor("#047f50"));
                toolbar.setBackgroundColor(Color.parseColor("#05B16F"));
            }
        }

        // Selected members scroll sideways in a horizontal strip above the main list.
        SelectedStudentsRv.setLayoutManager(new LinearLayoutManager(PickGroupMembersActivity.this, LinearLayoutManager.HORIZONTAL, false));
        // The list request needs type, UserID and groupId, so it runs only after they have been
        // read from the intent.
        GetStudentList();
    }

    /**
     * Returns null before any onCreate or after the screen is destroyed, and the adapter
     * dereferences it without a check.
     */
    public static PickGroupMembersActivity getInstance(){
        return instance;
    }

    @Override
    protected void onDestroy() {
        // A newer instance may already have replaced the handle, so it is cleared only while it
        // still points at this one.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    /**
     * Called by the list adapter after every tap, with the adapter's own selection list, so the
     * strip and the button listener share that one live list. A new SelectedStudentGroupAdapter is
     * attached on each call rather than the old one being notified. The floating button has no
     * listener until the first tap reaches this method.
     */
    public void SelectedStudentParticipants(List<StaffAllocatedStudentsResponse.ParametersBean> selectedParticipatent) {
        Log.d("SelectedParticipants", new Gson().toJson(selectedParticipatent));
        Log.d("SelectedParticipants", selectedParticipatent.size() + "");
        SelectedStudentGroupAdapter selectedStudentGroupAdapter = new
                SelectedStudentGroupAdapter(PickGroupMembersActivity.this,
                selectedParticipatent);
        SelectedStudentsRv.setAdapter(selectedStudentGroupAdapter);

        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StaffAllocatedStudentsResponse response=new StaffAllocatedStudentsResponse();
                // An empty selection, for example after selecting and then deselecting one row,
                // only shows a toast.
                if (selectedParticipatent.size() > 0) {
                    if (type.equals("edit")) {
                        response.setParameters(selectedParticipatent);
                        AddUserToGroup(response);
                    } else {
                        response.setParameters(selectedParticipatent);
                        // Posting sticky keeps the selection available for GroupCreationActivity
                        // to read after it starts; request code 4 matches the check in
                        // onActivityResult.
                        EventBus.getDefault().postSticky(response);
                            startActivityForResult(new Intent(PickGroupMembersActivity.this, GroupCreationActivity.class).putExtra("type", "new"), 4);

                    }
                } else {
                    Toast.makeText(PickGroupMembersActivity.this, "select one participant to create group", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // Any result from the creation screen closes this picker as well; a null data intent
            // throws on getStringExtra, is caught, and skips finish.
            if (requestCode == 4) {
                String Type = data.getStringExtra("type");


                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Sends the chosen login ids to the server as extra members of groupId and closes the screen
     * on success; the spinner is hidden on every outcome.
     */
    public  void AddUserToGroup(StaffAllocatedStudentsResponse body){

        loading.setVisibility(View.VISIBLE);
        // Request hash: md5 of the shared salt followed by the group id
        String hash = MyFunctions.md5("YOUR_API_SALT" + groupId);
        // Only each bean's login id is sent. For example, ids 12 and 7 give the list text "[12,
        // 7]", which the replacements below turn into "12,7".
        ParticipantIds=new ArrayList<>();
        for (int m=0;m<body.getParameters().size();m++){
            ParticipantIds.add(body.getParameters().get(m).getTo_login_id());
        }

        // Comma-separated list of login ids without brackets or spaces
        participantsIds =ParticipantIds.toString().replace("[","").replace("]","").replace(" ","");
        // The three trailing empty strings fill the remaining request fields.
        AddExtraParticipantRequest GroupChat = new AddExtraParticipantRequest(hash,UserID, participantsIds, groupId,"","","");
        Call<AddExtraParticipantResponse> call = MyFunctions.getApi(this).AddParticipant(GroupChat);
        call.enqueue(new Callback<AddExtraParticipantResponse>() {
            @Override
            public void onResponse(Call<AddExtraParticipantResponse> call, Response<AddExtraParticipantResponse> response) {
                loading.setVisibility(View.GONE);
                AddExtraParticipantResponse createGroupResponse = response.body();
                // A null body falls through to the toast, which then shows the HTTP status message
                // instead of the server's message.
                if(createGroupResponse != null && createGroupResponse.isSuccess()) {
                    finish();
                }else{
                    Toast.makeText(PickGroupMembersActivity.this, createGroupResponse != null ? createGroupResponse.getMessage() : response.message(), Toast.LENGTH_SHORT).show();
                }
            }
            @Override
            public void onFailure(Call<AddExtraParticipantResponse> call, Throwable t) {
                // A network failure only hides the spinner and leaves the screen open with the
                // selection intact.
                loading.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Loads the candidate list; on success a new StudentNewGroupChatListAdapter is attached, which
     * starts with an empty selection.
     */
    public void GetStudentList() {
        loading.setVisibility(View.VISIBLE);

        // Request hash: md5 of the shared salt followed by the user id
        String hash = MyFunctions.md5("YOUR_API_SALT" + UserID);
        // In edit mode the request carries the group id; otherwise it carries an empty one.
        if(type.equals("edit")) {
            request = new StaffAllocatedStudentsRequest(hash, UserID, groupId, loginType);
        }else{
            request = new StaffAllocatedStudentsRequest(hash, UserID, "", loginType);
        }
        Call<StaffAllocatedStudentsResponse> call = MyFunctions.getApi(this).GetStudent(request);
        call.enqueue(new Callback<StaffAllocatedStudentsResponse>() {
            @Override
            public void onResponse(Call<StaffAllocatedStudentsResponse> call, Response<StaffAllocatedStudentsResponse> response) {
                loading.setVisibility(View.GONE);

                staffAllocatedStudentsResponse = response.body();
                // An unsuccessful or empty response leaves the list without an adapter, so nothing
                // can be picked.
                if (staffAllocatedStudentsResponse != null && staffAllocatedStudentsResponse.isSuccess()) {
                    StudentNewGroupChatListAdapter adapter = new StudentNewGroupChatListAdapter(PickGroupMembersActivity.this, staffAllocatedStudentsResponse.getParameters());
                    StudentsRv.setAdapter(adapter);
                }
            }

            @Override
            public void onFailure(Call<StaffAllocatedStudentsResponse> call, Throwable t) {
                loading.setVisibility(View.GONE);
            }
        });
    }

}
