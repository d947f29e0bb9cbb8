package com.normenia.custom;

import com.roomorama.caldroid.CaldroidFragment;

/**
 * The month grid of the calendar screens (CalendarActivity, AttendanceViewActivity,
 * ManagementStaffAttendanceRecordActivity): a Caldroid fragment that the screens fill with
 * background drawables and text colours per date.
 */
public class CustomGridFragment extends CaldroidFragment {
}
