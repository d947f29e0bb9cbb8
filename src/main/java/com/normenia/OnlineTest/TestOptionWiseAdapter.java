/*
 * Lists the questions of a test result, each row showing its 1-based number, the question text and
 * a nested list of answer options. For each row it builds a vertical LinearLayoutManager and an
 * OnlineTestResultOPtionAdapter from the question's answers, question id and test id. The hosting
 * SmartScoreActivity is passed through to the inner adapter.
 */
package com.normenia.OnlineTest;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.normenia.api.response.ViewDetailsOptionResponse;
import com.normenia.student.students_new.SmartScoreActivity;
import com.garladex.futuristicschools.R;

import java.util.List;

public class TestOptionWiseAdapter extends RecyclerView.Adapter<TestOptionWiseAdapter.ViewHolder> {
    SmartScoreActivity activity;
    List<ViewDetailsOptionResponse.ParametersBean> parameters;

    public TestOptionWiseAdapter(SmartScoreActivity activity, List<ViewDetailsOptionResponse.ParametersBean> parameters) {
        this.activity=activity;
        this.parameters=parameters;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_option_wise_result_adapter,parent,false);
        ViewHolder viewHolder=new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ViewDetailsOptionResponse.ParametersBean bean = parameters.get(position);
        // Rows are numbered from 1: position 0 shows "1".
        holder.txt_sno.setText((position+1)+"");
        holder.txt_ques.setText(bean.getQuestion());
        // A new layout manager and inner adapter are made on every bind, so a recycled row's
        // option list is rebuilt for its new question instead of keeping the previous one.
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // The inner adapter gets the question and test ids along with the answers, so each option
        // row knows which question it belongs to.
        holder.recyclerView.setAdapter(new OnlineTestResultOPtionAdapter(activity,bean.getAnswer(),bean.getQues_id(),bean.getTest_id()));
        
    }

    @Override
    public int getItemCount() {
        return parameters.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txt_sno,txt_ques;
        RecyclerView recyclerView;
        public ViewHolder(View itemView) {
            super(itemView);
            // The nested list comes from the row layout itself, and it is the list that
            // onBindViewHolder fills with the options.
            recyclerView = (RecyclerView)itemView.findViewById(R.id.recyclerView);
            txt_sno = (TextView) itemView.findViewById(R.id.txt_sno);
            txt_ques = (TextView)itemView.findViewById(R.id.txt_ques);
        }
    }
}
