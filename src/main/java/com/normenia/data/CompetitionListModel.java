/*
 * Pairs a list of CompetitionData with an int position. Both are fixed at construction, and the
 * list is kept as the same object the caller passed.
 */
package com.normenia.data;

import com.normenia.competitions.CompetitionData;

import java.util.List;

public class CompetitionListModel {

    private int position;
    private List<CompetitionData> parameters;

    public CompetitionListModel(int position, List<CompetitionData> parameters) {
        this.position = position;
        this.parameters = parameters;
    }

    public int getPosition() {
        return position;
    }

    public List<CompetitionData> getParameters() {
        return parameters;
    }
}
