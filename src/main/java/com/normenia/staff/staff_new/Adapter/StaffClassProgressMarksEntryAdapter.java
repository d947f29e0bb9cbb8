/*
 * Lists students for marks entry, each row with name, roll number, an editable marks box and an
 * absent checkbox. Typed marks are checked against maxMarks and written into the student entry,
 * and the shared submit button is shown or hidden to match. The absent flag is stored as the
 * string "1" or "0". Both kinds of input are written back into the activity's studList at the row
 * position. Because holders are recycled, every listener from the row the holder showed before is
 * detached before the new row's values are set.
 */
package com.normenia.staff.staff_new.Adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.api.response.StudentsForMarksResponse;
import com.normenia.global.MyFunctions;
import com.normenia.staff.staff_new.StaffClassProgressMarksEntryActivity;
import com.garladex.futuristicschools.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds a reference to the submit button owned by the screen, so any row can hide or show it.
 */
public class StaffClassProgressMarksEntryAdapter extends RecyclerView.Adapter<StaffClassProgressMarksEntryAdapter.ViewHolder> {
    StaffClassProgressMarksEntryActivity activity;
    List<StudentsForMarksResponse.ParametersEntity.StudensDatasEntity> studList;
    String currentActivity;
    double maxMarks;
    TextView submitBTN;
    ArrayList<String> present = new ArrayList<>();

    public StaffClassProgressMarksEntryAdapter(StaffClassProgressMarksEntryActivity activity, List<StudentsForMarksResponse.ParametersEntity.StudensDatasEntity> studList, double maxMarks, TextView submitBTN) {
        this.activity = activity;
        this.studList = studList;
        this.maxMarks = maxMarks;
        this.submitBTN=submitBTN;
        // The module name is read from shared preferences once here, so a change made later takes
        // effect only in a newly built adapter.
        currentActivity = MyFunctions.getSharedPrefs(activity, "CURRENT_MODULE", "");
        present = new ArrayList<>();
        present.add("Pre");
        present.add("Abs");
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(com.garladex.futuristicschools.R.layout.staff_class_progress_marks_entry_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final StudentsForMarksResponse.ParametersEntity.StudensDatasEntity pojo = studList.get(position);

        // In "Class Test Report" the marks box is read-only; every other module allows editing,
        // and both branches are set explicitly because a recycled holder keeps its old state.
        if (currentActivity.equals("Class Test Report")){
            holder.marksET.setEnabled(false);
        }
        else {
            holder.marksET.setEnabled(true);
        }

        holder.tvName.setText(pojo.getFirstName());
        holder.tvRollNo.setText(pojo.getRollNumber() + "");
        // a recycled holder still carries the watcher of the row it showed before
        if (holder.marksWatcher != null) {
            holder.marksET.removeTextChangedListener(holder.marksWatcher);
        }
        // The text is set while no watcher is attached, so filling in the stored marks is not
        // taken as user input and does not toggle the submit button.
        holder.marksET.setText(pojo.getMarksObtained() + "");
        holder.marksWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // An empty box only shows an error: the stored marks and the submit button's
                // visibility stay as they were.
                if (holder.marksET.getText().toString().trim().equals("")) {

                    holder.marksET.setError("marks should not be empty");
                }
                else if (!isNumeric(holder.marksET.getText().toString())) {
                    holder.marksET.setError("please enter valid marks");
                }
                else if (Float.valueOf(holder.marksET.getText().toString())>maxMarks){
                    holder.marksET.setError("please enter marks lesser than max marks");
                    submitBTN.setVisibility(View.GONE);
                }
                else {

                        // The new text is written both to the bound entry and to the activity's
                        // list at this position, so whatever reads the activity's list sees the
                        // edit.
                        pojo.setMarksObtained(s.toString());
                        activity.studList.get(position).setMarksObtained(s.toString());
                        submitBTN.setVisibility(View.VISIBLE);

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        holder.marksET.addTextChangedListener(holder.marksWatcher);

        // drop the listener of the previously bound row before changing the check state
        holder.checkbox_is_absent.setOnCheckedChangeListener(null);
        // Only the exact string "1" counts as absent; any other value shows the box unchecked.
        if (pojo.getIsAbsent().equals("1")){
            holder.checkbox_is_absent.setChecked(true);
        }
        else {
            holder.checkbox_is_absent.setChecked(false);
        }

        holder.checkbox_is_absent.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    // Only the activity's list is updated here; the UI state is not read back from
                    // it until the row is bound again.
                    activity.studList.get(position).setIsAbsent("1");
                }
                else {
                    activity.studList.get(position).setIsAbsent("0");
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return studList.size();
    }

    private static boolean isNumeric(String text) {
        try {
            Float.valueOf(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvRollNo)
        TextView tvRollNo;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.marks_ET)
        EditText marksET;
        @BindView(R.id.lay_spin)
        LinearLayout lay_spin;
        @BindView(R.id.checkbox_is_absent)
        CheckBox checkbox_is_absent;
        /**
         * Kept on the holder so that the next bind can remove it, since an EditText can hold
         * several watchers at once.
         */
        TextWatcher marksWatcher;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
