/*
 * Gson binds the JSON keys "dataName" and "dataTag" to the two string fields through their
 * SerializedName annotations, and plain getters and setters expose them.
 */
package com.sellelin.patient.reports.model;

import com.google.gson.annotations.SerializedName;

public class ImagelistModel {

    @SerializedName("dataName")
    private String dataName;
    @SerializedName("dataTag")
    private String dataTag;

    public String getDataName() {
        return dataName;
    }

    public void setDataName(String dataName) {
        this.dataName = dataName;
    }

    public String getDataTag() {
        return dataTag;
    }

    public void setDataTag(String dataTag) {
        this.dataTag = dataTag;
    }
}
