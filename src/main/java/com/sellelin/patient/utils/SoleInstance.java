/*
 * Keeps one lazily built Gson, ApiService, Picasso and Room database for the whole app, each made
 * under a double-checked lock on the class so concurrent first callers end up sharing a single
 * instance. The ApiService is Retrofit over Constants.SERVER_URL, converting with the shared Gson
 * and returning RxJava2 types. Picasso and the database are bound to the stored context, so
 * setContext must come first; calling it again closes and drops them so the next getter rebuilds
 * them.
 */
package com.sellelin.patient.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.room.Room;

import com.google.gson.Gson;
import com.sellelin.patient.apiService.ApiService;
import com.sellelin.patient.database.AppDataBase;
import com.squareup.picasso.Picasso;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's shared instances, made on first use: Gson, the ApiService of the patient API, Picasso
 * and the Room database. The application hands over its context at start (setContext).
 */
public class SoleInstance {

    private static Context context;
    /**
     * volatile lets the unlocked first null check see an instance fully built and published by
     * another thread.
     */
    private static volatile Gson gson;
    private static volatile ApiService apiService;
    private static volatile Picasso picasso;
    private static volatile AppDataBase appDataBase;

    /** Called by PatientApplication.onCreate; the context-bound instances are made anew for it. */
    public static synchronized void setContext(Context appContext) {
        // Only the application context is kept, so an activity passed in is not held past its
        // life.
        context = appContext.getApplicationContext();
        if (appDataBase != null) {
            appDataBase.close();
        }
        // Gson and ApiService are left in place because neither depends on the context.
        appDataBase = null;
        picasso = null;
    }

    static Context getContext() {
        return context;
    }

    public static Gson getGsonInstance() {
        if (gson == null) {
            synchronized (SoleInstance.class) {
                if (gson == null) {
                    gson = new Gson();
                }
            }
        }
        return gson;
    }

    public static ApiService getApiServiceInstance() {
        if (apiService == null) {
            synchronized (SoleInstance.class) {
                if (apiService == null) {
                    apiService = new Retrofit.Builder()
                            .baseUrl(Constants.SERVER_URL + "medoc_patient_api/public/api/")
                            .addConverterFactory(GsonConverterFactory.create(getGsonInstance()))
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            // Replies of enqueued calls are handed to the main thread, as the screens expect.
                            .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command))
                            .build()
                            .create(ApiService.class);
                }
            }
        }
        return apiService;
    }

    public static Picasso getPicassoInstance() {
        if (picasso == null) {
            synchronized (SoleInstance.class) {
                if (picasso == null) {
                    picasso = new Picasso.Builder(context).build();
                }
            }
        }
        return picasso;
    }

    public static AppDataBase getAppDatabase() {
        if (appDataBase == null) {
            synchronized (SoleInstance.class) {
                if (appDataBase == null) {
                    // Room builds without main-thread queries allowed, so callers must use this
                    // database off the main thread.
                    appDataBase = Room.databaseBuilder(context, AppDataBase.class, "patient_database").build();
                }
            }
        }
        return appDataBase;
    }
}
