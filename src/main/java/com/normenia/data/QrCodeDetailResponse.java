/*
 * Holds one response made of a success flag, a message and a nested ParametersBean that carries a
 * single student's record, all as plain mutable fields set and read through paired accessors.
 * Nothing is computed or checked: each getter returns what the matching setter last stored, so
 * callers fill the object first and read it afterwards. Unset boolean and int fields read as false
 * and 0, and unset String or Object fields read as null, so a missing value looks the same as a
 * stored default.
 */
package com.normenia.data;

/**
 * Top-level container whose parameters field stays null until setParameters is called, so code
 * that reads nested fields has to check getParameters() for null before dereferencing it.
 */
public class QrCodeDetailResponse {

    /**
     * Defaults to false, so a newly built instance returns false from isSuccess until
     * setSuccess(true) is called; nothing ties this flag to message or parameters.
     */
    private boolean success;
    /**
     * Free text with no format rule; it may be null and may be set whether success is true or
     * false.
     */
    private String message;
    /**
     * One nested record, not a list; it holds a single student's details or null.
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

    /**
     * Returns the stored object itself, not a copy, so changes made through it are seen by every
     * holder of this response.
     */
    public ParametersBean getParameters() {
        return parameters;
    }

    public void setParameters(ParametersBean parameters) {
        this.parameters = parameters;
    }

    /**
     * Static nested class, so it can be created without an outer QrCodeDetailResponse instance. It
     * is a flat holder of student, parent, guardian, class and audit fields whose accessor names
     * repeat the field names with their underscores and spellings; renaming a field without its
     * getter and setter breaks the names other code calls.
     */
    public static class ParametersBean {

