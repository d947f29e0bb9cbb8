/*
 * Lists the answer options of a multiple-choice task and lets the user select one. Each row shows
 * its number and text, with a marker and dark text when the option's flag is selected, grey text
 * otherwise. A tap clears every option's flag and sets the tapped one. It then sends that option's
 * mcq id and assignment id to the OnlineDetailedVideoActivity returned by getInstance and redraws
 * the whole list.
 */
package com.normenia.OnlineClassVideos.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.normenia.OnlineClassVideos.OnlineDetailedVideoActivity;
import com.normenia.api.response.GetClassTaskResponse;
import com.garladex.futuristicschools.R;

import java.util.ArrayList;
import java.util.List;

public class OptionAdapter extends RecyclerView.Adapter<OptionAdapter.ViewHolder> {

    FragmentActivity activity;
    String type;
    ArrayList<String> optionList = new ArrayList<>();
    ArrayList<String> ResultList = new ArrayList<>();
    /**
     * Selection lives in these option objects, not in the views, so taps change the flags in the
     * list passed in.
     */
    List<GetClassTaskResponse.options_params> options;

    public OptionAdapter(FragmentActivity activity, String type, List<GetClassTaskResponse.options_params> options) {
        this.activity = activity;
        this.type = type;
        this.options = options;

        optionList.add("Option 1");
        optionList.add("Option 2");
        optionList.add("Option 3");
        optionList.add("Option 4");

        ResultList.add("4 views");
        ResultList.add("3 views");
        ResultList.add("2 views");
        ResultList.add("1 views");
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_option_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {

        // Both branches set the marker and the color because holders are recycled. A holder last
        // bound to a selected row would otherwise keep its marker.
        if (!options.get(position).isSelected()) {
            holder.SelectedOptionImg.setVisibility(View.GONE);
            holder.AnswerTv.setTextColor(activity.getResources().getColor(R.color.grey));
        } else {
            holder.SelectedOptionImg.setVisibility(View.VISIBLE);
            holder.AnswerTv.setTextColor(activity.getResources().getColor(com.payu.payuui.R.color.black));
        }
        // The submission result label is hidden on every row.
        holder.ViewSubmissionResultTv.setVisibility(View.GONE);
        holder.AnswerTv.setText(options.get(position).getOption());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Single choice: clear every option before selecting the tapped one
                for (int i = 0; i < options.size(); i++) {
                    options.get(i).setSelected(false);
                }
                // Every flag is false after the loop, so this toggle leaves the tapped option
                // selected. For example, tapping the option already selected keeps it selected.
                options.get(position).setSelected(!options.get(position).isSelected());
                if (options.get(position).isSelected()) {
                    holder.SelectedOptionImg.setVisibility(View.VISIBLE);
                    holder.AnswerTv.setTextColor(activity.getResources().getColor(com.payu.payuui.R.color.black));
                    OnlineDetailedVideoActivity.getInstance().mcq_id(options.get(position).getMcq_id(), options.get(position).getAssignment_id());
                } else {
                    holder.SelectedOptionImg.setVisibility(View.GONE);
                    holder.AnswerTv.setTextColor(activity.getResources().getColor(R.color.grey));
                }
                // Rebinding all rows redraws each marker from the flags, which removes the marker
                // from the previously selected row.
                notifyDataSetChanged();
            }
        });

        // Rows are numbered from 1, so position 0 shows "1".
        holder.PositionTv.setText("" + (position + 1));
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView AnswerTv, PositionTv, ViewSubmissionResultTv;
        ImageView SelectedOptionImg;

        public ViewHolder(View itemView) {
            super(itemView);
            SelectedOptionImg = itemView.findViewById(R.id.SelectedOptionImg);
            AnswerTv = itemView.findViewById(R.id.AnswerTv);
            PositionTv = itemView.findViewById(R.id.PositionTv);
            ViewSubmissionResultTv = itemView.findViewById(R.id.ViewSubmissionResultTv);
        }
    }
}
