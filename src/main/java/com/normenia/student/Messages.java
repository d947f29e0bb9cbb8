/*
 * Lists a student's messages for one category, picked from a spinner. onCreateView binds the views
 * and sets a vertical layout. When online, it fetches the category list into the spinner. Each
 * selection sends the academic id, student id and the chosen category to the server and shows the
 * result in the recycler view. messagesCall always holds the newest messages request, and
 * callbacks from any older request return early. With no network at creation, no categories are
 * loaded and no messages are ever requested.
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
import android.widget.AdapterView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.adapter.CategoriesListAdapter;
import com.normenia.adapter.MessagesByCategoryAdapter;
import com.normenia.data.MessagesByCategoryResponse;
import com.normenia.data.MessagesCategoryListResponse;
import com.normenia.global.MyFunctions;
import com.futuristicschools.auromirra.R;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Messages extends Fragment{
    LinearLayoutManager layoutManager;
    @BindView(R.id.recyclerView)RecyclerView recyclerView;
    @BindView(R.id.spinner)Spinner spinner;
    @BindView(R.id.tvEmpty)TextView tvEmpty;
    @BindView(R.id.loading)ProgressBar loading;
    String studentId;
    MessagesByCategoryAdapter adap;
    CategoriesListAdapter adapter;
    /**
     * Both lists start empty and are replaced, not filled, by server results.
     */
    List<MessagesCategoryListResponse.Parameter> categoriesArray=new ArrayList<>();
    List<MessagesByCategoryResponse.Parameter> messagesArray=new ArrayList<>();
    String academicId="",categoryName="";
    /**
     * Newest messages call; the callbacks compare against it so that replies to superseded
     * selections are dropped.
     */
    Call<MessagesByCategoryResponse> messagesCall;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.generic_recycler_view,container, false);
        ButterKnife.bind(this,view);
        spinner.setVisibility(View.VISIBLE);
        layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        studentId= MyFunctions.getSharedPrefs(getActivity(), "selected_student_id", "");
        academicId= MyFunctions.getSharedPrefs(getActivity(), "AcademicId", "");
        // The selection listener is still attached offline, but with no categories the spinner has
        // nothing to select.
        if(MyFunctions.isNetworkAvailable(getActivity()))
            callGetCategoriesList();
        onSpinnerClickFunction();
        return view;
    }

    private void callGetCategoriesList() {
      Call<MessagesCategoryListResponse> call=MyFunctions.getApi().getMessageCategoryList();
        // A failure leaves the spinner empty and shows the empty text.
        call.enqueue(new Callback<MessagesCategoryListResponse>() {
            @Override
            public void onResponse(Call<MessagesCategoryListResponse> call, Response<MessagesCategoryListResponse> response) {
                // A null body, a false success or null parameters leaves the spinner as it was,
                // without telling the user.
                if(response.body()!=null)
                    if(response.body().getSuccess())
                        if(response.body().getParameters()!=null){
                            categoriesArray=response.body().getParameters();
                            adapter=new CategoriesListAdapter(getActivity(),R.layout.adap_categories_spinner,categoriesArray);
                            spinner.setAdapter(adapter);
                        }
            }

            @Override
            public void onFailure(Call<MessagesCategoryListResponse> call, Throwable t) {
                tvEmpty.setText("Categories not available");
                tvEmpty.setVisibility(View.VISIBLE);
            }
        });
    }

    private void onSpinnerClickFunction() {
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The selected item's toString becomes the category name sent to the server.
                categoryName=spinner.getSelectedItem().toString();
                callMessagesByCategory();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void callMessagesByCategory() {
        loading.setVisibility(View.VISIBLE);
        // Setting this text here means every later empty state reads "Messages not available"
        // rather than the categories text.
        tvEmpty.setText("Messages not available");
        Call<MessagesByCategoryResponse> call=MyFunctions.getApi().getMessagesByCatetory(academicId,studentId,categoryName);
        messagesCall=call;
        call.enqueue(new Callback<MessagesByCategoryResponse>() {
            @Override
            public void onResponse(Call<MessagesByCategoryResponse> call, Response<MessagesByCategoryResponse> response) {
                // A reply to an older call is ignored, so a slow earlier request cannot overwrite
                // the list. For example, if the user selects A and then B, and A's reply arrives
                // last, only B's messages are shown.
                if(call!=messagesCall) return;
                loading.setVisibility(View.GONE);
                tvEmpty.setVisibility(View.GONE);
                // A null body shows an emptied list with the "Messages not available" text.
                if(response.body()!=null){
                if(response.body().getSuccess()){
                    if(response.body().getParameters()!=null){
                        // Clearing first also empties the list object the previous adapter still
                        // holds, before the new list replaces it.
                        messagesArray.clear();
                        messagesArray=response.body().getParameters();
                        adap=new MessagesByCategoryAdapter(getActivity(),messagesArray);
                        recyclerView.setAdapter(adap);
                    }else{
                        // Null parameters, a false success and a null body all end with an empty
                        // adapter and the empty text visible.
                        messagesArray.clear();
                        adap=new MessagesByCategoryAdapter(getActivity(),messagesArray);
                        recyclerView.setAdapter(adap);
                        tvEmpty.setVisibility(View.VISIBLE);
                    }
                }else{
                    messagesArray.clear();
                    adap=new MessagesByCategoryAdapter(getActivity(),messagesArray);
                    recyclerView.setAdapter(adap);
                    tvEmpty.setVisibility(View.VISIBLE);
                }
                }else{
                    messagesArray.clear();
                    adap=new MessagesByCategoryAdapter(getActivity(),messagesArray);
                    recyclerView.setAdapter(adap);
                    tvEmpty.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<MessagesByCategoryResponse> call, Throwable t) {
                // A failure of the current call hides the progress bar and shows the empty text,
                // but leaves the previous list on screen.
                if(call!=messagesCall) return;
                loading.setVisibility(View.GONE);
                tvEmpty.setVisibility(View.VISIBLE);
            }
        });
    }




}
