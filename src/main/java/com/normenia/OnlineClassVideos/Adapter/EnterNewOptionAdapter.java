/*
 * Lists the options being entered, each with a remove icon. Two caller-owned lists are kept in
 * step by index: optionData supplies each row's text and correctOPtionSpinnerData holds a parallel
 * string for the same option. A remove tap drops that index from both, then notifies the
 * RecyclerView. The lists are not copied, so the caller sees the removals.
 */
package com.normenia.OnlineClassVideos.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.normenia.OnlineClassVideos.AddClassTaskActivity;
import com.normenia.OnlineClassVideos.ModalData.NewOptionDATA;
import com.garladex.futuristicschools.R;

import java.util.ArrayList;

/**
 * Description: This class is adapter for entering new option
 */
public class EnterNewOptionAdapter extends RecyclerView.Adapter<EnterNewOptionAdapter.ViewHolder> {


    /**
     * Static, so one value is shared by every instance of this adapter.
     */
    private static RadioButton lastChecked = null;
    private static int lastCheckedPos = 0;
    /**
     * Must have an entry at each index optionData has; a removal deletes the same index from it.
     */
    ArrayList<String> correctOPtionSpinnerData;

    ArrayList<NewOptionDATA> optionData;
    AddClassTaskActivity addClassTaskActivity;


    public EnterNewOptionAdapter(ArrayList<NewOptionDATA> optionData, ArrayList<String> correctOPtionSpinnerData) {
        this.optionData = optionData;
        this.addClassTaskActivity = addClassTaskActivity;
        this.correctOPtionSpinnerData = correctOPtionSpinnerData;

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView name_txt;
        ImageView RemoveImg;


        public ViewHolder(View v) {
            super(v);

            name_txt = (TextView) v.findViewById(R.id.name_txt);
            RemoveImg = (ImageView) v.findViewById(R.id.RemoveImg);

        }
    }

    @Override
    public EnterNewOptionAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_enter_option_adapter, parent, false);
        EnterNewOptionAdapter.ViewHolder vh = new EnterNewOptionAdapter.ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(final EnterNewOptionAdapter.ViewHolder holder, final int position) {

        // The row text is the option string of the NewOptionDATA at this position.
        holder.name_txt.setText(optionData.get(position).getOption());


        // The holder's current adapter position is read on click. Rows after a removal are rebound
        // through the range notify calls.
        holder.RemoveImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentPos = holder.getAdapterPosition();
                if (currentPos == RecyclerView.NO_POSITION) {
                    return;
                }
                // Example: with options A, B, C, a tap on B's icon gives currentPos 1. Index 1 is
                // removed from both lists, leaving A and C, and rows from index 1 onward are
                // rebound. If this list had fewer entries than optionData, the remove would throw
                // IndexOutOfBoundsException.
                correctOPtionSpinnerData.remove(currentPos);
                optionData.remove(currentPos);
                notifyItemRemoved(currentPos);
                notifyItemRangeChanged(currentPos, optionData.size());
                notifyItemRangeChanged(currentPos, correctOPtionSpinnerData.size());

            }
        });

    }

    @Override
    public int getItemCount() {

        // The row count comes from optionData alone.
        return optionData.size();
    }


}
