// Stand-in for the AdvancedSpinner library (com.sayantan, not served by any registry): only the members this app calls.
package com.sayantan.advancedspinner;

import java.util.List;

public interface MultiSpinnerListener {

    /** The chosen items, and for each item of the list whether it is chosen. */
    void onItemsSelected(List<String> list, boolean[] isSelected);
}
