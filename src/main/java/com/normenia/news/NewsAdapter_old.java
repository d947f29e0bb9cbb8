/*
 * Adapts three parallel string lists (headings, descriptions, date strings) into list rows for a
 * BaseAdapter-backed list. The constructor zips the lists into SingleRow objects once, and
 * getCount, getItem and getView read only that combined list. Every row shows the same drawable
 * icon and a formatted date built from fixed character positions in the raw date string.
 */
package com.normenia.news;

import android.content.Context;
import android.content.res.AssetManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.normenia.global.MyFunctions;
import com.garladex.futuristicschools.R;

import java.util.ArrayList;
import java.util.List;

public class NewsAdapter_old extends BaseAdapter {
    Context mContext;

    ArrayList<SingleRow> list ;
    List<String> heading, description, date;
    AssetManager assetManager;
    int drawable_icon;


    /**
     * The description and date lists must have at least as many entries as heading, because each
     * index of heading is read from all three; a shorter list throws IndexOutOfBoundsException
     * here. Later changes to the passed lists do not reach the adapter, since rows are copied into
     * list at this point.
     */
    public NewsAdapter_old(Context context, List<String> heading, List<String> description, List<String> date,int drawable_icon) {
        super();
        mContext = context;
        list =  new ArrayList<>();

        this.heading = heading;
        this.description = description;
        this.date = date;
        this.drawable_icon = drawable_icon;

        assetManager = mContext.getAssets();
        for(int i=0;i<heading.size();i++){
            list.add(new SingleRow(heading.get(i), description.get(i), date.get(i)));
        }


    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row position doubles as its id, so ids are not stable if the list order changes.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rowView = inflater.inflate(R.layout.singlerow_newsevents,viewGroup,false);
        TextView tvCategory=(TextView) rowView.findViewById(R.id.tvCategory);
        TextView tvShortDescription=(TextView) rowView.findViewById(R.id.tvShortDescription);
        TextView tvDate=(TextView) rowView.findViewById(R.id.tvDate);

        ImageView ivIcon=(ImageView) rowView.findViewById(R.id.ivIcon);

        ivIcon.setImageDrawable(mContext.getResources().getDrawable(drawable_icon));

        SingleRow temp = list.get(i);
        tvCategory.setText(temp.heading);
        tvShortDescription.setText(temp.description);


        // Dates longer than 10 characters are read as "YYYY-MM-DD HH:MM...": characters 0–10 are
        // the date, 11–13 the hour and 14–16 the minute. For a time part "14:30", the hour is 14
        // and the minute is 30, and both are passed to the 12-hour converter. Such strings need at
        // least 16 characters with digits at those positions, or parsing throws.
        if(temp.date.length()>10){
        tvDate.setText(MyFunctions.myDateFormatter(temp.date.substring(0,10))+" "+
                MyFunctions.convert24Hrsto12Hrs(Integer.parseInt(temp.date.substring(11,13)),Integer.parseInt(temp.date.substring(14,16))));
        }else{
            // Strings of 10 characters or fewer go through the date formatter alone, which needs
            // exactly 10 characters for the substring to succeed.
            tvDate.setText(MyFunctions.myDateFormatter(temp.date.substring(0,10)));
        }

        return rowView;
    }


}
