/*
 * Shows the rank list as RecyclerView rows. Each row shows the student name, grand total and a
 * rank number. The adapter keeps the list it is given by reference and reads its size and items on
 * demand. A new list therefore needs a new adapter, which is what RankingActivity creates.
 */
package com.normenia.student.students_new;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.api.response.RankResponse;
import com.garladex.futuristicschools.R;

import java.util.ArrayList;
import java.util.List;

public class RankingAdapter extends RecyclerView.Adapter<RankingAdapter.ViewHolder> {
    /**
     * The initial empty list is replaced by the constructor argument.
     */
    List<RankResponse.ParametersBean> rankList = new ArrayList<>();
    Activity activity;

    public RankingAdapter(Activity activity, List<RankResponse.ParametersBean> responseList) {
        this.activity = activity;
        this.rankList = responseList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ranking_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Each view fills all three texts, so a recycled row never keeps values from an earlier
        // student.
        RankResponse.ParametersBean ranks = rankList.get(position);
        holder.studentNameTv.setText(ranks.getStudent_name());
        holder.totalPointsTv.setText("" + ranks.getGrand_total());
        // The rank comes from the row's position, not from the data, so the server's order decides
        // it: the first item shows 1, the second shows 2.
        holder.rankTv.setText("" + (position + 1));
    }

    @Override
    public int getItemCount() {
        return rankList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rank_tv)
        TextView rankTv;
        @BindView(R.id.studentName_tv)
        TextView studentNameTv;
        @BindView(R.id.totalPoints_tv)
        TextView totalPointsTv;
        @BindView(R.id.rank_RL)
        RelativeLayout rankRL;

        /**
         * Binds the row's fields from the inflated item view before any bind call reads them.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
