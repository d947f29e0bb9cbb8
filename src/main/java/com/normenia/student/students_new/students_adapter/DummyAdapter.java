/*
 * Shows tutorial items in a RecyclerView, each card holding an image, a title and a premium
 * marker, and routes taps back into the hosting IStudySubjectChaptersActivity. Cards are inflated
 * in onCreateViewHolder and filled in onBindViewHolder. The premium marker's visibility depends on
 * the adapter position, while the tap target depends on each model's own getPosition value. Values
 * 0, 1 and 3 start a web view or video screen carrying that value as the "position" extra, while
 * 2, 4 and 5 are passed to the activity's CheckValidity.
 */
package com.normenia.student.students_new.students_adapter;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.normenia.api.request.IStudyTutorialsModel;
import com.normenia.student.students_new.IStudySubjectChaptersActivity;
import com.normenia.student.students_new.IStudyWebviewActivity;
import com.normenia.student.students_new.IStudyYoutbeActivity;
import com.garladex.futuristicschools.R;
import com.veinhorn.tagview.TagView;

import java.util.ArrayList;

public class DummyAdapter extends RecyclerView.Adapter<DummyAdapter.IstudySubjectListViewholder> {

    ArrayList<IStudyTutorialsModel> iStudyTutorialsModels;
    IStudySubjectChaptersActivity iStudySubjectChaptersActivity;

    /**
     * The activity serves both as the Intent context and as the receiver of CheckValidity calls.
     * The list is kept as the same object passed in, so its current size is what getItemCount
     * reports.
     */
    public DummyAdapter(IStudySubjectChaptersActivity iStudySubjectChaptersActivity, ArrayList<IStudyTutorialsModel> iStudyTutorialsModels, String myformat) {
        this.iStudySubjectChaptersActivity = iStudySubjectChaptersActivity;

        this.iStudyTutorialsModels = iStudyTutorialsModels;
    }

    @NonNull
    @Override
    public IstudySubjectListViewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.istudy_individual_subj_item,parent,false);
        return new IstudySubjectListViewholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull IstudySubjectListViewholder holder, @SuppressLint("RecyclerView") final int position) {
        // getImages supplies a drawable resource id, which is set directly on the image view.
        holder.img_chapter.setImageResource(iStudyTutorialsModels.get(position).getImages());
        holder.txt_title.setText(iStudyTutorialsModels.get(position).getTitle());
        // The premium marker is shown for positions 1, 3 and 4 and hidden for 0 and 2. Positions
        // of 5 or more match no case, so a recycled holder keeps whatever visibility it last had.
        switch (position ){
            case 0:
                holder.txt_premium.setVisibility(View.GONE);
                holder.txt_premium.setVisibility(View.GONE);
                break;
            case 1:
                holder.txt_premium.setVisibility(View.VISIBLE);
                holder.txt_premium.setVisibility(View.VISIBLE);
                holder.txt_premium.setVisibility(View.VISIBLE);
                break;
            case 2:
                holder.txt_premium.setVisibility(View.GONE);
                break;
            case 3:
                holder.txt_premium.setVisibility(View.VISIBLE);
                holder.txt_premium.setVisibility(View.VISIBLE);
                break;
            case 4:
                holder.txt_premium.setVisibility(View.VISIBLE);
                break;

        }
        // A new listener is set on each bind. When tapped, it reads the model at the bound
        // position, so dispatch follows that model's getPosition rather than the adapter position.
        // For example, a model at adapter position 2 whose getPosition returns 1 opens
        // IStudyYoutbeActivity with extra position 1. A value outside 0 to 5 does nothing.
        holder.card_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (iStudyTutorialsModels.get(position).getPosition()==0){
                    Intent intent = new Intent(iStudySubjectChaptersActivity, IStudyWebviewActivity.class);
                    intent.putExtra("position",0);
                    iStudySubjectChaptersActivity.startActivity(intent);
                }else if (iStudyTutorialsModels.get(position).getPosition()==1){
                    Intent intent = new Intent(iStudySubjectChaptersActivity, IStudyYoutbeActivity.class);
                    intent.putExtra("position",1);
                    iStudySubjectChaptersActivity.startActivity(intent);
                }else if (iStudyTutorialsModels.get(position).getPosition()==5){
                    // Values 5, 4 and 2 start no screen here; the activity's CheckValidity handles
                    // them with the value passed through.
                    iStudySubjectChaptersActivity.CheckValidity(5);


                }else if (iStudyTutorialsModels.get(position).getPosition()==3){
                    Intent intent = new Intent(iStudySubjectChaptersActivity, IStudyYoutbeActivity.class);
                    intent.putExtra("position",3);
                    iStudySubjectChaptersActivity.startActivity(intent);
                }else if (iStudyTutorialsModels.get(position).getPosition()==4){
                    iStudySubjectChaptersActivity.CheckValidity(4);
                }
                else if (iStudyTutorialsModels.get(position).getPosition()==2){
                    iStudySubjectChaptersActivity.CheckValidity(2);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return iStudyTutorialsModels.size();
    }

    /**
     * Looks up each card's views once, when the holder is created, so binding only has to set
     * values.
     */
    class IstudySubjectListViewholder extends RecyclerView.ViewHolder{

        CardView card_item;
        ImageView img_chapter;
        TextView txt_title;
        LinearLayout txt_premium;
        TagView tagView2;
        IstudySubjectListViewholder(@NonNull View itemView) {
            super(itemView);
            card_item =itemView.findViewById(R.id.card_item);
            img_chapter = itemView.findViewById(R.id.img_chapter);
            txt_title = itemView.findViewById(R.id.txt_title);
            txt_premium = itemView.findViewById(R.id.txt_premium);
            tagView2 = itemView.findViewById(R.id.tagView2);
        }
    }
}
