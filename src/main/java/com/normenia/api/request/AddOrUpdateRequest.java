/*
 * Holds the seven string values of an add-or-update call: auth token, observer flag and staff id,
 * substitute flag and staff id, video id and live-interaction flag. The constructor sets them all.
 * Getters and setters then read or replace them one at a time without validation.
 */
package com.normenia.api.request;

public class AddOrUpdateRequest {


    /**
     * Flags are strings, so whatever encoding the caller uses is stored as is. The argument order
     * must follow the parameter list, since every parameter is a String.
     */
    public AddOrUpdateRequest(String auth_token, String is_observer, String observer_staff_id, String is_substitute, String substitute_staff_id, String video_id, String is_live_interaction) {
        this.auth_token = auth_token;
        this.is_observer = is_observer;
        this.observer_staff_id = observer_staff_id;
        this.is_substitute = is_substitute;
        this.substitute_staff_id = substitute_staff_id;
        this.video_id = video_id;
        this.is_live_interaction = is_live_interaction;
    }
    public String getIs_live_interaction() {
        return is_live_interaction;
    }

    public void setIs_live_interaction(String is_live_interaction) {
        this.is_live_interaction = is_live_interaction;
    }

    /**
     * The declaration comes after the first accessors, which Java allows. All seven fields are
     * private Strings.
     */
    private String auth_token,  is_observer, observer_staff_id, is_substitute, substitute_staff_id, video_id,is_live_interaction;

    public String getAuth_token() {
        return auth_token;
    }

    public void setAuth_token(String auth_token) {
        this.auth_token = auth_token;
    }

    public String getIs_observer() {
        return is_observer;
    }

    public void setIs_observer(String is_observer) {
        this.is_observer = is_observer;
    }

    public String getObserver_staff_id() {
        return observer_staff_id;
    }

    public void setObserver_staff_id(String observer_staff_id) {
        this.observer_staff_id = observer_staff_id;
    }

    public String getIs_substitute() {
        return is_substitute;
    }

    public void setIs_substitute(String is_substitute) {
        this.is_substitute = is_substitute;
    }

    public String getSubstitute_staff_id() {
        return substitute_staff_id;
    }

    public void setSubstitute_staff_id(String substitute_staff_id) {
        this.substitute_staff_id = substitute_staff_id;
    }

    public String getVideo_id() {
        return video_id;
    }

    public void setVideo_id(String video_id) {
        this.video_id = video_id;
    }

    }
