/*
 * Shows a bottom sheet that lists staff users, or management users when the stored login type is
 * "3". The list is fetched from the server and filtered locally by a search box. onViewCreated
 * sets up a two-row grid that scrolls sideways, reads the login type and the "type" argument,
 * loads the staff list and connects the search box to the adapter's filter. Tapping either tab
 * restyles both tabs and fetches again with that list type. Each successful response replaces the
 * adapter and passes "type" on, so a tapped user opens the matching screen. The fragment must be
 * created with arguments holding "type", because onViewCreated calls getArguments() directly.
 */
package com.normenia.online_chat;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.normenia.api.request.GetStaffOrAdminUsersListRequest;
import com.normenia.api.response.GetStaffOrAdminUsersListResponse;
import com.normenia.global.MyFunctions;
import com.garladex.futuristicschools.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TalkFilterBottomSheet extends BottomSheetDialogFragment {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.txt_staff)
    TextView txt_staff;
    @BindView(R.id.txt_management)
    TextView txt_management;
    @BindView(com.payu.payuui.R.id.loading)
    ProgressBar loading;
    @BindView(R.id.AdmissionNo_Edt)
    EditText AdmissionNo_Edt;
    /**
     * Read again from shared preferences on every fetch, not cached once.
     */
    String UserID;
    /**
     * Copied from the "type" argument and handed to each new adapter, which uses it to decide what
     * a tapped user opens.
     */
    String type="";
    UserListAdminOrStaffAdapter adapter;
    /**
     * List type sent with each request; it starts as "Staff" for the first load and changes only
     * in clicks.
     */
    String searchType="Staff";
    /**
     * Login type from preferences, "4" when unset; it decides whether the management tab is shown
     * and is also sent with each request.
     */
    String loginType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottom_talk_filter, container);
        // Clears the dialog window's own background so only the inflated layout's background is
        // drawn.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Binding has to happen here, because onViewCreated uses the bound views right after.
        ButterKnife.bind(this,view);
        return view;
    }

    @OnClick({R.id.txt_staff,R.id.txt_management})
    void clicks(View view){

        // Each branch gives the tapped tab the filled style with white text and the other tab the
        // hollow style with green text, then reloads with the new list type.
        switch (view.getId()){

            case R.id.txt_staff:
                txt_staff.setBackground(getResources().getDrawable(R.drawable.round_rect_green_new));
                txt_management.setBackground(getResources().getDrawable(R.drawable.hollow_round_rect));
                txt_staff.setTextColor(getResources().getColor(R.color.white));
                txt_management.setTextColor(getResources().getColor(R.color.green));
                searchType="Staff";
                GetUsersList(searchType);
                break;

            case R.id.txt_management:
                txt_staff.setBackground(getResources().getDrawable(R.drawable.hollow_round_rect));
                txt_management.setBackground(getResources().getDrawable(R.drawable.round_rect_green_new));
                txt_staff.setTextColor(getResources().getColor(R.color.green));
                txt_management.setTextColor(getResources().getColor(R.color.white));
                searchType="Management";
                GetUsersList(searchType);
                break;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A span count of 2 with horizontal orientation gives two rows that scroll sideways.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2, GridLayoutManager.HORIZONTAL, false);
        recyclerview.setLayoutManager(layoutManager);
        loginType = MyFunctions.getSharedPrefs(getActivity(), "loginType", "4");

       type = getArguments().getString("type");

       // Only login type "3" sees the management tab; for any other type only the staff list can
       // be requested.
       if(loginType.equals("3")){
           txt_management.setVisibility(View.VISIBLE);
       }
       else{
           txt_management.setVisibility(View.GONE);
       }

        GetUsersList(searchType);

         AdmissionNo_Edt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                // The adapter only exists once the user list has loaded
                if (adapter != null) {
                    // The text is trimmed here, so a query of only spaces restores the full list.
                    adapter.filter(AdmissionNo_Edt.getText().toString().trim());
                }
            }
        });
    }

    public void GetUsersList(String listType){
        // The spinner stays visible until one of the two callbacks hides it.
        loading.setVisibility(View.VISIBLE);
        UserID = MyFunctions.getSharedPrefs(getActivity(), "login_id","");
        // The request carries an MD5 hash of a fixed string joined to the user id, along with the
        // id itself.
        String md5 = MyFunctions.md5("API_SALT_PLACEHOLDER" + UserID);
        GetStaffOrAdminUsersListRequest getStaffOrAdminUsersListRequest = new GetStaffOrAdminUsersListRequest(md5,UserID,loginType,listType);

        MyFunctions.getApi(getActivity()).GET_STAFF_OR_ADMIN_USERS_LIST_RESPONSE_CALL(getStaffOrAdminUsersListRequest).enqueue(new Callback<GetStaffOrAdminUsersListResponse>() {
            @Override
            public void onResponse(Call<GetStaffOrAdminUsersListResponse> call, Response<GetStaffOrAdminUsersListResponse> response) {
                loading.setVisibility(View.GONE);
                GetStaffOrAdminUsersListResponse getStaffOrAdminUsersListResponse = response.body();

                if (getStaffOrAdminUsersListResponse != null) {
                    if (getStaffOrAdminUsersListResponse.isSuccess()) {
                        // Every successful fetch replaces the adapter, so the new list starts
                        // unfiltered until the search text next changes. A null body or an
                        // unsuccessful response leaves the previous list on screen.
                        adapter = new UserListAdminOrStaffAdapter(getActivity(), getStaffOrAdminUsersListResponse.getParameters(),type);
                        recyclerview.setAdapter(adapter);
                    }
                }
            }

            @Override
            public void onFailure(Call<GetStaffOrAdminUsersListResponse> call, Throwable t) {
                loading.setVisibility(View.GONE);
                // The toast needs a context, which the fragment no longer has once it is detached.
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), "Unable to load the list. Please check your connection and try again.", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
