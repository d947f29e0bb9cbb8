/*
 * Lists knowledge-bank entries, which are news items, in a RecyclerView with a single row layout.
 * onBindViewHolder hands each item to ViewHolder.body, which fills the title, description and
 * date, and then makes the row clickable. A tap posts the list, the tapped index and the
 * knowledge_bank label as a sticky EventBus event, then opens NewsDetailsActivity.
 */
package com.normenia.student.students_new.students_adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.normenia.api.response.NewsResponse;
import com.normenia.data.NewsEventModel;
import com.normenia.events.NewsDetailsActivity;
import com.normenia.global.HelperMethods;
import com.garladex.futuristicschools.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class KnowledgeBankAdapter extends RecyclerView.Adapter<KnowledgeBankAdapter.ViewHolder> {
    /**
     * This is the only view type, and it is passed to every ViewHolder created.
     */
    private static final int ITEM_VIEW_TYPE_BODY = 1;
    /**
     * The constructor replaces the initial empty list with its argument, so the caller's list is
     * the one counted, shown and posted.
     */
    List<NewsResponse.ParametersBean> knowledgeadap = new ArrayList<>();
    Activity activity;



    public KnowledgeBankAdapter(Activity activity, List<NewsResponse.ParametersBean> knowledgeadap) {
        this.activity = activity;
        this.knowledgeadap = knowledgeadap;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adap_knowledgebank_body, parent, false);
        return new ViewHolder(view, ITEM_VIEW_TYPE_BODY);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // body ignores a null item.
        holder.body(knowledgeadap.get(position));
        holder.llRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event holds the index, the full list and the localized knowledge_bank
                // string. It is posted sticky, so it stays cached for subscribers that register
                // later.
                EventBus.getDefault().postSticky(new NewsEventModel(position, knowledgeadap, activity.getString(R.string.knowledge_bank)));
                activity.startActivity(new Intent(activity, NewsDetailsActivity.class));
            }
        });
    }

    @Override
    public int getItemCount() {
        return knowledgeadap.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageTitleIMG, ivDate;
        TextView tvTitle, tv_desc, tvCardDate;
        LinearLayout llRoot;

        public ViewHolder(View itemView, int ITEM_VIEW_TYPE) {
            super(itemView);
            tvCardDate = itemView.findViewById(R.id.tv_card_date);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tv_desc = itemView.findViewById(R.id.tv_desc);
            imageTitleIMG = itemView.findViewById(R.id.iv_image);
            llRoot=itemView.findViewById(R.id.llRoot);
        }

        /**
         * A null title shows as empty text. The description is set as it comes.
         */
        public void body(final NewsResponse.ParametersBean headerBean) {
            if (headerBean != null) {
                tvTitle.setText(headerBean.getNews_title() != null ? headerBean.getNews_title() : "");
                tv_desc.setText(headerBean.getNews_description());
                try {
                    // The date is set only when present and not empty. Otherwise tvCardDate is
                    // cleared.
                    if (headerBean.getUpdated_date() != null&&!headerBean.getUpdated_date().equals("")) {
                        tvCardDate.setText(HelperMethods.myDateTimeFormatter(headerBean.getUpdated_date()));
                    } else {
                        tvCardDate.setText("");
                    }
                } catch (Exception e) {
                    // If the formatter throws, the exception is printed and tvCardDate keeps its
                    // earlier text.
                    e.printStackTrace();
                }

            }
        }
    }
}
