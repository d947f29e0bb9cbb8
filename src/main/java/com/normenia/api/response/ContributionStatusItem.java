/*
 * Holds one pair of text values, a total and a standard, which Gson binds from the JSON keys
 * "total" and "standard" through @SerializedName; plain getters and setters expose them.
 */
package com.normenia.api.response;

import com.google.gson.annotations.SerializedName;

public class ContributionStatusItem {
    @SerializedName("total")
    private String total;
    @SerializedName("standard")
    private String standard;
    public void setStandard(String standard){
        this.standard=standard;
    }
    public String getStandard(){
        return this.standard;
    }
    public  void setTotal(String total){
        this.total=total;
    }
    public String getTotal(){
        return this.total;
    }
}
