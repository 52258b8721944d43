/*
 * Carries one patient profile through two mappings that see the same fields differently. Gson
 * matches each field to its @SerializedName key, or to the field's own name where none is given,
 * while Room stores every field as a column named after the Java field. Each field has a getter
 * and a setter because Room reaches private fields through them; Gson fills the fields directly
 * and never calls the setters. Every field is an Integer or a String, so a key absent from the
 * JSON leaves its field null.
 */
package com.sellelin.patient.database.patientEntity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

/**
 * A patient's full profile: a Room row (the columns of AppDataBase_Impl) and the server's profile JSON.
 */
@Entity
public class PatientEntity {

    @PrimaryKey(autoGenerate = true)
    private Integer id;
    private String guid;
    /**
     * Boxed Integer, so a missing or null "doctor_id" stays null instead of 0. Unboxing it without
     * a check throws NullPointerException.
     */
    @SerializedName("doctor_id")
    private Integer doctorId;
    private String relationship;
    private String name;
    /**
     * Text read under "patient_id"; the same key fills UserEntity's patientId, so both hold
     * whatever string the server sends.
     */
    @SerializedName("patient_id")
    private String patientId;
    private String email;
    /**
     * Kept as a String. Gson's string reader also accepts a JSON number here and stores its digits
     * as text, and this holds for every String field below.
     */
    @SerializedName("forgot_password_otp")
    private String forgotPasswordOtp;
    /**
     * Same "profile_picture" key as UserEntity, where the field is named profileImage. Here the
     * Room column is profilePicture.
     */
    @SerializedName("profile_picture")
    private String profilePicture;
    @SerializedName("contact_no")
    private String contactNo;
    @SerializedName("alt_contact_no")
    private String altContactNo;
    /**
     * An Integer here, though UserEntity reads the same "gender" key as a String. Gson still
     * accepts a quoted number, so "1" becomes 1, but a non-numeric string such as "male" throws
     * JsonSyntaxException and the whole reply fails to parse.
     */
    private Integer gender;
    /**
     * Dates stay as the server's unparsed text. Any comparison or ordering of them, in Java or in
     * a Room query, is by string, which matches date order only for formats like yyyy-MM-dd.
     */
    private String dob;
    @SerializedName("blood_group")
    private String bloodGroup;
    private String address1;
    private String address2;
    private String city;
    /**
     * The JSON key is "sub_city" with an underscore, unlike "gaurdian_subcity" below; each key
     * must match what the server sends.
     */
    @SerializedName("sub_city")
    private String subCity;
    private String pincode;
    @SerializedName("gaurdian_name")
    private String gaurdianName;
    @SerializedName("gaurdian_contact")
    private String gaurdianContact;
    @SerializedName("gaurdian_address1")
    private String gaurdianAddress1;
    @SerializedName("gaurdian_address2")
    private String gaurdianAddress2;
    @SerializedName("gaurdian_city")
    private String gaurdianCity;
    @SerializedName("gaurdian_subcity")
    private String gaurdianSubcity;
    @SerializedName("gaurdian_pincode")
    private String gaurdianPincode;
    /**
     * Two independent emergency contacts, suffixed 1 and 2. Each has its own name, relation and
     * number keys, so one may be filled while the other is null.
     */
    @SerializedName("emergency_contact_name1")
    private String emergencyContactName1;
    @SerializedName("emergency_contact_relation1")
    private String emergencyContactRelation1;
    @SerializedName("emergency_contact_number1")
    private String emergencyContactNumber1;
    @SerializedName("emergency_contact_name2")
    private String emergencyContactName2;
    @SerializedName("emergency_contact_relation2")
    private String emergencyContactRelation2;
    @SerializedName("emergency_contact_number2")
    private String emergencyContactNumber2;
    @SerializedName("personal_physician_name")
    private String personalPhysicianName;
    @SerializedName("personal_physician_contact")
    private String personalPhysicianContact;
    private String p_policy;
    @SerializedName("p_policy_number")
    private String p_policyNumber;
    /**
     * The five *_details fields hold free text exactly as sent; nothing here splits or validates
     * them.
     */
    @SerializedName("food_allergy_details")
    private String foodAllergyDetails;
    @SerializedName("drug_allergy_details")
    private String drugAllergyDetails;
    @SerializedName("environmental_allergy_details")
    private String environmentalAllergyDetails;
    @SerializedName("family_history_allergy_details")
    private String familyHistoryAllergyDetails;
    @SerializedName("genetic_disorders_details")
    private String geneticDisordersDetails;
    @SerializedName("known_condition_details")
    private String knownConditionDetails;
    /**
     * The four last_*_date fields are plain strings, each read from its own key.
     * "last_diptheria_date" must be spelled exactly as here to match.
     */
    @SerializedName("last_tetanus_date")
    private String lastTetanusDate;
    @SerializedName("last_polio_date")
    private String lastPolioDate;
    @SerializedName("last_diptheria_date")
    private String lastDiptheriaDate;
    @SerializedName("last_mumps_date")
    private String lastMumpsDate;
    @SerializedName("fcm_token")
    private String fcmToken;
    /**
     * Integer rather than boolean. A JSON 1 or 0 reads fine, but a JSON true or false makes Gson
     * throw JsonSyntaxException for the whole object.
     */
    @SerializedName("is_active")
    private Integer isActive;
    @SerializedName("created_at")
    private String createdAt;
    /**
     * createdBy is the only *_by field typed Integer; updatedBy, activatedBy and inactivatedBy are
     * Strings. So "created_by" must be a number or a numeric string, while the others accept any
     * text.
     */
    @SerializedName("created_by")
    private Integer createdBy;
    @SerializedName("updated_at")
    private String updatedAt;
    @SerializedName("updated_by")
    private String updatedBy;
    @SerializedName("activated_at")
    private String activatedAt;
    @SerializedName("activated_by")
    private String activatedBy;
    @SerializedName("inactivated_at")
    private String inactivatedAt;
    @SerializedName("inactivated_by")
    private String inactivatedBy;

