/*
 * Drives the patient's home screen. onCreate first applies the saved language, then inflates the
 * bound layout, wires each tile to open another screen and starts two API requests: one for
 * follow-up visit totals and one for the profile. The profile request runs again on every resume.
 * A language choice is written both into the app's Resources and into the "local" preferences, and
 * then the activity is recreated so that onCreate re-reads it. Confirming logout clears the
 * preferences and queues background deletes of the local database tables. Back press asks whether
 * to exit or to rate the app.
 */
package com.sellelin.patient.home;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.sellelin.patient.FamilyMembers.FamilyMembersActivity;
import com.sellelin.patient.FollowUp.FollowUpResponse;
import com.sellelin.patient.FollowUp.TotalVisit;
import com.sellelin.patient.Guidelines.DishaGuidelineActivity;
import com.sellelin.patient.R;
import com.sellelin.patient.apiService.UserEntity;
import com.sellelin.patient.apiService.network_response.patientProfileResponse.PatientProfileResponse;
import com.sellelin.patient.barcode.PatientBarCodeActivity;
import com.sellelin.patient.database.patientEntity.PatientEntity;
import com.sellelin.patient.databinding.ActivityPatientHomeBinding;
import com.sellelin.patient.faq.FaqActivity;
import com.sellelin.patient.health_data.PatientHealthDataActivity;
import com.sellelin.patient.medicine.PatientMedicineActivity;
import com.sellelin.patient.phq.list.PhqActivity;
import com.sellelin.patient.prescription.PatientPrecriptionActivity;
import com.sellelin.patient.profile.PatientProfileActivity;
import com.sellelin.patient.reports.PatientReportsActivity;
import com.sellelin.patient.utils.Constants;
import com.sellelin.patient.utils.PreferencesUtil;
import com.sellelin.patient.utils.SoleInstance;
import com.sellelin.patient.utils.WebViewActivity;
import com.shashank.sony.fancydialoglib.Animation;
import com.shashank.sony.fancydialoglib.FancyAlertDialog;
import com.shashank.sony.fancydialoglib.FancyAlertDialogListener;
import com.shashank.sony.fancydialoglib.Icon;
import com.squareup.picasso.Picasso;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PatientHomeActivity extends AppCompatActivity {

    private ArrayAdapter<String> mAdapter;
    private ActivityPatientHomeBinding binding;
    private Context context;
    private PatientEntity patientEntity;
    private UserEntity userEntity;
     /**
      * Holds the profile picture file name from the latest successful profile response.
      */
     String compressedImageName;
    PatientEntity patientinfo;
    /**
     * Records which state the "more" toggle last applied; it starts false, so the first tap shows
     * the three hidden icons.
     */
    private Boolean visiblity=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView so the layout's strings are resolved with the saved locale
        // rather than the previous one.
        loadlocal();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_patient_home);
        context = PatientHomeActivity.this;
        // This empty placeholder is replaced by the server copy when the profile response
        // succeeds.
        patientEntity = new PatientEntity();
        userEntity = PreferencesUtil.getPatientEntity();
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("MeDoc");
        }

        // The follow-up count text doubles as a shortcut to the prescriptions screen.
        binding.howManyTime.setOnClickListener(  view -> {
            startActivity(new Intent(context, PatientPrecriptionActivity.class));
        });
        binding.localimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changelanguage();
            }
        });
        // Logout, info and language icons are shown or hidden together, and the flag is flipped
        // after each tap so the next tap does the opposite.
        binding.more.setOnClickListener( view -> {
                if(visiblity)
                {
                    binding.acivLogout.setVisibility(View.GONE);
                    binding.acivInfo.setVisibility(View.GONE);
                    binding.localimg.setVisibility(View.GONE);
                    visiblity=false;
                }
                else {
                    binding.acivLogout.setVisibility(View.VISIBLE);
                    binding.acivInfo.setVisibility(View.VISIBLE);
                    binding.localimg.setVisibility(View.VISIBLE);
                    visiblity=true;
                }
        });
        // Shows fixed meal timings; the negative button opens the store listing through openShare,
        // and the positive handler does nothing extra.
        binding.acivInfo.setOnClickListener(view -> {
            new FancyAlertDialog.Builder(this)
                    .setTitle("According To Standard Timings")
                    .setBackgroundColor(Color.parseColor("#198c19"))  //Don't pass R.color.colorvalue
                    .setMessage("Breakfast Time : 8:00 \n Lunch Time : 13:00 \n Dinner Time : 20:00")
                    .setPositiveBtnBackground(Color.parseColor("#757575"))  //Don't pass R.color.colorvalue
                    .setNegativeBtnBackground(Color.parseColor("#198c19"))
                    .setPositiveBtnText("OK")
                    .setAnimation(Animation.POP)
                    .isCancellable(true)
                    .setIcon(R.drawable.alarmclock, Icon.Visible)
                    .OnPositiveClicked(new FancyAlertDialogListener() {
                        @Override
                        public void OnClick() {

                        }
                    })
                    .OnNegativeClicked(new FancyAlertDialogListener() {
                        @Override
                        public void OnClick() {
                            openShare();

                        }
                    })
                    .build();

        });
        // Both requests are asynchronous and write into binding from their callbacks, so they must
        // start after setContentView has assigned binding.
        getFollowUps();
        getProfileData();
        binding.cvPatientProfile.setOnClickListener( view -> {
            startActivity(new Intent(context, PatientProfileActivity.class));
        });

        binding.cvPatientPrecription.setOnClickListener( view -> {
            startActivity(new Intent(context, PatientPrecriptionActivity.class));
        });

        binding.cvPatientMedicine.setOnClickListener( view -> {
            startActivity(new Intent(context, PatientMedicineActivity.class));
        });

        binding.cvPatientBarcode.setOnClickListener( view -> {
            startActivity(new Intent(context, PatientBarCodeActivity.class));
        });
        binding.dishaGuidline.setOnClickListener(view -> {
            startActivity(new Intent(context, DishaGuidelineActivity.class));
        });

        binding.cvPatientReports.setOnClickListener( view -> {
            startActivity(new Intent(context, PatientReportsActivity.class));
        });

        binding.cvPatientFaq.setOnClickListener( view -> {
            startActivity(new Intent(context, FaqActivity.class));
        });

        binding.cvPatientHealthData.setOnClickListener( view -> {
            startActivity(new Intent(context, PatientHealthDataActivity.class));
        });

        // Asks for confirmation before logging out; the No handler is empty.
        binding.acivLogout.setOnClickListener( view -> {
            new FancyAlertDialog.Builder(this)
                    .setTitle("Log Out")
                    .setBackgroundColor(Color.parseColor("#198c19"))  //Don't pass R.color.colorvalue
                    .setMessage("Are you sure you want to logout ?")
                    .setPositiveBtnBackground(Color.parseColor("#198c19"))  //Don't pass R.color.colorvalue
                    .setNegativeBtnBackground(Color.parseColor("#757575"))
                    .setPositiveBtnText("Yes")
                    .setNegativeBtnText("No")
                    .setAnimation(Animation.POP)
                    .isCancellable(true)
                    .setIcon(R.drawable.ic_power, Icon.Visible)
                    .OnPositiveClicked(new FancyAlertDialogListener() {
                        @Override
                        public void OnClick() {
                            // Preferences and the local tables are cleared only when the user
                            // confirms with Yes.
                            PreferencesUtil.logout();
                            ClearInternalData();
                        }
                    })
                    .OnNegativeClicked(new FancyAlertDialogListener() {
                        @Override
                        public void OnClick() {

                        }
                    }).build();
        });

        // Both web tiles open WebViewActivity and differ only in the "url" and "webtitle" extras
        // they pass.
        binding.cvAboutUs.setOnClickListener( view -> {
            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra("url", getString(R.string.about_us_ksoftpl_link));
            intent.putExtra("webtitle", "About US");
            startActivity(intent);
        });

        binding.cvContactOus.setOnClickListener( view -> {
            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra("url", getString(R.string.contact_us_ksoftpl_link));
            intent.putExtra("webtitle", "Contact US");
            startActivity(intent);
        });

        // Opens the PHQ form list.
        binding.tvPhqForm.setOnClickListener( view -> {
            startActivity(new Intent(context, PhqActivity.class));
        });

        binding.family.setOnClickListener(view -> {
            startActivity(new Intent(context, FamilyMembersActivity.class));
        });

    }
    /**
     * Fires a VIEW intent at the app's store page, so the system picks whichever installed app
     * handles that link.
     */
    final void openShare() {
        Intent intentShare = new Intent(Intent.ACTION_VIEW);
        intentShare.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.sellelin.patient"));
        startActivity(intentShare);
    }
    /**
     * Fetches the logged-in patient's profile using the bearer token from PreferencesUtil, then
     * fills in the name and picture. Because the call is enqueued, it returns at once and the
     * result arrives in the callback below.
     */
    private void getProfileData() {
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Bearer " + PreferencesUtil.getAccessToken());
        headers.put("Content-Type", "application/json");
        headers.put("Accept", "application/json");
        Call<PatientProfileResponse> call = SoleInstance.getApiServiceInstance().getPatientDetails(headers);

        call.enqueue(new Callback<PatientProfileResponse>() {

            @RequiresApi(api = Build.VERSION_CODES.O)
            @Override
            public void onResponse(Call<PatientProfileResponse> call, Response<PatientProfileResponse> response) {
                // Only a non-null body whose msg equals Constants.SUCCESS is applied; any other
                // reply leaves the screen as it was.
                if (response.body() != null && response.body().getMsg().equals(Constants.SUCCESS)) {
                    patientEntity = response.body().getData();
                    Log.d("patientntity",""+patientEntity);
                    binding.tvName.setText(patientEntity.getName());
                    // The patient id from the server is saved to preferences on each successful
                    // fetch.
                    PreferencesUtil.setPatientID(patientEntity.getPatientId());
                    compressedImageName = patientEntity.getProfilePicture();
                    // For a picture name such as "abc.jpg", the image URL is SERVER_URL plus the
                    // patient_report_image path plus "abc.jpg"; a null name or one containing "NF"
                    // takes the else branch instead.
                    if(compressedImageName!=null&&!compressedImageName.contains("NF")) {
                        Picasso.get().load(Constants.SERVER_URL + context.getString(R.string.patient_report_image) + compressedImageName).placeholder(R.drawable.profileuser).error(R.drawable.profileuser).into(binding.civProfile);
                    }
                    else
                    {
                        // This branch keeps the profileuser drawable as the placeholder shown in
                        // the profile view.
                        SoleInstance.getPicassoInstance().load(Constants.SERVER_URL + context.getString(R.string.patient_report_image) + R.drawable.profileuser).placeholder(R.drawable.profileuser).into(binding.civProfile);
                    }

                }

            }

            @Override
            public void onFailure(Call<PatientProfileResponse> call, Throwable error) {
                // A network failure is only logged, and whatever name and picture were shown
                // before stay on screen.
                Log.d("Log13", "profile:" + error.getMessage());
            }
        });
    }
    /**
     * Requests follow-up visit records and shows their total on the follow-up text. A null body or
     * a null list returns early and leaves that text unchanged; a network failure is ignored.
     */
    private void getFollowUps()
    {
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Bearer " + PreferencesUtil.getAccessToken());
        headers.put("Content-Type", "application/x-www-form-urlencoded");
        headers.put("Accept", "application/json");
        Call<FollowUpResponse> call = SoleInstance.getApiServiceInstance().getFollowUp( headers );

        call.enqueue( new Callback<FollowUpResponse>() {
            @Override
            public void onResponse(Call<FollowUpResponse> call, Response<FollowUpResponse> response) {
                if (response.body() == null || response.body().getTotalVisits() == null) {
                    return;
                }
                List<TotalVisit> followupResponse = response.body().getTotalVisits();
                int totalCount=0;
                // Adds each entry's visit count together; for example, entries with 2 and 3 visits
                // give "Follow Up 5 Times", and an empty list gives "Follow Up 0 Times".
                for (int i=0;i<followupResponse.size();i++)
                {
                    TotalVisit unit = followupResponse.get(i);
                    totalCount = totalCount + unit.getTotalVisits();
                }

                    binding.howManyTime.setText(  "Follow Up "+ totalCount+ " Times");


            }

            @Override
            public void onFailure(Call<FollowUpResponse> call, Throwable t) {

            }
        } );
    }
    /**
     * Offers three languages in a single-choice dialog; -1 means no item starts selected.
     */
    private void changelanguage() {
        //create alert dialog
        final String[] listItems = {"English", "Hindi", "Marathi"};
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(PatientHomeActivity.this);

        //set single click item
        mBuilder.setSingleChoiceItems(listItems, -1, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int i) {

                // List positions map to codes by order, 0 to "en", 1 to "hi" and 2 to "mr", so the
                // names array and these branches must change together.
                if (i == 0) {
                    setLocal("en");
                    // recreate rebuilds the activity, and its onCreate calls loadlocal, which
                    // applies the code that setLocal has just saved.
                    recreate();
                } else if (i == 1) {
                    setLocal("hi");
                    recreate();
                } else if (i == 2) {
                    setLocal("mr");
                    recreate();
                }

                dialog.dismiss();
            }
        });
        //create alert dailog
        AlertDialog mDialog = mBuilder.create();
        //show alert dialog
        mDialog.show();
    }

    /**
     * Sets the locale on the shared Resources configuration, which affects text resolved after
     * this point, and then stores the code so it survives restarts. For example, "hi" becomes new
     * Locale("hi") and is saved under "My_lang".
     */
    private void setLocal(String lang) {
        Locale locale = new Locale(lang);
        Resources resources = getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();
        configuration.locale = locale;
        resources.updateConfiguration(configuration, displayMetrics);

        SharedPreferences.Editor editor = getSharedPreferences("local", MODE_PRIVATE).edit();
        editor.putString("My_lang", lang);
        // apply writes the preference in the background without blocking the UI thread.
        editor.apply();
    }

    /**
     * Reads the saved language code and reapplies it. When nothing has been saved, the default is
     * an empty string, which is still passed to setLocal and written back.
     */
    public void loadlocal() {
        SharedPreferences prefa = getSharedPreferences("local", MODE_PRIVATE);
        String language = prefa.getString("My_lang", "");
        setLocal(language);
    }

    /**
     * Empties seven local tables: user, patient, medicine, report, prescription, health data and
     * daily medicine. Each delete is its own Completable that runs on the io scheduler and reports
     * back on the main thread. The deletes are subscribed to one after another but do not wait for
     * each other, so they can finish in any order, and a failure in one does not stop the rest.
     */
    private void ClearInternalData() {

        // A user-table error is logged under "Log11"; completion needs no handling.
        Completable.fromAction(() -> SoleInstance.getAppDatabase().userEntityDao().deleteUser())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        CompositeDisposable compositeDisposable = new CompositeDisposable();
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("Log11", "userEntity: " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

        // Errors from the patient-table delete are neither logged nor reported.
        Completable.fromAction(() -> SoleInstance.getAppDatabase().patientEntityDao().deletePatient())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        CompositeDisposable compositeDisposable = new CompositeDisposable();
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });


        // A medicine-table error is logged under "Log199".
        Completable.fromAction(() -> SoleInstance.getAppDatabase().medicineEntityDao().deleteMedicine())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        CompositeDisposable compositeDisposable = new CompositeDisposable();
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("Log199", "medicine: " + e.getMessage());

                    }

                    @Override
                    public void onComplete() {

                    }
                });

        // Report-table errors are dropped silently, as with the patient table.
        Completable.fromAction(() -> SoleInstance.getAppDatabase().patientReportEntityDao().deleteReport())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        CompositeDisposable compositeDisposable = new CompositeDisposable();
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onError(Throwable e) {


                    }

                    @Override
                    public void onComplete() {

                    }
                });

        // Prescription and health-data errors share the "Log66" tag, so the log alone cannot tell
        // them apart.
        Completable.fromAction(() -> SoleInstance.getAppDatabase().patientPrescriptionDao().deletePrescription())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        CompositeDisposable compositeDisposable = new CompositeDisposable();
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("Log66", "Error " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

        Completable.fromAction(() -> SoleInstance.getAppDatabase().healthDataEntityDao().deleteData())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        CompositeDisposable compositeDisposable = new CompositeDisposable();
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("Log66", "Error " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

        // Daily-medicine errors are logged under "Log11" with a "userEntity" prefix, the same text
        // used for the user table.
        Completable.fromAction(() -> SoleInstance.getAppDatabase().dailyMedicineDao().deleteData())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        CompositeDisposable compositeDisposable = new CompositeDisposable();
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("Log11", "userEntity: " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }



    /**
     * Overrides the default back action without calling super, so back alone never closes the
     * screen. "Yes" calls finish, and "Rate" opens the store listing through openShare.
     */
    @Override
    public void onBackPressed() {

        new FancyAlertDialog.Builder(this)
                .setTitle("Do you really want to Exit ?")
                .setBackgroundColor(Color.parseColor("#198c19"))  //Don't pass R.color.colorvalue
                .setMessage("Rate us if you like the app")
                .setNegativeBtnText("Rate")
                .setPositiveBtnBackground(Color.parseColor("#757575"))  //Don't pass R.color.colorvalue
                .setPositiveBtnText("Yes")
                .setNegativeBtnBackground(Color.parseColor("#198c19"))  //Don't pass R.color.colorvalue
                .setAnimation(Animation.SIDE)
                .isCancellable(true)
                .setIcon(R.drawable.medoclogo, Icon.Visible)
                .OnPositiveClicked(new FancyAlertDialogListener() {
                    @Override
                    public void OnClick() {
                        finish();

                    }
                })
                .OnNegativeClicked(new FancyAlertDialogListener() {
                    @Override
                    public void OnClick() {
                        openShare();

                    }
                })
                .build();
    }

    /**
     * onResume also runs right after onCreate, so on first start the profile is requested twice.
     * Later resumes, such as returning from the profile screen, refresh the name and picture.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getProfileData();
    }



}
