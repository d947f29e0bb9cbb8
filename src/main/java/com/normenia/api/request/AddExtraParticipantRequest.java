package com.normenia.api.request;

/**
 * Body of the request for members added to a chat group, or its new name/image (AddParticipant).
 */
public class AddExtraParticipantRequest {
    private String auth_token;
    private String user_id;
    private String participant_ids;
    private String group_id;
    private String group_name;
    private String group_image;
    private String extension;

    public AddExtraParticipantRequest(String auth_token, String user_id, String participant_ids, String group_id, String group_name, String group_image, String extension) {
        this.auth_token = auth_token;
        this.user_id = user_id;
        this.participant_ids = participant_ids;
        this.group_id = group_id;
        this.group_name = group_name;
        this.group_image = group_image;
        this.extension = extension;
    }
}
