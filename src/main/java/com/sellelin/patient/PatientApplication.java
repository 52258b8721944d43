package com.sellelin.patient;

import android.app.Application;

import com.sellelin.patient.utils.SoleInstance;

/**
 * Hands the application context to the shared instances (SoleInstance, PreferencesUtil), whose
 * static calls take no Context.
 */
public class PatientApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        SoleInstance.setContext(this);
    }
}
