/*
 * Shows one staff member's profile inside the hosting activity's pager. onActivityCreated picks
 * one of two data paths. When the stored from_user_type_id is "3", getTeacherDetails fetches the
 * profile from the server; otherwise a sticky EventBus event left by an earlier screen is taken
 * and removed. Both paths fill the same views and set imageUrl and PhoneNumber, which the photo
 * and dial click handlers read later. Only the server path sets params and shows the edit button,
 * which hands params on as a sticky event.
 */
package com.normenia.staff.staff_new;

import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.normenia.api.request.ListTeacherDetailsRequest;
import com.normenia.api.response.ListAllTeachersResponse;
import com.normenia.global.GlideCircleTransform;
import com.normenia.global.MyFunctions;
import com.normenia.interfaces.OnDataPass;
import com.normenia.student.students_new.DetailProfileActivity;
import com.garladex.futuristicschools.R;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StaffProfileFragment extends Fragment {
    @BindView(R.id.teacherHeaderName_tv)
    TextView teacherHeaderNameTv;
    @BindView(R.id.class_sec)
    TextView classSec;
    @BindView(R.id.marital_Tv)
    TextView maritalTv;
    @BindView(R.id.emailTeachers_tv)
    TextView emailTeachersTv;
    @BindView(R.id.fatherName_tv)
    TextView fatherNameTv;
    @BindView(R.id.addressTeachers_tv)
    TextView addressTeachersTv;
    @BindView(R.id.teacherPhone_tv)
    TextView teacherPhoneTv;
    @BindView(R.id.designation_TV)
    TextView designationTV;
    @BindView(R.id.dojTeachers_TV)
    TextView dojTeachersTV;
    @BindView(R.id.dobTeachers_TV)
    TextView dobTeachersTV;
    @BindView(R.id.teachers_IMG)
    ImageView teachersIMG;
    @BindView(R.id.teachersName_TV)
    TextView teachersNameTV;
    @BindView(R.id.phoneHeader_tv)
    TextView phoneHeaderTv;
    @BindView(R.id.star_LL)
    LinearLayout starLL;
    @BindView(R.id.ivFutIcon)
    ImageView ivFutIcon;
    @BindView(R.id.ivNavImage)
    ImageView ivNavImage;
    @BindView(R.id.rlTopBar)
    Toolbar rlTopBar;
    @BindView(R.id.lay_champion)
    LinearLayout layChampion;
    @BindView(R.id.lay_badges)
    LinearLayout layBadges;
    @BindView(R.id.bottomClassPhone_LL)
    LinearLayout bottomClassPhoneLL;
    @BindView(R.id.EditProfile)
    ImageView EditProfile;
    Unbinder unbinder;
    /**
     * Profile taken from the sticky event; it is set only on the non-server path.
     */
    ListAllTeachersResponse.ParametersBean teachersLisr ;
    OnDataPass dataPasser;
    String istoolbarrVisible = "";
    String is_sub_admin;
    /**
     * Relative image path. While it is empty or null, tapping the photo shows a toast instead of
     * opening the full image.
     */
    String imageUrl = "";
    /**
     * Number dialled from the champion row. It stays empty until a load path sets it, and dialling
     * then gives a bare "tel:" URI.
     */
    String PhoneNumber = "";
    /**
     * Profile loaded from the server. It stays null on the sticky-event path, so the edit click
     * does nothing there.
     */
    ListAllTeachersResponse.ParametersBean params;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState
    ) {
        View view = inflater.inflate(R.layout.fragment_staff_profile, container, false);
        // Keeps the Unbinder so that onDestroyView can release exactly these bindings.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Hides the fragment's own top bar, because the hosting activity shows its own.
        rlTopBar.setVisibility(View.GONE);
        // Read here because getTeacherDetails, which may run just below, checks it.
        is_sub_admin=MyFunctions.getSharedPrefs(getActivity(), "is_sub_admin","");

        teachersIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (imageUrl == null || imageUrl.length()==0){
                    Toast.makeText(getActivity(), "No Images Available", Toast.LENGTH_SHORT).show();
                }else {
                    // Passes the relative path as stored, not the full URL that is built for
                    // Glide.
                    Intent intent = new Intent(getActivity(), DetailProfileActivity.class);
                    intent.putExtra("image", imageUrl);
                    startActivity(intent);
                }
            }
        });
        layChampion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + PhoneNumber));
                startActivity(intent);
            }
        });
        if (is_sub_admin.equals("1")) {
            Log.d("Login", "onActivityCreated: iD->" + is_sub_admin);
        }
        String stafftitle = MyFunctions.getSharedPrefs(getActivity(), "CURRENT_MODULE", "");
        // Type "3" loads the profile from the server. Any other type shows the profile that
        // another screen posted.
        if (MyFunctions.getSharedPrefs(getActivity(),   "from_user_type_id", "").equals("3")){
            getTeacherDetails();
        }else if (EventBus.getDefault().getStickyEvent(ListAllTeachersResponse.ParametersBean.class) != null) {
        // removeStickyEvent returns the event and clears it. If the fragment is opened again
        // without a new post, neither branch runs and the views keep their layout text.
        teachersLisr = EventBus.getDefault().removeStickyEvent(ListAllTeachersResponse.ParametersBean.class);

            try {
                teachersNameTV.setText(teachersLisr.getFirst_name());

            }catch (Exception e){
                e.printStackTrace();
            }
        // Joins standard and section; for example, "5" and "A" give "5 - A".
        classSec.setText(teachersLisr.getStandard_description() + " - " + teachersLisr.getSection_description());
        // append keeps any text the header view already holds and adds the trimmed number after
        // it.
        phoneHeaderTv.append(teachersLisr.getPhone_number().trim());
        PhoneNumber = teachersLisr.getPhone_number();
        teacherHeaderNameTv.setText(teachersLisr.getFirst_name());
        // On this path, both dates go through MyFunctions.datedobFormatterConvert.
        dobTeachersTV.setText(MyFunctions.datedobFormatterConvert(teachersLisr.getDate_of_birth()));
        teacherPhoneTv.setText(teachersLisr.getPhone_number().trim());
        Log.d("phn",""+teachersLisr.getPhone_number());
        designationTV.setText(teachersLisr.getDesignation());
        maritalTv.setText(teachersLisr.getMarital_status());
        dojTeachersTV.setText(MyFunctions.datedobFormatterConvert(teachersLisr.getDateOfJoining()));
        emailTeachersTv.setText(teachersLisr.getEmailId());
        addressTeachersTv.setText(teachersLisr.getPermanentAddress());
        fatherNameTv.setText(teachersLisr.getFatherName());
        imageUrl = teachersLisr.getImage_path();
          // The full URL is the image_base_url resource followed by the relative path. The
          // placeholder shows until loading ends, and GlideCircleTransform crops the image to a
          // circle.
          Glide.with(StaffProfileFragment.this.getActivity()).load(getResources().getString(R.string.image_base_url)+teachersLisr.getImage_path()).placeholder(R.drawable.student_profile_pic).transform(new GlideCircleTransform(StaffProfileFragment.this.getActivity())).into(teachersIMG);
                    Log.d("staffImgCheck",getResources().getString(R.string.image_base_url)+teachersLisr.getImage_path());
        }
        stafftitle.equals("Staff Details");
        // A missing loginType counts as "4", which leaves every section visible.
        String loginType=MyFunctions.getSharedPrefs(getActivity(), "loginType", "4");
        Log.d("loginsmmmmmmmmmmmmmmmm", loginType);

        // Login types "1" and "2" hide the champion row, which holds the dial action, along with
        // the badges, the stars and the bottom class-and-phone row.
        if (loginType.equals("1")||loginType.equals("2")){
            Log.d("loginsssssssss", loginType);
           layChampion.setVisibility(View.GONE);
            layBadges.setVisibility(View.GONE);
            starLL.setVisibility(View.GONE);
            bottomClassPhoneLL.setVisibility(View.GONE);

        }
        EditProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // params exists only after a successful server load.
                if (params == null) return;
                // Posted as a sticky event because EditStaffProfileActivity does not exist yet
                // when this runs, so it can collect the profile after it starts.
                EventBus.getDefault().postSticky(params);

                startActivity(new Intent(getActivity(), EditStaffProfileActivity.class));
            }
        });
    }
    private void getTeacherDetails() {
        // Only the server path shows the edit button.
        EditProfile.setVisibility(View.VISIBLE);

        String id = "";
        // Sub-admin or not, the request id is the stored from_user_id.
        if (is_sub_admin.equals("1")) {
            Log.d("Login", "onActivityCreated: iD->" + is_sub_admin);
            id = MyFunctions.getSharedPrefs(getActivity(),   "from_user_id", "");
        } else {
            id = MyFunctions.getSharedPrefs(getActivity(),   "from_user_id", "");
        }
            // enqueue runs the request off the main thread, and Retrofit on Android delivers the
            // callback back on the main thread, where the views can be updated.
            Call<ListAllTeachersResponse> call = MyFunctions.getApi(getActivity()).getTeacherDetailss(new ListTeacherDetailsRequest(getActivity(), id));
                    call.enqueue(new Callback<ListAllTeachersResponse>() {
                @Override
                public void onResponse(Call<ListAllTeachersResponse> call, Response<ListAllTeachersResponse> response) {
                    // The response can arrive after the view is destroyed and the bound fields are
                    // nulled; returning here keeps the callback away from them.
                    if (getView() == null) return;
                    ListAllTeachersResponse teacherDetailsResponse = response.body();
                    // A null body, as Retrofit gives for a non-2xx response, is ignored without
                    // any message.
                    if (teacherDetailsResponse != null) {
                        if (teacherDetailsResponse.isSuccess()) {
                            if (teacherDetailsResponse.getParameters() != null) {
                                // Only the first entry of the returned list is used.
                                params = teacherDetailsResponse.getParameters().get(0);
                               try {
                                   if (params!=null){
                                        // String concatenation turns the incharge class value into
                                        // text.
                                        classSec.setText("" + params.getIncharge_class());
                                       // Unlike the sticky path, the header here shows the
                                       // emergency number and replaces its text instead of
                                       // appending to it. A null number shows as empty.
                                       phoneHeaderTv.setText(params.getEmergency_mobile_number() == null ? "" : params.getEmergency_mobile_number().trim());
                                       teacherHeaderNameTv.setText(params.getFirst_name());
                                              teachersNameTV.setText(params.getFirst_name());
                                              // Date of birth is shown as received here, while
                                              // date of joining below is reformatted.
                                              dobTeachersTV.setText(params.getDate_of_birth());
                                              addressTeachersTv.setText(params.getPermanentAddress());
                                              teacherPhoneTv.setText(params.getPhone_number());
                                              PhoneNumber = params.getPhone_number();
                                              designationTV.setText(params.getDesignation());
                                              maritalTv.setText(params.getMarital_status());
                                              emailTeachersTv.setText(params.getEmailId());
                                              fatherNameTv.setText(params.getFatherName());
                                              imageUrl = params.getImage_path();
                                              dojTeachersTV.setText(MyFunctions.datedobFormatterConvert(params.getDateOfJoining()));

                                       Glide.with(StaffProfileFragment.this.getActivity()).load(getResources().getString(R.string.image_base_url)+params.getImage_path()).placeholder(R.drawable.student_profile_pic).transform(new GlideCircleTransform(StaffProfileFragment.this.getActivity())).into(teachersIMG);

                                   }

                               }catch (Resources.NotFoundException ex){
                                   ex.printStackTrace();
                               }
                                Log.d("staffImageeee",getResources().getString(R.string.image_base_url)+params.getImage_path());
                            }
                            else {
                                // A successful response without parameters shows the server's
                                // message.
                                MyFunctions.toastShort(getActivity(), teacherDetailsResponse.getMessage());
                            }
                        } else {
                            MyFunctions.toastShort(getActivity(), teacherDetailsResponse.getMessage());
                        }
                    }
                }
                @Override
                public void onFailure(Call<ListAllTeachersResponse> call, Throwable t) {
                    t.printStackTrace();
                    MyFunctions.toastShort(getActivity(), t.getMessage());
                }
            });

    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views. The getView check in onResponse keeps late callbacks from using
        // them.
        unbinder.unbind();
    }
    @Override
    public void onResume() {
        super.onResume();
        // Fetches again on every resume for type "3", so the profile reloads when the user
        // returns, for example from the edit screen. On first display this sends a second request
        // after the one from onActivityCreated.
        if (MyFunctions.getSharedPrefs(getActivity(),   "from_user_type_id", "").equals("3")){
            getTeacherDetails();
        }

    }

}
