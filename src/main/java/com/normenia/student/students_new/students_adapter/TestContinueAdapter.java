/*
 * Reports a fixed count of 10 rows, each inflated from test_continue_item. onBindViewHolder sets
 * nothing, so each row shows the layout as inflated.
 */
package com.normenia.student.students_new.students_adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garladex.futuristicschools.R;

public class TestContinueAdapter extends RecyclerView.Adapter<TestContinueAdapter.TestContinueViewholder> {
    Context context;

    public TestContinueAdapter(Context context) {
        this.context = context;

    }

    @Override
    public TestContinueViewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.test_continue_item, parent, false);
        return new TestContinueViewholder(view);
    }

    @Override
    public int getItemCount() {
        // The count does not depend on any data, so the list always shows exactly ten rows.
        return 10;
    }

    @Override
    public void onBindViewHolder(TestContinueViewholder viewholder, int position) {
    }

    /**
     * Holds only the row view; its click handler has an empty body.
     */
    class TestContinueViewholder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TestContinueViewholder(View itemView) {
            super(itemView);
        }

        @Override
        public void onClick(View v) {

        }
    }
}
