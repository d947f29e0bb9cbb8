/*
 * Pairs a position with a list of inbox message beans; both are set once in the constructor and
 * read back through two getters.
 */
package com.normenia.student.students_new;

import com.normenia.api.response.FilteredInboxMessageResponse;

import java.util.List;

public class AchievementsListModel {

    /**
     * Index supplied by the caller; the class itself never checks it against the list size.
     */
    int position;
    List<FilteredInboxMessageResponse.ParametersBean> parameters;

    public AchievementsListModel(int position, List<FilteredInboxMessageResponse.ParametersBean> parameters) {
        this.position = position;
        this.parameters = parameters;
    }

    public List<FilteredInboxMessageResponse.ParametersBean> getParameters() {
        return parameters;
    }

    public int getPosition() {
        return position;
    }
}
