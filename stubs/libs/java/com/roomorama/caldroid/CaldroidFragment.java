// Stand-in for the Caldroid library, androidx form (the served 3.0.1 is support-based): only the members this app calls.
package com.roomorama.caldroid;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * A month grid of day cells (weeks start on Sunday) under a title with left/right arrows, built
 * in code. Months count from 1, as in Caldroid.
 */
public class CaldroidFragment extends DialogFragment {

    public static final String MONTH = "month";
    public static final String YEAR = "year";
    /**
     * Declared but never read here: the shown month changes only through the arrow buttons, while
     * Caldroid uses this argument to turn on swiping between months.
     */
    public static final String ENABLE_SWIPE = "enableSwipe";
    public static final String SIX_WEEKS_IN_CALENDAR = "sixWeeksInCalendar";

    private int month = -1;
    private int year = -1;
    private boolean sixWeeksInCalendar = true;
    private CaldroidListener caldroidListener;

    private final Map<Date, Drawable> backgroundForDateMap = new HashMap<>();
    private final Map<Date, Integer> backgroundResourceForDateMap = new HashMap<>();
    private final Map<Date, Integer> textColorForDateMap = new HashMap<>();

    private Button leftArrowButton;
    private Button rightArrowButton;
    private TextView monthTitleTextView;
    private LinearLayout weeksLayout;

    public void setCaldroidListener(CaldroidListener caldroidListener) {
        this.caldroidListener = caldroidListener;
    }

    public int getMonth() {
        return month;
    }

    public int getYear() {
        return year;
    }

    public Button getLeftArrowButton() {
        return leftArrowButton;
    }

    public Button getRightArrowButton() {
        return rightArrowButton;
    }

    public TextView getMonthTitleTextView() {
        return monthTitleTextView;
    }

    public void setBackgroundDrawableForDate(Drawable drawable, Date date) {
        backgroundForDateMap.put(date, drawable);
    }

    /** Values are drawable or colour resource ids. */
    public void setBackgroundResourceForDates(Map<Date, Integer> backgroundForDateMap) {
        backgroundResourceForDateMap.clear();
        backgroundResourceForDateMap.putAll(backgroundForDateMap);
    }

    /** Values are colour resource ids. */
    public void setTextColorForDates(Map<Date, Integer> textColorForDateMap) {
        this.textColorForDateMap.clear();
        this.textColorForDateMap.putAll(textColorForDateMap);
    }

    private void readArguments() {
        Calendar now = Calendar.getInstance();
        Bundle args = getArguments();
        if (month == -1) {
            month = args != null ? args.getInt(MONTH, now.get(Calendar.MONTH) + 1) : now.get(Calendar.MONTH) + 1;
            year = args != null ? args.getInt(YEAR, now.get(Calendar.YEAR)) : now.get(Calendar.YEAR);
        }
        if (args != null) {
            sixWeeksInCalendar = args.getBoolean(SIX_WEEKS_IN_CALENDAR, true);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        readArguments();
        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);

        LinearLayout header = new LinearLayout(getActivity());
        header.setOrientation(LinearLayout.HORIZONTAL);
        header.setGravity(Gravity.CENTER_VERTICAL);
        leftArrowButton = new Button(getActivity());
        leftArrowButton.setText("<");
        rightArrowButton = new Button(getActivity());
        rightArrowButton.setText(">");
        monthTitleTextView = new TextView(getActivity());
        monthTitleTextView.setGravity(Gravity.CENTER);
        header.addView(leftArrowButton);
        header.addView(monthTitleTextView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        header.addView(rightArrowButton);
        root.addView(header);

        LinearLayout weekdays = new LinearLayout(getActivity());
        SimpleDateFormat dayName = new SimpleDateFormat("EEE", Locale.getDefault());
        Calendar sunday = Calendar.getInstance();
        sunday.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        for (int i = 0; i < 7; i++) {
            TextView label = new TextView(getActivity());
            label.setGravity(Gravity.CENTER);
            label.setText(dayName.format(sunday.getTime()).toUpperCase(Locale.getDefault()));
            weekdays.addView(label, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            sunday.add(Calendar.DAY_OF_MONTH, 1);
        }
        root.addView(weekdays);

        weeksLayout = new LinearLayout(getActivity());
        weeksLayout.setOrientation(LinearLayout.VERTICAL);
        root.addView(weeksLayout);

        leftArrowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moveMonth(-1);
            }
        });
        rightArrowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moveMonth(1);
            }
        });

        refreshView();
        if (caldroidListener != null) {
            caldroidListener.onCaldroidViewCreated();
        }
        return root;
    }

    private void moveMonth(int delta) {
        Calendar cal = Calendar.getInstance();
        cal.clear();
        cal.set(year, month - 1, 1);
        cal.add(Calendar.MONTH, delta);
        month = cal.get(Calendar.MONTH) + 1;
        year = cal.get(Calendar.YEAR);
        refreshView();
        if (caldroidListener != null) {
            caldroidListener.onChangeMonth(month, year);
        }
    }

    /** Redraws the shown month with the current backgrounds and text colours. */
    public void refreshView() {
        if (weeksLayout == null || getActivity() == null) {
            return;
        }
        Calendar first = Calendar.getInstance();
        first.clear();
        first.set(year, month - 1, 1);
        monthTitleTextView.setText(new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(first.getTime()));

        Calendar day = (Calendar) first.clone();
        day.add(Calendar.DAY_OF_MONTH, -(first.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY));
        int weeks = sixWeeksInCalendar ? 6
                : (first.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY + first.getActualMaximum(Calendar.DAY_OF_MONTH) + 6) / 7;

        weeksLayout.removeAllViews();
        for (int w = 0; w < weeks; w++) {
            LinearLayout row = new LinearLayout(getActivity());
            for (int d = 0; d < 7; d++) {
                row.addView(dayCell(day.getTime(), day.get(Calendar.MONTH) + 1 == month),
                        new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
                day.add(Calendar.DAY_OF_MONTH, 1);
            }
            weeksLayout.addView(row);
        }
    }

    private TextView dayCell(final Date date, boolean inMonth) {
        final TextView cell = new TextView(getActivity());
        cell.setGravity(Gravity.CENTER);
        cell.setPadding(0, 16, 0, 16);
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cell.setText(String.valueOf(cal.get(Calendar.DAY_OF_MONTH)));
        // Today's cell gets no mark of its own here, unlike Caldroid, which draws a border around
        // today's date.
        cell.setTextColor(inMonth ? Color.BLACK : Color.LTGRAY);
        // Keys match only by exact Date equality, so only dates at local midnight (as the cells'
        // dates are) get a background or colour here; Caldroid matches its maps by year, month and
        // day and ignores the time of day.
        if (backgroundForDateMap.containsKey(date)) {
            cell.setBackground(backgroundForDateMap.get(date));
        } else if (backgroundResourceForDateMap.containsKey(date)) {
            cell.setBackgroundResource(backgroundResourceForDateMap.get(date));
        }
        if (textColorForDateMap.containsKey(date)) {
            cell.setTextColor(ContextCompat.getColor(getActivity(), textColorForDateMap.get(date)));
        }
        cell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (caldroidListener != null) {
                    caldroidListener.onSelectDate(date, cell);
                }
            }
        });
        cell.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (caldroidListener != null) {
                    caldroidListener.onLongClickDate(date, cell);
                }
                return true;
            }
        });
        return cell;
    }
}
