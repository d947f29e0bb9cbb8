/*
 * Maps one activity reply for a staff member: a list of per-class activity rows plus a staff name,
 * an image path and two totals. Each field is bound by Gson to the snake_case JSON key in its
 * @SerializedName. @Expose only matters when the Gson instance is built to skip fields without it;
 * it then keeps these fields in play. The class only stores values and hands them back through
 * getters and setters.
 */
package com.normenia.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OtherActivityParameters {
    /**
     * Starts as null, not as an empty list, and stays null when the JSON has no result key, so
     * callers must null-check before iterating.
     */
    @SerializedName("result")
    @Expose
    private List<OtherActivityResult> result = null;
    @SerializedName("image_path")
    @Expose
    private String imagePath;
    @SerializedName("staff_name")
    @Expose
    private String staffName;
    /**
     * Both totals are kept as String, so any arithmetic on them needs parsing first, and a
     * non-numeric value is stored as given.
     */
    @SerializedName("total_study_material")
    @Expose
    private String totalStudyMaterial;
    @SerializedName("total_instruction")
    @Expose
    private String totalInstruction;

    public String getStaffName() {
        return staffName;
    }

    public void setStaffName(String staffName) {
        this.staffName = staffName;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public List<OtherActivityResult> getResult() {
        return result;
    }

    public void setResult(List<OtherActivityResult> result) {
        this.result = result;
    }

    public String getTotalStudyMaterial() {
        return totalStudyMaterial;
    }

    public void setTotalStudyMaterial(String totalStudyMaterial) {
        this.totalStudyMaterial = totalStudyMaterial;
    }

    public String getTotalInstruction() {
        return totalInstruction;
    }

    public void setTotalInstruction(String totalInstruction) {
        this.totalInstruction = totalInstruction;
    }

}
