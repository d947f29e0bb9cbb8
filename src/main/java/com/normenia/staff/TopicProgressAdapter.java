/*
 * Feeds a list view with rows of topic name, date and status. Either constructor zips three
 * parallel collections by index into SingleRowTopic objects held in the adapter's own list.
 * getView inflates a row layout and fills its three text views from the entry at the given
 * position.
 */
package com.normenia.staff;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.futuristicschools.auromirra.R;

import java.util.ArrayList;

public class TopicProgressAdapter extends BaseAdapter{

    Context c;
    ArrayList<SingleRowTopic> list;

    /**
     * The row count follows topicName. A shorter date or status list makes get throw
     * IndexOutOfBoundsException, and extra entries there are ignored. Later additions to the
     * passed lists don't reach this adapter.
     */
    public TopicProgressAdapter(Context c, ArrayList<String> topicName, ArrayList<String> date, ArrayList<String> status) {
        this.c=c;
        list=new ArrayList<>();
        for (int x=0;x<topicName.size();x++)
        {
            list.add(new SingleRowTopic(topicName.get(x),date.get(x),status.get(x)));
        }
    }

    /**
     * Array form of the same zip. A shorter date or status array throws
     * ArrayIndexOutOfBoundsException.
     */
    public TopicProgressAdapter(Context c, String[] topicName, String[] date, String[] status) {
        this.c=c;
        list=new ArrayList<>();
        for (int x=0;x<topicName.length;x++)
        {
            list.add(new SingleRowTopic(topicName[x],date[x],status[x]));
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
    public long getItemId(int position) {
        // The position serves as the id, so ids carry no meaning beyond row order.
        return position;
    }

    @Override
    public View getView(int i, View view, ViewGroup parent) {

        LayoutInflater inflater=(LayoutInflater)c.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // A new row is inflated on every call, and the recycled view argument is ignored. Passing
        // false for attachToRoot lets the parent supply layout params while the list view adds the
        // row itself.
        View row= inflater.inflate(R.layout.single_row_topic_progress, parent, false);

        TextView tvTopic= (TextView) row.findViewById(R.id.tvTopic);
        TextView tvDateOfTopic= (TextView) row.findViewById(R.id.tvDateOfTopic);
        TextView tvTopicStatus= (TextView) row.findViewById(R.id.tvTopicStatus);


        SingleRowTopic temp = list.get(i);
        tvTopic.setText(temp.topicName);
        tvDateOfTopic.setText(temp.date);
        tvTopicStatus.setText(temp.status);

        return row;

    }
}
