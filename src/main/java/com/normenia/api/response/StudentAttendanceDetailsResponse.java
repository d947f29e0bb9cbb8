/*
 * Carries student attendance totals: a success flag, a message and a list of Parameters entries,
 * each holding day counts and percentages as boxed Float values. The inner Parameters is a
 * non-static inner class, so building one by hand needs an enclosing
 * StudentAttendanceDetailsResponse instance. Every numeric field is a Float that can be null when
 * unset, so check it before unboxing or doing arithmetic.
 */
package com.normenia.api.response;

import java.util.List;

public class StudentAttendanceDetailsResponse {
    /**
     * These fields are package-private, so other classes in this package can read and write them
     * directly, bypassing the getters.
     */
    Boolean success;
    String message;
    List<Parameters> parameters;

    public Boolean getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<Parameters> getParameters() {
        return parameters;
    }

    /**
     * Shares its name with the package-level Parameters class but is a different type; inside this
     * file the name refers to this inner class, so the list holds these rows.
     */
    public class Parameters {
        public Float getUnpunched_attendance_percentage() {
            return unpunched_attendance_percentage;
        }

        /**
         * Returns the field unpunched_attendance_days; its getter and setter use the name
         * attendance_not_punched_days, so the property name differs from the field name.
         */
        public Float getAttendance_not_punched_days() {
            return unpunched_attendance_days;
        }

        /**
         * Writes the same unpunched_attendance_days field that the getter above returns.
         */
        public void setAttendance_not_punched_days(Float unpunched_attendance_days) {
            this.unpunched_attendance_days = unpunched_attendance_days;
        }

        public void setUnpunched_attendance_percentage(Float unpunched_attendance_percentage) {
            this.unpunched_attendance_percentage = unpunched_attendance_percentage;
        }

        public Float getTotal_working_days() {
            return total_working_days;
        }

        public void setTotal_working_days(Float total_working_days) {
            this.total_working_days = total_working_days;
        }

        public Float getTotal_holidays() {
            return total_holidays;
        }

        public void setTotal_holidays(Float total_holidays) {
            this.total_holidays = total_holidays;
        }

        public Float getTotal_leave() {
            return total_leave;
        }

        public void setTotal_leave(Float total_leave) {
            this.total_leave = total_leave;
        }

        public Float getTotal_absent() {
            return total_absent;
        }

        public void setTotal_absent(Float total_absent) {
            this.total_absent = total_absent;
        }

        public Float getPresent_days() {
            return present_days;
        }

        public void setPresent_days(Float present_days) {
            this.present_days = present_days;
        }

        public Float getTotal_holidays_percentage() {
            return total_holidays_percentage;
        }

        public void setTotal_holidays_percentage(Float total_holidays_percentage) {
            this.total_holidays_percentage = total_holidays_percentage;
        }

        /**
         * Percentages and day counts are stored separately, and nothing here derives one from the
         * other; present_percentage is not computed from present_days and total_working_days.
         */
        public Float getPresent_percentage() {
            return present_percentage;
        }

        public void setPresent_percentage(Float present_percentage) {
            this.present_percentage = present_percentage;
        }

        public Float getTotal_leave_percentage() {
            return total_leave_percentage;
        }

        public void setTotal_leave_percentage(Float total_leave_percentage) {
            this.total_leave_percentage = total_leave_percentage;
        }

        public Float getTotal_absent_percentage() {
            return total_absent_percentage;
        }

        public void setTotal_absent_percentage(Float total_absent_percentage) {
            this.total_absent_percentage = total_absent_percentage;
        }

        /**
         * Package-private fields declared after the accessors; their snake_case names match the
         * accessor names except for unpunched_attendance_days.
         */
        Float total_working_days;
        Float total_holidays;
        Float total_leave;
        Float total_absent;
        Float present_days;
        Float total_holidays_percentage;
        Float present_percentage;
        Float total_leave_percentage;
        Float total_absent_percentage;
        Float unpunched_attendance_percentage;
        Float unpunched_attendance_days;
    }
}
