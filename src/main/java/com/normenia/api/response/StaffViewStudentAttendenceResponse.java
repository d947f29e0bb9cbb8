/*
 * Maps an attendance list for staff: a success flag, a message and Parameter rows that each hold a
 * student id, a first name, a roll number and a presence value, bound by Gson through
 * @SerializedName. The static comparator lets callers sort the rows by roll number. setIsPresent
 * and setRoll_number let callers change a row after it is read.
 */
package com.normenia.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.Comparator;
import java.util.List;

public class StaffViewStudentAttendenceResponse {

    /**
     * Boolean rather than boolean, so getSuccess can return null, and unboxing it in a condition
     * then throws NullPointerException.
     */
    private Boolean success;
    private String message;
    private List<Parameter> parameters = null;

    public Boolean getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<Parameter> getParameters() {
        return parameters;
    }

    public static class Parameter {

        /**
         * Boxes both int roll numbers and compares them, which gives ascending order; for rolls 12
         * and 3 the result is positive, so 3 sorts first.
         */
        public static Comparator<Parameter> RollNumberOrder = new Comparator<Parameter>() {
            @Override
            public int compare(Parameter s1, Parameter s2) {
                return Integer.valueOf(s1.roll_number).compareTo(Integer.valueOf(s2.roll_number));
            }
        };

        public int getRoll_number() {
            return roll_number;
        }

        public void setRoll_number(int roll_number) {
            this.roll_number = roll_number;
        }

        @SerializedName("student_id")
        private Integer studentId;
        @SerializedName("first_name")
        private String firstName;
        /**
         * A primitive int, so a missing key yields 0, and such rows sort ahead of any positive
         * roll number.
         */
        @SerializedName("roll_number")
        private int roll_number;
        /**
         * A boxed Integer that stays null when the key is absent, so check it before unboxing.
         */
        @SerializedName("is_present")
        private Integer isPresent;

        public Integer getStudentId() {
            return studentId;
        }

        public String getFirstName() {
            return firstName;
        }

        public Integer getIsPresent() {
            return isPresent;
        }

        public void setIsPresent(Integer isPresent) {
            this.isPresent = isPresent;
        }

    }
}
