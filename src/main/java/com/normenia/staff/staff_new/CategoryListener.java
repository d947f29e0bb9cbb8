/*
 * Callback that passes a chosen category string to its implementer.
 */
package com.normenia.staff.staff_new;

public interface CategoryListener {

    void onCategoryViewClicked(String selectedCategory);
}
