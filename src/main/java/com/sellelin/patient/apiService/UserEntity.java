package com.sellelin.patient.apiService;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

/**
 * The logged-in account as the server sends it (login and present-id lookups): kept as the
 * session in PreferencesUtil, and a Room row (the columns of AppDataBase_Impl). The server never
 * sends the password.
 */
@Entity
public class UserEntity {

    @PrimaryKey(autoGenerate = true)
    private Integer id;
    private String name;
    @SerializedName("patient_id")
    private String patientId;
    @SerializedName("contact_no")
    private String contactNo;
    private String email;
    private String gender;
    @SerializedName("profile_picture")
    private String profileImage;
    private String password;

    public String getName() {
        return name;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getContactNo() {
        return contactNo;
    }

    public String getEmail() {
        return email;
    }

    public String getGender() {
        return gender;
    }

    public void setProfileImage(String profileImage) {
        this.profileImage = profileImage;
    }
}