    /**
     * Room reaches each private field through the getter and setter named after it. Renaming a
     * field without its accessors makes Room's build-time processing fail to find them.
     */
    public Integer getId() {
        return id;
    }

    /**
     * Room calls this with the stored row id when it loads a row. Setting a non-null id before an
     * insert makes that value the row key instead of a generated one.
     */
    public void setId(Integer id) {
        this.id = id;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public Integer getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(Integer doctorId) {
        this.doctorId = doctorId;
    }

    public String getRelationship() {
        return relationship;
    }

    public void setRelationship(String relationship) {
        this.relationship = relationship;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getForgotPasswordOtp() {
        return forgotPasswordOtp;
    }

    public void setForgotPasswordOtp(String forgotPasswordOtp) {
        this.forgotPasswordOtp = forgotPasswordOtp;
    }

    public String getProfilePicture() {
        return profilePicture;
    }

    public void setProfilePicture(String profilePicture) {
        this.profilePicture = profilePicture;
    }

    public String getContactNo() {
        return contactNo;
    }

    public void setContactNo(String contactNo) {
        this.contactNo = contactNo;
    }

    public String getAltContactNo() {
        return altContactNo;
    }

    public void setAltContactNo(String altContactNo) {
        this.altContactNo = altContactNo;
    }

    /**
     * Returns null when the profile came without "gender", so unbox it only after a null check.
     */
    public Integer getGender() {
        return gender;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public String getBloodGroup() {
        return bloodGroup;
    }

    public void setBloodGroup(String bloodGroup) {
        this.bloodGroup = bloodGroup;
    }

    public String getAddress1() {
        return address1;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public String getAddress2() {
        return address2;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getSubCity() {
        return subCity;
    }

    public void setSubCity(String subCity) {
        this.subCity = subCity;
    }

    public String getPincode() {
        return pincode;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public String getGaurdianName() {
        return gaurdianName;
    }

    public void setGaurdianName(String gaurdianName) {
        this.gaurdianName = gaurdianName;
    }

    public String getGaurdianContact() {
        return gaurdianContact;
    }

    public void setGaurdianContact(String gaurdianContact) {
        this.gaurdianContact = gaurdianContact;
    }

    public String getGaurdianAddress1() {
        return gaurdianAddress1;
    }

    public void setGaurdianAddress1(String gaurdianAddress1) {
        this.gaurdianAddress1 = gaurdianAddress1;
    }

    public String getGaurdianAddress2() {
        return gaurdianAddress2;
    }

    public void setGaurdianAddress2(String gaurdianAddress2) {
        this.gaurdianAddress2 = gaurdianAddress2;
    }

    public String getGaurdianCity() {
        return gaurdianCity;
    }

    public void setGaurdianCity(String gaurdianCity) {
        this.gaurdianCity = gaurdianCity;
    }

    public String getGaurdianSubcity() {
        return gaurdianSubcity;
    }

    public void setGaurdianSubcity(String gaurdianSubcity) {
        this.gaurdianSubcity = gaurdianSubcity;
    }

    public String getGaurdianPincode() {
        return gaurdianPincode;
    }

    public void setGaurdianPincode(String gaurdianPincode) {
        this.gaurdianPincode = gaurdianPincode;
    }

    public String getEmergencyContactName1() {
        return emergencyContactName1;
    }

    public void setEmergencyContactName1(String emergencyContactName1) {
        this.emergencyContactName1 = emergencyContactName1;
    }

    public String getEmergencyContactRelation1() {
        return emergencyContactRelation1;
    }

    public void setEmergencyContactRelation1(String emergencyContactRelation1) {
        this.emergencyContactRelation1 = emergencyContactRelation1;
    }

    public String getEmergencyContactNumber1() {
        return emergencyContactNumber1;
    }

    public void setEmergencyContactNumber1(String emergencyContactNumber1) {
        this.emergencyContactNumber1 = emergencyContactNumber1;
    }

    public String getEmergencyContactName2() {
        return emergencyContactName2;
    }

    public void setEmergencyContactName2(String emergencyContactName2) {
        this.emergencyContactName2 = emergencyContactName2;
    }

    public String getEmergencyContactRelation2() {
        return emergencyContactRelation2;
    }

    public void setEmergencyContactRelation2(String emergencyContactRelation2) {
        this.emergencyContactRelation2 = emergencyContactRelation2;
    }

    public String getEmergencyContactNumber2() {
        return emergencyContactNumber2;
    }

    public void setEmergencyContactNumber2(String emergencyContactNumber2) {
        this.emergencyContactNumber2 = emergencyContactNumber2;
    }

    public String getPersonalPhysicianName() {
        return personalPhysicianName;
    }

    public void setPersonalPhysicianName(String personalPhysicianName) {
        this.personalPhysicianName = personalPhysicianName;
    }

    public String getPersonalPhysicianContact() {
        return personalPhysicianContact;
    }

    public void setPersonalPhysicianContact(String personalPhysicianContact) {
        this.personalPhysicianContact = personalPhysicianContact;
    }

    /**
     * Accessor names keep the field's underscore, as getP_policy and setP_policy. Room matches
     * them by that name, so they must change together with the field.
     */
    public String getP_policy() {
        return p_policy;
    }

    public void setP_policy(String p_policy) {
        this.p_policy = p_policy;
    }

    public String getP_policyNumber() {
        return p_policyNumber;
    }

    public void setP_policyNumber(String p_policyNumber) {
        this.p_policyNumber = p_policyNumber;
    }

    public String getFoodAllergyDetails() {
        return foodAllergyDetails;
    }

    public void setFoodAllergyDetails(String foodAllergyDetails) {
        this.foodAllergyDetails = foodAllergyDetails;
    }

    public String getDrugAllergyDetails() {
        return drugAllergyDetails;
    }

    public void setDrugAllergyDetails(String drugAllergyDetails) {
        this.drugAllergyDetails = drugAllergyDetails;
    }

    public String getEnvironmentalAllergyDetails() {
        return environmentalAllergyDetails;
    }

    public void setEnvironmentalAllergyDetails(String environmentalAllergyDetails) {
        this.environmentalAllergyDetails = environmentalAllergyDetails;
    }

    public String getFamilyHistoryAllergyDetails() {
        return familyHistoryAllergyDetails;
    }

    public void setFamilyHistoryAllergyDetails(String familyHistoryAllergyDetails) {
        this.familyHistoryAllergyDetails = familyHistoryAllergyDetails;
    }

    public String getGeneticDisordersDetails() {
        return geneticDisordersDetails;
    }

    public void setGeneticDisordersDetails(String geneticDisordersDetails) {
        this.geneticDisordersDetails = geneticDisordersDetails;
    }

    public String getKnownConditionDetails() {
        return knownConditionDetails;
    }

    public void setKnownConditionDetails(String knownConditionDetails) {
        this.knownConditionDetails = knownConditionDetails;
    }

    public String getLastTetanusDate() {
        return lastTetanusDate;
    }

    public void setLastTetanusDate(String lastTetanusDate) {
        this.lastTetanusDate = lastTetanusDate;
    }

    public String getLastPolioDate() {
        return lastPolioDate;
    }

    public void setLastPolioDate(String lastPolioDate) {
        this.lastPolioDate = lastPolioDate;
    }

    public String getLastDiptheriaDate() {
        return lastDiptheriaDate;
    }

    public void setLastDiptheriaDate(String lastDiptheriaDate) {
        this.lastDiptheriaDate = lastDiptheriaDate;
    }

    public String getLastMumpsDate() {
        return lastMumpsDate;
    }

    public void setLastMumpsDate(String lastMumpsDate) {
        this.lastMumpsDate = lastMumpsDate;
    }

    public String getFcmToken() {
        return fcmToken;
    }

    public void setFcmToken(String fcmToken) {
        this.fcmToken = fcmToken;
    }

    public Integer getIsActive() {
        return isActive;
    }

    /**
     * No range check: any Integer, or null, is stored as given.
     */
    public void setIsActive(Integer isActive) {
        this.isActive = isActive;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public Integer getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(Integer createdBy) {
        this.createdBy = createdBy;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public String getActivatedAt() {
        return activatedAt;
    }

    public void setActivatedAt(String activatedAt) {
        this.activatedAt = activatedAt;
    }

    public String getActivatedBy() {
        return activatedBy;
    }

    public void setActivatedBy(String activatedBy) {
        this.activatedBy = activatedBy;
    }

    public String getInactivatedAt() {
        return inactivatedAt;
    }

    public void setInactivatedAt(String inactivatedAt) {
        this.inactivatedAt = inactivatedAt;
    }

    /**
     * Like every getter here, it returns the field unchanged, and null when the key was absent.
     */
    public String getInactivatedBy() {
        return inactivatedBy;
    }

    public void setInactivatedBy(String inactivatedBy) {
        this.inactivatedBy = inactivatedBy;
    }
}
