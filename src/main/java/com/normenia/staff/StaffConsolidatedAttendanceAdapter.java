/*
 * Feeds a ListView with one row per staff entry, showing a name, total, present count, percentage
 * and a profile image. The row's text turns red when the percentage parses to a number below 75.
 * Otherwise, or when the percentage cannot be parsed, the text is black. Rows are recycled through
 * convertView, and a ViewHolder is kept in each row's tag.
 */
package com.normenia.staff;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.garladex.futuristicschools.R;

import java.util.ArrayList;
import java.util.List;

public class StaffConsolidatedAttendanceAdapter extends BaseAdapter {
    Context context;
    /**
     * The constructor replaces this empty list with the caller's list itself. Later edits to that
     * list show up after the list view is refreshed, and passing null makes getCount() throw.
     */
    List<StaffConsolidatedAttendanceResponse.ParametersBean> staff = new ArrayList<>();

    public StaffConsolidatedAttendanceAdapter(Context context, List<StaffConsolidatedAttendanceResponse.ParametersBean> staff) {
        this.context = context;
        this.staff = staff;
    }

    @Override
    public int getCount() {
        return staff.size();
    }

    @Override
    public Object getItem(int position) {
        return staff.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not stay attached to an entry when the list
        // changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflated with no parent, so any layout params on the row's root element in its
            // layout file are not applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.adap_collegerow_consolidated_attendance, null, false);
            holder.img_profile = convertView.findViewById(R.id.img_profile);
            holder.tvStudentName = convertView.findViewById(R.id.tvStudentName);
            holder.tvTotalStudents = convertView.findViewById(R.id.tvTotalStudents);
            holder.tvStudentPresent = convertView.findViewById(R.id.tvStudentPresent);
            holder.tvStudentpercent = convertView.findViewById(R.id.tvStudentpercent);
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The lookups are repeated on every call, recycled rows included, so the holder always
        // refers to the views of the row being returned.
        holder.img_profile = convertView.findViewById(R.id.img_profile);
        holder.tvStudentName = convertView.findViewById(R.id.tvStudentName);
        holder.tvTotalStudents = convertView.findViewById(R.id.tvTotalStudents);
        holder.tvStudentPresent = convertView.findViewById(R.id.tvStudentPresent);
        holder.tvStudentpercent = convertView.findViewById(R.id.tvStudentpercent);

        StaffConsolidatedAttendanceResponse.ParametersBean bean = staff.get(position);
        holder.tvStudentName.setText(bean.getFirst_name());
        // Appending an empty string turns the number into text; passing an int straight to setText
        // would be treated as a string resource id.
        holder.tvTotalStudents.setText(bean.getTotal()+"");
        holder.tvStudentPresent.setText(bean.getPresent()+"");
        holder.tvStudentpercent.setText(bean.getPercentage()+"%");
        // The image URL is the image_base_url string followed directly by the entry's image path.
        // A null path is appended as the text "null", and the boypic placeholder shows until the
        // image loads.
        Glide.with(context).load(context.getResources().getString(R.string.image_base_url)+bean.getImage_path()).placeholder(R.drawable.boypic).into(holder.img_profile);
        try {
            // A percentage that is null or not a number throws here and is caught, and the row
            // is drawn in black.
            double dd = Double.parseDouble(bean.getPercentage());
            // For example, "74.5" parses to 74.5, which is below 75, so all four texts turn red;
            // "75" or "80" leave them black.
            if (dd < 75) {
                holder.tvTotalStudents.setTextColor(ContextCompat.getColor(context, R.color.red));
                holder.tvStudentPresent.setTextColor(ContextCompat.getColor(context, R.color.red));
                holder.tvStudentpercent.setTextColor(ContextCompat.getColor(context, R.color.red));
                holder.tvStudentName.setTextColor(ContextCompat.getColor(context, R.color.red));
            } else {
                holder.tvTotalStudents.setTextColor(ContextCompat.getColor(context, R.color.black));
                holder.tvStudentPresent.setTextColor(ContextCompat.getColor(context, R.color.black));
                holder.tvStudentpercent.setTextColor(ContextCompat.getColor(context, R.color.black));
                holder.tvStudentName.setTextColor(ContextCompat.getColor(context, R.color.black));
            }
        } catch (Exception r) {
            r.printStackTrace();
            holder.tvTotalStudents.setTextColor(ContextCompat.getColor(context, R.color.black));
            holder.tvStudentPresent.setTextColor(ContextCompat.getColor(context, R.color.black));
            holder.tvStudentpercent.setTextColor(ContextCompat.getColor(context, R.color.black));
            holder.tvStudentName.setTextColor(ContextCompat.getColor(context, R.color.black));
        }

        // Colors are set on every call in every branch, so a recycled row that was red cannot keep
        // that color for a row that should be black.
        return convertView;
    }


    class ViewHolder {
        ImageView img_profile;
        TextView tvStudentName, tvTotalStudents, tvStudentPresent, tvStudentpercent;

    }
}
