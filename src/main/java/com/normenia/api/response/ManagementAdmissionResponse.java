/*
 * Holds a reply with a message, a status flag and a list of admission entries. Each entry has an
 * int ID, the student's name, a birth date, a standard, a profile image, an approve_status string
 * and a view_url, plus a nested list of academic records giving board, cgpa and school. Every
 * value except the ID is a string, so cgpa must be parsed before any numeric comparison.
 */
package com.normenia.api.response;

import java.util.List;

public class ManagementAdmissionResponse {

    private String message;
    private List<ParametersBean> parameters;
    private boolean success;

    public String getMessage() {
        return message;
    }

    public List<ParametersBean> getParameters() {
        return parameters;
    }

    public boolean isSuccess() {
        return success;
    }

    public static class ParametersBean {

        /**
         * A list per entry, so one entry can carry several academic records, and it is null when
         * the key is absent.
         */
        private List<Acad_detBean> acad_det;
        private String approve_status;
        private String dob;
        private int id;
        private String profile_image;
        private String standard_description;
        private String stud_name;
        private String view_url;

        public List<Acad_detBean> getAcad_det() {
            return acad_det;
        }

        public String getApprove_status() {
            return approve_status;
        }

        public String getDob() {
            return dob;
        }

        public int getId() {
            return id;
        }

        public String getProfile_image() {
            return profile_image;
        }

        public String getStandard_description() {
            return standard_description;
        }

        public String getStud_name() {
            return stud_name;
        }

        public String getView_url() {
            return view_url;
        }

        public static class Acad_detBean {

            private String board;
            private String cgpa;
            private String school;

            public String getBoard() {
                return board;
            }

            public String getCgpa() {
                return cgpa;
            }

            public String getSchool() {
                return school;
            }
        }
    }
}
