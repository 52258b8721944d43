/*
 * Keeps the session and screen values as strings in one private SharedPreferences file, reached
 * through SoleInstance's context, so SoleInstance.setContext must have run before any call. Every
 * write goes through put; string getters fall back to an empty string, while the account is stored
 * as Gson JSON and comes back null when absent. logout wipes the whole file, not just the token,
 * then starts the login screen as a new task.
 */
package com.sellelin.patient.utils;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.sellelin.patient.apiService.UserEntity;
import com.sellelin.patient.login.LoginActivity;

/**
 * The session and the values the screens keep, in the app's SharedPreferences. The logged-in
 * account is stored as Gson JSON.
 */
public class PreferencesUtil {

    private static final String PREFERENCES = "patient_preferences";
    private static final String ACCESS_TOKEN = "access_token";
    private static final String PATIENT_ENTITY = "patient_entity";
    private static final String PATIENT_ID = "patient_id";
    private static final String CONTACT_NO = "contact_no";
    private static final String FOOD_ALLERGIES = "food_allergies";
    private static final String DRUG_ALLERGIES = "drug_allergies";
    private static final String ENVIRONMENTAL_ALLERGIES = "environmental_allergies";
    private static final String KNOWN_CONDITIONS = "known_conditions";
    private static final String GENETIC_DISORDERS = "genetic_disorders";

    /**
     * Looked up on each call rather than cached, so it always follows whichever context
     * SoleInstance holds at that moment.
     */
    private static SharedPreferences preferences() {
        return SoleInstance.getContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    private static void put(String key, String value) {
        // apply writes to disk in the background, but the in-memory value is updated at once, so a
        // read right after sees it.
        preferences().edit().putString(key, value).apply();
    }

    public static String getAccessToken() {
        return preferences().getString(ACCESS_TOKEN, "");
    }

    public static void setAccessToken(String token) {
        put(ACCESS_TOKEN, token);
    }

    /** The logged-in account, or null before a login. */
    public static UserEntity getPatientEntity() {
        // With nothing stored, the default null reaches Gson, whose fromJson returns null for a
        // null string, so no login gives null rather than an empty UserEntity.
        return SoleInstance.getGsonInstance().fromJson(preferences().getString(PATIENT_ENTITY, null), UserEntity.class);
    }

    public static void setPatientEntity(UserEntity entity) {
        put(PATIENT_ENTITY, SoleInstance.getGsonInstance().toJson(entity));
    }

    public static String getPatientID() {
        return preferences().getString(PATIENT_ID, "");
    }

    public static void setPatientID(String patientId) {
        put(PATIENT_ID, patientId);
    }

    public static void setContactNo(String contactNo) {
        put(CONTACT_NO, contactNo);
    }

    public static void setFoodAllergiesTv(String text) {
        put(FOOD_ALLERGIES, text);
    }

    public static void setDrugAllergiesTv(String text) {
        put(DRUG_ALLERGIES, text);
    }

    public static void setEnvironmentalTv(String text) {
        put(ENVIRONMENTAL_ALLERGIES, text);
    }

    public static void setKnownConditionTv(String text) {
        put(KNOWN_CONDITIONS, text);
    }

    public static void setGeneticTv(String text) {
        put(GENETIC_DISORDERS, text);
    }

    /** Forgets the session and everything stored with it, and opens the login screen in place of the old ones. */
    public static void logout() {
        preferences().edit().clear().apply();
        // The application context is not an activity, so NEW_TASK is required; CLEAR_TASK drops
        // the screens left from the session.
        SoleInstance.getContext().startActivity(new Intent(SoleInstance.getContext(), LoginActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }
}
