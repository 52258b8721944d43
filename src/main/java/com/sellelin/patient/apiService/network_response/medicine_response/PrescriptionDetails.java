/*
 * Keeps only the "patient_problem" string from a JSON object. Gson skips every other key, and a
 * missing one leaves null.
 */
package com.sellelin.patient.apiService.network_response.medicine_response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PrescriptionDetails {

    @SerializedName("patient_problem")
    @Expose
    private String patientProblem;

    public String getPatientProblem() {
        return patientProblem;
    }

}
