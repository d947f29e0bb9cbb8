/*
 * Pairs a list of infotainment items with an integer position. Both are fixed in the constructor
 * and read through getters, and the list reference is kept as given rather than copied.
 */
package com.normenia.management.managment_new;

import com.normenia.api.response.InfotainmentResponse;

import java.util.List;

public class InfotainmentListModel {
    List<InfotainmentResponse.ParametersBean> parameters;
    int position;

    public List<InfotainmentResponse.ParametersBean> getParameters() {
        return parameters;
    }

    public int getPosition() {
        return position;
    }

    public InfotainmentListModel(int position,List<InfotainmentResponse.ParametersBean> parameters) {
        this.position=position;
        this.parameters=parameters;
    }
}
