/*
 * Holds the filters for a chat user list call, all strings: auth token, user id, user type id, a
 * search name, and standard and section ids. The constructor sets all six. Getters and setters
 * then read or replace single fields without checks.
 */
package com.normenia.api.request;

public class ChatUserListRequest {

    public ChatUserListRequest(String auth_token, String user_id, String user_type_id, String search_name, String standard_id, String section_id) {
        this.auth_token = auth_token;
        this.user_id = user_id;
        this.user_type_id = user_type_id;
        this.search_name = search_name;
        this.standard_id = standard_id;
        this.section_id = section_id;
    }

    /**
     * Declared after the constructor, which Java allows. Each field holds only what the
     * constructor or a setter assigns, so a null argument stays null.
     */
    private String auth_token, user_id, user_type_id, search_name, standard_id, section_id;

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

    public String getUser_type_id() {
        return user_type_id;
    }

    public void setUser_type_id(String user_type_id) {
        this.user_type_id = user_type_id;
    }

    public String getSearch_name() {
        return search_name;
    }

    public void setSearch_name(String search_name) {
        this.search_name = search_name;
    }

    public String getStandard_id() {
        return standard_id;
    }

    public void setStandard_id(String standard_id) {
        this.standard_id = standard_id;
    }

    public String getSection_id() {
        return section_id;
    }

    public void setSection_id(String section_id) {
        this.section_id = section_id;
    }
}
