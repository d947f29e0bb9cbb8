/*
 * Shows a student's competitions in a vertical RecyclerView, fetched through a Retrofit call each
 * time the view is created. onCreateView binds the views, reads the selected student id and
 * academic id from shared preferences, and starts callGetCompetitions only when the network is
 * available. The pending call is kept in competitionsCall so onDestroyView can cancel it before
 * unbinding, and both callbacks return early on a cancelled call so they skip views that were
 * unbound. A non-empty result gets a new CompetitionsAdapter, while a failure, an unsuccessful
 * reply or an empty list reveals tvEmpty.
 */
package com.normenia.student;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.normenia.adapter.CompetitionsAdapter;
import com.normenia.data.CompetitionsResponse;
import com.normenia.global.MyFunctions;
import com.futuristicschools.auromirra.R;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Competititons extends Fragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    LinearLayoutManager layoutManager;

    /**
     * Starts empty and is replaced, not appended to, by the list from a successful reply.
     */
    List<CompetitionsResponse.Parameter> competitionsArray = new ArrayList<>();

    CompetitionsAdapter adap;

    /**
     * Both are read in onCreateView with "" as the fallback argument and are passed unchanged to
     * getCompetitions.
     */
    String studendId,academicId;

    @BindView(R.id.tvEmpty)
    TextView tvEmpty;
    @BindView(R.id.loading)
    ProgressBar loading;

    Unbinder unbinder;

    /**
     * Null until callGetCompetitions runs, which happens only when the network was available at
     * view creation.
     */
    Call<CompetitionsResponse> competitionsCall;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.generic_recycler_view,container,false);
        unbinder = ButterKnife.bind(this,view);

        layoutManager = new LinearLayoutManager(getActivity());
        // use a linear layout manager
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        studendId = MyFunctions.getSharedPrefs(getActivity(), "selected_student_id", "");
        academicId=MyFunctions.getSharedPrefs(getActivity(),"AcademicId","");

        // Offline, no request is made and neither the spinner nor tvEmpty is touched.
        if(MyFunctions.isNetworkAvailable(getActivity()))
        {
            callGetCompetitions();
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        // Cancelling before unbind makes any late callback see isCanceled and return before it
        // reaches the nulled view fields.
        if(competitionsCall!=null)
        {
            competitionsCall.cancel();
        }
        unbinder.unbind();
        super.onDestroyView();
    }

    private void callGetCompetitions() {
        // The empty-state text is set up front, but tvEmpty's visibility changes only once a reply
        // or failure says there is nothing to show.
        loading.setVisibility(View.VISIBLE);
        tvEmpty.setText("Competitions not available");
        Call<CompetitionsResponse> call= MyFunctions.getApi().getCompetitions(academicId,studendId);
        competitionsCall = call;
        call.enqueue(new Callback<CompetitionsResponse>() {
            @Override
            public void onResponse(Call<CompetitionsResponse> call, Response<CompetitionsResponse> response) {
                // Skips a reply that arrives after onDestroyView cancelled the call, since the
                // bound views are null by then.
                if(call.isCanceled())
                {
                    return;
                }
                loading.setVisibility(View.GONE);
                // A null body leaves the list empty and shows tvEmpty.
                if(response.body()!=null)
                {
                    if(response.body().getSuccess())
                    {
                        // A null parameters list and an empty one both count as no competitions;
                        // only a non-empty list replaces competitionsArray and installs a new
                        // adapter.
                        if(response.body().getParameters()!=null && !response.body().getParameters().isEmpty())
                        {
                            competitionsArray=response.body().getParameters();

                            adap = new CompetitionsAdapter(getActivity(), competitionsArray);
                            recyclerView.setAdapter(adap);
                        }
                        else
                        {
                            tvEmpty.setVisibility(View.VISIBLE);
                        }


                    }
                    else
                    {
                        // A reply with success false is treated the same as an empty one.
                        tvEmpty.setVisibility(View.VISIBLE);
                    }
                }
                else
                {
                    tvEmpty.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<CompetitionsResponse> call, Throwable t) {
                if(call.isCanceled())
                {
                    return;
                }
                loading.setVisibility(View.GONE);
                tvEmpty.setVisibility(View.VISIBLE);
            }
        });
    }
}
