/*
 * Reads "total_visits" into a primitive int, so a reply without that key yields 0, just like a
 * real zero.
 */
package com.sellelin.patient.FollowUp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TotalVisit {

    @SerializedName("total_visits")
    @Expose
    private int totalVisits;

    public int getTotalVisits() {
        return totalVisits;
    }

}
