/*
 * Lists chapter tests as selectable circles, marks taken tests with a tick, and reports the chosen
 * test's details to a TestStartInterface callback. When the list is not empty, the constructor
 * reports the first test right away, so the listener has a selection before any tap. A tap stores
 * the row's position in mSelectedItem and rebinds every row, so only that row gets the green
 * background. It then passes the tapped test's nine fields to the callback.
 */
package com.normenia.student.students_new.students_adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.student.students_new.Response.ChapterTestResponse;
import com.normenia.student.students_new.TestStartInterface;
import com.garladex.futuristicschools.R;

import java.util.ArrayList;
import java.util.List;

public class TestStartAdapter extends RecyclerView.Adapter<TestStartAdapter.TestStartViewholder> {

    Context context;
    List<ChapterTestResponse.ParametersBean> parameters;
    TestStartInterface testStartInterface;
    /**
     * Index of the highlighted row; it starts at 0 to match the test that the constructor reports.
     */
    int mSelectedItem = 0;

    List<ChapterTestResponse.ParametersBean> CompletedTest = new ArrayList<>();
    List<ChapterTestResponse.ParametersBean> RemainingTest = new ArrayList<>();

    public TestStartAdapter(Context context, List<ChapterTestResponse.ParametersBean> parameters, TestStartInterface testStartInterface) {
        this.context = context;
        this.parameters = parameters;
        this.testStartInterface = testStartInterface;

        // An empty list skips the call, so no test is reported until the list gains items and one
        // is tapped.
        if (parameters.size() > 0)
            testStartInterface.onTestclicked(parameters.get(0).getTest_id(), parameters.get(0).getTime_allowed(), parameters.get(0).getIs_test_taken(), parameters.get(0).getCorrect_answers_percentage(), parameters.get(0).getQuestions_attempted(), parameters.get(0).getAverage_time(), parameters.get(0).getTotal_marks(), parameters.get(0).getTime_taken_in_sec(), parameters.get(0).getTime_bonus_marks());
    }

    @Override
    public TestStartViewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.test_start_item, parent, false);
        return new TestStartViewholder(view);
    }

    @Override
    public void onBindViewHolder(TestStartViewholder viewholder, int position) {
        viewholder.txt_test.setText(parameters.get(position).getTest_name());

        // Only the exact string "1" shows the tick; "0" or any other value hides it, and a null
        // value throws on equals.
        if (parameters.get(position).getIs_test_taken().equals("1")) {
            viewholder.tickImg.setVisibility(View.VISIBLE);
        } else {
            viewholder.tickImg.setVisibility(View.GONE);

        }

        // The listener is set again on every bind so that it captures this bind's position.
        viewholder.lay_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSelectedItem = position;
                // A full rebind is needed so that the previous row loses its highlight; for
                // example, tapping row 2 while row 0 is selected repaints both rows.
                notifyDataSetChanged();
                testStartInterface.onTestclicked(parameters.get(position).getTest_id(), parameters.get(position).getTime_allowed(), parameters.get(position).getIs_test_taken(), parameters.get(position).getCorrect_answers_percentage(), parameters.get(position).getQuestions_attempted(), parameters.get(position).getAverage_time(), parameters.get(position).getTotal_marks(), parameters.get(position).getTime_taken_in_sec(), parameters.get(position).getTime_bonus_marks());
            }
        });
        // Both branches set a background, so a recycled holder never keeps a stale green circle
        // from another position.
        if (mSelectedItem == position) {
            viewholder.lay_back.setBackground(context.getResources().getDrawable(R.drawable.green_circle_drawable));
        } else {
            viewholder.lay_back.setBackground(context.getResources().getDrawable(R.drawable.circle_white));
        }

        Log.d("checkTestTaken",parameters.get(position).getIs_test_taken());


    }

    @Override
    public int getItemCount() {
        return parameters.size();
    }

    /**
     * ButterKnife.bind fills these four fields from the row view through
     * TestStartAdapter$TestStartViewholder_ViewBinding.
     */
    class TestStartViewholder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_test)
        TextView txt_test;

        @BindView(R.id.img_test)
        ImageView img_test;

        @BindView(R.id.lay_back)
        RelativeLayout lay_back;

        @BindView(R.id.tick_img)
        ImageView tickImg;

        TestStartViewholder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
