/*
 * Holds a list of standards that can be shown as choices. Each StandardClass pairs a description
 * string and an id string with a local isSelected flag. The flag starts false and changes only
 * through setSelected.
 */
package com.normenia.api.response;

import java.util.List;

public class StandardModalClass {

    private List<StandardClass> parameters;

    public List<StandardClass> getParameters() {
        return parameters;
    }

    public void setParameters(List<StandardClass> parameters) {
        this.parameters = parameters;
    }

    public static class StandardClass
    {
        private String standard_dec;
        /**
         * standard_ids is held as one String; this class does no splitting or parsing of it.
         */
        private String standard_ids;
        /**
         * The flag is independent of the other two fields; it records choice state only and keeps
         * its initial false until setSelected is called.
         */
        private boolean isSelected=false;

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public String getStandard_dec() {
            return standard_dec;
        }

        public void setStandard_dec(String standard_dec) {
            this.standard_dec = standard_dec;
        }

        public String getStandard_ids() {
            return standard_ids;
        }

        public void setStandard_ids(String standard_ids) {
            this.standard_ids = standard_ids;
        }
    }
}
