package com.normenia.api.request;

import android.app.Activity;

/**
 * One card of the smart-class chapter screen: its drawable, its title, the screen it stands for
 * and its position, which picks the action on a tap.
 */
public class IStudyTutorialsModel {
    private int images;
    private String title;
    private Activity activity;
    private int position;

    public IStudyTutorialsModel(int images, String title, Activity activity, int position) {
        this.images = images;
        this.title = title;
        this.activity = activity;
        this.position = position;
    }

    public int getImages() {
        return images;
    }

    public String getTitle() {
        return title;
    }

    public int getPosition() {
        return position;
    }
}
