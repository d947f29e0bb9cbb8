/*
 * Holds one answer option read by Gson from the "option" key, together with a selection flag that
 * callers toggle.
 */
package com.normenia.OnlineClassVideos.ModalData;

import com.google.gson.annotations.SerializedName;

public class NewOptionDATA {
    @SerializedName("option")
    String option;
    /**
     * Starts false; with no SerializedName, Gson maps it under its field name "isSelected".
     */
    boolean isSelected;

    public void setOption(String option) {
        this.option = option;
    }

    public String getOption() {
            return option;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
