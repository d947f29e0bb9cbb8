/*
 * Fills rows for an account list from shared preferences, not from the adapter's items. Every row
 * shows the same stored name, user id and user type, each with an "NA" fallback. The number of
 * rows still comes from ArrayAdapter's item list, which callers fill. Rows are recycled through a
 * ViewHolder kept in the view's tag.
 */
package com.normenia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.normenia.global.MyFunctions;
import com.garladex.futuristicschools.R;

public class AccountsAdapter extends ArrayAdapter {
    Context context;

    public AccountsAdapter(Context context, int resource) {
        super(context, resource);
        this.context = context;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated and its holder stored as the tag only when there is no recycled
        // view; recycled rows reuse the cached TextViews.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.single_row_mark_subject, parent, false);
            holder = new ViewHolder();
            holder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tvType = (TextView) convertView.findViewById(R.id.tvUserType1);
            holder.tvId = (TextView) convertView.findViewById(R.id.tvUserId1);
            convertView.setTag(holder);
        } else
            holder = (ViewHolder) convertView.getTag();

        holder.tvName.setText("Name: "+MyFunctions.getSharedPrefs(context,"name1","NA"));
        holder.tvId.setText("User Id: "+MyFunctions.getSharedPrefs(context,"username1","NA"));
        // The stored type code is turned into a label by setLoginType rather than shown raw.
        setLoginType(holder.tvType, MyFunctions.getSharedPrefs(context,"from_user_type_id1","NA"));
        return convertView;
    }

    static class ViewHolder {
        private TextView tvName, tvId, tvType;
    }

    private void setLoginType(TextView tv_user_type, String s) {
        // Maps "4" to Student, "3" to Staff and "2" to Management. Any other value, including the
        // "NA" fallback, leaves the label's current text unchanged.
        if (s.equals("4"))
            tv_user_type.setText("User Type: Student");
        else if (s.equals("3"))
            tv_user_type.setText("User Type: Staff");
        else if (s.equals("2"))
            tv_user_type.setText("User Type: Management");
    }

}
