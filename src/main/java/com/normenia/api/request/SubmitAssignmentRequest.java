/*
 * Holds one answer to a class task as a request body. The constructor copies its eleven String
 * arguments into the same-named fields, in the same order, and the class has no getters or
 * setters, so the values are fixed once the object is built.
 */
package com.normenia.api.request;

/**
 * Body of the request for an answer to a class task (submitAggignment); attachments, extensions and file_names are comma lists.
 */
public class SubmitAssignmentRequest {
    private String video_id;
    private String assignment_id;
    private String answer;
    private String assignment_answer;
    private String mcq_id;
    private String auth_token;
    private String user_id;
    private String user_type_id;
    private String attachments;
    private String extensions;
    private String file_names;

    /**
     * Every parameter is a String, so a call with two arguments swapped still compiles and sends
     * each value under the wrong key; null arguments are stored unchanged.
     */
    public SubmitAssignmentRequest(String video_id, String assignment_id, String answer, String assignment_answer, String mcq_id, String auth_token, String user_id, String user_type_id, String attachments, String extensions, String file_names) {
        this.video_id = video_id;
        this.assignment_id = assignment_id;
        this.answer = answer;
        this.assignment_answer = assignment_answer;
        this.mcq_id = mcq_id;
        this.auth_token = auth_token;
        this.user_id = user_id;
        this.user_type_id = user_type_id;
        this.attachments = attachments;
        this.extensions = extensions;
        this.file_names = file_names;
    }
}
