/*
 * Holds one parsed server reply that pairs a prescription's details with its list of medicines;
 * Gson fills both fields from the JSON keys named in their annotations, and the getters hand them
 * back unchanged. The medicines list stays null, not empty, when the key is absent from the reply.
 */
package com.sellelin.patient.apiService.network_response.medicine_response;

import com.google.gson.annotations.SerializedName;
import com.sellelin.patient.database.MedicineEntity.MedicineEntity;

import java.util.List;

public class MedicinePrescriptionNameResponse {

    @SerializedName("prescription_details")
    private PrescriptionDetails prescriptionDetails;
    @SerializedName("medicines")
    private List<MedicineEntity> medicines = null;

    public PrescriptionDetails getPrescriptionDetails() {
        return prescriptionDetails;
    }

    public void setPrescriptionDetails(PrescriptionDetails prescriptionDetails) {
        this.prescriptionDetails = prescriptionDetails;
    }

    public List<MedicineEntity> getMedicines() {
        return medicines;
    }

    public void setMedicines(List<MedicineEntity> medicines) {
        this.medicines = medicines;
    }

    @Override
    public String toString() {
        return "MedicinePrescriptionNameResponse{" +
                "prescriptionDetails=" + prescriptionDetails +
                ", medicines=" + medicines +
                '}';
    }
}
