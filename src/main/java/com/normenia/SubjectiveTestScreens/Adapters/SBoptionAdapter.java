/*
 * Shows the answer options of one question as a single-choice list. Each option's selected flag is
 * stored on the option object and decides whether its checkmark shows and whether its text is
 * black or grey. Tapping a row clears every flag and selects the tapped option. It then reports
 * that option's mcq_id and assignment_id to the SubjectiveDetailScreen instance returned by
 * getInstance(), and redraws all rows. Because the flags live in the caller's list, the selection
 * survives rebinding and scrolling.
 */
package com.normenia.SubjectiveTestScreens.Adapters;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.normenia.SubjectiveTestScreens.SubjectiveDetailScreen;
import com.normenia.api.response.GetClassTaskResponse;
import com.garladex.futuristicschools.R;

import java.util.ArrayList;
import java.util.List;

public class SBoptionAdapter extends RecyclerView.Adapter<SBoptionAdapter.ViewHolder> {

    ArrayList<String> optionList = new ArrayList<>();
    ArrayList<String> ResultList = new ArrayList<>();

    FragmentActivity activity;
    String type;
    List<GetClassTaskResponse.options_params> options;

    /**
     * The option list is kept by reference, so selection changes are visible to whoever owns it;
     * the two label lists are filled once for each adapter.
     */
    public SBoptionAdapter(FragmentActivity activity, String type, List<GetClassTaskResponse.options_params> options) {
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

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_option_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Rows are recycled, so the checkmark and the text colour are set on every bind from the
        // flag, and nothing is left over from a previous row.
        if (!options.get(position).isSelected()) {
            holder.SelectedOptionImg.setVisibility(View.GONE);
            holder.AnswerTv.setTextColor(activity.getResources().getColor(R.color.grey));
        } else {
            holder.SelectedOptionImg.setVisibility(View.VISIBLE);
            holder.AnswerTv.setTextColor(activity.getResources().getColor(com.payu.payuui.R.color.black));

        }

        // The submission-results text is hidden in every row.
        holder.ViewSubmissionResultTv.setVisibility(View.GONE);

        holder.AnswerTv.setText(options.get(position).getOption());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onClick(View view) {

                // Single choice: clear every selection before marking this one
                for (int i = 0; i < options.size(); i++) {
                    options.get(i).setSelected(false);
                }
                // After the loop this flag is false, so the toggle always sets it to true; tapping
                // an already selected option keeps it selected and reports it again.
                options.get(position).setSelected(!options.get(position).isSelected());

                if (options.get(position).isSelected()){
                    holder.SelectedOptionImg.setVisibility(View.VISIBLE);
                    holder.AnswerTv.setTextColor(activity.getResources().getColor(com.payu.payuui.R.color.black));
                    // The report is made on every tap, before the redraw.
                    SubjectiveDetailScreen.getInstance().mcq_id(options.get(position).getMcq_id(),options.get(position).getAssignment_id() );
                } else {
                    holder.SelectedOptionImg.setVisibility(View.GONE);
                    holder.AnswerTv.setTextColor(activity.getResources().getColor(R.color.grey));
                }

                // All rows must be rebound because the other rows' checkmarks were set by earlier
                // binds, and only onBind clears them from their now-false flags.
                notifyDataSetChanged();
            }
        });

        // Numbers are 1-based, so the first option shows "1".
        holder.PositionTv.setText("" + (position + 1));
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView PositionTv, AnswerTv, ViewSubmissionResultTv;
        ImageView SelectedOptionImg;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            SelectedOptionImg = itemView.findViewById(R.id.SelectedOptionImg);
            AnswerTv = itemView.findViewById(R.id.AnswerTv);
            PositionTv = itemView.findViewById(R.id.PositionTv);
            ViewSubmissionResultTv = itemView.findViewById(R.id.ViewSubmissionResultTv);
        }
    }
}
