package com.normenia.staff.staff_new;

import com.normenia.management.managment_new.InboxSentData;

import java.util.List;

/**
 * Sticky EventBus payload for the sent messages: the list to page through and the index to open
 * first.
 */
public class StaffInboxModel {
    List<InboxSentData.ParametersBean> parameters;

    public List<InboxSentData.ParametersBean> getParameters() {
        return parameters;
    }

    int position;

    public int getPosition() {
        return position;
    }

    public StaffInboxModel(int position, List<InboxSentData.ParametersBean> parameters) {
        this.position = position;
        this.parameters = parameters;
    }
}
