/*
 * Reply listing students for mark entry. Gson fills ParametersEntity with a list of
 * StudensDatasEntity rows, and the two setters let callers change a row's absent flag and marks in
 * place. RollNumberOrder sorts those rows by roll number read as an integer, and rows whose roll
 * number cannot be parsed go last.
 */
package com.normenia.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.Comparator;
import java.util.List;

public class StudentsForMarksResponse {

    private String message;
    private ParametersEntity parameters;
    private boolean success;

    public String getMessage() {
        return message;
    }

    public ParametersEntity getParameters() {
        return parameters;
    }

    public boolean isSuccess() {
        return success;
    }

    public static class ParametersEntity {

        /**
         * The JSON key is spelled studens_datas. If the annotation's text no longer matches the
         * key, this list stays null after parsing.
         */
        @SerializedName("studens_datas")
        private List<StudensDatasEntity> studensDatas;

        public List<StudensDatasEntity> getStudensDatas() {
            return studensDatas;
        }

        public static class StudensDatasEntity {

            @SerializedName("first_name")
            private String firstName;
            @SerializedName("is_absent")
            private String isAbsent;
            @SerializedName("marks_obtained")
            private String marksObtained;
            @SerializedName("roll_number")
            private String rollNumber;
            /**
             * Integer, not int, so a student_id missing from the reply stays null instead of
             * reading as 0.
             */
            @SerializedName("student_id")
            private Integer studentId;

            public String getFirstName() {
                return firstName;
            }

            public String getIsAbsent() {
                return isAbsent;
            }

            public String getMarksObtained() {
                return marksObtained;
            }

            public String getRollNumber() {
                return rollNumber;
            }

            public Integer getStudentId() {
                return studentId;
            }

            public void setIsAbsent(String isAbsent) {
                this.isAbsent = isAbsent;
            }

            public void setMarksObtained(String marksObtained) {
                this.marksObtained = marksObtained;
            }

            /**
             * Compares numerically, so roll "2" sorts before "10", which a String comparison would
             * place after it. It reads the private rollNumber field directly, not through the
             * getter.
             */
            public static Comparator<StudensDatasEntity> RollNumberOrder = new Comparator<StudensDatasEntity>() {

                @Override
                public int compare(StudensDatasEntity obj1, StudensDatasEntity obj2) {
                    Integer roll1 = parseRoll(obj1.rollNumber);
                    Integer roll2 = parseRoll(obj2.rollNumber);
                    return roll1.compareTo(roll2);
                }
            };

            /**
             * Any roll that Integer.valueOf rejects, such as "A12" or null, becomes
             * Integer.MAX_VALUE. Such rows sort after all numbered ones and compare equal to each
             * other.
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
}
