/*
 * Shows the signed-in patient's personal details, lets the user switch into an edit mode, and
 * sends the edited profile back to the server. When the view is created, every control starts
 * disabled. The profile is then fetched with a bearer-token request, shown by setData and written
 * to the local database. The fetched PatientEntity is kept in a field. The edit menu item toggles
 * the inputs and the static isDetailsEdit flag shared with PatientProfileActivity, and the submit
 * button copies the inputs onto that same entity before sending it. A photo from the camera or
 * gallery is compressed and previewed, then uploaded by updateProfileImage only after the profile
 * update succeeds; the text "NF" marks a missing gender, policy or image value.
 */
package com.sellelin.patient.profile;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.sellelin.patient.R;
import com.sellelin.patient.apiService.UserEntity;
import com.sellelin.patient.apiService.network_response.patientProfileResponse.PatientProfileResponse;
import com.sellelin.patient.apiService.network_response.patientProfileResponse.patientResponse;
import com.sellelin.patient.database.patientEntity.PatientEntity;
import com.sellelin.patient.databinding.ProfileDetailsFragBinding;
import com.sellelin.patient.utils.CompressImage;
import com.sellelin.patient.utils.Constants;
import com.sellelin.patient.utils.PreferencesUtil;
import com.sellelin.patient.utils.SoleInstance;
import com.squareup.picasso.Picasso;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Expects to be hosted by PatientProfileActivity for its options menu, and reads and clears that
 * activity's static edit flags to decide whether leaving the screen loses edits.
 */
public class Profile_Details_Frag extends Fragment {
    ProfileDetailsFragBinding binding;
    private Context context;
    PatientProfileActivity activity;
    /**
     * Holds the text of each input, read when submit is tapped; gender is a code "1", "2" or "3"
     * set by the radio group or setData, or "NF" when the fetched code is anything else.
     */
    String gender,patientName, patientNumber, patientEmail,
        patientAddress1,patientAddress2, patientSubCity,patientCity, patientPincode,patientDob,patientUniqueId;
    String policyNumber,policy;
    Calendar calendar;
    DatePickerDialog datePickerDialog;
    String dob;
    String leukemia;
    int year;
    int month;
    int day;
    String cancer;
    String restriction;
    String restrictionExplain;
    String plantAllergy;
    String heartDisease;
    String otherAllergy;
    String foodAllergy;
    String otherAllergyExplain;
    String plantAllergyExplain;
    String medicineAllergy;
    String insectsAllergyExplain;
    String diabetes;
    String physicianName;
    String diabeteseExplain;
    String foodAllergyExplain;
    String medicineAllergyExplain;
    String insectsAllergy;
    String allergy;
    String medicalCondition;
    String medicalConditionExplain;
    /**
     * Built by getBloodGroup and used by setData to find a blood group's position, so it must
     * exist before setData runs.
     */
    ArrayAdapter<String> adapter;
    private Menu menu;

    /**
     * Text of the chosen spinner entry; position 0 stores the prompt text "Select blood group" as
     * is.
     */
    String selectedBloodGroupName;
    /**
     * The first entry is a prompt, so real groups sit at positions 1 to 8.
     */
    String[] bloodGroup = {"Select blood group", "O+", "O-", "A+", "A-", "B+", "B-", "AB+", "AB-"};
    /**
     * For a camera capture it is the file the camera app writes to; after compression it points at
     * the compressed file.
     */
    File destination;
    /**
     * Null until an image is chosen; setData loads it from the fetched profile, and it becomes
     * "NF" after a successful upload.
     */
    String compressedImageName;
    /**
     * Non-null after a camera or gallery pick; that is what makes a successful profile update go
     * on to start the image upload.
     */
    String compressedImageLocation;
    Boolean isEdit=false;
  int age;
  String physicianNumber;
  String dateTetanus;
  String datePolio;
  String dateDiptheria;
  String dateMumps;

    String emergencyContactPersonName1;
    String emergencyContactPersonNumber1;
    String emergencyContactPersonRelation1;
    String emergencyContactPersonName2;
    String emergencyContactPersonNumber2;
    String emergencyContactPersonRelation2;
    String guardianName;
    String guardianNumber;
    String guardianAddress1;
    String guardianAddress2;
    String guardianSubCity;
    String guardianCity;
    String guardianPinCode;
    /**
     * The entity from the last successful fetch; addProfile changes it in place, so any field not
     * set there is sent back with its fetched value.
     */
    PatientEntity patientEntity;
    /**
     * One dialog field shared by the fetch, the update and the image upload task, which dismisses
     * it only if it is still showing.
     */
    ProgressDialog progress;
    List<PatientEntity> patientEntityList;

    /**
     * Turns on the options menu only when the host is PatientProfileActivity, since the menu
     * handlers read that activity's static flags.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getActivity() instanceof PatientProfileActivity) {
            activity = (PatientProfileActivity) getActivity();
            setHasOptionsMenu(true);
        }
        context = getContext();
        binding = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()), R.layout.profile_details_frag, container, false);
        return binding.getRoot();
    }

    /**
     * Order matters: getPatientDetails only enqueues the request and Retrofit delivers its
     * callback later on the main thread, so getBloodGroup has built the adapter before setData
     * uses it.
     */
    @TargetApi(26)
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
        getPatientDetails();
        getBloodGroup();
        // This layout stays hidden while viewing and is shown only in edit mode.
        binding.constraintLayout.setVisibility(View.GONE);
        // Maps the checked radio button to the gender code that addProfile turns into an Integer;
        // setData checking a button also fires this listener with the same code.
        binding.rgPatientGender.setOnCheckedChangeListener((group, checkedId) -> {
            if(checkedId == binding.rbPatientMale.getId()){
                gender = "1";
            }else if(checkedId == binding.rbPatientFemale.getId()){
                gender = "2";
            }else if(checkedId == binding.rbPatientOthers.getId()){
                gender = "3";
            }
        });

