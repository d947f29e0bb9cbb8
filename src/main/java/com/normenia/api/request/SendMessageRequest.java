/*
 * Bundles the twelve string values of a message send: sender and recipient login ids, the text,
 * attachment data with its extension and file names, and flags for student sending and group
 * delivery. Every value comes in through the constructor unchanged and can be read or replaced
 * through getter and setter pairs. The auth token is not computed here, so the caller must build
 * it.
 */
package com.normenia.api.request;

public class SendMessageRequest {

    private String auth_token;
    private String user_id;
    /**
     * Sender and recipient are separate login ids, distinct from user_id. Nothing here checks that
     * they differ or are non-empty.
     */
    private String from_login_id;
    private String to_login_id;
    private String message;
    /**
     * Attachments, their extension and their file names are three independent strings. This class
     * does not keep them in step, so a caller sending several files must format all three
     * consistently.
     */
    private String attachments;
    private String extension;
    /**
     * The flags is_stu_send and is_group are stored as text, not boolean, so their encoding is
     * whatever the caller passes.
     */
    private String is_stu_send;
    private String type;
    private String file_names;
    private String is_group;
    /**
     * group_id is stored whatever is_group holds. No rule here ties one to the other.
     */
    private String group_id;


    /**
     * All twelve parameters are String and positional. Transposing from_login_id and to_login_id,
     * for example, compiles and silently reverses the message direction.
     */
    public SendMessageRequest(String auth_token, String user_id, String from_login_id, String to_login_id, String message, String attachments, String extension, String is_stu_send, String type, String file_names, String is_group, String group_id) {
        this.auth_token = auth_token;
        this.user_id = user_id;
        this.from_login_id = from_login_id;
        this.to_login_id = to_login_id;
        this.message = message;
        this.attachments = attachments;
        this.extension = extension;
        this.is_stu_send = is_stu_send;
        this.type = type;
        this.file_names = file_names;
        this.is_group = is_group;
        this.group_id = group_id;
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

    public String getFrom_login_id() {
        return from_login_id;
    }

    public void setFrom_login_id(String from_login_id) {
        this.from_login_id = from_login_id;
    }

    public String getTo_login_id() {
        return to_login_id;
    }

    public void setTo_login_id(String to_login_id) {
        this.to_login_id = to_login_id;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getAttachments() {
        return attachments;
    }

    public void setAttachments(String attachments) {
        this.attachments = attachments;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public String getIs_stu_send() {
        return is_stu_send;
    }

    public void setIs_stu_send(String is_stu_send) {
        this.is_stu_send = is_stu_send;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getFile_names() {
        return file_names;
    }

    public void setFile_names(String file_names) {
        this.file_names = file_names;
    }

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public String getIs_group() {
        return is_group;
    }

    public void setIs_group(String is_group) {
        this.is_group = is_group;
    }
}
