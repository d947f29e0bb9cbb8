/*
 * Holds a success flag, a message and a list of question records, each nesting its answer options
 * and attachment URLs. Most state is fixed once built. The mutable parts are the parameters list,
 * each question's answerSelected flag and each option's is_selected flag, which track the
 * student's choices on the device. A question can be rebuilt from stored values through the long
 * constructor, whose attachment list may hold the option-level attachment subtype.
 */
package com.normenia.student.students_new.Response;

import java.util.List;

/**
 * Questions of a chapter test (smart class) or of an online test; also the answer to a chapter
 * test submission. Each question carries its options (answer) and its attachments.
 */
public class ChapterQuestionsResponse {

    /**
     * Primitive, so it reads false when not set.
     */
    private boolean success;
    private String message;
    private List<ParametersBean> parameters;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<ParametersBean> getParameters() {
        return parameters;
    }

    /**
     * Replaces the list reference outright; the caller's list is shared, not copied.
     */
    public void setParameters(List<ParametersBean> parameters) {
        this.parameters = parameters;
    }

    /**
     * Every field is text, including numbers and flags such as marks, allowed_time_in_sec and
     * is_active, so callers must parse them before use.
     */
    public static class ParametersBean {
        private String ques_id;
        private String class_id;
        private String subject_id;
        private String sub_subject_id;
        private String chapter_id;
        private String topic_id;
        private String statement;
        private String type_id;
        private String diffuculty_level_id;
        private String correct_answer_id;
        private String added_at;
        private String updated_at;
        private String is_active;
        private String difficulty_title;
        private String marks;
        private String allowed_time_in_sec;
        private String test_id;
        private String test_name;
        private String type;
        private String unit_id;
        private String is_published;
        private String publish_date;
        private String description;
        private String time_allowed;
        private String is_time_bonus;
        private String accuracy_percentage;
        private String negative_making;
        /**
         * The constructor stores both lists as given, so later changes to the caller's lists show
         * up here as well.
         */
        private List<AnswerBean> answer;
        private List<AttachmentBean> attachment;
        /**
         * Set on the device once an option of the question is chosen; not sent by the server.
         */
        private Boolean answerSelected;

        /**
         * Rebuilds a question from its stored copy; the attachment list may hold answer
         * attachments, which are attachments of the same shape.
         */
        @SuppressWarnings("unchecked")
        public ParametersBean(String ques_id, String class_id, String subject_id, String sub_subject_id, String chapter_id, String topic_id, String statement, String type_id, String diffuculty_level_id, String correct_answer_id, String added_at, String updated_at, String is_active, String difficulty_title, String marks, String allowed_time_in_sec, String test_id, String test_name, String type, String unit_id, String is_published, String publish_date, String description, String time_allowed, String is_time_bonus, String accuracy_percentage, String negative_making, List<AnswerBean> answer, List<? extends AttachmentBean> attachment, Boolean answerSelected) {
            // Arguments are stored in declaration order with no checks, and nulls are kept as they
            // are.
            this.ques_id = ques_id;
            this.class_id = class_id;
            this.subject_id = subject_id;
            this.sub_subject_id = sub_subject_id;
            this.chapter_id = chapter_id;
            this.topic_id = topic_id;
            this.statement = statement;
            this.type_id = type_id;
            this.diffuculty_level_id = diffuculty_level_id;
            this.correct_answer_id = correct_answer_id;
            this.added_at = added_at;
            this.updated_at = updated_at;
            this.is_active = is_active;
            this.difficulty_title = difficulty_title;
            this.marks = marks;
            this.allowed_time_in_sec = allowed_time_in_sec;
            this.test_id = test_id;
            this.test_name = test_name;
            this.type = type;
            this.unit_id = unit_id;
            this.is_published = is_published;
            this.publish_date = publish_date;
            this.description = description;
            this.time_allowed = time_allowed;
            this.is_time_bonus = is_time_bonus;
            this.accuracy_percentage = accuracy_percentage;
            this.negative_making = negative_making;
            this.answer = answer;
            // The same list is kept under a wider element type. If it was built as a list of
            // AnswerBean.AttachmentBean, reads through getAttachment work, but adding a plain
            // AttachmentBean would put a base-type element into a list typed for the subtype, and
            // a ClassCastException would surface wherever that list is read as the subtype.
            this.attachment = (List<AttachmentBean>) attachment;
            this.answerSelected = answerSelected;
        }

        public String getQues_id() {
            return ques_id;
        }

        public String getClass_id() {
            return class_id;
        }

        public String getSubject_id() {
            return subject_id;
        }

        public String getSub_subject_id() {
            return sub_subject_id;
        }

        public String getChapter_id() {
            return chapter_id;
        }

        public String getTopic_id() {
            return topic_id;
        }

        public String getStatement() {
            return statement;
        }

        public String getType_id() {
            return type_id;
        }

        public String getDiffuculty_level_id() {
            return diffuculty_level_id;
        }

        public String getCorrect_answer_id() {
            return correct_answer_id;
        }

        public String getAdded_at() {
            return added_at;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public String getIs_active() {
            return is_active;
        }

        public String getDifficulty_title() {
            return difficulty_title;
        }

        public String getMarks() {
            return marks;
        }

        public String getAllowed_time_in_sec() {
            return allowed_time_in_sec;
        }

        public String getTest_id() {
            return test_id;
        }

        public String getTest_name() {
            return test_name;
        }

        public String getType() {
            return type;
        }

        public String getUnit_id() {
            return unit_id;
        }

        public String getIs_published() {
            return is_published;
        }

        public String getPublish_date() {
            return publish_date;
        }

        public String getDescription() {
            return description;
        }

        public String getTime_allowed() {
            return time_allowed;
        }

        public String getIs_time_bonus() {
            return is_time_bonus;
        }

        public String getAccuracy_percentage() {
            return accuracy_percentage;
        }

        public String getNegative_making() {
            return negative_making;
        }

        public List<AnswerBean> getAnswer() {
            return answer;
        }

        public List<AttachmentBean> getAttachment() {
            return attachment;
        }

        /**
         * Null until setAnswerSelected runs, or until the constructor is given a value, so
         * unboxing it before then throws NullPointerException.
         */
        public Boolean getAnswerSelected() {
            return answerSelected;
        }

        public void setAnswerSelected(Boolean answerSelected) {
            this.answerSelected = answerSelected;
        }

        /**
         * One option of a question; is_selected marks the option the student chose.
         */
        public static class AnswerBean {
            private String answer_id;
            private String description;
            private String image_url;
            /**
             * Primitive, so false until set.
             */
            private boolean is_selected;

            public String getAnswer_id() {
                return answer_id;
            }

            public String getDescription() {
                return description;
            }

            public String getImage_url() {
                return image_url;
            }

            public boolean getIs_selected() {
                return is_selected;
            }

            /**
             * Marking one option does not clear the others, so the caller keeps at most one
             * selection per question.
             */
            public void setIs_selected(boolean is_selected) {
                this.is_selected = is_selected;
            }

            /**
             * Adds nothing to its parent. The qualified name ParametersBean.AttachmentBean is
             * needed because inside AnswerBean the simple name AttachmentBean would mean this
             * class itself. Being a subtype is what lets a list of these reach the ParametersBean
             * constructor's wildcard parameter.
             */
            public static class AttachmentBean extends ParametersBean.AttachmentBean {
            }
        }

        /**
         * One attachment URL of a question, with no setter.
         */
        public static class AttachmentBean {
            private String attachment_url;

            public String getAttachment_url() {
                return attachment_url;
            }
        }
    }
}
