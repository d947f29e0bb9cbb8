/*
 * Supplies spinner rows from a list of SpinnerRowItem, showing each item's months title in one
 * TextView. The closed spinner and every drop-down row are built by the same private helper. That
 * helper reuses a recycled row when one is passed in and keeps the row's TextView in a holder
 * stored as the row's tag, so the view lookup runs only when a row is first inflated.
 */
package com.normenia.student.students_new.students_adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.normenia.student.students_new.SpinnerRowItem;
import com.garladex.futuristicschools.R;

import java.util.List;

public class CustomAdapterSpinner extends ArrayAdapter<SpinnerRowItem> {

    LayoutInflater flater;

    public CustomAdapterSpinner(Activity context, int resourceId,
                                int textviewId, List<SpinnerRowItem> list) {
        super(context, resourceId, textviewId, list);
        flater = context.getLayoutInflater();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {


        return rowview(convertView, position);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {

        return rowview(convertView, position);
    }

    /**
     * Fetches the item at position first. A recycled convertView already carries a holder tag from
     * an earlier call, so only its text has to be reset.
     */
    private View rowview(View convertView, int position) {

        SpinnerRowItem rowItem = getItem(position);

        viewHolder holder ;
        View rowview = convertView;
        if (rowview==null) {

            holder = new viewHolder();
            flater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // The row is inflated with a null parent, so no parent supplies layout parameters for
            // the row's root.
            rowview = flater.inflate(R.layout.spinner_underlined_list, null, false);


            holder.txtTitle = (TextView) rowview.findViewById(R.id.company);

            rowview.setTag(holder);
        }else{
            holder = (viewHolder) rowview.getTag();
        }
        holder.txtTitle.setText(rowItem.getMonthsTitle());

        return rowview;
    }

    /**
     * Caches the title TextView so that rebinding a recycled row skips a fresh findViewById.
     */
    private class viewHolder{
        TextView txtTitle;
    }
}