        binding.ivDob.setOnClickListener(v -> selectDob());

        // Tapping the profile image either starts picking an image or asks for permissions first;
        // the view is enabled only in edit mode.
        binding.ivProfile.setOnClickListener(v -> {
            checkCamera();
        });

        // Submit is enabled only from the edit menu, which first checks that a profile was
        // fetched, so patientEntity is set when this runs.
        binding.fabSubmit.setOnClickListener(v -> {
            patientName = binding.etPatientName.getText().toString().trim();
            patientUniqueId = binding.etPatientUniqueId.getText().toString().trim();
            patientNumber = binding.etPatientNumber.getText().toString().trim();
            patientEmail = binding.etPatientEmail.getText().toString().trim();
            patientAddress1 = binding.etAddress1.getText().toString().trim();
            patientAddress2 = binding.etAddress2.getText().toString().trim();
            patientSubCity = binding.etPatientSubCity.getText().toString().trim();
            patientCity = binding.etPatientCity.getText().toString().trim();
            patientPincode = binding.etPatientPinCode.getText().toString().trim();
            guardianName = binding.etGaurdianName.getText().toString().trim();
            guardianNumber = binding.etGardianNumber.getText().toString().trim();
            guardianAddress1 = binding.etGardianAddress1.getText().toString().trim();
            guardianAddress2 = binding.etGardianAddress2.getText().toString().trim();
            guardianSubCity = binding.etGardianSubCity.getText().toString().trim();
            guardianCity = binding.etGardianCity.getText().toString().trim();
            guardianPinCode = binding.etGardianPinCode.getText().toString().trim();
            emergencyContactPersonName1 = binding.etEmergency1Name.getText().toString().trim();
            emergencyContactPersonNumber1 = binding.etEmergency1Number.getText().toString().trim();
            emergencyContactPersonRelation1 = binding.etEmergency1Relation.getText().toString().trim();
            emergencyContactPersonName2 = binding.etEmergency2Name.getText().toString().trim();
            emergencyContactPersonNumber2 = binding.etEmergency2Number.getText().toString().trim();
            emergencyContactPersonRelation2 = binding.etEmergency2Relation.getText().toString().trim();
            physicianName = binding.etPhysicianName.getText().toString().trim();
            physicianNumber = binding.etPhysicianNumber.getText().toString().trim();
            policy = binding.etPolicy.getText().toString().trim();
            policyNumber = binding.etPolicyNumber.getText().toString().trim();

            // The date of birth, blood group and image name come from fields set by the pickers
            // and setData. foodAllergyExplain and the vaccine dates hold the values setData copied
            // from the fetched profile.
            addProfile(compressedImageName,patientName, patientNumber, patientEmail, selectedBloodGroupName,patientDob ,gender,
                    patientAddress1,patientAddress2, patientSubCity,patientCity, patientPincode,
                    guardianName,guardianNumber,guardianAddress1,guardianAddress2,guardianSubCity,guardianCity,
                    guardianPinCode,emergencyContactPersonName1,emergencyContactPersonNumber1,emergencyContactPersonRelation1,
                    emergencyContactPersonName2,emergencyContactPersonNumber2,emergencyContactPersonRelation2,physicianName,
                    physicianNumber,policy,policyNumber,
                    allergy,foodAllergy,foodAllergyExplain,medicineAllergy,medicineAllergyExplain,plantAllergy,plantAllergyExplain,
                    insectsAllergy,insectsAllergyExplain,otherAllergy,otherAllergyExplain,diabetes,diabeteseExplain,cancer,
                    heartDisease,leukemia,restriction,restrictionExplain,
                    medicalCondition,medicalConditionExplain,dateTetanus,datePolio,dateDiptheria,dateMumps);


        });
    }

    /**
     * Stores the text in dob and works out whole years the same way as getAge. Text not in
     * yyyy-MM-dd form ends in a ParseException, which is only printed.
     */
    private void calculateAge(String dob) {
        this.dob = dob;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            date = sdf.parse(this.dob);
            Calendar now = Calendar.getInstance();
            Calendar birth = Calendar.getInstance();
            birth.setTime(date);
            int year = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);

            if (now.get(Calendar.DAY_OF_YEAR) < birth.get(Calendar.DAY_OF_YEAR)) {
                year--;
            }

            Integer ageInt = new Integer(year);
            String age = ageInt.toString();
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Puts the screen in view-only mode until the edit menu item is chosen.
     */
    private void init() {
        binding.ivProfile.setEnabled(false);
        binding.ivDob.setEnabled(false);
        binding.fabSubmit.setEnabled(false);
    }

    /**
     * Fills the blood group spinner from bloodGroup and leaves it disabled until edit mode.
     */
    private void getBloodGroup() {
        adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, bloodGroup);
        adapter.setDropDownViewResource(R.layout.spinner_item);
        binding.spBloodGroup.setAdapter(adapter);
        binding.spBloodGroup.setEnabled(false);
        binding.spBloodGroup.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Reads the item from the spinner rather than from position, giving the same text
                // for this adapter.
                selectedBloodGroupName = binding.spBloodGroup.getSelectedItem().toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Copies the submitted values onto the already fetched entity and sends it. Only the setters
     * called here change; every other field keeps its fetched value.
     */
    private void addProfile(String compressedImageName, String patientName, String patientNumber, String patientEmail, String selectedBloodGroupName,
                            String patientDob, String gender, String patientAddress1, String patientAddress2, String patientSubCity,
                            String patientCity, String patientPincode, String guardianName, String guardianNumber, String guardianAddress1,
                            String guardianAddress2, String guardianSubCity, String guardianCity, String guardianPinCode, String emergencyContactPersonName1,
                            String emergencyContactPersonNumber1, String emergencyContactPersonRelation1, String emergencyContactPersonName2,
                            String emergencyContactPersonNumber2, String emergencyContactPersonRelation2, String physicianName, String physicianNumber,
                            String policy, String policyNumber, String allergy, String foodAllergy, String foodAllergyExplain, String medicineAllergy,
                            String medicineAllergyExplain, String plantAllergy, String plantAllergyExplain, String insectsAllergy, String insectsAllergyExplain,
                            String otherAllergy, String otherAllergyExplain, String diabetes, String diabeteseExplain, String cancer, String heartDisease,
                            String leukemia, String restriction, String restrictionExplain, String medicalCondition, String medicalConditionExplain,
                            String dateTetanus, String datePolio, String dateDiptheria, String dateMumps) {
        patientEntity.setProfilePicture(compressedImageName);
        patientEntity.setName(patientName);
        patientEntity.setContactNo(patientNumber);
        patientEntity.setEmail(patientEmail);
        patientEntity.setBloodGroup(selectedBloodGroupName);
        patientEntity.setDob(patientDob);
        // A gender of "NF" keeps the entity's current code. Any other value must be a numeric
        // string, or Integer.valueOf throws NumberFormatException.
        patientEntity.setGender("NF".equals(gender) ? patientEntity.getGender() : Integer.valueOf(gender));
        patientEntity.setAddress1(patientAddress1);
        patientEntity.setAddress2(patientAddress2);
        patientEntity.setSubCity(patientSubCity);
        patientEntity.setCity(patientCity);
        patientEntity.setPincode(patientPincode);
        patientEntity.setGaurdianName(guardianName);
        patientEntity.setGaurdianContact(guardianNumber);
        patientEntity.setGaurdianAddress1(guardianAddress1);
        patientEntity.setGaurdianAddress2(guardianAddress2);
        patientEntity.setGaurdianSubcity(guardianSubCity);
        patientEntity.setGaurdianCity(guardianCity);
        patientEntity.setGaurdianPincode(guardianPinCode);
        patientEntity.setEmergencyContactName1(emergencyContactPersonName1);
        patientEntity.setEmergencyContactNumber1(emergencyContactPersonNumber1);
        patientEntity.setEmergencyContactRelation1(emergencyContactPersonRelation1);
        patientEntity.setEmergencyContactName2(emergencyContactPersonName2);
        patientEntity.setEmergencyContactNumber2(emergencyContactPersonNumber2);
        patientEntity.setEmergencyContactRelation2(emergencyContactPersonRelation2);
        patientEntity.setPersonalPhysicianName(physicianName);
        patientEntity.setPersonalPhysicianContact(physicianNumber);
        patientEntity.setP_policy(policy);
        patientEntity.setP_policyNumber(policyNumber);
        patientEntity.setFoodAllergyDetails(foodAllergyExplain);
        patientEntity.setLastTetanusDate(dateTetanus);
        patientEntity.setLastPolioDate(datePolio);
        patientEntity.setLastDiptheriaDate(dateDiptheria);
        patientEntity.setLastMumpsDate(dateMumps);

        // The same entity is sent in full, including fields this screen does not show.
        updatePatientProfile(patientEntity);
    }

    /**
     * Sends the whole entity with JSON and bearer-token headers and blocks the screen with a
     * non-cancelable dialog until the callback arrives.
     */
    private void updatePatientProfile(PatientEntity patientEntity) {
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Bearer " + PreferencesUtil.getAccessToken());
        headers.put("Content-Type", "application/json");
        headers.put("Accept", "application/json");
        Call<patientResponse> update = SoleInstance.getApiServiceInstance().updatePatientProfile(headers,patientEntity);
        progress = new ProgressDialog(context);
        progress = ProgressDialog.show(context, "Please wait","Updating Information",false,false);
        progress.setCancelable(false);
        progress.setCanceledOnTouchOutside(false);
        progress.show();
        Log.d("Log001", "patientEntity" + patientEntity);
        // Retrofit delivers both callbacks on the main thread, so they can touch views and the
        // shared dialog directly.
        update.enqueue(new Callback<patientResponse>() {
            @Override
            public void onResponse(Call<patientResponse> call, Response<patientResponse> response) {
                progress.dismiss();
                // Success clears both edit flags so the activity's back handling no longer warns,
                // then closes the activity.
                if(response.body() != null && response.body().getMsg().equals(Constants.SUCCESS)){
                    PatientProfileActivity.isDetailsEdit = PatientProfileActivity.isMedicalEdit = false;
                    getActivity().finish();
                    // With no newly picked image the update is finished; otherwise the image
                    // upload runs as a second step after the profile save.
                    if(compressedImageLocation==null) {
                        Log.d("Log11", "Success: "+  response.body().getMsg());
                        Toast.makeText(getContext(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                    }else{
                        new updateProfileImage().execute();
                    }
                }
                else if (response.body() != null && response.body().getMsg().equals(Constants.FAIL)) {
                    Toast.makeText(getContext(), " "+response.body().getReason(), Toast.LENGTH_SHORT).show();
                    Log.d("Log13", "response:12"+response.body().getReason());
                }
            }

            // Network or conversion errors show a generic message and leave edit mode on, so the
            // user can retry.
            @Override
            public void onFailure(Call<patientResponse> call, Throwable t) {
                progress.dismiss();
                Toast.makeText(getContext(), "Something went wrong please try after some time", Toast.LENGTH_SHORT).show();
            }
        });
    }



    /**
     * Opens a date picker that starts at today and cannot go past today.
     */
    private void selectDob() {
        calendar = Calendar.getInstance();
        DatePickerDialog.OnDateSetListener datePickerDialogListener = (view, year, month, day) -> {
            // DatePickerDialog gives a zero-based month, hence the +1. For example, 1990, 2, 5
            // becomes "1990-03-05", the same form setData parses.
            patientDob = String.format("%02d-%02d-%02d", year, month + 1, day);
            // Splits the stored text back into numbers, so this.month is one-based here: 3 for
            // March.
            this.year =    Integer.parseInt(patientDob.split("-")[0]);
            this.month = Integer.parseInt(patientDob.split("-")[1]);
            this.day = Integer.parseInt(patientDob.split("-")[2]);
            binding.tvDob.setText(Constants.getAgeInOther(this.year ,this.month,this.day));
            binding.etPatientDob.setText(patientDob);
        };
        datePickerDialog = new DatePickerDialog(getContext(), datePickerDialogListener, calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.show();
    }

    /**
     * Subtracts the birth year from the current year and takes one off if today's day of the year
     * comes before the birthday's. Born 2000 on day 200, on day 100 of 2024 it gives 24 - 1 = "23
     * Years". Calendar.set needs a zero-based month.
     */
    private String getAge(int year, int month, int day){
        Calendar now = Calendar.getInstance();
        Calendar dob = Calendar.getInstance();
        dob.set(year, month, day);
        int ayear = now.get(Calendar.YEAR) - dob.get(Calendar.YEAR);

        if (now.get(Calendar.DAY_OF_YEAR) < dob.get(Calendar.DAY_OF_YEAR)) {
            ayear--;
        }

        Integer ageInt = new Integer(ayear);
        String age = ageInt.toString()+ " Years";
        return age;
    }

    /**
     * Fetches the signed-in patient's profile with the stored access token while a non-cancelable
     * dialog blocks the screen.
     */
    private void getPatientDetails(){
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Bearer " + PreferencesUtil.getAccessToken());
        headers.put("Content-Type", "application/json");
        headers.put("Accept", "application/json");
        Call<PatientProfileResponse> getPatientDetails = SoleInstance.getApiServiceInstance().getPatientDetails(headers);
        progress = new ProgressDialog(context);
        progress = ProgressDialog.show(context, "Please wait","loading Information",false,false);
        progress.setCancelable(false);
        progress.setCanceledOnTouchOutside(false);
        progress.show();
        getPatientDetails.enqueue(new Callback<PatientProfileResponse>() {
            @RequiresApi(api = Build.VERSION_CODES.O)
            @Override
            public void onResponse(Call<PatientProfileResponse> call, Response<PatientProfileResponse> response) {
                progress.dismiss();
                // Only a non-null body with the SUCCESS msg is used; any other reply just
                // dismisses the dialog and leaves the screen empty.
                if(response.body() != null && response.body().getMsg().equals(Constants.SUCCESS)){
                    // Keeping the entity in the field is what lets the edit menu item and
                    // addProfile work later.
                    patientEntity = response.body().getData();
                    Log.d("patientntity",""+patientEntity);
                    setData(patientEntity);
                    // The screen is filled first and the local copy is written afterwards in the
                    // background.
                    updateProfiletoInternal(patientEntity);
                }
            }

            // On failure patientEntity stays null, so the edit menu item shows an error instead of
            // enabling edit mode.
            @Override
            public void onFailure(Call<PatientProfileResponse> call, Throwable t) {
                progress.dismiss();
                Log.d("Log13", "profile:" + t.getMessage());
                Toast.makeText(getContext(), "Something went wrong please try after some time", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Writes the fetched entity to the local database on the io scheduler and comes back to the
     * main thread. Success and errors are only logged.
     */
    private void updateProfiletoInternal(PatientEntity patientEntity) {
        Completable.fromAction(() -> SoleInstance.getAppDatabase().patientEntityDao().insertPatient(patientEntity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        CompositeDisposable disposable = new CompositeDisposable();
                        disposable.add(d);
                    }

                    @Override
                    public void onComplete() {
                        Log.d("log111", "patientEntity" + patientEntity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("Log13", "profile:" + e.getMessage());
                    }
                });
    }

    /**
     * Reads the cached patient from the local database on the io scheduler and fills the screen
     * from it. A read error is ignored.
     */
    private void getDataToInternal() {
        SoleInstance.getAppDatabase().patientEntityDao().getPatientDetails().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<PatientEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        CompositeDisposable disposable = new CompositeDisposable();
                        disposable.add(d);
                    }

                    @TargetApi(Build.VERSION_CODES.O)
                    @Override
                    public void onSuccess(PatientEntity patientEntity) {
                        setData(patientEntity);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }
    /**
     * Copies the entity into the inputs and into fields that submit sends back unchanged. Null
     * text fields are shown as empty.
     */
    private void setData(PatientEntity patientEntity) {
        // Any code other than 1, 2 or 3 ends in the default branch below and becomes "NF".
        gender = String.valueOf(patientEntity.getGender());
        foodAllergyExplain = patientEntity.getFoodAllergyDetails();
        dateTetanus = patientEntity.getLastTetanusDate();
        datePolio = patientEntity.getLastPolioDate();
        dateDiptheria = patientEntity.getLastDiptheriaDate();
        dateMumps = patientEntity.getLastMumpsDate();
        // The id is shown but never editable; the trimmed text is also stored in preferences for
        // other screens.
        binding.etPatientUniqueId.setText(patientEntity.getPatientId());

        PreferencesUtil.setPatientID(binding.etPatientUniqueId.getText().toString().trim());

        // ArrayAdapter.getPosition returns -1 when the stored group is not one of the listed
        // entries.
        int spinnerPostion = adapter.getPosition(patientEntity.getBloodGroup());
        binding.spBloodGroup.setSelection(spinnerPostion);

        if (patientEntity.getName() !=null) {
            binding.etPatientName.setText(patientEntity.getName());
        } else {
            binding.etPatientName.setText("");
        }

        // The contact number is also saved to preferences, read back from the field after
        // trimming.
        if (patientEntity.getContactNo() !=null) {
            binding.etPatientNumber.setText(String.valueOf(patientEntity.getContactNo()));

            PreferencesUtil.setContactNo(binding.etPatientNumber.getText().toString().trim());
        } else {
            binding.etPatientNumber.setText("");
        }

        if (patientEntity.getEmail()   !=null) {
            binding.etPatientEmail.setText(patientEntity.getEmail());
        } else {
            binding.etPatientEmail.setText("");
        }

        if(patientEntity.getAddress1() !=null){
            binding.etAddress1.setText(patientEntity.getAddress1());
        }
        else{
            binding.etAddress1.setText("");
        }

        if(patientEntity.getAddress2() !=null){
            binding.etAddress2.setText(String.valueOf(patientEntity.getAddress2()));
        }
        else{
            binding.etAddress2.setText("");
        }

        if(patientEntity.getSubCity() !=null){
            binding.etPatientSubCity.setText(String.valueOf(patientEntity.getSubCity()));
        }
        else{
            binding.etPatientSubCity.setText("");
        }

        if(patientEntity.getCity() !=null){
            binding.etPatientCity.setText(patientEntity.getCity());
        }
        else{
            binding.etPatientCity.setText("");
        }

        if(patientEntity.getPincode() !=null){
            binding.etPatientPinCode.setText(patientEntity.getPincode());
        }
        else{
            binding.etPatientPinCode.setText("");
        }

        if(patientEntity.getGaurdianName()      !=null){
            binding.etGaurdianName.setText(patientEntity.getGaurdianName());
        }
        else{
            binding.etGaurdianName.setText("");
        }

        if(patientEntity.getGaurdianAddress1() !=null){
            binding.etGardianAddress1.setText(String.valueOf(patientEntity.getGaurdianAddress1()));
        }
        else{
            binding.etGardianAddress1.setText("");
        }

        if(patientEntity.getGaurdianAddress2() !=null){
            binding.etGardianAddress2.setText(String.valueOf(patientEntity.getGaurdianAddress2()));
        }
        else{
            binding.etGardianAddress2.setText("");
        }

        if(patientEntity.getGaurdianContact() !=null){
            binding.etGardianNumber.setText(patientEntity.getGaurdianContact());
        }
        else{
            binding.etGardianNumber.setText("");
        }

        if(patientEntity.getGaurdianSubcity() !=null){
            binding.etGardianSubCity.setText(String.valueOf(patientEntity.getGaurdianSubcity()));
        }else{
            binding.etGardianSubCity.setText("");
        }

        if(patientEntity.getGaurdianCity() !=null){
            binding.etGardianCity.setText(String.valueOf(patientEntity.getGaurdianCity()));
        } else{
            binding.etGardianCity.setText("");
        }

        if(patientEntity.getGaurdianPincode() !=null){
            binding.etGardianPinCode.setText(String.valueOf(patientEntity.getGaurdianPincode()));
        }
        else{
            binding.etGardianPinCode.setText("");
        }

        if(patientEntity.getEmergencyContactName1() !=null){
            binding.etEmergency1Name.setText(patientEntity.getEmergencyContactName1());
        }
        else{
            binding.etEmergency1Name.setText("");
        }

        if(patientEntity.getEmergencyContactNumber1() !=null){
            binding.etEmergency1Number.setText(patientEntity.getEmergencyContactNumber1());
        }
        else{
            binding.etEmergency1Number.setText("");
        }

        if(patientEntity.getEmergencyContactRelation1() !=null){
            binding.etEmergency1Relation.setText(patientEntity.getEmergencyContactRelation1());
        }
        else{
            binding.etEmergency1Relation.setText("");
        }

        if(patientEntity.getEmergencyContactName2() !=null){
            binding.etEmergency2Name.setText(String.valueOf(patientEntity.getEmergencyContactName2()));
        }
        else{
            binding.etEmergency2Name.setText("");
        }

        if(patientEntity.getEmergencyContactNumber2() !=null){
            binding.etEmergency2Number.setText(String.valueOf(patientEntity.getEmergencyContactNumber2()));
        }else{
            binding.etEmergency2Number.setText("");
        }

        if(patientEntity.getEmergencyContactRelation2() !=null){
            binding.etEmergency2Relation.setText(String.valueOf(patientEntity.getEmergencyContactRelation2()));
        }
        else{
            binding.etEmergency2Relation.setText("");
        }

        if(patientEntity.getPersonalPhysicianName() !=null){
            binding.etPhysicianName.setText(patientEntity.getPersonalPhysicianName());
        }
        else{
            binding.etPhysicianName.setText("");
        }

        if(patientEntity.getPersonalPhysicianContact() !=null){
            binding.etPhysicianNumber.setText(String.valueOf(patientEntity.getPersonalPhysicianContact()));
        }
        else{
            binding.etPhysicianNumber.setText("");
        }

        // "NF" from the server shows as an empty field. When the value is null neither branch
        // runs, so the field keeps its current text.
        if ("NF".equals(patientEntity.getP_policy())){
            binding.etPolicy.setText("");
        }
        else if(patientEntity.getP_policy() !=null) {
            binding.etPolicy.setText(patientEntity.getP_policy());
        }

        // A policy number of "0" is shown as empty; null likewise leaves the field untouched.
        if("0".equals(patientEntity.getP_policyNumber())){
            binding.etPolicyNumber.setText("");
        }
         else if(patientEntity.getP_policyNumber() !=null) {
            binding.etPolicyNumber.setText(patientEntity.getP_policyNumber());
        }


            // Expects "yyyy-MM-dd". Text with fewer than three dash-separated parts, or with
            // non-numeric parts, throws here while the screen is being filled.
            if (patientEntity.getDob()  !=null) {
                binding.etPatientDob.setText(patientEntity.getDob());
                patientDob=patientEntity.getDob();
                // For "1990-03-05" this gives year 1990, month 3 and day 5, the same one-based
                // form the date picker listener produces.
                this.year =    Integer.parseInt(patientDob.split("-")[0]);
                this.month = Integer.parseInt(patientDob.split("-")[1]);
                this.day = Integer.parseInt(patientDob.split("-")[2]);
                binding.tvDob.setText(Constants.getAgeInOther(this.year ,this.month,this.day));
            } else {
                binding.etPatientDob.setText("");
            }

        // Checking a button also marks it selected. Because the radio group listener maps back to
        // the same code, gender stays consistent.
        switch (gender) {
            case "1":
                binding.rbPatientMale.setChecked(true);
                binding.rbPatientMale.setSelected(true);
                break;
            case "2":
                binding.rbPatientFemale.setChecked(true);
                binding.rbPatientFemale.setSelected(true);
                break;
            case "3":
                binding.rbPatientOthers.setChecked(true);
                binding.rbPatientOthers.setSelected(true);
                break;
            default:
                // unknown gender code: mark as not filled and clear the radio buttons
                gender = "NF";
                binding.rbPatientMale.setChecked(false);
                binding.rbPatientFemale.setChecked(false);
                binding.rbPatientOthers.setChecked(false);
        }

        // the picture name is read from the fetched profile field, not from the parameter
        compressedImageName = this.patientEntity.getProfilePicture();
        // A name containing "NF" counts as no picture. Otherwise the image is loaded from the
        // server's report image path with the profileuser drawable as placeholder and error image.
        if(compressedImageName !=null && !compressedImageName.contains("NF")) {
            Picasso.get()
                    .load(Constants.SERVER_URL + context.getString(R.string.patient_report_image) + compressedImageName)
                    .placeholder(R.drawable.profileuser)
                    .error(R.drawable.profileuser)
                    .into(binding.civProfile);
        } else{
            // With no stored picture the profileuser drawable is set as the placeholder shown in
            // the circle view.
            SoleInstance.getPicassoInstance()
                    .load(Constants.SERVER_URL + context.getString(R.string.patient_report_image)+ R.drawable.profileuser)
                    .placeholder(R.drawable.profileuser)
                    .into(binding.civProfile);
        }
    }


    /**
     * Goes straight to the source choice when every permission is held; otherwise asks for camera
     * and storage write under request code 1.
     */
    private void checkCamera() {
        if (hasPermissionsCamera()) {
            captureImage();
        } else {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
    }
    /**
     * Needs all three of camera, storage read and storage write; a single missing one returns
     * false.
     */
    public boolean hasPermissionsCamera() {
        String[] permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        for (String permission : permissions) {
            if (context.checkCallingOrSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
    /**
     * Offers Camera (index 0) or Gallery (index 1). The request codes 0 and 1 match the cases in
     * onActivityResult.
     */
    private void captureImage() {
        String[] dialogItems = {"Camera", "Gallery"};
        new MaterialDialog.Builder(context).title("Select image from?..").items(dialogItems)
                .itemsCallback((dialog, view, which, text) -> {
                    if (which == 0) {
                        Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        // Creates the folder under the public Pictures directory plus a path from
                        // string resources if it does not exist yet.
                        File destinationFolder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) +
                                context.getString(R.string.compressed_image_location));
                        if (!destinationFolder.exists())
                            destinationFolder.mkdirs();
                        // The millisecond timestamp gives each capture its own file name.
                        // destination must still hold it when the result comes back, because the
                        // capture handler reads it from there.
                        destination = new File(destinationFolder, System.currentTimeMillis() + ".jpg");
                        // The camera app writes the full image to this file, so the result
                        // intent's data is not needed for camera captures.
                        camera.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(destination));
                        startActivityForResult(camera, 0);
                    }
                    if (which == 1) {
                        Intent gallery = new Intent(Intent.ACTION_PICK,
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        startActivityForResult(gallery, 1);
                    }
                })
                .show();
    }

    /**
     * Both codes look only at the first result. On a grant they run checkCamera again, which
     * checks all three permissions once more.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 1:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    checkCamera();
                } else {
                    Toast.makeText(context, "Camera permission denied. Kindly allow it", Toast.LENGTH_LONG).show();
                }
                break;
            case 2:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    checkCamera();
                } else {
                    Toast.makeText(context, "Storage permission denied. Kindly allow it", Toast.LENGTH_LONG).show();
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled picks are ignored, so no image fields change and no upload follows the next
        // save.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 0:
                    onCaptureImageResult(data);
                    break;
                case 1:
                    onSelectFromGalleryResult(data);
                    break;
            }

        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Gets the picked image's file path from the MediaStore DATA column, then decodes and
     * compresses it. The compressed name and location replace any earlier pick.
     */
    private void onSelectFromGalleryResult(Intent data) {
        Uri selectedImageUri = data.getData();
        String[] projection = {MediaStore.MediaColumns.DATA};
        Cursor cursor = context.getContentResolver().query(selectedImageUri, projection, null, null,
                null);
        cursor.moveToFirst();
        // Reads only the first row, which is the single picked image.
        String selectedImagePath = cursor.getString(cursor.getColumnIndex(projection[0]));
        cursor.close();
        Bitmap bitmap = BitmapFactory.decodeFile(selectedImagePath);
        CompressImage compressImage = new CompressImage(context);
        // The empty second argument is the difference from the camera path, which passes the
        // captured file's path.
        compressImage.compressImage(String.valueOf(compressImage.getImageUri(bitmap)), "");
        compressedImageName = compressImage.getCompressedImageName();
        compressedImageLocation = compressImage.getCompressedImageLocation();
        // destination is pointed at the compressed file so it matches compressedImageLocation.
        destination = new File(compressImage.getCompressedImageLocation());
        binding.civProfile.setImageURI(Uri.parse(compressedImageLocation));
    }
    /**
     * Decodes the file the camera wrote to destination, compresses it and shows the compressed
     * file as a preview.
     */
    private void onCaptureImageResult(Intent data) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        Bitmap bitmap = BitmapFactory.decodeFile(destination.getAbsolutePath(), options);
        CompressImage compressImage = new CompressImage(context);
        // Passes the captured file's path along with the bitmap's uri; name and location are read
        // back from the same CompressImage object afterwards.
        compressImage.compressImage(String.valueOf(compressImage.getImageUri(bitmap)), destination.getAbsolutePath());
        compressedImageName = compressImage.getCompressedImageName();
        compressedImageLocation = compressImage.getCompressedImageLocation();
        destination = new File(compressImage.getCompressedImageLocation());

        binding.civProfile.setImageURI(Uri.parse(compressedImageLocation));
    }

    /**
     * Keeps the inflated menu in a field after inflating the bar actions.
     */
    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.appbar_action, menu);
        this.menu = menu;
    }

    @Override
    public void onPrepareOptionsMenu(@NonNull Menu menu) {
        super.onPrepareOptionsMenu(menu);


        // The edit item is hidden while details are being edited and shown otherwise.
        if (PatientProfileActivity.isDetailsEdit) {
            menu.findItem(R.id.onedit).setVisible(false);
        } else {
            menu.findItem(R.id.onedit).setVisible(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            // A warning dialog appears if either the details or the medical screen is in edit
            // mode. Confirming clears both flags before closing, so the unsaved edits are dropped.
            if (PatientProfileActivity.isDetailsEdit || PatientProfileActivity.isMedicalEdit) {
                new MaterialDialog.Builder(context).title("Alert").content(Html.fromHtml("Are you sure you want to go back<br><b> Your data will be lost.</b>")).positiveText("Yes").negativeText("No")
                        .onPositive((dialog, which) -> {
                            dialog.dismiss();
                            PatientProfileActivity.isDetailsEdit = PatientProfileActivity.isMedicalEdit = false;
                            getActivity().finish();
                        }).onNegative((dialog, which) -> dialog.dismiss()).show();
            } else {
                PatientProfileActivity.isDetailsEdit = PatientProfileActivity.isMedicalEdit =false;
                getActivity().finish();
            }
        }

        // The edit item toggles between view and edit mode using the shared isDetailsEdit flag.
        if (id == R.id.onedit) {
            // With no fetched profile, edit mode is refused, which keeps addProfile from running
            // on a null entity.
            if (patientEntity == null) {
                Toast.makeText(context, "Something went wrong please try after some time", Toast.LENGTH_SHORT).show();
            } else if (!PatientProfileActivity.isDetailsEdit) {
                item.setVisible(false);
                binding.constraintLayout.setVisibility(View.VISIBLE);
                binding.fabSubmit.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                binding.fabSubmit.setEnabled(true);
                binding.ivProfile.setEnabled(true);
                binding.ivDob.setEnabled(true);
                binding.spBloodGroup.setEnabled(true);
                binding.etPatientName.setEnabled(true);
                // The patient number and unique id stay disabled in both modes, so they are never
                // edited here.
                binding.etPatientNumber.setEnabled(false);
                binding.etPatientUniqueId.setEnabled(false);
                binding.etPatientEmail.setEnabled(true);
                binding.etPatientDob.setClickable(true);
                binding.etAddress1.setEnabled(true);
                binding.etAddress2.setEnabled(true);
                binding.etPatientSubCity.setEnabled(true);
                binding.etPatientCity.setEnabled(true);
                binding.etPatientPinCode.setEnabled(true);
                binding.etGaurdianName.setEnabled(true);
                binding.etGardianNumber.setEnabled(true);
                binding.etGardianAddress1.setEnabled(true);
                binding.etGardianAddress2.setEnabled(true);
                binding.etGardianSubCity.setEnabled(true);
                binding.etGardianCity.setEnabled(true);
                binding.etGardianPinCode.setEnabled(true);
                binding.etEmergency1Name.setEnabled(true);
                binding.etEmergency1Number.setEnabled(true);
                binding.etEmergency1Relation.setEnabled(true);
                binding.etEmergency2Name.setEnabled(true);
                binding.etEmergency2Number.setEnabled(true);
                binding.etEmergency2Relation.setEnabled(true);
                binding.etPhysicianName.setEnabled(true);
                binding.etPhysicianNumber.setEnabled(true);
                binding.etPolicy.setEnabled(true);
                binding.etPolicyNumber.setEnabled(true);
                binding.fabSubmit.setEnabled(true);
                binding.rbPatientMale.setEnabled(true);
                binding.rbPatientFemale.setEnabled(true);
                binding.rbPatientOthers.setEnabled(true);
                // Setting the flag makes onPrepareOptionsMenu hide the edit item and makes the
                // back action ask for confirmation.
                PatientProfileActivity.isDetailsEdit = true;
            } else {
                // Leaving edit mode disables the inputs again but keeps their text; nothing is
                // sent to the server.
                binding.constraintLayout.setVisibility(View.GONE);
                binding.fabSubmit.setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
                binding.fabSubmit.setEnabled(false);
                binding.ivProfile.setEnabled(false);
                binding.ivDob.setEnabled(true);
                binding.spBloodGroup.setEnabled(false);
                binding.etPatientName.setEnabled(false);
                binding.etPatientNumber.setEnabled(false);
                binding.etPatientUniqueId.setEnabled(false);
                binding.etPatientEmail.setEnabled(false);
                binding.etPatientDob.setEnabled(false);
                binding.etAddress1.setEnabled(false);
                binding.etAddress2.setEnabled(false);
                binding.etPatientSubCity.setEnabled(false);
                binding.etPatientCity.setEnabled(false);
                binding.etPatientPinCode.setEnabled(false);
                binding.etGaurdianName.setEnabled(false);
                binding.etGardianNumber.setEnabled(false);
                binding.etGardianAddress1.setEnabled(false);
                binding.etGardianAddress2.setEnabled(false);
                binding.etGardianSubCity.setEnabled(false);
                binding.etGardianCity.setEnabled(false);
                binding.etGardianPinCode.setEnabled(false);
                binding.etEmergency1Name.setEnabled(false);
                binding.etEmergency1Number.setEnabled(false);
                binding.etEmergency1Relation.setEnabled(false);
                binding.etEmergency2Name.setEnabled(false);
                binding.etEmergency2Number.setEnabled(false);
                binding.etEmergency2Relation.setEnabled(false);
                binding.etPhysicianName.setEnabled(false);
                binding.etPhysicianNumber.setEnabled(false);
                binding.etPolicy.setEnabled(false);
                binding.etPolicyNumber.setEnabled(false);
                binding.rbPatientMale.setEnabled(false);
                binding.rbPatientFemale.setEnabled(false);
                binding.rbPatientOthers.setEnabled(false);
                PatientProfileActivity.isDetailsEdit = false;
            }

            return super.onOptionsItemSelected(item);
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Uploads the compressed profile image as a multipart form after a successful profile update,
     * then records the new image name locally.
     */
    private class updateProfileImage extends AsyncTask<String, Integer, String> {
        OkHttpClient client;
        String serresponse = "";
        private String BASE_URL_FOR_IMAGES;

        @Override
        protected void onPreExecute() {
            // Long connect and read timeouts of 300 seconds allow for slow uploads of the image
            // file.
            client = new OkHttpClient.Builder()
                    .connectTimeout(300, TimeUnit.SECONDS)
                    .readTimeout(300, TimeUnit.SECONDS)
                    .build();
        }

        /**
         * Runs off the main thread and returns the response body, or "" if the reply is not 2xx or
         * an IOException occurs.
         */
        @Override
        protected String doInBackground(String... strings) {
            Log.d("Log14", "after : " + compressedImageName);
            Log.d("Log14", "after : " + compressedImageLocation);
            MultipartBody.Builder builder = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM);
            MediaType MEDIA_TYPE_JPG = MediaType.parse("image/jpg");
            File file = new File(compressedImageLocation);
            // One part named "images[]", with compressedImageName as the file name and the
            // compressed file's bytes as the body.
            builder.addFormDataPart("images[]", compressedImageName, RequestBody.create(MEDIA_TYPE_JPG, file));


            RequestBody requestBody = builder.build();

            String pictureUploadUrl = Constants.SERVER_URL + "medoc_doctor_api/index.php/API/add_files";
            Request request = new Request.Builder()
                    .url(pictureUploadUrl)
                    .header("Authorization", "Bearer " + PreferencesUtil.getAccessToken())
                    .post(requestBody)
                    .build();

            try {
                okhttp3.Response response = client.newCall(request).execute();

                // Only a 2xx reply stores a body; otherwise serresponse stays "" and onPostExecute
                // does nothing more.
                if (response.isSuccessful()) {
                    serresponse = response.body().string();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            return serresponse;
        }

        @Override
        protected void onPostExecute(final String result) {
            // The dialog is dismissed only if still showing, because the profile update callback
            // may already have dismissed it.
            if (progress.isShowing()) {
                progress.dismiss();
            }
            Log.d("serresponse", "" + result);

            // serresponse and result hold the same string, so an empty reply skips parsing.
            if (!serresponse.equals("")) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // A body that is not JSON or has no msg key raises JSONException, which is
                    // only printed.
                    String msg = jsonObject.getString("msg");
                    if (msg.equals(Constants.SUCCESS)) {
                        Log.d("Log32", "image " + compressedImageName);
                        // The cached UserEntity in preferences gets the new image name so other
                        // screens can show it.
                        UserEntity entity = PreferencesUtil.getPatientEntity();
                        entity.setProfileImage(compressedImageName);
                        PreferencesUtil.setPatientEntity(entity);
                        Toast.makeText(context, "Profile Image update successfully", Toast.LENGTH_SHORT).show();
                        // Resetting to "NF" marks the image as already uploaded.
                        compressedImageLocation="NF";
                        compressedImageName="NF";
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
