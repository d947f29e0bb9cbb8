/*
 * Holds a student profile reply as plain data: a success flag, a message and a list of
 * ParametersBean records, each carrying one student's personal, parent, address and class details.
 * Values enter only through setters and leave through getters. Nothing is computed, checked or
 * converted on the way, so whatever is stored is returned unchanged. No order of calls is
 * required, and reading before any setter runs yields null references, false or 0.
 */
package com.normenia.api.response;

import java.util.List;

public class StudentsProfileResponse {

    /**
     * A primitive boolean, so it reads false when never set, exactly like an explicit failure; a
     * missing value cannot be told apart from false.
     */
    private boolean success;
    private String message;
    /**
     * Null until setParameters runs. An empty list and an absent list are different states, and
     * callers that loop over it must handle null.
     */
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

    /**
     * Returns the stored list itself, not a copy, so adding or removing items through the result
     * changes this response.
     */
    public List<ParametersBean> getParameters() {
        return parameters;
    }

    public void setParameters(List<ParametersBean> parameters) {
        this.parameters = parameters;
    }

    /**
     * One student record. No field is derived from another, so each getter simply returns what its
     * setter stored.
     */
    public static class ParametersBean {

        private String first_name;
        /**
         * The only int field in the record. It reads 0 when unset, so a roll number of 0 cannot be
         * told apart from a missing one.
         */
        private int roll_number;
        private String gender;
        /**
         * Kept as raw text with no format enforced here, so any date parsing is left to the
         * caller.
         */
        private String date_of_birth;
        private String admission_number;
        /**
         * Held as a String, so leading zeros and any separators survive unchanged.
         */
        private String aadhar_card_no;
        private String father_name;
        /**
         * The phone fields are Strings, which keeps leading zeros that a numeric type would drop.
         */
        private String father_mobile_phone;
        private String father_mail_id;
        private String mother_name;
        private String mother_mobile_number;
        private String mother_mail_id;
        private String permanent_address;
        private String communication_address;
        private String native_place;
        /**
         * Typed as Object, so it can hold any value, including a nested structure or a number;
         * callers must check its runtime type before casting.
         */
        private Object mother_tongue;
        private String standard_description;
        private String section_description;
        private String house_no;
        /**
         * Named with a capital N, unlike the other fields. Its accessors are getNationality and
         * setNationality, and like mother_tongue it is an untyped Object.
         */
        private Object Nationality;
        private String image_path;



        public String getDate_of_birth() {
            return date_of_birth;
        }

        public void setDate_of_birth(String date_of_birth) {
            this.date_of_birth = date_of_birth;
        }

        public String getAadhar_card_no() {
            return aadhar_card_no;
        }

        public void setAadhar_card_no(String aadhar_card_no) {
            this.aadhar_card_no = aadhar_card_no;
        }

        public String getAdmission_number() {
            return admission_number;
        }

        public void setAdmission_number(String admission_number) {
            this.admission_number = admission_number;
        }

        public int getRoll_number() {
            return roll_number;
        }

        public void setRoll_number(int roll_number) {
            this.roll_number = roll_number;
        }


        public String getFirst_name() {
            return first_name;
        }

        public void setFirst_name(String first_name) {
            this.first_name = first_name;
        }


        public String getImage_path() {
            return image_path;
        }

        public void setImage_path(String image_path) {
            this.image_path = image_path;
        }
        public String getStandard_description() {
            return standard_description;
        }

        public void setStandard_description(String standard_description) {
            this.standard_description = standard_description;
        }

        public String getSection_description() {
            return section_description;
        }

        public void setSection_description(String section_description) {
            this.section_description = section_description;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }
        public Object getNationality() {
            return Nationality;
        }

        public void setNationality(Object Nationality) {
            this.Nationality = Nationality;
        }



        public String getFather_name() {
            return father_name;
        }

        public void setFather_name(String father_name) {
            this.father_name = father_name;
        }

        public String getFather_mobile_phone() {
            return father_mobile_phone;
        }

        public void setFather_mobile_phone(String father_mobile_phone) {
            this.father_mobile_phone = father_mobile_phone;
        }

        public String getFather_mail_id() {
            return father_mail_id;
        }

        public void setFather_mail_id(String father_mail_id) {
            this.father_mail_id = father_mail_id;
        }

        public String getMother_name() {
            return mother_name;
        }

        public void setMother_name(String mother_name) {
            this.mother_name = mother_name;
        }

        public String getMother_mobile_number() {
            return mother_mobile_number;
        }

        public void setMother_mobile_number(String mother_mobile_number) {
            this.mother_mobile_number = mother_mobile_number;
        }

        public String getMother_mail_id() {
            return mother_mail_id;
        }

        public void setMother_mail_id(String mother_mail_id) {
            this.mother_mail_id = mother_mail_id;
        }

        public String getPermanent_address() {
            return permanent_address;
        }

        public void setPermanent_address(String permanent_address) {
            this.permanent_address = permanent_address;
        }

        public String getCommunication_address() {
            return communication_address;
        }

        public void setCommunication_address(String communication_address) {
            this.communication_address = communication_address;
        }

        public String getNative_place() {
            return native_place;
        }

        public void setNative_place(String native_place) {
            this.native_place = native_place;
        }

        public Object getMother_tongue() {
            return mother_tongue;
        }

        public void setMother_tongue(Object mother_tongue) {
            this.mother_tongue = mother_tongue;
        }

        public String getHouse_no() {
            return house_no;
        }

        public void setHouse_no(String house_no) {
            this.house_no = house_no;
        }


    }
}
