/*
 * Builds the grid in code: a TableRow per day, starting with the day name, then one text cell per
 * period. Nothing is fetched here; the data is read from the sticky EventBus event of the response
 * class chosen by "from". Both branches feed the same addRow and addCell helpers. The third line
 * of each cell is therefore the class for staff and the teacher for students.
 */
package com.normenia.TimeTableView;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.normenia.api.response.StaffTimeTableResponse;
import com.normenia.api.response.StudentTimeTableResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.garladex.futuristicschools.R;

import org.greenrobot.eventbus.EventBus;

/**
 * Full grid of a loaded timetable: one row per day, one cell per period. The timetable comes as a
 * sticky event posted by the screen that starts this one; the extra "from" says which kind:
 * "student" (StudentTimeTableResponse, from TimeTable) or "staff" (StaffTimeTableResponse, from
 * StaffTimeTableActtivity).
 */
public class TimeTableViewActivity extends BaseActivity {

    ImageView backIMG;
    TextView tvToolbarTitle;
    Toolbar toolbar;
    TableLayout tableLayout;
    TextView emptyTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_time_table_view);
        backIMG = (ImageView) findViewById(R.id.back_IMG);
        tvToolbarTitle = (TextView) findViewById(R.id.tv_toolbar_title);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        tableLayout = (TableLayout) findViewById(R.id.table_layout);
        emptyTv = (TextView) findViewById(R.id.empty_tv);
        MyFunctions.statusbarToolbarColor(getWindow(), toolbar, this);
        tvToolbarTitle.setText(getString(R.string.time_table));
        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Only the exact value "staff" selects the staff data; any other or missing value reads
        // the student timetable.
        if ("staff".equals(getIntent().getStringExtra("from"))) {
            // getStickyEvent returns the last posted event of this class without removing it, or
            // null if none was posted.
            StaffTimeTableResponse resp = EventBus.getDefault().getStickyEvent(StaffTimeTableResponse.class);
            if (resp != null && resp.getParameters() != null) {
                // Days appear in the order the response lists them. A day without periods still
                // gets a row holding only its name.
                for (StaffTimeTableResponse.ParametersBean day : resp.getParameters()) {
                    TableRow row = addRow(day.getDay_name());
                    if (day.getPeriods() != null) {
                        for (StaffTimeTableResponse.ParametersBean.PeriodsBean period : day.getPeriods()) {
                            addCell(row, period.getPeriod_name(), period.getSubject_name(), period.getClassX(),
                                    period.getStart_time(), period.getEnd_time());
                        }
                    }
                }
            }
        } else {
            StudentTimeTableResponse resp = EventBus.getDefault().getStickyEvent(StudentTimeTableResponse.class);
            if (resp != null && resp.getParameters() != null) {
                for (StudentTimeTableResponse.Parameter day : resp.getParameters()) {
                    TableRow row = addRow(day.getDayName());
                    if (day.getPeriods() != null) {
                        for (StudentTimeTableResponse.Period period : day.getPeriods()) {
                            addCell(row, period.getPeriodName(), period.getSubjectName(), period.getStaffName(),
                                    period.getStartTime(), period.getEndTime());
                        }
                    }
                }
            }
        }
        // The empty message shows only when no day row was added: the event was missing, had null
        // parameters or an empty list.
        emptyTv.setVisibility(tableLayout.getChildCount() == 0 ? View.VISIBLE : View.GONE);
    }

    /** A new row whose first cell is the day name. */
    private TableRow addRow(String dayName) {
        // The row is attached to tableLayout right away, so cells that addCell adds to the
        // returned row appear in it.
        TableRow row = new TableRow(this);
        TextView dayTv = new TextView(this);
        dayTv.setText(dayName);
        // setPadding takes pixels, so this spacing does not scale with screen density.
        dayTv.setPadding(16, 16, 16, 16);
        row.addView(dayTv);
        tableLayout.addView(row);
        return row;
    }

    /** One period: its name, subject, teacher (or class for staff) and time, each on its own line when present. */
    private void addCell(TableRow row, String periodName, String subject, String who, String start, String end) {
        // For "P1", "Maths", null, "09:00", "09:45" the cell reads "P1", "Maths" and the formatted
        // range on three lines. A null period name leaves the first line empty.
        StringBuilder text = new StringBuilder(periodName == null ? "" : periodName);
        if (subject != null && !subject.equals(""))
            text.append("\n").append(subject);
        if (who != null && !who.equals(""))
            text.append("\n").append(who);
        // The time line is added only when both ends are non-empty; a lone start or end time is
        // dropped.
        if (start != null && !start.equals("") && end != null && !end.equals(""))
            text.append("\n").append(MyFunctions.myTimeFormatter(start)).append(" - ").append(MyFunctions.myTimeFormatter(end));
        TextView cell = new TextView(this);
        cell.setText(text.toString());
        cell.setPadding(16, 16, 16, 16);
        row.addView(cell);
    }
}
