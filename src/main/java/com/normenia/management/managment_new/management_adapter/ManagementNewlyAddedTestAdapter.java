/*
 * Lists newly added class tests in table form, one row per element of the list given to the
 * constructor. Each row shows a running serial number, the subject, the class and section joined
 * by a hyphen, and the test's maximum mark. Rows have no click handling; the adapter only displays
 * the data.
 */
package com.normenia.management.managment_new.management_adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.api.response.AdminClassTestReportResponse;
import com.garladex.futuristicschools.R;

import java.util.List;

public class ManagementNewlyAddedTestAdapter extends RecyclerView.Adapter<ManagementNewlyAddedTestAdapter.ViewHolder> {
    Activity activity;
    /**
     * Held by reference, so the row count follows the caller's list.
     */
    List<AdminClassTestReportResponse.ParametersBean.TestsNewlyAddedBean> paramsNew;


    public ManagementNewlyAddedTestAdapter(Activity activity, List<AdminClassTestReportResponse.ParametersBean.TestsNewlyAddedBean> paramsNew) {
        this.activity = activity;
        this.paramsNew = paramsNew;
    }

    @Override
    public ManagementNewlyAddedTestAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemview = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.management_progress_report_test_adapter, parent, false);
        return new ManagementNewlyAddedTestAdapter.ViewHolder(itemview);
    }

    @Override
    public void onBindViewHolder(final ManagementNewlyAddedTestAdapter.ViewHolder holder, final int position) {
        AdminClassTestReportResponse.ParametersBean.TestsNewlyAddedBean model = paramsNew.get(position);

        holder.subTv.setText(model.getSubject_name());
        // Standard and section are joined with a hyphen, for example "8" and "B" give "8-B".
        holder.classSec.setText(model.getStandard_description()+"-"+model.getSection_description());
        // Concatenation with "" turns the mark into text; passing a number straight to setText
        // would be read as a resource id.
        holder.marksTv.setText(model.getMax_mark()+"");
        // Serial number counts from 1 and follows list order, for example position 0 shows "1" and
        // position 4 shows "5".
        holder.rollTV.setText((position+1)+"");

    }

    @Override
    public int getItemCount() {

        return paramsNew.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.roll_TV)
        TextView rollTV;
        @BindView(R.id.class_sec)
        TextView classSec;
        @BindView(R.id.sub_tv)
        TextView subTv;
        @BindView(R.id.marks_tv)
        TextView marksTv;


        public ViewHolder(View itemView) {
            super(itemView);
            // Must run before binding, since the fields start as null.
            ButterKnife.bind(this, itemView);
        }
    }
}
