/*
 * Shows competitions as cards with title, HTML description, formatted date, attachment icon, image
 * and status banner. Tapping a card posts the whole list and the tapped position as a sticky
 * EventBus event, then opens the competition details screen, so the list given to the constructor
 * travels to that screen through the event. Each bind sets every view it changes in both branches,
 * because rows are recycled across competitions.
 */
package com.normenia.student.students_new.students_adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.competitions.CompetitionData;
import com.normenia.data.CompetitionListModel;
import com.normenia.global.HelperMethods;
import com.normenia.student.students_new.CompetitionDetailsActivity;
import com.garladex.futuristicschools.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CompetitionsAdapter extends RecyclerView.Adapter<CompetitionsAdapter.ViewHolder> {
    Activity activity;
    /**
     * Replaced by the constructor list; this same reference is placed in the click event.
     */
    List<CompetitionData> competitions = new ArrayList<>();

    public CompetitionsAdapter(Activity activity, ArrayList<CompetitionData> competitions) {
        this.activity = activity;
        this.competitions = competitions;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adap_competition_new, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        CompetitionData data = competitions.get(position);

        viewHolder.tvNoticeTitle.setText(data.getTitle());
        // Description is parsed as HTML, so its markup shows as styled text rather than raw tags.
        viewHolder.tvNoticeContent.setText(Html.fromHtml(data.getDescription()));
        // Date string goes through the shared date formatter before display.
        viewHolder.tvNoticeDate.setText(HelperMethods.myDateFormatter(data.getDate_of_competition()));

        // Attachment icon shows only for a non-null, non-empty URL; setting visibility in both
        // branches keeps a recycled card from keeping the last card's state.
        if (data.getAttachment_url() == null || data.getAttachment_url().equals("")) {
            viewHolder.ivAttach.setVisibility(View.GONE);
        } else {
            viewHolder.ivAttach.setVisibility(View.VISIBLE);
        }

        // Without an image URL any pending load is cancelled and the placeholder is shown, so a
        // recycled view does not keep the previous card's image.
        if (data.getImage_url() != null && !data.getImage_url().equals("")) {
            // Picasso loads asynchronously and shows the placeholder until the image arrives; a
            // new request into the same view replaces one still pending.
            Picasso.with(activity)
                    .load(data.getImage_url())
                    .placeholder(R.drawable.ic_news_pic)
                    .into(viewHolder.competitionIMG);
        } else {
            Picasso.with(activity).cancelRequest(viewHolder.competitionIMG);
            viewHolder.competitionIMG.setImageResource(R.drawable.ic_news_pic);
        }

        // String.valueOf logs the text "null" when there is no image URL.
        Log.d("imagesCheck", String.valueOf(data.getImage_url()));

        // A new listener is set on each bind, replacing the one from the card's earlier use, and
        // it captures this bind's position.
        viewHolder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sticky posting keeps the event on the bus, so a subscriber that registers after
                // this call can still read the list and position.
                EventBus.getDefault().postSticky(new CompetitionListModel(position, competitions));
                activity.startActivity(new Intent(activity, CompetitionDetailsActivity.class)
                        .putExtra("comp", "Competitions"));
            }
        });

        // Flag value "1" marks a new competition with a blue banner; any other value shows the
        // orange Result banner. Both branches set text and color, so a recycled card never keeps
        // the previous banner.
        if(data.getIsRegistrationBtnShow().equals("1")) {
            viewHolder.headerCompetitionTV.setText("New Competition");
            viewHolder.headerCompetitionTV.setBackgroundColor(ContextCompat.getColor(activity, R.color.blue));
        }else {
            viewHolder.headerCompetitionTV.setText("Result");
            viewHolder.headerCompetitionTV.setBackgroundColor(ContextCompat.getColor(activity, R.color.assessment__orange));
        }
    }

    @Override
    public int getItemCount() {
        return competitions.size();
    }

    /**
     * Holder for one competition card; ButterKnife fills all ten fields in the constructor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.header_competition_TV)
        TextView headerCompetitionTV;
        @BindView(R.id.iv_date)
        ImageView ivDate;
        @BindView(R.id.tv_notice_date)
        TextView tvNoticeDate;
        @BindView(R.id.iv_attach)
        ImageView ivAttach;
        @BindView(R.id.tv_notice_title)
        TextView tvNoticeTitle;
        @BindView(R.id.competitions_IMG)
        ImageView competitionIMG;
        @BindView(R.id.iv_notice_next)
        ImageView ivNoticeNext;
        @BindView(R.id.tv_notice_content)
        TextView tvNoticeContent;
        @BindView(R.id.card_view)
        CardView cardView;
        @BindView(R.id.result_competition_TV)
        TextView resultCompetitionTV;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
