/*
 * Holds one settings row's label text and an int image value, with a getter and a setter for each.
 */
package com.normenia.staff.staff_new;

public class SettingsPojo {
    String settings_tv;
    int settinf_img;

    public SettingsPojo(String settings_tv, int settinf_img) {
        this.settings_tv = settings_tv;
        this.settinf_img = settinf_img;
    }

    public String getSettings_tv() {
        return settings_tv;
    }

    public void setSettings_tv(String settings_tv) {
        this.settings_tv = settings_tv;
    }

    public int getSettinf_img() {
        return settinf_img;
    }

    public void setSettinf_img(int settinf_img) {
        this.settinf_img = settinf_img;
    }
}
