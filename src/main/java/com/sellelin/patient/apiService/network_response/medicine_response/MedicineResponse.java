/*
 * Reads the "data" array and turns each element into a MedicinePrescriptionNameResponse. getData
 * returns null when "data" is missing, and an empty list for [].
 */
package com.sellelin.patient.apiService.network_response.medicine_response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MedicineResponse {

    @SerializedName("data")
    @Expose
    private List<MedicinePrescriptionNameResponse> data;

    public List<MedicinePrescriptionNameResponse> getData() {
        return data;
    }

}
