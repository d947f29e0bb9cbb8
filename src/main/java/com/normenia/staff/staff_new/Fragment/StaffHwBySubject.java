/*
 * Shows one staff member's homework, grouped in an expandable list. onActivityCreated resolves the
 * staff id, either from a sticky ListAllTeachersResponse.ParametersBean event posted elsewhere or,
 * if there is none, from the "from_user_id" shared preference. Because onActivityCreated runs
 * before onResume, the id is set before onResume calls loadHomeWorks. loadHomeWorks sends an
 * asynchronous Retrofit request and keeps the call in homeworkCall. onDestroyView cancels that
 * call before unbinding the views, so a late callback does not touch views that are already
 * cleared.
 */
package com.normenia.staff.staff_new.Fragment;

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
import butterknife.Unbinder;

import com.normenia.api.request.StaffHomeworkRequest;
import com.normenia.api.response.ListAllTeachersResponse;
import com.normenia.api.response.StaffClassWiseHomeworkResponse;
import com.normenia.global.MyFunctions;
import com.normenia.staff.staff_new.Adapter.StaffHomeworkSubjectAdapter;
import com.payu.payuui.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

public class StaffHwBySubject extends Fragment {

    @BindView(com.garladex.futuristicschools.R.id.rlHomeworks)
    ExpandableListView rlHomeworks;
    @BindView(R.id.loading)
    ProgressBar loading;
    @BindView(com.garladex.futuristicschools.R.id.tvEmpty)
    TextView tvEmpty;
    /**
     * Holds the sticky teacher event. When it is null, the fragment falls back to the logged-in
     * user's id.
     */
    ListAllTeachersResponse.ParametersBean teachersList;
    /**
     * Passed to StaffHomeworkSubjectAdapter as its mode argument on every load.
     */
    String subjectwise = "subject";
    String staff_id;
    /**
     * Sent as the request type "2" together with staff_id.
     */
    String typeClasswise = "2";

    StaffHomeworkSubjectAdapter adapter;
    Unbinder unbinder;
    /**
     * Holds the most recent request so that onDestroyView can cancel it. Each load overwrites it,
     * so only the latest call is cancelled.
     */
    retrofit2.Call<StaffClassWiseHomeworkResponse> homeworkCall;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(com.garladex.futuristicschools.R.layout.fragment_homework, container, false);
        // Fills rlHomeworks, loading and tvEmpty from the inflated view. The returned Unbinder is
        // released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // EventBus getStickyEvent returns the last posted sticky event of this class without
        // removing it, so the same teacher stays selected for later readers.
        teachersList = EventBus.getDefault().getStickyEvent(ListAllTeachersResponse.ParametersBean.class);

        if (teachersList != null) {
            // Concatenating with an empty string turns the staff id into a String, whatever type
            // getStaff_id returns.
            staff_id = "" + teachersList.getStaff_id();
        } else {
            // Falls back to the stored "from_user_id", with "" as the default when nothing is
            // stored.
            staff_id = MyFunctions.getSharedPrefs(getActivity(), "from_user_id", "");
            Log.d("userId", MyFunctions.getSharedPrefs(getActivity(), "from_user_id", ""));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Homework reloads on every resume, so returning to the screen refreshes the list. When
        // offline, nothing is requested and no message is shown.
        if (MyFunctions.isNetworkAvailable(getActivity())) {
            loadHomeWorks();
        }

    }

    private void loadHomeWorks() {
        loading.setVisibility(View.VISIBLE);
        retrofit2.Call<StaffClassWiseHomeworkResponse> responseCall = MyFunctions.getApi(getActivity()).getClassHomeworksByStaff(new StaffHomeworkRequest(staff_id+"",typeClasswise));
        homeworkCall = responseCall;
        responseCall.enqueue(new retrofit2.Callback<StaffClassWiseHomeworkResponse>() {
            @Override
            public void onResponse(retrofit2.Call<StaffClassWiseHomeworkResponse> call, Response<StaffClassWiseHomeworkResponse> response) {
                loading.setVisibility(View.GONE);
                StaffClassWiseHomeworkResponse result = response.body();
                // A null body, which Retrofit gives for a non-2xx response, leaves the previous
                // list in place. The spinner is still hidden and no message is shown.
                if (result != null ) {
                    if (result.isSuccess() == true) {

                        List<StaffClassWiseHomeworkResponse.ParametersBean.HwByClassBean> homeworkList = result.getParameters().getHw_by_class();
                        // Each successful response builds a new adapter, which replaces the whole
                        // list rather than appending to it.
                        adapter = new StaffHomeworkSubjectAdapter(getActivity(), homeworkList, subjectwise);
                        rlHomeworks.setAdapter(adapter);

                    } else {
                        MyFunctions.toastShort(getActivity(), result.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(retrofit2.Call<StaffClassWiseHomeworkResponse> call, Throwable t) {
                // Cancellation comes from onDestroyView. Returning here keeps the callback away
                // from views that unbind has already set to null.
                if (call.isCanceled()) return;
                loading.setVisibility(View.GONE);
                MyFunctions.toastShort(getActivity(), "Coundn't contact server");
            }
        });


    }

    @Override
    public void onDestroyView() {
        // The call is cancelled before unbind, so its onFailure sees isCanceled() and exits
        // instead of touching the nulled loading view.
        if (homeworkCall != null) homeworkCall.cancel();
        if (unbinder != null) unbinder.unbind();
        super.onDestroyView();
    }

}
