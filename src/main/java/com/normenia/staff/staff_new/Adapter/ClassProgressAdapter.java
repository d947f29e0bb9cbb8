/*
 * Turns two parallel string lists into rows of class_progress_item. For position i,
 * onBindViewHolder writes arrayList1.get(i) into txt_data and arrayList2.get(i) into txt_date, so
 * entries at the same index belong together.
 */
package com.normenia.staff.staff_new.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garladex.futuristicschools.R;

import java.util.ArrayList;

public class ClassProgressAdapter extends RecyclerView.Adapter<ClassProgressAdapter.ProgressViewholder> {

    ArrayList<String> arrayList1;
    ArrayList<String> arrayList2;
    /**
     * Both lists are kept by reference. Each bound position reads the same index from both lists,
     * so each list needs an entry at every such index.
     */
    public ClassProgressAdapter(ArrayList<String> arrayList1, ArrayList<String> arrayList2){
        this.arrayList1 = arrayList1;
        this.arrayList2 = arrayList2;
    }

    @NonNull
    @Override
    public ProgressViewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.class_progress_item, parent, false);
        return new ProgressViewholder(view);
    }

    class ProgressViewholder extends RecyclerView.ViewHolder{

        TextView txt_data;
        TextView txt_date;

        public ProgressViewholder(View v) {
            super(v);
            // Plain lookups with no check: if either id is missing from class_progress_item, the
            // field is null and the later setText throws.
            txt_data = v.findViewById(R.id.txt_data);
            txt_date = v.findViewById(R.id.txt_date);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ProgressViewholder viewholder, int i) {

        viewholder.txt_data.setText(arrayList1.get(i));
        viewholder.txt_date.setText(arrayList2.get(i));
    }

    @Override
    public int getItemCount() {
        return 0;
    }

}
