/*
 * Holds the result of a chapter test: a success flag, a message and a ParametersBean with scores,
 * timing and per-question details. The outer class is Parcelable, but writeToParcel and the Parcel
 * constructor handle only success and message, so an instance rebuilt through CREATOR always has
 * null parameters. The nested beans are plain getter and setter holders with snake_case fields and
 * no parcel support of their own.
 */
package com.normenia.student.students_new.Response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The only declared constructor takes a Parcel, so instances are made through CREATOR or from
 * within this package or a subclass.
 */
public class ChapterTestResultResponse implements Parcelable {

    private boolean success;
    private String message;
    /**
     * Not written to or read from a Parcel; it is only reachable through the accessors.
     */
    private ParametersBean parameters;

    /**
     * Reads must follow the exact order of writeToParcel, a byte then a string; reordering either
     * side would shift every later value.
     */
    protected ChapterTestResultResponse(Parcel in) {
        // Any nonzero byte counts as true, matching the 1 or 0 written below.
        success = in.readByte() != 0;
        message = in.readString();
    }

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

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Booleans go out as a byte, 1 for true and 0 for false, because this path writes no
        // boolean directly.
        dest.writeByte((byte) (success ? 1 : 0));
        dest.writeString(message);
    }

    @Override
    public int describeContents() {
        // Zero because no file descriptors are written into the Parcel.
        return 0;
    }

    /**
     * Parcelable needs this static field to rebuild objects and arrays of this class from a
     * Parcel.
     */
    public static final Creator<ChapterTestResultResponse> CREATOR = new Creator<ChapterTestResultResponse>() {
        @Override
        public ChapterTestResultResponse createFromParcel(Parcel in) {
            return new ChapterTestResultResponse(in);
        }

        @Override
        public ChapterTestResultResponse[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new ChapterTestResultResponse[size];
        }
    };

    /**
     * Score and timing data for one result; marks and times are kept as strings while the question
     * counts are ints.
     */
    public static class ParametersBean {
        private String result_id;
        private String student_id;
        private String standard_id;
        private String section_desc;
        private String test_id;
        /**
         * Time values are strings here, so callers must parse them before doing arithmetic.
         */
        private String time_taken_in_sec;
        private String average_time;
        private String total_marks;
        private String time_bonus_marks;
        private String added_at;
        /**
         * Typed as Object, so it can hold any value, including null, and callers must check its
         * type before use.
         */
        private Object updated_at;
        /**
         * Four int counts that default to 0 when never set.
         */
        private int total_questions;
        private int correct_answers;
        private int un_answered;
        private int incorrect_answers;
        /**
         * Null until set; callers should check before iterating.
         */
        private List<AnswerDetailsBean> answer_details;

        public String getResult_id() {
            return result_id;
        }

        public void setResult_id(String result_id) {
            this.result_id = result_id;
        }

        public String getStudent_id() {
            return student_id;
        }

        public void setStudent_id(String student_id) {
            this.student_id = student_id;
        }

        public String getStandard_id() {
            return standard_id;
        }

        public void setStandard_id(String standard_id) {
            this.standard_id = standard_id;
        }

        public String getSection_desc() {
            return section_desc;
        }

        public void setSection_desc(String section_desc) {
            this.section_desc = section_desc;
        }

        public String getTest_id() {
            return test_id;
        }

        public void setTest_id(String test_id) {
            this.test_id = test_id;
        }

        public String getTime_taken_in_sec() {
            return time_taken_in_sec;
        }

        public void setTime_taken_in_sec(String time_taken_in_sec) {
            this.time_taken_in_sec = time_taken_in_sec;
        }

        public String getAverage_time() {
            return average_time;
        }

        public void setAverage_time(String average_time) {
            this.average_time = average_time;
        }

        public String getTotal_marks() {
            return total_marks;
        }

        public void setTotal_marks(String total_marks) {
            this.total_marks = total_marks;
        }

        public String getTime_bonus_marks() {
            return time_bonus_marks;
        }

        public void setTime_bonus_marks(String time_bonus_marks) {
            this.time_bonus_marks = time_bonus_marks;
        }

        public String getAdded_at() {
            return added_at;
        }

        public void setAdded_at(String added_at) {
            this.added_at = added_at;
        }

        public Object getUpdated_at() {
            return updated_at;
        }

        public void setUpdated_at(Object updated_at) {
            this.updated_at = updated_at;
        }

        public int getTotal_questions() {
            return total_questions;
        }

        public void setTotal_questions(int total_questions) {
            this.total_questions = total_questions;
        }

        public int getCorrect_answers() {
            return correct_answers;
        }

        public void setCorrect_answers(int correct_answers) {
            this.correct_answers = correct_answers;
        }

        public int getUn_answered() {
            return un_answered;
        }

        public void setUn_answered(int un_answered) {
            this.un_answered = un_answered;
        }

        public int getIncorrect_answers() {
            return incorrect_answers;
        }

        public void setIncorrect_answers(int incorrect_answers) {
            this.incorrect_answers = incorrect_answers;
        }

        public List<AnswerDetailsBean> getAnswer_details() {
            return answer_details;
        }

        public void setAnswer_details(List<AnswerDetailsBean> answer_details) {
            this.answer_details = answer_details;
        }

        /**
         * Per-question detail: question id, statement, image path, the chosen answer and the
         * correct answer.
         */
        public static class AnswerDetailsBean {
            private String image_path;

            public String getImage_path() {
                return image_path;
            }

            public void setImage_path(String image_path) {
                this.image_path = image_path;
            }

            /**
             * Declared after the image_path accessors; field order in the source has no effect on
             * behaviour.
             */
            private String ques_id;
            private String statement;

            /**
             * Both selected_answer fields are Object rather than String, so they can hold null or
             * values of other types, and readers must check before casting.
             */
            private Object selected_answer_id;
            private Object selected_answer_description;
            /**
             * The correct answer is held as strings, unlike the selected answer above.
             */
            private String correct_answer_id;
            private String correct_answer_description;

            public String getQues_id() {
                return ques_id;
            }

            public void setQues_id(String ques_id) {
                this.ques_id = ques_id;
            }

            public String getStatement() {
                return statement;
            }

            public void setStatement(String statement) {
                this.statement = statement;
            }

            public Object getSelected_answer_id() {
                return selected_answer_id;
            }

            public void setSelected_answer_id(Object selected_answer_id) {
                this.selected_answer_id = selected_answer_id;
            }

            public Object getSelected_answer_description() {
                return selected_answer_description;
            }

            public void setSelected_answer_description(Object selected_answer_description) {
                this.selected_answer_description = selected_answer_description;
            }

            public String getCorrect_answer_id() {
                return correct_answer_id;
            }

            public void setCorrect_answer_id(String correct_answer_id) {
                this.correct_answer_id = correct_answer_id;
            }

            public String getCorrect_answer_description() {
                return correct_answer_description;
            }

            public void setCorrect_answer_description(String correct_answer_description) {
                this.correct_answer_description = correct_answer_description;
            }
        }
    }
}
