package com.normenia.data;

/**
 * One tile of a dashboard grid: the two gradient colours, the name shown (also matched against
 * the server's hidden modules), the front and back drawables, the back colour, the screen the
 * tile opens (null for none), the preference key of its notification counter (may be null) and
 * the flip type (111 = flips to the back while the counter is above 0, 222 = flips once a day).
 */
public class FeaturesData {

    private String gradient1;
    private String gradient2;
    private String name;
    private int frontImage;
    private int back_image;
    private String back_color;
    private Class<?> activity;
    private String notification_count_lable;
    private int flip_type;

    public FeaturesData(String gradient1, String gradient2, String name, int frontImage, int back_image,
                        String back_color, Class<?> activity, String notification_count_lable) {
        this(gradient1, gradient2, name, frontImage, back_image, back_color, activity, notification_count_lable, 111);
    }

    public FeaturesData(String gradient1, String gradient2, String name, int frontImage, int back_image,
                        String back_color, Class<?> activity, String notification_count_lable, int flip_type) {
        this.gradient1 = gradient1;
        this.gradient2 = gradient2;
        this.name = name;
        this.frontImage = frontImage;
        this.back_image = back_image;
        this.back_color = back_color;
        this.activity = activity;
        this.notification_count_lable = notification_count_lable;
        this.flip_type = flip_type;
    }

    public String getGradient1() {
        return gradient1;
    }

    public String getGradient2() {
        return gradient2;
    }

    public String getName() {
        return name;
    }

    public int getFrontImage() {
        return frontImage;
    }

    public int getBack_image() {
        return back_image;
    }

    public String getBack_color() {
        return back_color;
    }

    public Class<?> getActivity() {
        return activity;
    }

    public String getNotification_count_lable() {
        return notification_count_lable;
    }

    public int getFlip_type() {
        return flip_type;
    }
}
