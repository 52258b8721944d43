package com.sellelin.patient.prescription.prescriptionAdapter;

/**
 * A file chosen for a new prescription: its name, its path on the device and where it came from
 * ("Camera", "Gallery" or "pdf").
 */
public class PrescriptionImageModel {
    private String fileName;
    private String filePath;
    private String fileType;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }
}
