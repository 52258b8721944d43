package com.sellelin.patient.prescription.prescriptionAdapter;

import com.sellelin.patient.reports.model.ImageModel;

/**
 * A file chosen for a new prescription: its name, its path on the device and where it came from
 * ("Camera", "Gallery" or "pdf"), as a report's files are.
 */
public class PrescriptionImageModel extends ImageModel {
}
