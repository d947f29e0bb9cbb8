/*
 * Album summary whose five fields are set only by the constructor. The image count is kept as a
 * string. description has no getter, so it cannot be read back.
 */
package com.normenia.data;

public class AlbumData {

    private String advertisement_id;
    private String title;
    private String description;
    private String img_cnt;
    private String img_url;

    public AlbumData(String advertisement_id, String title, String description, String img_cnt, String img_url) {
        this.advertisement_id = advertisement_id;
        this.title = title;
        this.description = description;
        this.img_cnt = img_cnt;
        this.img_url = img_url;
    }

    public String getAdvertisement_id() {
        return advertisement_id;
    }

    public String getTitle() {
        return title;
    }

    public String getImg_cnt() {
        return img_cnt;
    }

    public String getImg_url() {
        return img_url;
    }
}
