/*
 * Carries the filter and paging values of an online-video query as strings. The auth_token is
 * taken as given rather than computed, so the caller must build it. The two constructors differ
 * only in start_count and end_count: the shorter one leaves both null. The getters and setters let
 * a caller read or change any field after construction, including filling in the paging bounds
 * later.
 */
package com.normenia.api.request;

public class GetOnlineVideosRequest {
    private String user_id;
    private String user_type_id;
    private String auth_token;
    private String start_date;
    private String chapter;
    private String topic;
    private String subject_id;
    private String section_id;
    private String standard_id;
    private String type;
    private String is_permanent;
    private String start_count;
    private String end_count;

    /**
     * The parameters list standard_id before section_id, the reverse of the field order, so
     * positional callers must pass the standard first; all thirteen values are stored unchanged.
     */
    public GetOnlineVideosRequest(String user_id, String user_type_id, String auth_token, String start_date, String chapter, String topic, String subject_id, String standard_id, String section_id, String type, String is_permanent, String start_count, String end_count) {
        this.user_id = user_id;
        this.user_type_id = user_type_id;
        this.auth_token = auth_token;
        this.start_date = start_date;
        this.chapter = chapter;
        this.topic = topic;
        this.subject_id = subject_id;
        this.section_id = section_id;
        this.standard_id = standard_id;
        this.type = type;
        this.is_permanent = is_permanent;
        this.start_count=start_count;
        this.end_count=end_count;
    }

    /**
     * Same as the thirteen-argument form but without paging: start_count and end_count stay null
     * until setStart_count and setEnd_count are called.
     */
    public GetOnlineVideosRequest(String user_id, String user_type_id, String auth_token, String start_date, String chapter, String topic, String subject_id, String standard_id, String section_id, String type, String is_permanent) {
        this.user_id = user_id;
        this.user_type_id = user_type_id;
        this.auth_token = auth_token;
        this.start_date = start_date;
        this.chapter = chapter;
        this.topic = topic;
        this.subject_id = subject_id;
        this.section_id = section_id;
        this.standard_id = standard_id;
        this.type = type;
        this.is_permanent = is_permanent;
    }

    public String getStart_count() {
        return start_count;
    }

    /**
     * The paging bounds are strings; no check ties start_count to end_count or parses either one
     * as a number.
     */
    public void setStart_count(String start_count) {
        this.start_count = start_count;
    }

    public String getEnd_count() {
        return end_count;
    }

    public void setEnd_count(String end_count) {
        this.end_count = end_count;
    }

    /**
     * is_permanent and type are kept as opaque strings, and nothing here validates their values.
     */
    public String getIs_permanent() {
        return is_permanent;
    }

    public void setIs_permanent(String is_permanent) {
        this.is_permanent = is_permanent;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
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

    public String getAuth_token() {
        return auth_token;
    }

    /**
     * Replacing the token does not recompute it from the other fields, which this class never
     * hashes itself.
     */
    public void setAuth_token(String auth_token) {
        this.auth_token = auth_token;
    }

    /**
     * start_date is a plain string; its format is whatever the caller supplies.
     */
    public String getStart_date() {
        return start_date;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public String getChapter() {
        return chapter;
    }

    public void setChapter(String chapter) {
        this.chapter = chapter;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public String getSubject_id() {
        return subject_id;
    }

    public void setSubject_id(String subject_id) {
        this.subject_id = subject_id;
    }
}
