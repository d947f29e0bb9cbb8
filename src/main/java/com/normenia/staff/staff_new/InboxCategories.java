package com.normenia.staff.staff_new;

/**
 * One category tile of the message and notice screens: its name, its id and its drawable.
 */
public class InboxCategories {
    private String categoryName;
    private String category_id;
    private int photo;

    public InboxCategories(String categoryName, String category_id, int photo) {
        this.categoryName = categoryName;
        this.category_id = category_id;
        this.photo = photo;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCategory_id() {
        return category_id;
    }

    public int getPhoto() {
        return photo;
    }
}
