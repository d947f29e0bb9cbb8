/*
 * Holds a list of news parameter beans with an int position and an isFromTitle string. All three
 * are set once by the constructor and read back through getters, since no setters exist.
 */
package com.normenia.data;

import com.normenia.api.response.NewsResponse;

import java.util.List;

public class NewsEventModel {
    int position;
    List<NewsResponse.ParametersBean> parameters;
    String isFromTitle;

    public NewsEventModel(int position, List<NewsResponse.ParametersBean> parameters, String isFromTitle) {
        this.position = position;
        this.parameters = parameters;
        this.isFromTitle = isFromTitle;
    }

    public List<NewsResponse.ParametersBean> getParameters() {
        return parameters;
    }
    public int getPosition() {
        return position;
    }

    public String getIsFromTitle() {
        return isFromTitle;
    }
}
