/*
 * Shows the signed-in admin's profile inside the management pager. onCreateView inflates the
 * layout, binds the views and keeps the Unbinder. onActivityCreated reads the stored login type
 * and, only for the listed codes, hides several sections, starts the profile request and wires the
 * photo click. getAdminProfile enqueues a Retrofit call whose callback fills the text views,
 * stores imageUrl for the click handler and loads the photo with Glide. onDestroyView unbinds the
 * views, so both callbacks check the view and activity before they touch a field.
 */
package com.normenia.management.managment_new;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.normenia.api.request.AdminProfileRequest;
import com.normenia.api.response.AdminProfileResponse;
import com.normenia.global.GlideCircleTransform;
import com.normenia.global.MyFunctions;
import com.normenia.student.students_new.DetailProfileActivity;
import com.garladex.futuristicschools.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ManagementProfileFragment extends Fragment {
    @BindView(R.id.star_LL)
    LinearLayout starLL;
    @BindView(R.id.teachers_IMG)
    ImageView teachersIMG;
    @BindView(R.id.lay_badges)
    LinearLayout layBadges;
    @BindView(R.id.lay_champion)
    LinearLayout layChampion;
    @BindView(R.id.bottomClassPhone_LL)
    LinearLayout bottomClassPhoneLL;
    @BindView(R.id.teachersName_TV)
    TextView teachersNameTV;
    @BindView(R.id.dobTeachers_TV)
    TextView dobTeachersTV;
    @BindView(R.id.dojTeachers_TV)
    TextView dojTeachersTV;
    @BindView(R.id.designation_TV)
    TextView designationTV;
    @BindView(R.id.fatherName_tv)
    TextView fatherNameTv;
    @BindView(R.id.teacherPhone_tv)
    TextView teacherPhoneTv;
    @BindView(R.id.emailTeachers_tv)
    TextView emailTeachersTv;
    @BindView(R.id.addressTeachers_tv)
    TextView addressTeachersTv;
    @BindView(R.id.headName_TV)
    TextView headNameTV;
    /**
     * Set in onCreateView so that onDestroyView can release the bound views.
     */
    Unbinder unbinder;
    /**
     * Starts empty, and the photo click handler treats empty as "no photo"; only a successful
     * response with parameters replaces it.
     */
    String imageUrl = "";
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;
    @BindView(R.id.loading)
    ProgressBar loading;
    @BindView(R.id.marital_tv)
    TextView maritalTv;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.admin_profile_screen_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // "4" is the default when no login type is stored. "4" is not among the codes tested
        // below, so in that case nothing is hidden, no request is made and the photo gets no click
        // listener.
        final String loginsImg = MyFunctions.getSharedPrefs(getActivity(), "loginType", "4");
        Log.d("loginsmmmmmmmmmmmmmmmm", loginsImg);
        // The test uses exact equals, so the stored value must match a code character for
        // character; for example "01" or " 1" fails the test.
        if (loginsImg.equals("1") || loginsImg.equals("2") || loginsImg.equals("7") || loginsImg.equals("6") || loginsImg.equals("9") || loginsImg.equals("12") || loginsImg.equals("21")) {
            Log.d("loginsssssssss", loginsImg);
            layChampion.setVisibility(View.GONE);
            layBadges.setVisibility(View.GONE);
            starLL.setVisibility(View.GONE);
            bottomClassPhoneLL.setVisibility(View.GONE);
            // Without a network the request is skipped silently, and the fields keep their layout
            // defaults.
            if (MyFunctions.isNetworkAvailable(getActivity())){
                getAdminProfile();
            }

            teachersIMG.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // imageUrl stays empty until a successful response arrives, or if the call
                    // fails, and then a toast is shown. Otherwise the raw server path is passed
                    // under the "image" key, without the image_base_url prefix that Glide uses
                    // below.
                    if (imageUrl.length() == 0){
                        Toast.makeText(getActivity(), "No Images Available", Toast.LENGTH_SHORT).show();
                    }else{
                        Intent intent = new Intent(getActivity(), DetailProfileActivity.class);
                        intent.putExtra("image", imageUrl);
                        startActivity(intent);
                    }
                }
            });
        }
    }

    private void getAdminProfile() {
        // The progress bar and the empty-state text are shown together while waiting, and either
        // callback hides both.
        loading.setVisibility(View.VISIBLE);
        tvEmpty.setVisibility(View.VISIBLE);
        // enqueue runs the call off the main thread; Retrofit on Android delivers the callbacks on
        // the main thread, so they can touch views directly.
        Call<AdminProfileResponse> adminProfileRequest = MyFunctions.getApi(getActivity())
                .getProfileDetails(new AdminProfileRequest(getActivity()));
        adminProfileRequest.enqueue(new Callback<AdminProfileResponse>() {
            @Override
            public void onResponse(Call<AdminProfileResponse> call, Response<AdminProfileResponse> response) {
                // A response can arrive after the view has been destroyed or the fragment
                // detached; returning here avoids the fields that unbind has set to null.
                if (getView() == null || getActivity() == null) {
                    return;
                }
                loading.setVisibility(View.GONE);
                tvEmpty.setVisibility(View.GONE);
                // body() is null for a non-2xx response; then the indicators are already hidden
                // and nothing else happens, with no toast.
                AdminProfileResponse adminProfileResponse = response.body();
                if (adminProfileResponse != null) {
                    boolean successv = adminProfileResponse.isSuccess();
                    if (successv) {
                        // There are three outcomes: success with parameters fills the screen,
                        // while success without parameters or a false success flag shows the
                        // server message as a toast.
                        if (adminProfileResponse.getParameters() != null) {
                            AdminProfileResponse.ParametersBean value = adminProfileResponse.getParameters();
                            // The first name goes both to this field and to headNameTV below.
                            teachersNameTV.setText(value.getFirst_name());
                            dobTeachersTV.setText(value.getDate_of_birth());
                            dojTeachersTV.setText(value.getDate_of_joining());
                            designationTV.setText(value.getDesigntion());
                            fatherNameTv.setText(value.getFather_or_guardian_name());
                            maritalTv.setText(value.getMarital_status());
                            teacherPhoneTv.setText(value.getEmergency_contact());
                            addressTeachersTv.setText(value.getAddress());
                            emailTeachersTv.setText(value.getEmail_id());
                            imageUrl = value.getImage_path();
                            // The server path is appended to the image_base_url resource, so it is
                            // treated as relative. The placeholder shows until the load finishes,
                            // and GlideCircleTransform is applied as the only transformation.
                            Glide.with(getActivity())
                                    .load(getResources().getString(R.string.image_base_url) + value.getImage_path())
                                    .placeholder(R.drawable.student_profile_pic)
                                    .transform(new BitmapTransformation[]{new GlideCircleTransform(getActivity())}).into(teachersIMG);
                            headNameTV.setText(value.getFirst_name());
                        } else {
                            MyFunctions.toastShort(getActivity(), adminProfileResponse.getMessage());
                        }
                    } else {
                        MyFunctions.toastShort(getActivity(), adminProfileResponse.getMessage());
                    }

                }
            }

            @Override
            public void onFailure(Call<AdminProfileResponse> call, Throwable t) {
                if (getView() == null || getActivity() == null) {
                    return;
                }
                loading.setVisibility(View.GONE);
                tvEmpty.setVisibility(View.GONE);
                // Transport or parsing failures print the stack trace and show the throwable's
                // message as a short toast.
                t.printStackTrace();
                MyFunctions.toastShort(getActivity(), t.getMessage());
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This clears the bound fields but does not cancel a call in flight, which is why both
        // callbacks first check getView and getActivity.
        unbinder.unbind();
    }

}
