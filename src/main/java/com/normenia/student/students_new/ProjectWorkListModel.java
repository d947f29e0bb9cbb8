/*
 * Carries the project list and the index of the chosen entry to ProjectWorkDetails, which reads it
 * as a sticky EventBus event.
 */
package com.normenia.student.students_new;

import com.normenia.data.ProjectWorkData;

import java.util.List;

public class ProjectWorkListModel {

    int position;
    List<ProjectWorkData.ParametersBean> parameters;

    public ProjectWorkListModel(int position, List<ProjectWorkData.ParametersBean> parameters) {
        this.position = position;
        this.parameters = parameters;
    }

    public List<ProjectWorkData.ParametersBean> getParameters() {
        return parameters;
    }

    public int getPosition() {
        return position;
    }
}
