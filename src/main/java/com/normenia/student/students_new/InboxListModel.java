/*
 * Holds a list of inbox messages and the index to open, read back by InboxDetailActivity from a
 * sticky EventBus event.
 */
package com.normenia.student.students_new;

import com.normenia.data.InboxData;

import java.util.List;

public class InboxListModel  {
    List<InboxData> parameters;

    public List<InboxData> getParameters() {
        return parameters;
    }

    int position;

    public int getPosition() {
        return position;
    }

    public InboxListModel(int position, List<InboxData> newsEvent) {
        this.position = position;
        this.parameters = newsEvent;
    }
}
