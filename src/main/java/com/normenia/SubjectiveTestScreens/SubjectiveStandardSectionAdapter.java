/*
 * Fills a dialog's list with one row per description string and turns a tap or a tick into a
 * choice passed back to the add-test screen. The type string picks the mode: "0" chooses one
 * standard, "1" lets several sections be ticked and sends them when the Done button is pressed,
 * and any other value chooses one subject. In the single-choice modes, the tapped row's
 * description goes into the shared TextView and the dialog is dismissed. The id and description
 * lists are read at the same position, so they must share an order, and there must be at least as
 * many ids as descriptions.
 */
package com.normenia.SubjectiveTestScreens;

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

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garladex.futuristicschools.R;

import java.util.ArrayList;

public class SubjectiveStandardSectionAdapter extends RecyclerView.Adapter<SubjectiveStandardSectionAdapter.ViewHolder> {

    Activity activity;
    ArrayList<String> standard_id;
    String type;

    Dialog dialog1;
    /**
     * Ids and descriptions ticked in mode "1". They start empty for each adapter and grow and
     * shrink together, in tick order.
     */
    ArrayList<String> standard_description, Multiclass_id = new ArrayList<>(), Multiclass_dec = new ArrayList<>();
    TextView textView;
    Button DONE;

    public SubjectiveStandardSectionAdapter(Activity activity, ArrayList<String> standard_id, ArrayList<String> standard_description, Dialog dialog1, TextView textView, String type, Button DONE) {
        this.activity = activity;
        this.dialog1 = dialog1;
        this.standard_description = standard_description;
        this.standard_id = standard_id;
        this.type = type;
        this.textView = textView;
        this.DONE = DONE;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        holder.sectionTv.setText(standard_description.get(position));

        if (type.equals("0")){

            holder.rightImg.setVisibility(View.VISIBLE);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (type.equals("0")){
                        textView.setText(standard_description.get(position));
                        AddSubjectiveTestActivity.getInstance().GetSTandardId(standard_id.get(position));
                    }
                    dialog1.dismiss();

                }
            });

        } else if (type.equals("1")){


            holder.SelectSectionCheckbox.setVisibility(View.VISIBLE);
            // The listener is removed before setChecked so that restoring a recycled row's tick
            // state does not fire the old listener and add or remove the item a second time.
            holder.SelectSectionCheckbox.setOnCheckedChangeListener(null);
            // A row shows as ticked when its id is already in the selection, so ticks survive
            // scrolling and row reuse.
            holder.SelectSectionCheckbox.setChecked(Multiclass_id.contains(standard_id.get(position)));

            holder.SelectSectionCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                    if (isChecked){
                        Multiclass_id.add(standard_id.get(position));
                        Multiclass_dec.add(standard_description.get(position));

                        // The shown text is the list's toString with brackets and spaces stripped,
                        // so [A, B] becomes A,B; spaces inside a description are removed too.
                        textView.setText(Multiclass_dec.toString()
                                .replace("[", "")
                                .replace("]", "")
                                .replace(" ", ""));

                    }else {
                        // remove(Object) drops only the first equal entry, which matches the
                        // single add made when the box was ticked.
                        Multiclass_id.remove(standard_id.get(position));
                        Multiclass_dec.remove(standard_description.get(position));

                        textView.setText(Multiclass_dec.toString()
                                .replace("[", "")
                                .replace("]", "")
                                .replace(" ", ""));
                    }

                }
            });


            // Done passes the adapter's own selection lists, not copies, and then closes the
            // dialog.
            DONE.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    AddSubjectiveTestActivity.getInstance().GetSectionId(Multiclass_id, Multiclass_dec);
                    dialog1.dismiss();
                }
            });



        } else {
            holder.rightImg.setVisibility(View.VISIBLE);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                textView.setText(standard_description.get(position));
                AddSubjectiveTestActivity.getInstance().getSubject_Id(standard_id.get(position));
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
        @BindView(R.id.SelectSectionCheckbox) CheckBox SelectSectionCheckbox;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields through the matching generated binding class.
            ButterKnife.bind(this, itemView);
        }
    }
}
