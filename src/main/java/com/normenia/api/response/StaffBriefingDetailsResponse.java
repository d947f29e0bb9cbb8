/*
 * Models a staff briefing reply: a success flag and a message wrap a ParametersBean that carries
 * two lists, one of attendance entries and one of homework entries. Both entry types declare the
 * same ten fields with the same names and types, yet they remain distinct types that cannot share
 * one list. Each field has a plain getter and setter, and the accessor names keep the fields'
 * snake_case spelling.
 */
package com.normenia.api.response;

import java.util.List;

public class StaffBriefingDetailsResponse {

    /**
     * Primitive, so it reads false whenever it has not been set.
     */
    private boolean success;
    private String message;
    /**
     * Null until set; callers reach both entry lists only through this object.
     */
    private ParametersBean parameters;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ParametersBean getParameters() {
        return parameters;
    }

    public void setParameters(ParametersBean parameters) {
        this.parameters = parameters;
    }

    /**
     * Static nested, so it can be created without an enclosing StaffBriefingDetailsResponse
     * instance.
     */
    public static class ParametersBean {
        /**
         * Each list stays null until set, so callers see a missing list differently from an empty
         * one and must null-check before iterating.
         */
        private List<AttendanceDetailsBean> attendance_details;
        private List<HomeworkDetailsBean> homework_details;

        public List<AttendanceDetailsBean> getAttendance_details() {
            return attendance_details;
        }

        public void setAttendance_details(List<AttendanceDetailsBean> attendance_details) {
            this.attendance_details = attendance_details;
        }

        public List<HomeworkDetailsBean> getHomework_details() {
            return homework_details;
        }

        public void setHomework_details(List<HomeworkDetailsBean> homework_details) {
            this.homework_details = homework_details;
        }

        /**
         * One class, section and subject entry in the attendance list. The int ids read 0 when
         * unset, which callers cannot tell apart from a real id of 0, while the String fields stay
         * null.
         */
        public static class AttendanceDetailsBean {

            /**
             * Each int id sits beside a String field of matching name: standard_id with
             * standard_description, section_id with section_description, and subject_id with
             * subject_name.
             */
            private int staff_allocation_id;
            private int standard_id;
            private String standard_description;
            private int section_id;
            private String section_description;
            private int subject_id;
            private String subject_name;
            /**
             * incharge and handling_type are kept as raw ints; this class attaches no meaning to
             * their values.
             */
            private int incharge;
            private int handling_type;
            /**
             * status is a free String with no validation here.
             */
            private String status;

            public int getStaff_allocation_id() {
                return staff_allocation_id;
            }

            /**
             * Setters assign directly with no checks, so any value, negative ids included, is
             * stored as given.
             */
            public void setStaff_allocation_id(int staff_allocation_id) {
                this.staff_allocation_id = staff_allocation_id;
            }

            public int getStandard_id() {
                return standard_id;
            }

            public void setStandard_id(int standard_id) {
                this.standard_id = standard_id;
            }

            public String getStandard_description() {
                return standard_description;
            }

            public void setStandard_description(String standard_description) {
                this.standard_description = standard_description;
            }

            public int getSection_id() {
                return section_id;
            }

            public void setSection_id(int section_id) {
                this.section_id = section_id;
            }

            public String getSection_description() {
                return section_description;
            }

            public void setSection_description(String section_description) {
                this.section_description = section_description;
            }

            public int getSubject_id() {
                return subject_id;
            }

            public void setSubject_id(int subject_id) {
                this.subject_id = subject_id;
            }

            public String getSubject_name() {
                return subject_name;
            }

            public void setSubject_name(String subject_name) {
                this.subject_name = subject_name;
            }

            public int getIncharge() {
                return incharge;
            }

            public void setIncharge(int incharge) {
                this.incharge = incharge;
            }

            public int getHandling_type() {
                return handling_type;
            }

            public void setHandling_type(int handling_type) {
                this.handling_type = handling_type;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }
        }

        /**
         * Declares the same ten fields as AttendanceDetailsBean, repeated one by one rather than
         * shared, so a change to one type does not carry over to the other.
         */
        public static class HomeworkDetailsBean {

            /**
             * As in the attendance entry, the int ids read 0 when unset and the String fields stay
             * null.
             */
            private int staff_allocation_id;
            private int standard_id;
            private String standard_description;
            private int section_id;
            private String section_description;
            private int subject_id;
            private String subject_name;
            private int incharge;
            private int handling_type;
            private String status;

            public int getStaff_allocation_id() {
                return staff_allocation_id;
            }

            /**
             * Like every setter here, it stores the value unchecked.
             */
            public void setStaff_allocation_id(int staff_allocation_id) {
                this.staff_allocation_id = staff_allocation_id;
            }

            public int getStandard_id() {
                return standard_id;
            }

            public void setStandard_id(int standard_id) {
                this.standard_id = standard_id;
            }

            public String getStandard_description() {
                return standard_description;
            }

            public void setStandard_description(String standard_description) {
                this.standard_description = standard_description;
            }

            public int getSection_id() {
                return section_id;
            }

            public void setSection_id(int section_id) {
                this.section_id = section_id;
            }

            public String getSection_description() {
                return section_description;
            }

            public void setSection_description(String section_description) {
                this.section_description = section_description;
            }

            public int getSubject_id() {
                return subject_id;
            }

            public void setSubject_id(int subject_id) {
                this.subject_id = subject_id;
            }

            public String getSubject_name() {
                return subject_name;
            }

            public void setSubject_name(String subject_name) {
                this.subject_name = subject_name;
            }

            public int getIncharge() {
                return incharge;
            }

            public void setIncharge(int incharge) {
                this.incharge = incharge;
            }

            public int getHandling_type() {
                return handling_type;
            }

            public void setHandling_type(int handling_type) {
                this.handling_type = handling_type;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }
        }
    }
}
