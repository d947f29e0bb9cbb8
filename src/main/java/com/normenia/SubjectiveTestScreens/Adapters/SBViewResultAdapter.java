/*
 * Lists the answer options of a multiple-choice question. Each row shows the option's 1-based
 * number, its text and how many answered it, both as text and as a progress bar. Tapping a row
 * opens SubjectiveSutentListActivity for that option, passing the stored assignment, standard and
 * section ids together with the option's mcq_id. The option list is held by reference and read at
 * both bind time and click time.
 */
package com.normenia.SubjectiveTestScreens.Adapters;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.normenia.api.response.GetClassTaskResponse;
import com.garladex.futuristicschools.R;

import java.util.ArrayList;
import java.util.List;

public class SBViewResultAdapter extends RecyclerView.Adapter<SBViewResultAdapter.ViewHolder> {
    FragmentActivity activity;
    ArrayList<String> progressList = new ArrayList<>();
    ArrayList<String> OptionList = new ArrayList<>();
    List<GetClassTaskResponse.options_name_params> optionsName;

    String assignment_id, section_id, standard_id;

    /**
     * assignment_id arrives as an int and is stored as a String, so its Intent extra is a String,
     * for example 57 becomes "57".
     */
    public SBViewResultAdapter(FragmentActivity activity, List<GetClassTaskResponse.options_name_params> optionsName, int assignment_id,
                               String standard_id, String section_id) {
        this.activity = activity;
        this.optionsName = optionsName;
        this.assignment_id = String.valueOf(assignment_id);
        this.section_id = section_id;
        this.standard_id = standard_id;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_result_submission_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {


        progressList.add("40");
        progressList.add("30");
        progressList.add("20");
        progressList.add("9");
        progressList.add("1");

        OptionList.add("Option 1");
        OptionList.add("Option 2");
        OptionList.add("Option 3");
        OptionList.add("Option 4");
        OptionList.add("Not Answered");

        holder.OptionsTv.setText(optionsName.get(position).getOption());
        // Numbering is 1-based, so position 0 shows "1".
        holder.PositionTv.setText("" + (position + 1));
        holder.ProgressValeTv.setText(optionsName.get(position).getAnswered_count());
        // The answered count must be a decimal integer string, since Integer.valueOf throws
        // NumberFormatException on null or other text during binding; ProgressBar then clamps the
        // value to the bar's range.
        holder.progress.setProgress(Integer.valueOf(optionsName.get(position).getAnswered_count()));


        // The listener captures this bind's position and is replaced on each rebind, so the extras
        // describe the option shown; the title joins number and text, for example position 1 with
        // option "Blue" gives "Option - 2 : Blue".
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Opens the student list of this option. The "mcq_option" type,
                // the empty placeholder extras and the option's mcq_id are passed along.
                activity.startActivity(new Intent(activity, com.normenia.SubjectiveTestScreens.SubjectiveSutentListActivity.class).putExtra("type", "mcq_option")
                        .putExtra("ChapterName", "Option - " + (position + 1)+" : "+optionsName.get(position).getOption())
                        .putExtra("part", "")
                        .putExtra("class", "")
                        .putExtra("postedDate", "")
                        .putExtra("subject", "")
                        .putExtra("topic", "")
                        .putExtra("title", "")
                        .putExtra("description", "")
                        .putExtra("standardID", standard_id)
                        .putExtra("sectionID", section_id)
                        .putExtra("assignment_id", assignment_id)
                        .putExtra("mcq_id", optionsName.get(position).getMcq_id())
                )
                ;


            }
        });

    }

    @Override
    public int getItemCount() {
        // There is one row per option entry.
        return optionsName.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView PositionTv, OptionsTv, ProgressValeTv, ViewTv;
        ProgressBar progress;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            PositionTv = itemView.findViewById(R.id.PositionTv);
            ProgressValeTv = itemView.findViewById(R.id.ProgressValeTv);
            ViewTv = itemView.findViewById(R.id.ViewTv);
            OptionsTv = itemView.findViewById(R.id.OptionsTv);

            // The progress bar's id is taken from a library's R class, not from the app's own R.
            progress = itemView.findViewById(com.payu.payuui.R.id.progress);

        }
    }
}
