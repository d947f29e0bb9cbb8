/*
 * Holds the seven strings for uploading an edited image against an answer: the answer, user,
 * assignment and attachment ids, the image data, its extensions and a caller-supplied token. Each
 * is set by the constructor and exposed through a getter and setter pair. Nothing is validated or
 * derived.
 */
package com.normenia.api.request;

public class UploadEditedImageRequest {
    /**
     * ans_id comes before auth_token in both field and parameter order, whereas most request
     * classes here put the token first.
     */
    private String ans_id;
    private String auth_token;
    private String user_id;
    private String assignment_id;
    private String attachment_id;
    /**
     * attachments and extensions are plain strings. How several images or their extensions are
     * packed into them is up to the caller, and nothing here checks that their counts agree.
     */
    private String attachments;
    private String extensions;


    /**
     * All parameters are String and positional, so swapping assignment_id and attachment_id, for
     * example, compiles and stores each id in the other field.
     */
    public UploadEditedImageRequest(String ans_id, String auth_token, String user_id, String assignment_id, String attachment_id, String attachments, String extensions) {
        this.ans_id = ans_id;
        this.auth_token = auth_token;
        this.user_id = user_id;
        this.assignment_id = assignment_id;
        this.attachment_id = attachment_id;
        this.attachments = attachments;
        this.extensions = extensions;
    }

    public String getAns_id() {
        return ans_id;
    }

    public void setAns_id(String ans_id) {
        this.ans_id = ans_id;
    }

    public String getAuth_token() {
        return auth_token;
    }

    public void setAuth_token(String auth_token) {
        this.auth_token = auth_token;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getAssignment_id() {
        return assignment_id;
    }

    public void setAssignment_id(String assignment_id) {
        this.assignment_id = assignment_id;
    }

    public String getAttachment_id() {
        return attachment_id;
    }

    public void setAttachment_id(String attachment_id) {
        this.attachment_id = attachment_id;
    }

    public String getAttachments() {
        return attachments;
    }

    public void setAttachments(String attachments) {
        this.attachments = attachments;
    }

    public String getExtensions() {
        return extensions;
    }

    public void setExtensions(String extensions) {
        this.extensions = extensions;
    }




}
