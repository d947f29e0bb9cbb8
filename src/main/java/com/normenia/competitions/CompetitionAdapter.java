/*
 * Supplies the rows of a list of competitions, turning each CompetitionData into a row with its
 * title, shortened description, icon and formatted date. The caller owns the list passed in, and
 * getView reads it by position on every call. Rows are reused through a ViewHolder kept in the
 * row's tag, so findViewById runs only when a new row is inflated.
 */
package com.normenia.competitions;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.normenia.global.AppController;
import com.normenia.global.MyFunctions;
import com.futuristicschools.auromirra.R;

import java.util.ArrayList;

public class CompetitionAdapter extends BaseAdapter {
    /**
     * Shared image loader from the application singleton, which NetworkImageView uses to fetch
     * each row's icon.
     */
    ImageLoader imageLoader = AppController.getInstance().getImageLoader();
    Context c;
    ArrayList<CompetitionData> competitions;

    public CompetitionAdapter(Context c, ArrayList<CompetitionData> competitions) {
        this.c = c;
        this.competitions = competitions;
    }

    @Override
    public int getCount() {
        return competitions.size();
    }

    @Override
    public Object getItem(int position) {
        // Callers get the index back, not the CompetitionData, so they read the competitions list
        // directly for the item.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        ViewHolder holder;
        LayoutInflater li = (LayoutInflater) c.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (convertView == null) {
            row = li.inflate(R.layout.singlerow_competitions, parent, false);
            holder = new ViewHolder();

            holder.heading = (TextView) row.findViewById(R.id.tvCategory);
            holder.desc = (TextView) row.findViewById(R.id.tvShortDescription);
            holder.date = (TextView) row.findViewById(R.id.tvDate);
            holder.ivIcon = (NetworkImageView) row.findViewById(R.id.ivIcon);
            // The default image shows while the URL loads and when no URL is set.
            holder.ivIcon.setDefaultImageResId(R.drawable.ic_competition);
            row.setTag(holder);
        } else {
            holder = (ViewHolder) row.getTag();
        }

        CompetitionData data = competitions.get(position);
        holder.heading.setText(data.getTitle());
        // The three dots are always added, whether or not the description was actually cut.
        holder.desc.setText(data.getDescription()+"...");
        holder.ivIcon.setImageUrl(data.getImage_url(), imageLoader);
        String date = data.getDate_of_competition();
        // The date string is read by fixed positions: characters 0-9 are the date, 11-12 the hour
        // and 14-15 the minutes. A value ending in " 14:30:00" passes hour 14 and minute 30 to the
        // 12-hour conversion, and a string of exactly ten characters shows only the date.
        if (date.length() > 10) {
            holder.date.setText(MyFunctions.myDateFormatter(date.substring(0, 10)) + " " + MyFunctions.convert24Hrsto12Hrs(Integer.parseInt(date.substring(11, 13)), Integer.parseInt(date.substring(14, 16))));
        } else {
            holder.date.setText(MyFunctions.myDateFormatter(date.substring(0, 10)));
        }
        return row;
    }

    private class ViewHolder {
        public TextView heading, desc, date;
        NetworkImageView ivIcon;
    }
}
