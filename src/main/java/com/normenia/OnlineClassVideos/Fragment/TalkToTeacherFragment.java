/*
 * Lists chat users the logged-in user can talk to, filtered by a search text typed into the
 * admission-number field. onCreateView reads the login type and login id from shared preferences
 * and the standard and section from the arguments, then waits for the Go button. Each tap trims
 * the text and calls GetChatList, which installs a new ChatListAdapter when the server returns
 * users. GetChatListBySearch sends a separate request without standard or section.
 */
package com.normenia.OnlineClassVideos.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.OnlineClassVideos.Adapter.ChatListAdapter;
import com.normenia.api.request.ChatUserListRequest;
import com.normenia.api.request.SearchChatUserRequest;
import com.normenia.api.response.ChatUserListResponse;
import com.normenia.api.response.SearchChatUserResponse;
import com.normenia.global.MyFunctions;
import com.garladex.futuristicschools.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TalkToTeacherFragment extends Fragment {
    @BindView(R.id.ChatRv)
    RecyclerView ChatRv;
    @BindView(R.id.AdmissionNo_Edt)
    EditText AdmissionNo_Edt;
    @BindView(R.id.Btn_txt_go)
    TextView Btn_txt_go;
    @BindView(R.id.loader)
    ProgressBar loader;
    /**
     * search keeps the last text sent; sectionID and standardID come from the arguments and stay
     * null if there are none.
     */
    String search = "", sectionID, standardID;

    String loginType, UserID;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_talk_to_teacher, container, false);
        ButterKnife.bind(this, view);
        loginType = MyFunctions.getSharedPrefs(getActivity(), "loginType", "4");
        // This screen reads the user id from "login_id", not the "from_user_id" key that the other
        // fragments use.
        UserID = MyFunctions.getSharedPrefs(getActivity(), "login_id", "");
        // The layout manager is set once here, so later searches only need to swap the adapter.
        ChatRv.setLayoutManager(new LinearLayoutManager(getActivity()));


        // A missing argument bundle throws here and is caught, leaving both ids null in every
        // request.
        try {

            standardID = getArguments().getString("standardID");
            sectionID = getArguments().getString("sectionID");

        } catch (Exception e) {
            e.printStackTrace();
        }
        Btn_txt_go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty or blank field still sends a request, with an empty search value.
                search = AdmissionNo_Edt.getText().toString().trim();
                GetChatList(search);
            }
        });


        return view;
    }


    public void GetChatList(String Searchvalue) {
        loader.setVisibility(View.VISIBLE);
        // The hash is the MD5 of a fixed prefix joined to UserID.
        String security = "API_SALT_PLACEHOLDER" + UserID;
        String hash = MyFunctions.md5(security);
        ChatUserListRequest userListRequest = new ChatUserListRequest(hash, UserID, loginType, Searchvalue, standardID, sectionID);

        MyFunctions.getApi(getActivity()).getChatUsers(userListRequest).enqueue(new Callback<ChatUserListResponse>() {
            @Override
            public void onResponse(Call<ChatUserListResponse> call, Response<ChatUserListResponse> response) {
                loader.setVisibility(View.GONE);
                ChatUserListResponse chatUserListResponse = response.body();
                // A null body, for example from an HTTP error status, ends here with only the
                // loader hidden.
                if (chatUserListResponse == null) {
                    return;
                }
                if (chatUserListResponse.isSuccess()) {

                    // A success with no users shows the server message and leaves the previous
                    // adapter, and its results, in place.
                    if (chatUserListResponse.getParameters() == null || chatUserListResponse.getParameters().isEmpty()) {
                        Toast.makeText(getActivity(), chatUserListResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    } else ChatRv.setAdapter(new ChatListAdapter(getActivity(), chatUserListResponse.getParameters(), loginType, null, UserID));
                } else {
                    Toast.makeText(getActivity(), chatUserListResponse.getMessage(), Toast.LENGTH_SHORT).show();
                }


            }

            @Override
            public void onFailure(Call<ChatUserListResponse> call, Throwable t) {
                // A failure only hides the loader, with no message shown.
                loader.setVisibility(View.GONE);

            }
        });

    }

    public void GetChatListBySearch(String Searchvalue) {
        loader.setVisibility(View.VISIBLE);
        String security = "API_SALT_PLACEHOLDER" + UserID;
        String hash = MyFunctions.md5(security);
        SearchChatUserRequest userListRequest = new SearchChatUserRequest(hash, UserID, Searchvalue,
                loginType);

        MyFunctions.getApi(getActivity()).getChatUsersBySearch(userListRequest).enqueue(new Callback<SearchChatUserResponse>() {
            @Override
            public void onResponse(Call<SearchChatUserResponse> call, Response<SearchChatUserResponse> response) {
                loader.setVisibility(View.GONE);
                SearchChatUserResponse chatUserListResponse = response.body();
                if (chatUserListResponse == null) {
                    return;
                }
                // Only a success without parameters gives feedback here; this callback never
                // changes ChatRv.
                if (chatUserListResponse.isSuccess() && chatUserListResponse.getParameters() == null) {
                    Toast.makeText(getActivity(), chatUserListResponse.getMessage(), Toast.LENGTH_SHORT).show();
                }


            }

            @Override
            public void onFailure(Call<SearchChatUserResponse> call, Throwable t) {
                loader.setVisibility(View.GONE);

            }
        });

    }
}
