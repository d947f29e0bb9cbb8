package com.normenia.api.response;

import java.util.List;

/**
 * Reply listing answers together with their replies and marking. Each ParametersBean carries the
 * answer text, a reply, remarks, a mark, a maximum and several status flags, all read through
 * getters only.
 */
public class getAnsweerAndReplyResesponse {

    private List<ParametersBean> parameters;
    private boolean success;

    public List<ParametersBean> getParameters() {
        return parameters;
    }

    public boolean isSuccess() {
        return success;
    }

    public static class ParametersBean {

        private String ans_id;
        private String answer;
        /**
         * checked and the is_ fields are text, not booleans, so any test on them compares strings.
         */
        private String checked;
        private String is_attachment_available;
        private String is_mark_evaluated;
        private String is_marks;
        /**
         * mark is a String while max_marks is an int, so mark must be parsed before comparison.
         * For example, mark "7" against max_marks 10 yields 70 percent only after Integer.parseInt
         * turns "7" into 7.
         */
        private String mark;
        /**
         * As an int, an unset max_marks reads as 0. Any integer division by it must guard against
         * zero, or it throws ArithmeticException.
         */
        private int max_marks;
        private String remarks;
        private String reply;

        public String getAns_id() {
            return ans_id;
        }

        public String getAnswer() {
            return answer;
        }

        public String getChecked() {
            return checked;
        }

        public String getIs_attachment_available() {
            return is_attachment_available;
        }

        public String getIs_mark_evaluated() {
            return is_mark_evaluated;
        }

        public String getIs_marks() {
            return is_marks;
        }

        public String getMark() {
            return mark;
        }

        public int getMax_marks() {
            return max_marks;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getReply() {
            return reply;
        }
    }
}
