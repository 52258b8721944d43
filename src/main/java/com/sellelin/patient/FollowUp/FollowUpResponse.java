/*
 * Gson model for the clinic-visit reply. The JSON array under total_visits becomes totalVisits,
 * which stays null when the key is missing.
 */
package com.sellelin.patient.FollowUp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FollowUpResponse {

    @SerializedName("total_visits")
    @Expose
    private List<TotalVisit> totalVisits = null;

    public List<TotalVisit> getTotalVisits() {
        return totalVisits;
    }

    public void setTotalVisits(List<TotalVisit> totalVisits) {
        this.totalVisits = totalVisits;
    }

}
