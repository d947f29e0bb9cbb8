/*
 * Holds the fourteen string values used to post a subjective test. The caller supplies every value
 * through the constructor, and each one can be read or replaced through a plain getter and setter
 * pair. No value is checked, parsed or derived here, so dates and numbers such as start_date,
 * duration and max_marks stay exactly as the text the caller passed. The auth token must also be
 * computed before construction.
 */
package com.normenia.api.request;

public class SbPostSubjectiveTest {

    /**
     * Passed in ready-made. Unlike the request classes that build their token with
     * MyFunctions.md5, this class computes nothing from its other fields, so changing user_id
     * later does not change the token.
     */
    private String auth_token;
    private String section_id;
    private String standard_id;
    private String user_id;
    private String user_type_id;
    private String subject_id;
    private String chapter;
    /**
     * The three dates are kept as text in whatever format the caller uses. Nothing here compares
     * start_date, publish_date and expiry_date or checks their order.
     */
    private String start_date;
    private String expiry_date;
    private String publish_date;
    /**
     * Duration, question count and maximum marks are strings too, so a value such as "60" or "abc"
     * is stored unchanged and no parsing is done in this class.
     */
    private String duration;
    private String question_count;
    private String max_marks;
    private String instruction;

    /**
     * Arguments are stored in parameter order. All fourteen are String, so swapping two arguments
     * at a call site compiles without error and quietly puts values in the wrong fields.
     */
    public SbPostSubjectiveTest(String auth_token, String section_id, String standard_id, String user_id, String user_type_id, String subject_id, String chapter, String start_date, String expiry_date, String publish_date, String duration, String question_count, String max_marks, String instruction) {
        this.auth_token = auth_token;
        this.section_id = section_id;
        this.standard_id = standard_id;
        this.user_id = user_id;
        this.user_type_id = user_type_id;
        this.subject_id = subject_id;
        this.chapter = chapter;
        this.start_date = start_date;
        this.expiry_date = expiry_date;
        this.publish_date = publish_date;
        this.duration = duration;
        this.question_count = question_count;
        this.max_marks = max_marks;
        this.instruction = instruction;
    }

    public String getAuth_token() {
        return auth_token;
    }

    /**
     * Overwrites the stored token only and accepts null. Nothing else is recomputed.
     */
    public void setAuth_token(String auth_token) {
        this.auth_token = auth_token;
    }

    public String getSection_id() {
        return section_id;
    }

    public void setSection_id(String section_id) {
        this.section_id = section_id;
    }

    public String getStandard_id() {
        return standard_id;
    }

    public void setStandard_id(String standard_id) {
        this.standard_id = standard_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUser_type_id() {
        return user_type_id;
    }

    public void setUser_type_id(String user_type_id) {
        this.user_type_id = user_type_id;
    }

    public String getSubject_id() {
        return subject_id;
    }

    public void setSubject_id(String subject_id) {
        this.subject_id = subject_id;
    }

    public String getChapter() {
        return chapter;
    }

    public void setChapter(String chapter) {
        this.chapter = chapter;
    }

    public String getStart_date() {
        return start_date;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public String getExpiry_date() {
        return expiry_date;
    }

    public void setExpiry_date(String expiry_date) {
        this.expiry_date = expiry_date;
    }

    public String getPublish_date() {
        return publish_date;
    }

    public void setPublish_date(String publish_date) {
        this.publish_date = publish_date;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getQuestion_count() {
        return question_count;
    }

    public void setQuestion_count(String question_count) {
        this.question_count = question_count;
    }

    public String getMax_marks() {
        return max_marks;
    }

    public void setMax_marks(String max_marks) {
        this.max_marks = max_marks;
    }

    public String getInstruction() {
        return instruction;
    }

    public void setInstruction(String instruction) {
        this.instruction = instruction;
    }
}