        /**
         * Primitive int, so an absent id reads 0 rather than null, and a caller cannot tell a real
         * id of 0 from an unset one.
         */
        private int student_id;
        /**
         * Kept as a String, not a number, so leading zeros or letters survive unchanged.
         */
        private String admission_number;
        private String aadhar_card_no;
        /**
         * This date, like date_of_birth, created_date and updated_date, is a raw String with no
         * parsing or format check, so readers must parse it themselves and handle null.
         */
        private String admission_date;
        private String first_name;
        private String last_name;
        /**
         * height and weight are Strings, so any text is accepted and no unit or numeric range is
         * enforced; converting them to numbers is left to the reader and fails on empty or
         * non-numeric text.
         */
        private String height;
        private String weight;
        /**
         * rank_t2, grade_t2 and remarks_t2 are independent Strings; because the rank is text,
         * comparing ranks as Strings puts "10" before "9".
         */
        private String rank_t2;
        private String grade_t2;
        private String remarks_t2;
        /**
         * image_path and parent_photo are stored as given; nothing here resolves or validates
         * them.
         */
        private String image_path;
        private String parent_photo;
        /**
         * Opaque String; nothing in this class generates, decodes or checks it.
         */
        private String qr_code;
        private String gender;
        private String date_of_birth;
        /**
         * nationality_id, religion_id and caste_id are ints that read 0 when unset, and this class
         * holds no matching description fields for them.
         */
        private int nationality_id;
        private int religion_id;
        private int caste_id;
        private String father_name;
        /**
         * The father's occupation is held both as this int id and as the String father_occuption;
         * the two are not kept in sync, so setting one leaves the other unchanged.
         */
        private int father_occupation_id;
        /**
         * The accessors getFather_occuption and setFather_occuption use this same spelling, so
         * callers must match it exactly.
         */
        private String father_occuption;
        private String father_mobile_phone;
        private String father_office_phone;
        private String father_mail_id;
        private String mother_name;
        /**
         * Unlike father_occupation_id, this id is a String, so an unset value reads null rather
         * than 0, and comparing it with the father's id needs a conversion first.
         */
        private String mother_occupation_id;
        private String mother_occupation;
        private String mother_office_phone;
        /**
         * The mother's field is named mother_mobile_number while the father's is
         * father_mobile_phone; each accessor must be called by its own name as written.
         */
        private String mother_mobile_number;
        private String mother_mail_id;
        /**
         * Two independent address Strings; nothing copies the permanent address into the
         * communication address when one is missing.
         */
        private String permanent_address;
        private String communication_address;
        /**
         * living_with and the guardian_ fields are separate Strings with no rule tying them
         * together; a guardian name can be set whatever living_with holds.
         */
        private String living_with;
        private String guardian_name;
        private String guardian_relationship;
        private String guardian_mobile_number;
        private String guardian_address;
        private String native_place;
        /**
         * Held as a String, so grouping marks or currency text stay verbatim, and any arithmetic
         * needs parsing first.
         */
        private String annual_income;
        /**
         * Int link that reads 0 when unset; it is a separate field from the Object-typed parent_id
         * further down, and nothing keeps the two consistent.
         */
        private int parent_guardian_id;
        private String standard_last_studied;
        private String school_last_studied;
        /**
         * qualified_promotion and record_sheet_attached are Strings, not booleans, so whatever
         * text is set passes through unchanged and readers must decide how to interpret it.
         */
        private String qualified_promotion;
        private String record_sheet_attached;
        /**
         * Held as an int and read through getMother_tounge and setMother_tounge with the same
         * spelling; it reads 0 when unset.
         */
        private int mother_tounge;
        /**
         * Typed Object, so it can hold a String, a number or null; callers must check the runtime
         * type before casting, or a ClassCastException follows.
         */
        private Object pre_admission_number;
        private String type;
        /**
         * Stored as given; no lookup or comparison on it happens in this class.
         */
        private String hardware_id;
        /**
         * vision_l and vision_r are separate Strings, so each keeps whatever notation was set and
         * either may be null on its own.
         */
        private String vision_l;
        private String vision_r;
        private String created_date;
        /**
         * created_by and updated_by are Strings, unlike the int-typed ids elsewhere in this class.
         */
        private String created_by;
        private String updated_date;
        private String updated_by;
        /**
         * is_blocked and status are ints rather than booleans; any int is accepted and both read 0
         * when unset, so an unset record looks the same as one explicitly set to 0.
         */
        private int is_blocked;
        private int status;
        /**
         * account_no, house_no and sln_no are Strings, so leading zeros and mixed characters are
         * kept as set.
         */
        private String account_no;
        private String house_no;
        private String sln_no;
        /**
         * Independent of standard_id and standard_description; setting one does not update the
         * others.
         */
        private String class_of_admission;
        private String van;
        /**
         * Typed Object like pre_admission_number, so its runtime type depends on what was set and
         * must be checked before use.
         */
        private Object parent_id;
        /**
         * Each description is held apart from its id: nothing keeps standard_description
         * consistent with standard_id or section_description with section_id, so a caller that
         * changes one should change its pair too.
         */
        private String standard_description;
        private String section_description;
        private int standard_id;
        private int section_id;
        /**
         * A String, unlike most _id fields here, so it reads null rather than 0 when unset.
         */
        private String user_type_id;

        public int getStudent_id() {
            return student_id;
        }

        public void setStudent_id(int student_id) {
            this.student_id = student_id;
        }

        public String getAdmission_number() {
            return admission_number;
        }

        public void setAdmission_number(String admission_number) {
            this.admission_number = admission_number;
        }

        public String getAadhar_card_no() {
            return aadhar_card_no;
        }

        public void setAadhar_card_no(String aadhar_card_no) {
            this.aadhar_card_no = aadhar_card_no;
        }

        public String getAdmission_date() {
            return admission_date;
        }

        public void setAdmission_date(String admission_date) {
            this.admission_date = admission_date;
        }

        public String getFirst_name() {
            return first_name;
        }

        public void setFirst_name(String first_name) {
            this.first_name = first_name;
        }

        public String getLast_name() {
            return last_name;
        }

        public void setLast_name(String last_name) {
            this.last_name = last_name;
        }

