/*
 * Shows the fixed set of study options for one chapter as cards. Each card's icon and title come
 * from the chapter activity's images and titles lists. Tapping a card opens the screen for that
 * option, chosen only by the card's position: web content, videos, notes, a test for the chapter,
 * and so on. The chapter name and, from the second constructor, a content string are kept to pass
 * on as extras. The other option screens get only a position number.
 */
package com.normenia.student.students_new.students_adapter;

import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.normenia.api.response.AllChapterTutorialResponse;
import com.normenia.student.TestStartActivity;
import com.normenia.student.students_new.IStudySubjectChaptersActivity;
import com.normenia.student.students_new.IStudySubjectNotesActivity;
import com.normenia.student.students_new.IStudyWebviewActivity;
import com.normenia.student.students_new.IStudyYoutbeActivity;
import com.garladex.futuristicschools.R;

import java.util.ArrayList;

public class IStudySubjectChaptersAdapter extends RecyclerView.Adapter<IStudySubjectChaptersAdapter.IstudySubjectListViewholder> {
    IStudySubjectChaptersActivity iStudySubjectChaptersActivity;
    String chapter_id,chapter_name;
    AllChapterTutorialResponse.ParametersBean parametersBean;
    ArrayList<AllChapterTutorialResponse.ParametersBean.PresentationBean>presentation;
    ArrayList<AllChapterTutorialResponse.ParametersBean.RevisionNotesBean>revision_notes;
    ArrayList<AllChapterTutorialResponse.ParametersBean.SchoolBean>school;
    ArrayList<AllChapterTutorialResponse.ParametersBean.PointsToRememberBean>points_to_remember;
    ArrayList<AllChapterTutorialResponse.ParametersBean.YoutubeTutorialsBean>youtube_tutorials;
    String content;

    /**
     * This constructor stores the response lists and the chapter id and name but takes no content.
     * So content stays null, and position 4 passes null as webContent.
     */
    public IStudySubjectChaptersAdapter(IStudySubjectChaptersActivity iStudySubjectChaptersActivity, String chapter_id, AllChapterTutorialResponse.ParametersBean parametersBean,ArrayList<AllChapterTutorialResponse.ParametersBean.PresentationBean>presentation,ArrayList<AllChapterTutorialResponse.ParametersBean.RevisionNotesBean> revision_notes,ArrayList<AllChapterTutorialResponse.ParametersBean.SchoolBean> school,ArrayList<AllChapterTutorialResponse.ParametersBean.PointsToRememberBean> points_to_remember,ArrayList<AllChapterTutorialResponse.ParametersBean.YoutubeTutorialsBean>youtube_tutorials,String chapter_name) {
        this.presentation = presentation;
        this.revision_notes=revision_notes;
        this.school =school;
        this.points_to_remember = points_to_remember;
        this.youtube_tutorials = youtube_tutorials;
        this.iStudySubjectChaptersActivity = iStudySubjectChaptersActivity;
        this.chapter_id=chapter_id;
        this.chapter_name=chapter_name;
    }

    /**
     * This constructor stores the content string that position 4 hands to the web view screen,
     * along with the chapter id and name.
     */
    public IStudySubjectChaptersAdapter(IStudySubjectChaptersActivity iStudySubjectChaptersActivity, String chapter_id, AllChapterTutorialResponse.ParametersBean parametersBean,ArrayList<AllChapterTutorialResponse.ParametersBean.PresentationBean>presentation,ArrayList<AllChapterTutorialResponse.ParametersBean.RevisionNotesBean> revision_notes,ArrayList<AllChapterTutorialResponse.ParametersBean.SchoolBean> school,ArrayList<AllChapterTutorialResponse.ParametersBean.PointsToRememberBean> points_to_remember,ArrayList<AllChapterTutorialResponse.ParametersBean.YoutubeTutorialsBean>youtube_tutorials,String content,String chapter_name) {
        this.iStudySubjectChaptersActivity = iStudySubjectChaptersActivity;
        this.chapter_id=chapter_id;
        this.content=content;
        this.chapter_name=chapter_name;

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
        // The images and titles lists are read at the same index. Since the size of images sets
        // the card count, titles must have at least as many entries.
        viewholder.img_chapter.setImageResource(iStudySubjectChaptersActivity.images.get(position));
        viewholder.txt_title.setText(iStudySubjectChaptersActivity.titles.get(position));
        Log.d("chapternameee",chapter_name);
        viewholder.card_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Card positions map to screens as follows: 0 opens the web view with position 0;
                // 1 and 3 open the video screen with positions 1 and 3; 2 opens the notes screen
                // with no extras; 4 opens the web view with content as webContent and position 4;
                // 5 opens the test start screen with the chapter name. Any other position does
                // nothing on tap. Reordering the activity's images and titles therefore changes
                // which screen each card opens.
                if(position==0){
                    Intent intent=new Intent(iStudySubjectChaptersActivity, IStudyWebviewActivity.class);
                    intent.putExtra("position",0);
                    iStudySubjectChaptersActivity.startActivity(intent);
                }
                else if(position==1){
                    Intent intent=new Intent(iStudySubjectChaptersActivity, IStudyYoutbeActivity.class);
                    intent.putExtra("position",1);
                    iStudySubjectChaptersActivity.startActivity(intent);
                }
                else if(position==5){
                    // The test screen receives only the chapter name, not the chapter id.
                    iStudySubjectChaptersActivity.startActivity(new Intent(iStudySubjectChaptersActivity, TestStartActivity.class).putExtra("chapter_name",chapter_name));
                }
                else if (position == 3) {
                    Intent intent=new Intent(iStudySubjectChaptersActivity, IStudyYoutbeActivity.class);
                    intent.putExtra("position",3);
                    iStudySubjectChaptersActivity.startActivity(intent);

                }
                else if(position==4){
                    Intent intent=new Intent(iStudySubjectChaptersActivity, IStudyWebviewActivity.class);
                    intent.putExtra("webContent",content);
                    intent.putExtra("position",4);
                    iStudySubjectChaptersActivity.startActivity(intent);
                }
                else if(position==2){
                    Intent intent=new Intent(iStudySubjectChaptersActivity, IStudySubjectNotesActivity.class);
                    iStudySubjectChaptersActivity.startActivity(intent);
                }
            }
        });

    }

    @Override
    public int getItemCount() {

        // The card count follows the activity's images list, not any of the response lists held
        // here.
        return iStudySubjectChaptersActivity.images.size();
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
