/*
 * Pairs a list of notice-board entries with an int position, both fixed by the constructor and
 * exposed only through getters.
 */
package com.normenia.data;

import java.util.List;

public class NoticeBoardListModel {
    int position;
    List<NoticeBoardData> parameters;

    public NoticeBoardListModel(int position, List<NoticeBoardData> parameters) {
        this.position = position;
        this.parameters = parameters;
    }

    public List<NoticeBoardData> getParameters() {
        return parameters;
    }

    public int getPosition() {
        return position;
    }
}
