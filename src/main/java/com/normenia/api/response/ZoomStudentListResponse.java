package com.normenia.api.response;

import java.util.Comparator;
import java.util.List;

/**
 * Student list for an online session. Each ParametersBean holds a student's ids, name, image path,
 * attendance and join data as Strings. Only leave_type can change after parsing, through its
 * setter. RollNumberOrder sorts rows by roll number read as an integer.
 */
public class ZoomStudentListResponse {

    private List<ParametersBean> parameters;
    private boolean success;

    public List<ParametersBean> getParameters() {
        return parameters;
    }

    public boolean isSuccess() {
        return success;
    }

    public static class ParametersBean {

        private String admission_number;
        private String first_name;
        private String image_path;
        private String is_attend;
        private String joined_date;
        private String joined_from_zoom;
        private String leave_type;
        private String student_id;
        private String video_id;
        /**
         * Has no getter; only RollNumberOrder reads it, inside this class.
         */
        private String roll_number;

        public String getAdmission_number() {
            return admission_number;
        }

        public String getFirst_name() {
            return first_name;
        }

        public String getImage_path() {
            return image_path;
        }

        public String getIs_attend() {
            return is_attend;
        }

        public String getJoined_date() {
            return joined_date;
        }

        public String getJoined_from_zoom() {
            return joined_from_zoom;
        }

        public String getLeave_type() {
            return leave_type;
        }

        public String getStudent_id() {
            return student_id;
        }

        public String getVideo_id() {
            return video_id;
        }

        /**
         * The only setter, so leave_type is the one value that can be edited on rows already held
         * in a list.
         */
        public void setLeave_type(String leave_type) {
            this.leave_type = leave_type;
        }

        /**
         * Compares the parsed Integers, not the text, so "3" sorts before "21" even though the
         * String "21" would come first.
         */
        public static Comparator<ParametersBean> RollNumberOrder = new Comparator<ParametersBean>() {

            @Override
            public int compare(ParametersBean obj1, ParametersBean obj2) {
                Integer roll1 = parseRoll(obj1.roll_number);
                Integer roll2 = parseRoll(obj2.roll_number);
                return roll1.compareTo(roll2);
            }
        };

        /**
         * A roll that Integer.valueOf rejects, such as "12B" or null, maps to Integer.MAX_VALUE.
         * It then sorts after every numbered row, and two such rows compare as equal.
         */
        private static Integer parseRoll(String roll) {
            try {
                return Integer.valueOf(roll);
            } catch (NumberFormatException e) {
                return Integer.MAX_VALUE;
            }
        }
    }
}
