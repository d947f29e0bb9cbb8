/*
 * Shows one subject's chapters as cards, each with a chapter name and an icon loaded by Glide. The
 * subject name is given once at construction and is shared by every card. Tapping a card stores
 * that subject and the chapter id in shared preferences, then opens the chapter screen with the
 * chapter id and name as extras. The chapter list is kept as passed in and read by position on
 * every bind and every click.
 */
package com.normenia.student.students_new.students_adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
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
import com.normenia.student.students_new.IStudySubjectChaptersActivity;
import com.garladex.futuristicschools.R;

import java.util.ArrayList;

public class IStudyHorizontalListAdapter extends RecyclerView.Adapter<IStudyHorizontalListAdapter.IstudySubListViewholder> {
    ArrayList<IStudyResponse.ParametersBean.ChaptersBean> chapters;
    Context context;
    String sub;
    /**
     * The list is held by reference, so a change the caller makes to it shows up here only after
     * the adapter is notified.
     */
    public IStudyHorizontalListAdapter (Context context,String sub, ArrayList<IStudyResponse.ParametersBean.ChaptersBean> chapters) {
        this.context = context;
        this.sub = sub;
        this.chapters = chapters;
    }


    @Override
    public IstudySubListViewholder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.istudy_sublist_item, parent, false);
        return new IstudySubListViewholder(view);

    }

    @Override
    public void onBindViewHolder(IstudySubListViewholder viewholder, int position)
    {
        // A new listener is set on each bind and replaces the one from the row's previous
        // position. The click reads chapters at the position given to this bind.
        viewholder.card_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both preferences are written before startActivity, so they hold this card's
                // subject and chapter id by the time the chapter screen is launched.
                MyFunctions.setSharedPrefs(context,"subject",sub);
                Log.d("dsfdsfds",sub);
                Intent intent = new Intent(context, IStudySubjectChaptersActivity.class);
                intent.putExtra("chapter_id",chapters.get(position).getChapter_id());
                intent.putExtra("chapter_name",chapters.get(position).getChapter_name());
                MyFunctions.setSharedPrefs(context,"smart_chapter_id",chapters.get(position).getChapter_id());
                context.startActivity(intent);
            }
        });
        // The icon value from the chapter goes to Glide as is, and Glide loads it into this row's
        // image view.
        Glide.with(context).load(chapters.get(position).getIcon()).into(viewholder.img_chapter);
        viewholder.txt_chapter.setText(chapters.get(position).getChapter_name());
    }

    @Override
    public int getItemCount() {
        // There is one card per chapter, so an empty list shows no cards.
        return chapters.size();
    }

    class IstudySubListViewholder extends RecyclerView.ViewHolder implements View.OnClickListener {
        CardView card_item;
        ImageView img_chapter;
        TextView txt_chapter;
        IstudySubListViewholder(View itemView) {
            super(itemView);
            card_item=(CardView) itemView.findViewById(R.id.card_item);
            img_chapter=itemView.findViewById(R.id.img_chapter);
            txt_chapter=itemView.findViewById(R.id.txt_chapter);

        }
        @Override
        public void onClick(View v) {

        }
    }
}
