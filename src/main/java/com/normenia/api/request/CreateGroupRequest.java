package com.normenia.api.request;

/**
 * Body of the request for a new chat group (CreateGroup); participant_ids is a comma list.
 */
public class CreateGroupRequest {
    private String auth_token;
    private String user_id;
    private String participant_ids;
    private String group_name;
    private String group_image;
    private String extension;

    public CreateGroupRequest(String auth_token, String user_id, String participant_ids, String group_name, String group_image, String extension) {
        this.auth_token = auth_token;
        this.user_id = user_id;
        this.participant_ids = participant_ids;
        this.group_name = group_name;
        this.group_image = group_image;
        this.extension = extension;
    }
}
