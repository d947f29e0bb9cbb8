/*
 * Shows standards, sections or subjects in a dialog and sends the choice to the
 * AddOnlineVideosActivity returned by getInstance. The id and description lists are parallel and
 * read at the same position; the row count comes from the description list. In modes 0 and other,
 * a tap puts one description in the text view, sends its id and closes the dialog. In mode 1,
 * checkboxes gather several sections into Multiclass_id and Multiclass_dec, and the DONE button
 * sends both lists.
 */
package com.normenia.OnlineClassVideos.Adapter;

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

import com.normenia.OnlineClassVideos.AddOnlineVideosActivity;
import com.garladex.futuristicschools.R;

import java.util.ArrayList;

public class StandardSectionAdapter extends RecyclerView.Adapter<StandardSectionAdapter.ViewHolder> {
    Dialog dialog1;
    Button DONE;
    ArrayList<String> standard_description;
    ArrayList<String> standard_id;
    /**
     * Chosen section ids and descriptions, kept in the same order. They live as long as the
     * adapter, so recycled rows can be re-checked from them.
     */
    ArrayList<String> Multiclass_id = new ArrayList<>();
    ArrayList<String> Multiclass_dec = new ArrayList<>();
    Activity activity;
    String type;
    TextView textView;

    public StandardSectionAdapter(Activity activity, ArrayList<String> standard_id, ArrayList<String> standard_description, Dialog dialog1, TextView textView, String type, Button DONE) {
        this.activity = activity;
        this.dialog1 = dialog1;
        this.standard_description = standard_description;
        this.standard_id = standard_id;
        this.type = type;
        this.textView = textView;
        this.DONE = DONE;

    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout, parent, false);
        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.sectionTv.setText(standard_description.get(position));

        // "0": pick one standard, "1": pick several sections, otherwise: pick one subject
        if (type.equals("0")) {
            // The arrow image shows in the single-pick modes; the checkbox stays as inflated.
            holder.rightImg.setVisibility(View.VISIBLE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (type.equals("0")) {
                        textView.setText(standard_description.get(position));
                        AddOnlineVideosActivity.getInstance().GetSTandardId(standard_id.get(position));
                    }
                    dialog1.dismiss();
                }
            });
        } else if (type.equals("1")) {
            holder.SelectSectionCheckbox.setVisibility(View.VISIBLE);
            // Clearing the listener before setChecked stops the recycled row's old listener from
            // firing. Otherwise it would add or remove the previous position's id.
            holder.SelectSectionCheckbox.setOnCheckedChangeListener(null);
            // The check state comes from Multiclass_id, not the view. For example, a row whose id
            // was chosen earlier comes back checked after scrolling.
            holder.SelectSectionCheckbox.setChecked(Multiclass_id.contains(standard_id.get(position)));
            // The listener is set on each bind, after the box is set from the chosen ids.
            holder.SelectSectionCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isCheck) {
                    if (isCheck) {
                        // add appends, so sections are listed in the order they were checked.
                        Multiclass_id.add(standard_id.get(position));
                        Multiclass_dec.add(standard_description.get(position));

                        // toString gives brackets and ", " separators, which are stripped here.
                        // For example, [A, B] becomes A,B; spaces inside a description are removed
                        // too.
                        textView.setText(Multiclass_dec.toString().replace("[", "").replace("]", "").replace(" ", ""));

                    } else {

                        // remove by object drops the first equal string. If two rows share an id
                        // or description, the earlier entry goes.
                        Multiclass_id.remove(standard_id.get(position));
                        Multiclass_dec.remove(standard_description.get(position));
                        textView.setText(Multiclass_dec.toString().replace("[", "").replace("]", "").replace(" ", ""));
                    }

                }
            });

            // Each mode-1 bind puts an equal listener on the shared button, and every one reads
            // the same fields. If the list is empty, no row binds and this adapter never sets a
            // DONE listener.
            DONE.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The adapter's own list objects are passed, holding every section checked so
                    // far.
                    AddOnlineVideosActivity.getInstance().GetSectionId(Multiclass_id, Multiclass_dec);

                    dialog1.dismiss();

                }
            });


        } else {
            holder.rightImg.setVisibility(View.VISIBLE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(@NonNull View view) {
                    textView.setText(standard_description.get(position));
                    // Same flow as mode 0, but the id goes to getSubject_Id.
                    AddOnlineVideosActivity.getInstance().getSubject_Id(standard_id.get(position));

                    dialog1.dismiss();


                }
            });
        }


    }

    @Override
    public int getItemCount() {

        return standard_description.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.section_tv)
        TextView sectionTv;
        @BindView(R.id.card_LL)
        LinearLayout cardLL;
        @BindView(R.id.rightImg)
        ImageView rightImg;
        @BindView(R.id.SelectSectionCheckbox)
        CheckBox SelectSectionCheckbox;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
