/*
 * Lists a chapter's presentation items by chapter name. Tapping a row opens that item's file in
 * the PDF view screen. The list and the hosting activity come from the constructor, and the
 * activity starts the viewer with the item's file URL as the url extra.
 */
package com.normenia.student.students_new.students_adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.normenia.api.response.AllChapterTutorialResponse;
import com.normenia.student.students_new.IStudySubjectNotesActivity;
import com.normenia.student.students_new.PdfViewActivity;
import com.garladex.futuristicschools.R;

import java.util.ArrayList;

public class IStudyNotesAdapter extends RecyclerView.Adapter<IStudyNotesAdapter.NotesViewHolder> {
    ArrayList<AllChapterTutorialResponse.ParametersBean.PresentationBean> presentationBeans;
    IStudySubjectNotesActivity iStudySubjectNotesActivity;
    public IStudyNotesAdapter(IStudySubjectNotesActivity iStudySubjectNotesActivity,ArrayList<AllChapterTutorialResponse.ParametersBean.PresentationBean> presentationBeans)
    {
        this.presentationBeans = presentationBeans;
        this.iStudySubjectNotesActivity = iStudySubjectNotesActivity;

    }
    @NonNull
    @Override
    public NotesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.istudy_notes_item, parent, false);
        return new NotesViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull NotesViewHolder holder, final int position) {
        // The title and the click target both read the item at this bind's position. The listener
        // is replaced each time the row is rebound to another item.
        holder.txt_title.setText(presentationBeans.get(position).getChapter_name());

        holder.lay_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(iStudySubjectNotesActivity,PdfViewActivity.class);
                // The file URL is passed as is, so the viewer gets exactly the string the response
                // held for this item.
                intent.putExtra("url",presentationBeans.get(position).getFile_url());
                iStudySubjectNotesActivity.startActivity(intent);

            }
        });

    }

    @Override
    public int getItemCount() {
        // There is one row per presentation item, shown in list order, and an empty list shows
        // nothing.
        return presentationBeans.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 reports type 0 and every other row reports type 1. onCreateViewHolder
        // inflates istudy_notes_item for either type.
        int viewType = 1;
        if(position==0)
        {
            viewType = 0;
        }
        return viewType;
    }

    class NotesViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout lay_view;
        TextView txt_title;
        public NotesViewHolder(@NonNull View itemView) {
            super(itemView);
            lay_view = itemView.findViewById(R.id.lay_view);
            txt_title = itemView.findViewById(R.id.txt_title);

        }
    }
}
