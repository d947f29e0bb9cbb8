/*
 * Models a reply that lists students tied to an assignment, each with answered, evaluated and
 * viewed flags, and adds an ordering by roll number. The outer class wraps a success flag, a
 * message and a list of ParametersBean rows. Each row is a plain bean apart from the static
 * RollNumberOrder comparator, which converts roll_number through the private helper parseRoll.
 * Callers pass RollNumberOrder to a sort such as Collections.sort to put the list in roll order.
 */
package com.normenia.api.response;

import java.util.Comparator;
import java.util.List;

public class GetSubmitttedStudentListResponse {

    private String message;
    private boolean success;
    private List<ParametersBean> parameters;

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

    public List<ParametersBean> getParameters() {
        return parameters;
    }

    public void setParameters(List<ParametersBean> parameters) {
        this.parameters = parameters;
    }

    public static class ParametersBean {

        private String admission_number;
        private String assignment_id;
        private String first_name;
        /**
         * The status flags arrive as text, not booleans, so callers compare string values rather
         * than test for truth.
         */
        private String is_answered;
        private String is_evaluated;
        private String is_viewed;
        /**
         * The only numeric id in the row; assignment_id and video_id stay text.
         */
        private int student_id;
        private String video_id;
        /**
         * Kept as text, so non-numeric rolls still deserialize; RollNumberOrder converts the roll
         * only when it compares two rows.
         */
        private String roll_number;
        private String image_path;
        public String getRoll_number() {
            return roll_number;
        }

        public void setRoll_number(String roll_number) {
            this.roll_number = roll_number;
        }

        public String getIs_evaluated() {
            return is_evaluated;
        }

        public void setIs_evaluated(String is_evaluated) {
            this.is_evaluated = is_evaluated;
        }

        public String getIs_viewed() {
            return is_viewed;
        }

        public void setIs_viewed(String is_viewed) {
            this.is_viewed = is_viewed;
        }

        public String getVideo_id() {
            return video_id;
        }

        public void setVideo_id(String video_id) {
            this.video_id = video_id;
        }


        public String getAssignment_id() {
            return assignment_id;
        }

        public void setAssignment_id(String assignment_id) {

            this.assignment_id = assignment_id;
        }

        public int getStudent_id() {
            return student_id;
        }

        public void setStudent_id(int student_id) {
            this.student_id = student_id;
        }

        public String getFirst_name() {
            return first_name;
        }

        public void setFirst_name(String first_name) {
            this.first_name = first_name;
        }

        public String getAdmission_number() {
            return admission_number;
        }

        public void setAdmission_number(String admission_number) {
            this.admission_number = admission_number;
        }

        public String getIs_answered() {
            return is_answered;
        }

        public void setIs_answered(String is_answered) {
            this.is_answered = is_answered;
        }
        /**
         * Sorts by roll number, ascending and numeric, so "2" comes before "10". A null, empty
         * or non-numeric roll number sorts last.
         */
        public static Comparator<ParametersBean> RollNumberOrder = new Comparator<ParametersBean>() {

            // Both arguments must be non-null, since their fields are read without a check; a null
            // list element throws NullPointerException during the sort.
            @Override
            public int compare(ParametersBean obj1, ParametersBean obj2) {

               // Reads the field directly, not through the getter.
               Integer roll1 = parseRoll(obj1.roll_number);
               // Example: "2" and "10" give 2 and 10, so compareTo returns a negative value and
               // "2" comes first. "A" against "3" gives Integer.MAX_VALUE against 3, so "A" comes
               // after. Integer.compareTo cannot overflow the way subtracting the two values
               // could.
               Integer roll2=parseRoll(obj2.roll_number);

                //ascending order
            return roll1.compareTo(roll2);


            }};

        /**
         * Turns any roll that Integer.valueOf rejects into Integer.MAX_VALUE. Null and "" both
         * raise NumberFormatException, as do " 5" and "5.0". Leading zeros parse, so "007" becomes
         * 7.
         */
        private static Integer parseRoll(String roll) {
            try {
                return Integer.valueOf(roll);
            } catch (NumberFormatException e) {
                // Every unparseable roll gets the same value, so such rows compare equal and keep
                // their input order under a stable sort such as Collections.sort. A real roll of
                // 2147483647 would tie with them.
                return Integer.MAX_VALUE;
            }
        }

        public String getImage_path() {
            return image_path;
        }

        public void setImage_path(String image_path) {
            this.image_path = image_path;
        }
    }
}
