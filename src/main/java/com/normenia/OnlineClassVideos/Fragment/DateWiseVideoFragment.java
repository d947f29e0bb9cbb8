/*
 * Loads the date-wise online class videos for either a student or a homework-report section,
 * depending on the module saved in shared preferences. onCreateView only inflates and binds the
 * views. onActivityCreated resolves which id and student flag to use, then calls
 * loadOnlineClassVideos when the network is available. The request is hashed with the resolved id,
 * and its callbacks manage the loading spinner.
 */
package com.normenia.OnlineClassVideos.Fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.api.request.OnlineClassRequesDateWIse;
import com.normenia.api.response.OnlineClassResponseDateWIse;
import com.normenia.global.MyFunctions;
import com.normenia.student.students_new.students_adapter.ExpNewSubHomeWorkAdapter;
import com.payu.payuui.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DateWiseVideoFragment extends Fragment {

    /**
     * The app's R class is written out in full here because the plain R imported in this file is
     * the library one.
     */
    @BindView(com.garladex.futuristicschools.R.id.rlHomeworks)
    ExpandableListView rlHomeworks;
    @BindView(com.garladex.futuristicschools.R.id.tvEmpty)
    TextView tvEmpty;
    /**
     * Plain R here is the imported com.payu.payuui.R, so this id is taken from that class.
     */
    @BindView(R.id.loading)
    ProgressBar loading;
    String subjectwise = "";
    ExpNewSubHomeWorkAdapter adapter;
    String todaysDate;
    /**
     * Defaults used when the saved module matches neither branch in onActivityCreated: an empty id
     * and the student flag "1".
     */
    String sectionIdHomework ="";
    String student_id="";
    String is_student="1";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(com.garladex.futuristicschools.R.layout.date_wise_video_fragment, container, false);

        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        String userId = MyFunctions.getSharedPrefs(getActivity(), "from_user_id", "");
        sectionIdHomework = MyFunctions.getSharedPrefs(getActivity(), "sectionIdHomework", "");
        String currentModule = MyFunctions.getSharedPrefs(getActivity(), "CURRENT_MODULE", "");

        // In "Home Work" the logged-in user's own id is used; in "HomeWork Report" the saved
        // section id is used and the student flag becomes "0".
        if (currentModule.equals("Home Work")) {
            student_id = userId;
            is_student = "1";
        } else if (currentModule.equals("HomeWork Report")) {
            student_id = sectionIdHomework;
            Log.d("studentIdFromStudent", MyFunctions.getSharedPrefs(getActivity(), "from_user_id", "") + "");
            is_student = "0";
        }
        // Fetches only when a network is available; offline, the spinner is never shown.
        if (MyFunctions.isNetworkAvailable(getActivity())) {
            loadOnlineClassVideos();
        }

        if (MyFunctions.isNetworkAvailable(getActivity()))
            loadOnlineClassVideos();
    }

    public void loadOnlineClassVideos() {
        loading.setVisibility(View.VISIBLE);
        // The hash is built from student_id, so an unmatched module hashes the fixed prefix alone.
        String security = "API_SALT_PLACEHOLDER" + student_id;
        String hash = MyFunctions.md5(security);
        // The request sends the resolved id and the constant 2; is_student is not part of it.
        MyFunctions.getApi(getActivity()).getDateWiseVideo(new OnlineClassRequesDateWIse(student_id, 2, hash)).enqueue(new Callback<OnlineClassResponseDateWIse>() {
            @Override
            public void onResponse(Call<OnlineClassResponseDateWIse> call, Response<OnlineClassResponseDateWIse> response) {
                // Both callbacks hide the spinner; neither one changes the list or the empty
                // label.
                loading.setVisibility(View.GONE);
                OnlineClassResponseDateWIse onlineClassResponse = response.body();
            }

            @Override
            public void onFailure(Call<OnlineClassResponseDateWIse> call, Throwable t) {
                loading.setVisibility(View.GONE);
            }
        });
    }
}
