/*
 * Shows every chapter of one subject as a card with its icon and name, for the individual subject
 * list screen. Tapping a card saves the chapter id as smart_chapter_id in shared preferences. It
 * then opens the chapter screen with the chapter id and name as extras. Unlike the horizontal
 * list, this adapter does not store the subject name; the main list's view-all link stores it
 * before opening this screen.
 */
package com.normenia.student.students_new.students_adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.normenia.api.response.IStudyResponse;
import com.normenia.global.MyFunctions;
import com.normenia.student.students_new.IStudyIndividualSubjectListActivity;
import com.normenia.student.students_new.IStudySubjectChaptersActivity;
import com.garladex.futuristicschools.R;

import java.util.ArrayList;

public class IStudySubjectsAdapter extends RecyclerView.Adapter<IStudySubjectsAdapter.IstudySubjectListViewholder> {
    IStudyIndividualSubjectListActivity iStudyIndividualSubjectListActivity;
    ArrayList<IStudyResponse.ParametersBean.ChaptersBean> chapters;
    /**
     * Chapters are read by index on each bind and each click. If the list changes while cards are
     * shown, the adapter must be notified so positions still match.
     */
    public IStudySubjectsAdapter (IStudyIndividualSubjectListActivity iStudyIndividualSubjectListActivity, ArrayList<IStudyResponse.ParametersBean.ChaptersBean> chapters) {
        this.iStudyIndividualSubjectListActivity = iStudyIndividualSubjectListActivity;
        this.chapters = chapters;
    }


    @Override
    public IstudySubjectListViewholder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.istudy_individual_subj_item, parent, false);
        return new IstudySubjectListViewholder(view);

    }
    @Override
    public void onBindViewHolder(IstudySubjectListViewholder viewholder, final int position)
    {
        viewholder.card_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The preference is written before startActivity, so it holds this card's chapter
                // id when the chapter screen is launched. The same id also goes in the chapter_id
                // extra.
                Intent intent = new Intent(iStudyIndividualSubjectListActivity, IStudySubjectChaptersActivity.class);
                intent.putExtra("chapter_id",chapters.get(position).getChapter_id());
                intent.putExtra("chapter_name",chapters.get(position).getChapter_name());
                MyFunctions.setSharedPrefs(iStudyIndividualSubjectListActivity,"smart_chapter_id",chapters.get(position).getChapter_id());
                iStudyIndividualSubjectListActivity.startActivity(intent);
            }
        });
        viewholder.txt_title.setText(chapters.get(position).getChapter_name());
        // The chapter's icon value is handed to Glide unchanged and loaded into this card's image
        // view.
        Glide.with(iStudyIndividualSubjectListActivity).load(chapters.get(position).getIcon()).into(viewholder.img_chapter);
    }

    @Override
    public int getItemCount() {
        // There is one card per chapter, so an empty list shows no cards.
        return chapters.size();

    }

    class IstudySubjectListViewholder extends RecyclerView.ViewHolder {
        CardView card_item;
        ImageView img_chapter;
        TextView txt_title;
        IstudySubjectListViewholder(View itemView) {
            super(itemView);
            card_item=(CardView) itemView.findViewById(R.id.card_item);
            img_chapter=itemView.findViewById(R.id.img_chapter);
            txt_title=itemView.findViewById(R.id.txt_title);

        }
    }
}
