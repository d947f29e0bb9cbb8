package com.normenia.api.request;

/**
 * Body of the request for the online-class report of a class and subject between two dates (CONSOLIDATE_REPORT_RESPONSE_CALL).
 */
public class ConsolidateReportRequest {
    private String auth_token;
    private String to_date;
    private String from_date;
    private String subject_id;
    private String section_id;
    private String standard_id;
    private String login_id;

    public ConsolidateReportRequest(String auth_token, String to_date, String from_date, String subject_id, String section_id, String standard_id, String login_id) {
        this.auth_token = auth_token;
        this.to_date = to_date;
        this.from_date = from_date;
        this.subject_id = subject_id;
        this.section_id = section_id;
        this.standard_id = standard_id;
        this.login_id = login_id;
    }
}
