/*
 * Fills a list of five rows from the answer item layout. On each row, the view-file text starts a
 * download of the same fixed address through MyFunctions.downloadFile, using the activity given to
 * the constructor. The adapter holds no data source, so the rows differ only in their position.
 */
package com.normenia.OnlineTest.SubjectiveTest;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.normenia.global.MyFunctions;
import com.garladex.futuristicschools.R;

public class SubjectiveAnswerAdapter extends RecyclerView.Adapter<SubjectiveAnswerAdapter.ViewHolder> {
    /**
     * The activity is passed to downloadFile on each tap.
     */
    Activity activity;
    
    public SubjectiveAnswerAdapter(Activity activity) {
        this.activity = activity;
    }
    
    @Override
    public SubjectiveAnswerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SubjectiveAnswerAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_subjective_answer_view, parent, false));
    }
    
    @Override
    public void onBindViewHolder(final SubjectiveAnswerAdapter.ViewHolder holder, int position) {
        // The listener is set on every bind, so a recycled row replaces its old one. NoTv and
        // FileTv keep whatever the layout gives them.
        holder.ViewFileTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                
                MyFunctions myFunc = new MyFunctions();
                myFunc.downloadFile(activity, "https://demo.app.example/images/chat/chat_20200604170609_49671.jpg");
            }
        });
    }
    
    @Override
    public int getItemCount() {
        // The row count is fixed at 5 and does not depend on any data.
        return 5;
    }
    
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView NoTv, FileTv, ViewFileTv;
        
        public ViewHolder(View itemView) {
            super(itemView);
            NoTv = itemView.findViewById(R.id.NoTv);
            FileTv = itemView.findViewById(R.id.FileTv);
            ViewFileTv = itemView.findViewById(R.id.ViewFileTv);
        }
    }
}