        public String getHeight() {
            return height;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        public String getWeight() {
            return weight;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        public String getRank_t2() {
            return rank_t2;
        }

        public void setRank_t2(String rank_t2) {
            this.rank_t2 = rank_t2;
        }

        public String getGrade_t2() {
            return grade_t2;
        }

        public void setGrade_t2(String grade_t2) {
            this.grade_t2 = grade_t2;
        }

        public String getRemarks_t2() {
            return remarks_t2;
        }

        public void setRemarks_t2(String remarks_t2) {
            this.remarks_t2 = remarks_t2;
        }

        public String getImage_path() {
            return image_path;
        }

        public void setImage_path(String image_path) {
            this.image_path = image_path;
        }

        public String getParent_photo() {
            return parent_photo;
        }

        public void setParent_photo(String parent_photo) {
            this.parent_photo = parent_photo;
        }

        public String getQr_code() {
            return qr_code;
        }

        public void setQr_code(String qr_code) {
            this.qr_code = qr_code;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public String getDate_of_birth() {
            return date_of_birth;
        }

        public void setDate_of_birth(String date_of_birth) {
            this.date_of_birth = date_of_birth;
        }

        public int getNationality_id() {
            return nationality_id;
        }

        public void setNationality_id(int nationality_id) {
            this.nationality_id = nationality_id;
        }

        public int getReligion_id() {
            return religion_id;
        }

        public void setReligion_id(int religion_id) {
            this.religion_id = religion_id;
        }

        public int getCaste_id() {
            return caste_id;
        }

        public void setCaste_id(int caste_id) {
            this.caste_id = caste_id;
        }

        public String getFather_name() {
            return father_name;
        }

        public void setFather_name(String father_name) {
            this.father_name = father_name;
        }

        public int getFather_occupation_id() {
            return father_occupation_id;
        }

        public void setFather_occupation_id(int father_occupation_id) {
            this.father_occupation_id = father_occupation_id;
        }

        public String getFather_occuption() {
            return father_occuption;
        }

        public void setFather_occuption(String father_occuption) {
            this.father_occuption = father_occuption;
        }

        public String getFather_mobile_phone() {
            return father_mobile_phone;
        }

        public void setFather_mobile_phone(String father_mobile_phone) {
            this.father_mobile_phone = father_mobile_phone;
        }

        public String getFather_office_phone() {
            return father_office_phone;
        }

        public void setFather_office_phone(String father_office_phone) {
            this.father_office_phone = father_office_phone;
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

        public String getMother_occupation_id() {
            return mother_occupation_id;
        }

        public void setMother_occupation_id(String mother_occupation_id) {
            this.mother_occupation_id = mother_occupation_id;
        }

        public String getMother_occupation() {
            return mother_occupation;
        }

        public void setMother_occupation(String mother_occupation) {
            this.mother_occupation = mother_occupation;
        }

        public String getMother_office_phone() {
            return mother_office_phone;
        }

        public void setMother_office_phone(String mother_office_phone) {
            this.mother_office_phone = mother_office_phone;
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

        public String getLiving_with() {
            return living_with;
        }

        public void setLiving_with(String living_with) {
            this.living_with = living_with;
        }

        public String getGuardian_name() {
            return guardian_name;
        }

        public void setGuardian_name(String guardian_name) {
            this.guardian_name = guardian_name;
        }

        public String getGuardian_relationship() {
            return guardian_relationship;
        }

        public void setGuardian_relationship(String guardian_relationship) {
            this.guardian_relationship = guardian_relationship;
        }

        public String getGuardian_mobile_number() {
            return guardian_mobile_number;
        }

        public void setGuardian_mobile_number(String guardian_mobile_number) {
            this.guardian_mobile_number = guardian_mobile_number;
        }

        public String getGuardian_address() {
            return guardian_address;
        }

        public void setGuardian_address(String guardian_address) {
            this.guardian_address = guardian_address;
        }

        public String getNative_place() {
            return native_place;
        }

        public void setNative_place(String native_place) {
            this.native_place = native_place;
        }

        public String getAnnual_income() {
            return annual_income;
        }

        public void setAnnual_income(String annual_income) {
            this.annual_income = annual_income;
        }

        public int getParent_guardian_id() {
            return parent_guardian_id;
        }

        public void setParent_guardian_id(int parent_guardian_id) {
            this.parent_guardian_id = parent_guardian_id;
        }

        public String getStandard_last_studied() {
            return standard_last_studied;
        }

        public void setStandard_last_studied(String standard_last_studied) {
            this.standard_last_studied = standard_last_studied;
        }

        public String getSchool_last_studied() {
            return school_last_studied;
        }

        public void setSchool_last_studied(String school_last_studied) {
            this.school_last_studied = school_last_studied;
        }

        public String getQualified_promotion() {
            return qualified_promotion;
        }

        public void setQualified_promotion(String qualified_promotion) {
            this.qualified_promotion = qualified_promotion;
        }

        public String getRecord_sheet_attached() {
            return record_sheet_attached;
        }

        public void setRecord_sheet_attached(String record_sheet_attached) {
            this.record_sheet_attached = record_sheet_attached;
        }

        public int getMother_tounge() {
            return mother_tounge;
        }

        public void setMother_tounge(int mother_tounge) {
            this.mother_tounge = mother_tounge;
        }

        public Object getPre_admission_number() {
            return pre_admission_number;
        }

        public void setPre_admission_number(Object pre_admission_number) {
            this.pre_admission_number = pre_admission_number;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getHardware_id() {
            return hardware_id;
        }

        public void setHardware_id(String hardware_id) {
            this.hardware_id = hardware_id;
        }

        public String getVision_l() {
            return vision_l;
        }

        public void setVision_l(String vision_l) {
            this.vision_l = vision_l;
        }

        public String getVision_r() {
            return vision_r;
        }

        public void setVision_r(String vision_r) {
            this.vision_r = vision_r;
        }

        public String getCreated_date() {
            return created_date;
        }

        public void setCreated_date(String created_date) {
            this.created_date = created_date;
        }

        public String getCreated_by() {
            return created_by;
        }

        public void setCreated_by(String created_by) {
            this.created_by = created_by;
        }

        public String getUpdated_date() {
            return updated_date;
        }

        public void setUpdated_date(String updated_date) {
            this.updated_date = updated_date;
        }

        public String getUpdated_by() {
            return updated_by;
        }

        public void setUpdated_by(String updated_by) {
            this.updated_by = updated_by;
        }

        public int getIs_blocked() {
            return is_blocked;
        }

        public void setIs_blocked(int is_blocked) {
            this.is_blocked = is_blocked;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getAccount_no() {
            return account_no;
        }

        public void setAccount_no(String account_no) {
            this.account_no = account_no;
        }

        public String getHouse_no() {
            return house_no;
        }

        public void setHouse_no(String house_no) {
            this.house_no = house_no;
        }

        public String getSln_no() {
            return sln_no;
        }

        public void setSln_no(String sln_no) {
            this.sln_no = sln_no;
        }

        public String getClass_of_admission() {
            return class_of_admission;
        }

        public void setClass_of_admission(String class_of_admission) {
            this.class_of_admission = class_of_admission;
        }

        public String getVan() {
            return van;
        }

        public void setVan(String van) {
            this.van = van;
        }

        public Object getParent_id() {
            return parent_id;
        }

        public void setParent_id(Object parent_id) {
            this.parent_id = parent_id;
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

        public int getStandard_id() {
            return standard_id;
        }

        public void setStandard_id(int standard_id) {
            this.standard_id = standard_id;
        }

        public int getSection_id() {
            return section_id;
        }

        public void setSection_id(int section_id) {
            this.section_id = section_id;
        }

        public String getUser_type_id() {
            return user_type_id;
        }

        public void setUser_type_id(String user_type_id) {
            this.user_type_id = user_type_id;
        }
    }
}
