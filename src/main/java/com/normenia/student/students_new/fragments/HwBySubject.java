/*
 * Fragment that fetches homework grouped by subject for either the signed-in student or a stored
 * section, shows it in an expandable list and posts the number of subjects on the default
 * EventBus. onActivityCreated picks the id and is_student flag from shared preferences, then
 * loadHomeWorks enqueues a Retrofit request whose callback builds ExpNewSubHomeWorkAdapter from
 * the response parameters. Unlike HwByDate it needs no particular host activity; the count reaches
 * whatever subscribes to String events on the default bus.
 */
package com.normenia.student.students_new.fragments;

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

import com.normenia.api.request.SubjectHomeworkRequest;
import com.normenia.api.response.HomeworkSubResponse;
import com.normenia.global.MyFunctions;
import com.normenia.student.students_new.students_adapter.ExpNewSubHomeWorkAdapter;
import com.payu.payuui.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HwBySubject extends Fragment

{

    @BindView(com.garladex.futuristicschools.R.id.rlHomeworks)
    ExpandableListView rlHomeworks;


    @BindView(R.id.loading)
    ProgressBar loading;

    @BindView(com.garladex.futuristicschools.R.id.tvEmpty)
    TextView tvEmpty;
    ExpNewSubHomeWorkAdapter adapter;
    /**
     * Passed unchanged to the adapter; nothing in this class assigns it another value.
     */
    String subjectwise = "";
    String sectionIdHomework = "";


    /**
     * Defaults kept when CURRENT_MODULE matches neither label in onActivityCreated: sent as a
     * student with an empty id.
     */
    String student_id = "";
    String is_student = "1";
    String todaysDate;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(com.garladex.futuristicschools.R.layout.fragment_homework, container, false);
        // Binds the @BindView fields that loadHomeWorks uses, so it must run before
        // onActivityCreated.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        // This local shadows the field and is copied into it only in the "Home Work" branch.
        String student_id = MyFunctions.getSharedPrefs(getActivity(), "from_user_id", "");

        sectionIdHomework = MyFunctions.getSharedPrefs(getActivity(), "sectionIdHomework", "");



        String current_module = MyFunctions.getSharedPrefs(getActivity(), "CURRENT_MODULE", "");


        // Same choice as in HwByDate: "Home Work" sends the user's id with "1", "HomeWork Report"
        // sends the section id with "0".
        if(current_module.equals("Home Work"))
        {
            this.student_id = student_id;
            this.is_student = "1";
        }
        else if(current_module.equals("HomeWork Report"))
        {
            this.student_id = sectionIdHomework;
            Log.d("studentIdFromStudent", MyFunctions.getSharedPrefs(getActivity(), "from_user_id", "") + "");

            this.is_student = "0";
        }

        if (MyFunctions.isNetworkAvailable(getActivity())) {
            loadHomeWorks();
        }
        if (MyFunctions.isNetworkAvailable(getActivity())) {
            loadHomeWorks();
        }

    }



    private void loadHomeWorks() {


        Log.d("idhomeworkCheck", student_id + "");

        // Stays visible until one of the callbacks hides it.
        loading.setVisibility(View.VISIBLE);
        MyFunctions.getApi(getActivity()).getSubjectWiseHomeworks(new SubjectHomeworkRequest(student_id,is_student)).enqueue(new Callback<HomeworkSubResponse>() {
            @Override
            public void onResponse(Call<HomeworkSubResponse> call, Response<HomeworkSubResponse> response) {

                // Like HwByDate, stop here once the fragment is detached, before touching views
                // or the activity.
                if (getActivity() == null) {
                    return;
                }
                loading.setVisibility(View.GONE);
                HomeworkSubResponse hwResponse = response.body();
                // Retrofit leaves the body null for non-2xx responses, so such a response ends the
                // callback with no message.
                if (hwResponse == null) {

                    return;
                }

                if (hwResponse.isSuccess()) {

                    // Raw list handed to the adapter as is; its size is also what gets posted on
                    // the bus.
                    List hwBySubject = hwResponse.getParameters().getHwBySubjects();
                    // The whole parameters object goes to the adapter as well as the list drawn
                    // from it.
                    HomeworkSubResponse.ParametersEntity departmentType=hwResponse.getParameters();
                    adapter = new ExpNewSubHomeWorkAdapter(getActivity(),hwBySubject, subjectwise,departmentType);
                    // The count travels as a String, so 4 subjects post "4"; it is posted before
                    // the adapter is attached to the list.
                    EventBus.getDefault().post(""+hwBySubject.size());
                    rlHomeworks.setAdapter(adapter);


                } else {
                    // On a failed result the server's own message is shown as a toast.
                    MyFunctions.toastShort(getActivity(), hwResponse.getMessage());
                }

            }

            // Runs on network errors or when the response cannot be converted.
            @Override
            public void onFailure(Call<HomeworkSubResponse> call, Throwable t) {
                if (getActivity() == null) {
                    return;
                }
                loading.setVisibility(View.GONE);
                MyFunctions.toastShort(getActivity(), "Coundn't contact server");
            }
        });
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }



}
