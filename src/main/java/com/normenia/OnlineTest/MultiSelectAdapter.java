/*
 * Drives a picker dialog whose behavior is chosen by the type string. With type "0", or any value
 * other than "1", a tap on a row copies its description into the given text view, sends the
 * matching id to the current AddOnlineTestActivity instance and closes the dialog. With type "1",
 * rows show checkboxes, and the checked ids and descriptions are kept in two parallel lists. These
 * are shown joined in the text view and handed over when Done is pressed.
 */
package com.normenia.OnlineTest;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garladex.futuristicschools.R;

import java.util.ArrayList;

public class MultiSelectAdapter extends RecyclerView.Adapter<MultiSelectAdapter.ViewHolder> {
    Activity activity;
    Dialog dialog1;
    ArrayList<String> standard_description;
    ArrayList<String> standard_id;
    String type;
    TextView textView;
    Button Done;
    /**
     * These two lists hold the checked rows' ids and descriptions in check order; they start empty
     * and last as long as this adapter.
     */
    ArrayList<String> Multiclass_id = new ArrayList<>();
    ArrayList<String> Multiclass_dec = new ArrayList<>();

    public MultiSelectAdapter(Activity activity, ArrayList<String> standard_id, ArrayList<String> standard_description, Dialog dialog1, TextView StandardTv, String types, Button Done ) {
        this.activity = activity;
        this.dialog1 = dialog1;
        this.standard_description = standard_description;
        this.standard_id = standard_id;
        this.type = types;
        this.textView = StandardTv;
        this.Done = Done;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.sectionTv.setText(standard_description.get(position));

        // The type is compared with equals, so a null type fails on the first bind.
        if (type.equals("0")) {
            holder.rightImg.setVisibility(View.VISIBLE);

            // The listener captures the position from bind time, so the row must be rebound if
            // items are inserted or removed before it.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (type.equals("0")) {
                        textView.setText(standard_description.get(position));

                        AddOnlineTestActivity.getInstance().GetSTandardId(standard_id.get(position));
                    }

                    dialog1.dismiss();
                }
            });

        } else if (type.equals("1")) {

            holder.SelectSectionCheckbox.setVisibility(View.VISIBLE);

            // A recycled holder keeps its check state, so the old listener is cleared and the
            // state restored from the selection before the new listener is set.
            holder.SelectSectionCheckbox.setOnCheckedChangeListener(null);
            holder.SelectSectionCheckbox.setChecked(Multiclass_id.contains(standard_id.get(position)));
            holder.SelectSectionCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                    if (isChecked) {
                        // Because the listener is detached while the state is restored, only real
                        // taps reach here, and rebinding does not add a row's id a second time.
                        Multiclass_id.add(standard_id.get(position));
                        Multiclass_dec.add(standard_description.get(position));
                        // The list's toString gives "[A, B]" for two picks; dropping the brackets
                        // and all spaces leaves "A,B", and spaces inside a description are removed
                        // too.
                        textView.setText(Multiclass_dec.toString().replace("[", "").
                                replace("]", "").replace(" ", ""));
                    } else {
                        Multiclass_id.remove(standard_id.get(position));
                        Multiclass_dec.remove(standard_description.get(position));
                        textView.setText(Multiclass_dec.toString().replace("[", "").
                                replace("]", "").replace(" ", ""));
                    }
                }
            });

            // Every bind of a type "1" row sets this listener again, replacing the previous one;
            // each does the same thing, reading the current lists when pressed.
            Done.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    AddOnlineTestActivity.getInstance().GetSectionId(Multiclass_id, Multiclass_dec);
                    dialog1.dismiss();
                }
            });

        } else {

            holder.rightImg.setVisibility(View.VISIBLE);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    textView.setText(standard_description.get(position));

                    AddOnlineTestActivity.getInstance().getSubject_Id(standard_id.get(position));
                    dialog1.dismiss();
                }
            });
        }


    }

    @Override
    public int getItemCount() {
        // The row count comes from the descriptions alone, so the id list must be at least as
        // long.
        return standard_description.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.section_tv)
        TextView sectionTv;
        @BindView(R.id.card_LL)
        LinearLayout cardLL;
        @BindView(R.id.SelectSectionCheckbox)
        CheckBox SelectSectionCheckbox;
        @BindView(R.id.rightImg)
        ImageView rightImg;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            // ButterKnife fills the annotated fields through the matching binding class for this
            // holder, so the ids above must exist in the row layout.
            ButterKnife.bind(this,itemView);
        }
    }
}
