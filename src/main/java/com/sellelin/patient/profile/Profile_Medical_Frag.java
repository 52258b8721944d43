/*
 * Shows and edits a patient's medical history: six multi-choice lists, each edited in its own
 * dialog, and four last-vaccination dates. On creation the controls are disabled and the profile
 * is fetched. setData then writes each stored JSON array into a comma-separated label and rebuilds
 * the row models from those labels. The menu's edit item enables the controls, and each dialog's
 * Ok writes its ticked rows back into its label. The submit button splits the labels into JSON
 * arrays on the fetched PatientEntity and sends it. Edit state lives in static flags on
 * PatientProfileActivity, which also decide whether leaving asks for confirmation.
 */
package com.sellelin.patient.profile;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.sellelin.patient.R;
import com.sellelin.patient.apiService.network_response.patientProfileResponse.PatientProfileResponse;
import com.sellelin.patient.apiService.network_response.patientProfileResponse.patientResponse;
import com.sellelin.patient.database.patientEntity.PatientEntity;
import com.sellelin.patient.databinding.ProfileMedicalFragBinding;
import com.sellelin.patient.profile.MultiChoiceLists.DrugAllergies.DrugAllergiesAdapter;
import com.sellelin.patient.profile.MultiChoiceLists.DrugAllergies.DrugAllergiesModel;
import com.sellelin.patient.profile.MultiChoiceLists.EnvironmentalAllergies.EnvironmentalAllergiesAdapter;
import com.sellelin.patient.profile.MultiChoiceLists.EnvironmentalAllergies.EnvironmentalAllergiesModal;
import com.sellelin.patient.profile.MultiChoiceLists.FamilyHistory.FamilyHistoryAdaptor;
import com.sellelin.patient.profile.MultiChoiceLists.FamilyHistory.FamilyHistoryModel;
import com.sellelin.patient.profile.MultiChoiceLists.FoodAllergies.FoodAllergiesAdapter;
import com.sellelin.patient.profile.MultiChoiceLists.FoodAllergies.FoodAllergiesModel;
import com.sellelin.patient.profile.MultiChoiceLists.GeneticDisorders.GeneticDisorderAdapter;
import com.sellelin.patient.profile.MultiChoiceLists.GeneticDisorders.GeneticDisorderModal;
import com.sellelin.patient.profile.MultiChoiceLists.KnownConditions.KnownConditionsAdapter;
import com.sellelin.patient.profile.MultiChoiceLists.KnownConditions.KnownConditionsModal;
import com.sellelin.patient.utils.Constants;
import com.sellelin.patient.utils.PreferencesUtil;
import com.sellelin.patient.utils.SoleInstance;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Gets its options menu only when hosted by PatientProfileActivity, and reads and writes that
 * activity's static isMedicalEdit, isDetailsEdit and isNewEdit flags.
 */
public class Profile_Medical_Frag extends Fragment {

    /**
     * Set only when the host is PatientProfileActivity; the options menu is enabled in the same
     * case, so the menu callbacks below run only under that host.
     */
    PatientProfileActivity activity;
    /**
     * Data binding for profile_medical_frag. Every label and control used below is reached through
     * it, so it must be inflated before any list builder, network call or enable step runs.
     */
    ProfileMedicalFragBinding binding;
    /**
     * Each is assigned when its dialog opens and is then used by that list's custom-tag step to
     * scroll back to the first row.
     */
    private RecyclerView da_recycle_view, ea_recycle_view, kc_recycle_view, gd_recycle_view, fa_recycle_view, fh_recycle_view;
    private Context context;
    /**
     * Row models for each dialog, rebuilt by the setXxList methods from the option array plus
     * whatever the matching label currently shows; each dialog opening hands its list to a new
     * adapter.
     */
    private List<EnvironmentalAllergiesModal> environmentalAllergiesModalList;
    private List<DrugAllergiesModel> drugAllergiesModelsList;
    private List<KnownConditionsModal> knownConditionsModalList;
    private List<GeneticDisorderModal> geneticDisorderModalList;
    private List<FoodAllergiesModel> foodAllergiesModelsList;
    private List<FamilyHistoryModel> familyHistoryModelList;
    /**
     * Adapters are replaced on every dialog opening. The Ok and custom-tag handlers read these
     * fields, so they act on the adapter of the most recently opened dialog of that kind.
     */
    private FamilyHistoryAdaptor familyHistoryAdaptor;
    private FoodAllergiesAdapter foodAllergiesAdapter;
    private EnvironmentalAllergiesAdapter environmentalAllergiesAdapter;
    private KnownConditionsAdapter knownConditionsAdapter;
    private GeneticDisorderAdapter geneticDisorderAdapter;
    private DrugAllergiesAdapter drugAllergiesAdapter;
    String[] bloodGroup = {"Select blood group", "O+", "O-", "A+", "A-", "B+", "B-", "AB+", "AB-"};
    String selectedBloodGroupName;
    DatePickerDialog datePickerDialog;
    Calendar calendar;
    String dob;
    int age, month, day, year;
    Boolean isEdit = false;
    String gender, patientName, patientNumber, patientEmail, patientAddress1, patientAddress2, patientCity, patientSubCity,
            patientPincode, patientUniqueId, guardianName, guardianNumber, guardianAddress1, guardianAddress2, guardianCity,
            guardianSubCity, guardianPinCode, emergencyContactPersonName1, emergencyContactPersonName2,
            emergencyContactPersonNumber1, emergencyContactPersonNumber2, emergencyContactPersonRelation1,
            emergencyContactPersonRelation2, physicianName, physicianNumber, policy, policyNumber,
            compressedImageLocation, compressedImageName;
    File destination;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Both the menu and the edit toggle it carries depend on this host; under any other host
        // the fragment shows data but offers no menu.
        if (getActivity() instanceof PatientProfileActivity) {
            activity = (PatientProfileActivity) getActivity();
            setHasOptionsMenu(true);
        }
        context = getContext();
        // The binding must exist before the next steps, since disabling, fetching and list
        // building all reach the labels through it.
        binding = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()), R.layout.profile_medical_frag, container, false);
        // Controls start disabled; the menu's edit item, or setDataView after a submit, is what
        // enables them again.
        setVisiblityGone();
        // The fetch is asynchronous, so the lists built next come from the labels' initial layout
        // text; setData rebuilds them once the profile arrives.
        getPatientDetails();

        //recyclerview adapter for all list
        setFhList();
        setFaList();
        setDaList();
        setEaList();
        setKcList();
        setGdList();

        // The submit area stays hidden until edit mode is entered from the menu, and is hidden
        // again when edit mode is turned off.
        binding.medconstraintLayout.setVisibility(View.GONE);


        //click listeners for all the textview's
        binding.fh.setOnClickListener(v -> {
            openFhDialog();
        });

        binding.fa.setOnClickListener(v -> {
            openFaDialog();
        });

        binding.da.setOnClickListener(v -> {
            openDaDialog();
        });

        binding.ea.setOnClickListener(v -> {
            openEaDialog();
        });

        binding.kc.setOnClickListener(v -> {
            openKcDialog();
        });

        binding.gd.setOnClickListener(v -> {
            openGdDialog();
        });

        // Sends first, then sets the controls from PatientProfileActivity.isNewEdit. The request
        // is enqueued, so the enable state changes before any response arrives.
        binding.medfabsubmit.setOnClickListener(v -> {
            senddatatosever();
            setDataView();
        });

        // The one-letter code tells openCalender which entity setter and which field receive the
        // picked date.
        binding.tvselectdate.setOnClickListener(v -> {
            openCalender("t");
        });

        binding.tvPatientPolioCalender.setOnClickListener(v -> {
            openCalender("p");
        });

        binding.tvPatinetDiptheriaCalender.setOnClickListener(v -> {
            openCalender("d");
        });

        binding.tvPatinetMumpsCalender.setOnClickListener(v -> {
            openCalender("m");
        });

        return binding.getRoot();
    }

    /**
     * Enables all ten controls when PatientProfileActivity.isNewEdit is true and disables them
     * otherwise; neither the menu item nor the submit area is touched.
     */
    private void setDataView() {
        if (!PatientProfileActivity.isNewEdit) {
            binding.fa.setEnabled(false);
            binding.da.setEnabled(false);
            binding.ea.setEnabled(false);
            binding.fh.setEnabled(false);
            binding.kc.setEnabled(false);
            binding.gd.setEnabled(false);
            binding.tvselectdate.setEnabled(false);
            binding.tvPatientPolioCalender.setEnabled(false);
            binding.tvPatinetDiptheriaCalender.setEnabled(false);
            binding.tvPatinetMumpsCalender.setEnabled(false);
        } else {
            binding.fa.setEnabled(true);
            binding.da.setEnabled(true);
            binding.ea.setEnabled(true);
            binding.fh.setEnabled(true);
            binding.kc.setEnabled(true);
            binding.gd.setEnabled(true);
            binding.tvselectdate.setEnabled(true);
            binding.tvPatientPolioCalender.setEnabled(true);
            binding.tvPatinetDiptheriaCalender.setEnabled(true);
            binding.tvPatinetMumpsCalender.setEnabled(true);
        }
    }

    private void setFaList(ArrayList<String> savedItems) {
        String[] healthIssueArray = getResources().getStringArray(R.array.fa_option);

        foodAllergiesModelsList = new ArrayList<>();
        for (int i = 0; i < healthIssueArray.length; i++) {
            FoodAllergiesModel foodAllergiesModel = new FoodAllergiesModel();
            foodAllergiesModel.setFaName(healthIssueArray[i]);
            if (i < savedItems.size()) {
                if (foodAllergiesModel.getFaName().equals(savedItems.get(i).trim())) {
                    foodAllergiesModel.setSelected(true);
                } else {
                    foodAllergiesModel.setSelected(false);
                }
            } else {
                foodAllergiesModel.setSelected(false);
            }
            foodAllergiesModelsList.add(foodAllergiesModel);
        }
    }

    /**
     * pickedDate keeps the text last formatted by openCalender's listener.
     */
    String foodAllergy, foodAllergyExplain, medicineAllergy, medicineAllergyExplain, insectsAllergy, insectsAllergyExplain,
            plantAllergy, plantAllergyExplain, otherAllergy, otherAllergyExplain, allergy, medicalCondition,
            medicalConditionExplain, restriction, restrictionExplain, diabetes, diabeteseExplain, heartDisease,
            leukemia, cancer, dateTetanus, datePolio, dateDiptheria, dateMumps, pickedDate;

    private void senddatatosever() {


        // Each label holds what setData or a dialog's Ok last wrote, for example "Peanut, Egg"
        // from a dialog or "Peanut,Egg" from setData.
        String foodAllergies = binding.faData.getText().toString().trim();
        String drugAllergies = binding.daData.getText().toString().trim();

        String environmentalAllergies = binding.eaData.getText().toString().trim();

        String familyHistoryAllergies = binding.fhData.getText().toString().trim();

        String knownConditionsAllergies = binding.kcData.getText().toString().trim();

        String geneticDisordersAllergies = binding.gdData.getText().toString().trim();

        // An empty label skips its setter, so the entity keeps the value fetched from the server.
        // Otherwise the text splits on commas without trimming, so "Peanut, Egg" becomes
        // ["Peanut"," Egg"]; savedItems trims the pieces again when a label is read back.
        if (!foodAllergies.isEmpty()) {
            String[] myStrings = foodAllergies.split(",");
            final ArrayList<String> items = new ArrayList<String>(Arrays.asList(myStrings));
            String convertedString = new Gson().toJson(items);
            patientEntity.setFoodAllergyDetails(convertedString);
        }
        if (!drugAllergies.isEmpty()) {
            String[] myStrings = drugAllergies.split(",");
            final ArrayList<String> items = new ArrayList<String>(Arrays.asList(myStrings));
            String convertedString = new Gson().toJson(items);
            patientEntity.setDrugAllergyDetails(convertedString);
        }

        // Each block writes only its own setter, so one list's empty label never clears another
        // list's stored value.
        if (!environmentalAllergies.isEmpty()) {
            String[] myStrings = environmentalAllergies.split(",");
            final ArrayList<String> items = new ArrayList<String>(Arrays.asList(myStrings));
            String convertedString = new Gson().toJson(items);
            patientEntity.setEnvironmentalAllergyDetails(convertedString);
        }

        if (!familyHistoryAllergies.isEmpty()) {
            String[] myStrings = familyHistoryAllergies.split(",");
            final ArrayList<String> items = new ArrayList<String>(Arrays.asList(myStrings));
            String convertedString = new Gson().toJson(items);
            patientEntity.setFamilyHistoryAllergyDetails(convertedString);
        }
        if (!knownConditionsAllergies.isEmpty()) {
            String[] myStrings = knownConditionsAllergies.split(",");
            final ArrayList<String> items = new ArrayList<String>(Arrays.asList(myStrings));
            String convertedString = new Gson().toJson(items);
            patientEntity.setKnownConditionDetails(convertedString);
        }
        if (!geneticDisordersAllergies.isEmpty()) {
            String[] myStrings = geneticDisordersAllergies.split(",");
            final ArrayList<String> items = new ArrayList<String>(Arrays.asList(myStrings));
            String convertedString = new Gson().toJson(items);
            patientEntity.setGeneticDisordersDetails(convertedString);

        }

        // patientEntity is the object fetched in getPatientDetails, already carrying any dates
        // picked in openCalender, so the whole profile is sent back, not only the six lists.
        updatePatientProfile(patientEntity);
    }


    /**
     * Sends the whole entity with the stored bearer token and JSON headers, and blocks the screen
     * with a progress dialog until the response or the failure callback arrives.
     */
    private void updatePatientProfile(PatientEntity patientEntity) {
        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("Authorization", "Bearer " + PreferencesUtil.getAccessToken());
        headerMap.put("Content-Type", "application/json");
        headerMap.put("Accept", "application/json");

        // Retrofit runs the enqueued call off the main thread and delivers both callbacks on it,
        // so they may touch views and dialogs directly.
        Call<patientResponse> call = SoleInstance.getApiServiceInstance().updatePatientProfile(headerMap, patientEntity);

        progress = new ProgressDialog(context);
        // show both creates and displays the dialog. Its last argument keeps the back key from
        // cancelling it, and the two setters below also block touches outside it.
        progress = ProgressDialog.show(context, "Please wait", "Updating Information", false, false);
        progress.setCancelable(false);
        progress.setCanceledOnTouchOutside(false);
        progress.show();
        Log.d("Log001", "patientEntity" + patientEntity);
        call.enqueue(new Callback<patientResponse>() {
            @Override
            public void onResponse(Call<patientResponse> call, Response<patientResponse> response) {
                // Dismissed on every response, including error codes that carry no body.
                progress.dismiss();
                // Success needs a body whose msg equals Constants.SUCCESS. Any other response only
                // removes the progress dialog and leaves the screen, the flags and the entity as
                // they were.
                if (response.body() != null && response.body().getMsg().equals(Constants.SUCCESS)) {
                    // The flags are static and outlive this activity, so both are reset before it
                    // finishes; otherwise the next profile screen would start in edit state.
                    PatientProfileActivity.isMedicalEdit = false;
                    PatientProfileActivity.isDetailsEdit = false;
                    getActivity().finish();
                    Toast.makeText(context, "Updated Successfully", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<patientResponse> call, Throwable t) {
                // Network or parsing failures land here. The entity keeps the user's changes in
                // memory and the screen stays open, so submitting again resends them.
                progress.dismiss();
                Toast.makeText(getContext(), "Something went wrong please try after some time", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * A single progress dialog reference shared by the fetch and the update; each callback
     * dismisses whatever it holds at that moment.
     */
    ProgressDialog progress;
    List<PatientEntity> patientEntityList;
    /**
     * The profile from the last successful fetch, null until then. openCalender and
     * senddatatosever write into it, and the edit item refuses to enter edit mode while it is
     * null.
     */
    PatientEntity patientEntity;

    /**
     * Fetches the profile for the stored access token and shows a non-cancellable progress dialog
     * while the call is in flight.
     */
    private void getPatientDetails() {

        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("Authorization", "Bearer " + PreferencesUtil.getAccessToken());
        headerMap.put("Content-Type", "application/json");
        headerMap.put("Accept", "application/json");
        Call<PatientProfileResponse> call = SoleInstance.getApiServiceInstance().getPatientDetails(headerMap);

        progress = new ProgressDialog(context);
        progress = ProgressDialog.show(context, "Please wait", "loading Information", false, false);
        progress.setCancelable(false);
        progress.setCanceledOnTouchOutside(false);
        progress.show();
        call.enqueue(new Callback<PatientProfileResponse>() {
            @RequiresApi(api = Build.VERSION_CODES.O)
            @Override
            public void onResponse(Call<PatientProfileResponse> call, Response<PatientProfileResponse> response) {
                progress.dismiss();
                // On success the entity is kept for later edits and pushed into the labels. A
                // failure or non-success body leaves patientEntity null, so the edit item keeps
                // refusing.
                if (response.body() != null && response.body().getMsg().equals(Constants.SUCCESS)) {
                    patientEntity = response.body().getData();
                    Log.d("patientntity", "" + patientEntity);
                    setData(patientEntity);
                }
            }

            @Override
            public void onFailure(Call<PatientProfileResponse> call, Throwable t) {
                progress.dismiss();
                Log.d("Log13", "profile:" + t.getMessage());
                Toast.makeText(getContext(), "Something went wrong please try after some time", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Each stored list arrives as a JSON array string. Dropping brackets and quotes turns
     * ["Peanut","Egg"] into Peanut,Egg for display. A null value, or an array that strips down to
     * nothing such as [], shows None instead.
     */
    private void setData(PatientEntity patientEntity) {
        if (patientEntity.getFoodAllergyDetails() == null) {
            binding.faData.setText("None");
        } else {
            String foodAllergies = patientEntity.getFoodAllergyDetails().replace("[", "").replace("]", "").replaceAll("\"", "");
            binding.faData.setText((foodAllergies.equals("")) ? "None" : foodAllergies);
        }
        if (patientEntity.getEnvironmentalAllergyDetails() == null) {
            binding.eaData.setText("None");
        } else {
            String environmentalAllergies = patientEntity.getEnvironmentalAllergyDetails().replace("[", "").replace("]", "").replaceAll("\"", "");
            binding.eaData.setText((environmentalAllergies.equals("")) ? "None" : environmentalAllergies);
        }

        if (patientEntity.getDrugAllergyDetails() == null) {
            binding.daData.setText("None");

        } else {
            String drugAllergyDetails = patientEntity.getDrugAllergyDetails().replace("[", "").replace("]", "").replaceAll("\"", "");
            binding.daData.setText((drugAllergyDetails.equals("")) ? "None" : drugAllergyDetails);
        }
        if (patientEntity.getFamilyHistoryAllergyDetails() == null) {
            binding.fhData.setText("None");
        } else {
            String familyHistoryAllergy = patientEntity.getFamilyHistoryAllergyDetails().replace("[", "").replace("]", "").replaceAll("\"", "");
            binding.fhData.setText((familyHistoryAllergy.equals("")) ? "None" : familyHistoryAllergy);
        }

        if (patientEntity.getKnownConditionDetails() == null) {
            binding.kcData.setText("None");
        } else {
            String knownConditionAllergy = patientEntity.getKnownConditionDetails().replace("[", "").replace("]", "").replaceAll("\"", "");
            binding.kcData.setText((knownConditionAllergy.equals("")) ? "None" : knownConditionAllergy);
        }
        if (patientEntity.getGeneticDisordersDetails() == null) {
            binding.gdData.setText("None");
        } else {
            String geneticDisorderAllergy = patientEntity.getGeneticDisordersDetails().replace("[", "").replace("]", "").replaceAll("\"", "");
            binding.gdData.setText((geneticDisorderAllergy.equals("")) ? "None" : geneticDisorderAllergy);
        }
        // Dates show as stored or, when missing, as the prompt text; the prompt only appears in
        // the field and is never written to the entity.
        binding.tvselectdate.setText((patientEntity.getLastTetanusDate() == null) ? "Click to select date" : patientEntity.getLastTetanusDate());
        binding.tvPatientPolioCalender.setText((patientEntity.getLastPolioDate() == null) ? "Click to select date" : patientEntity.getLastPolioDate());
        binding.tvPatinetDiptheriaCalender.setText((patientEntity.getLastDiptheriaDate() == null) ? "Click to select date" : patientEntity.getLastDiptheriaDate());
        binding.tvPatinetMumpsCalender.setText((patientEntity.getLastMumpsDate() == null) ? "Click to select date" : patientEntity.getLastMumpsDate());
        // The lists are built again from the labels, so each dialog opens with the saved items ticked.
        setFhList();
        setFaList();
        setDaList();
        setEaList();
        setKcList();
        setGdList();

    }

    /**
     * Enables the same ten controls that setVisiblityGone disables; called when the edit item
     * turns edit mode on.
     */
    private void setVisiblityEnabled() {
        binding.fa.setEnabled(true);
        binding.da.setEnabled(true);
        binding.ea.setEnabled(true);
        binding.fh.setEnabled(true);
        binding.kc.setEnabled(true);
        binding.gd.setEnabled(true);
        binding.tvselectdate.setEnabled(true);
        binding.tvPatientPolioCalender.setEnabled(true);
        binding.tvPatinetDiptheriaCalender.setEnabled(true);
        binding.tvPatinetMumpsCalender.setEnabled(true);
    }

    /**
     * Disables rather than hides the six list labels and four date fields, so no dialog or date
     * picker can open from them.
     */
    private void setVisiblityGone() {
        binding.fa.setEnabled(false);
        binding.da.setEnabled(false);
        binding.ea.setEnabled(false);
        binding.fh.setEnabled(false);
        binding.kc.setEnabled(false);
        binding.gd.setEnabled(false);
        binding.tvselectdate.setEnabled(false);
        binding.tvPatientPolioCalender.setEnabled(false);
        binding.tvPatinetDiptheriaCalender.setEnabled(false);
        binding.tvPatinetMumpsCalender.setEnabled(false);
    }

    /**
     * Opens a date picker starting at today and capped at the current time. On set, the date goes
     * to patientEntity and to the field chosen by dateType ("t", "p", "d" or "m", matching the
     * tetanus, polio, diphtheria and mumps setters).
     */
    private void openCalender(String dateType) {
        calendar = Calendar.getInstance();
        DatePickerDialog.OnDateSetListener dateSetListener = (view, year, monthOfYear, dayOfMonth) -> {
            // monthOfYear is zero-based, so one is added. Each part is padded to at least two
            // digits: a four-digit year stays as it is, and a month or day below ten gets a
            // leading zero, giving year-month-day.
            pickedDate = String.format("%02d-%02d-%02d",
                    year, (monthOfYear + 1), dayOfMonth);

            // A code outside the four cases matches nothing, so the date is formatted but stored
            // nowhere. The entity written here is the fetched one, so the date goes out with the
            // next submit.
            switch (dateType) {
                case "t":
                    patientEntity.setLastTetanusDate(pickedDate);
                    binding.tvselectdate.setText(pickedDate);
                    break;
                case "p":
                    patientEntity.setLastPolioDate(pickedDate);
                    binding.tvPatientPolioCalender.setText(pickedDate);
                    break;
                case "d":
                    patientEntity.setLastDiptheriaDate(pickedDate);
                    binding.tvPatinetDiptheriaCalender.setText(pickedDate);
                    break;
                case "m":
                    patientEntity.setLastMumpsDate(pickedDate);
                    binding.tvPatinetMumpsCalender.setText(pickedDate);
                    break;
            }
        };

        // Calendar.MONTH is zero-based, which is what the picker's month argument expects, so the
        // dialog opens on today's date.
        datePickerDialog = new DatePickerDialog(getContext(), dateSetListener,
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // no dates in the future
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.show();


    }

    private Menu menu;

    /**
     * Adds the medical action bar items. This runs only because setHasOptionsMenu was called for a
     * PatientProfileActivity host.
     */
    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.medical_actionbar, menu);
        this.menu = menu;
    }

    @Override
    public void onPrepareOptionsMenu(@NonNull Menu menu) {
        super.onPrepareOptionsMenu(menu);
        if (PatientProfileActivity.isMedicalEdit) {
            menu.findItem(R.id.medicaledit).setVisible(false);
        } else {
            menu.findItem(R.id.medicaledit).setVisible(true);
        }

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Up navigation: with unsaved edits on either the medical or the details side, a dialog
        // asks first. Yes clears both static flags and finishes, No only closes the dialog.
        if (id == android.R.id.home) {
            if (PatientProfileActivity.isMedicalEdit || PatientProfileActivity.isDetailsEdit) {
                new MaterialDialog.Builder(context)
                        .title("Alert")
                        .content(Html.fromHtml("Are you sure you want to go back<br><b> Your data will be lost.</b>"))
                        .positiveText("Yes")
                        .negativeText("No")
                        .onPositive((dialog, which) -> {
                            dialog.dismiss();
                            PatientProfileActivity.isMedicalEdit = PatientProfileActivity.isDetailsEdit = false;
                            getActivity().finish();

                        })
                        .onNegative((dialog, which) -> {
                            dialog.dismiss();
                        })
                        .show();
            } else {
                // With nothing pending the flags are still cleared, since they are static and
                // would otherwise carry into the next profile screen opened in this process.
                PatientProfileActivity.isMedicalEdit = PatientProfileActivity.isDetailsEdit = false;
                getActivity().finish();
            }
        }
        // Toggles medical edit mode once the profile has loaded. The submit area and field enabling
        // switch together with the flag.
        if (id == R.id.medicaledit) {
            // Without a fetched profile there is nothing to edit or send, so only a toast appears
            // and the mode stays unchanged.
            if (patientEntity == null) {
                Toast.makeText(context, "Something went wrong please try after some time", Toast.LENGTH_SHORT).show();
            } else if (!PatientProfileActivity.isMedicalEdit) {
                binding.medconstraintLayout.setVisibility(View.VISIBLE);
                PatientProfileActivity.isMedicalEdit = true;
                // The item hides itself at once, and onPrepareOptionsMenu keeps it hidden for as
                // long as the flag stays set.
                item.setVisible(false);
                setVisiblityEnabled();
            } else {
                PatientProfileActivity.isMedicalEdit = false;
                binding.medconstraintLayout.setVisibility(View.GONE);
                setVisiblityGone();
            }
            return super.onOptionsItemSelected(item);
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The items a list label shows, trimmed; the label's "None" is no item.
     */
    private List<String> savedItems(TextView label) {
        List<String> items = new ArrayList<>();
        // Example: "Peanut, Egg" gives [Peanut, Egg]. "None" or an empty label gives an empty
        // list, so no row starts ticked.
        for (String item : label.getText().toString().split(",")) {
            if (!item.trim().isEmpty() && !item.trim().equals("None")) {
                items.add(item.trim());
            }
        }
        return items;
    }

    /**
     * The options, then the saved items that are none of them, such as custom tags.
     */
    private List<String> withSaved(String[] options, List<String> saved) {
        // Example: options [Peanut, Egg] with saved [Egg, Kiwi] give [Peanut, Egg, Kiwi]. The
        // options keep their resource order, and a saved item already present is not added a
        // second time.
        List<String> names = new ArrayList<>(Arrays.asList(options));
        for (String item : saved) {
            if (!names.contains(item)) {
                names.add(item);
            }
        }
        return names;
    }

    //*********************FOOD ALLERGIES(FA)********************************************//

    private void setFaList() {

        // Rows are the food options plus saved custom entries, ticked exactly when the label lists
        // them. The match uses equals, so a label entry differing from an option only in case
        // becomes an extra ticked row.
        String[] healthIssueArray = getResources().getStringArray(R.array.fa_option);

        foodAllergiesModelsList = new ArrayList<>();
        List<String> saved = savedItems(binding.faData);
        for (String s : withSaved(healthIssueArray, saved)) {
            FoodAllergiesModel foodAllergiesModel = new FoodAllergiesModel();
            foodAllergiesModel.setFaName(s);
            foodAllergiesModel.setSelected(saved.contains(s));
            foodAllergiesModelsList.add(foodAllergiesModel);
        }
    }

    private void openFaDialog() {

        // Ok replaces the label with the adapter's current selection, or with None when the
        // adapter reports nothing ticked; cancel leaves the label as it was.
        MaterialDialog materialDialog = new MaterialDialog.Builder(context)
                .title("Food Allergies").customView(R.layout.fa_multichoice_dialog, false)
                .positiveText("Ok")
                .negativeText("cancel")
                .onPositive((dialog, which) -> {
                    if (foodAllergiesAdapter.isFaOptionSelected())
                        setItemsDataToFaTv(foodAllergiesAdapter.getSelecteditem());
                    else
                        binding.faData.setText("None");

                })
                .onNegative((dialog, which) -> dialog.dismiss())
                .show();

        // The dialog is already shown, so its custom view exists and these lookups find the list
        // and the add-tag row inside it.
        fa_recycle_view = (RecyclerView) materialDialog.findViewById(R.id.rv_fa);
        LinearLayout ll_custom = (LinearLayout) materialDialog.findViewById(R.id.ll_fa_custom_tag);

        fa_recycle_view.setLayoutManager(new LinearLayoutManager(context));
        // A new adapter is made on each opening and stored in the field that the Ok handler and
        // the custom-tag step read.
        foodAllergiesAdapter = new FoodAllergiesAdapter(context);
        foodAllergiesAdapter.setData(foodAllergiesModelsList);
        fa_recycle_view.setAdapter(foodAllergiesAdapter);

        // Row toggles are passed straight back to the adapter, which holds the ticked state that
        // the Ok handler asks for.
        foodAllergiesAdapter.setListener((pos, isSelected) -> {
            foodAllergiesAdapter.update(pos, isSelected);
        });

        // Opens a second dialog whose text becomes a new, already ticked row in this list.
        ll_custom.setOnClickListener(v -> addCustomFaTagItem());
    }

    private void addCustomFaTagItem() {

        // The text field is read only on Ok and is trimmed before it becomes a row; cancel adds
        // nothing.
        MaterialDialog materialDialog = new MaterialDialog.Builder(context)
                .customView(R.layout.single_edittext_layout, false)
                .negativeText("Cancel")
                .positiveText("Ok")
                .onPositive((dialog, which) -> {
                    EditText et_custom_tag = (EditText) dialog.findViewById(R.id.et_custom_tag);
                    setItemCustomFaTag(et_custom_tag.getText().toString().trim());

                })
                .onNegative((dialog, which) -> dialog.dismiss())
                .show();

    }

    /**
     * The new row starts selected, so it counts on the next Ok unless the user unticks it; the
     * list then scrolls to its first row.
     */
    private void setItemCustomFaTag(String s) {
        FoodAllergiesModel foodAllergiesModel = new FoodAllergiesModel();
        foodAllergiesModel.setFaName(s);
        foodAllergiesModel.setSelected(true);
        foodAllergiesAdapter.addItem(foodAllergiesModel);
        fa_recycle_view.scrollToPosition(0);

    }

    /**
     * The label is rebuilt from empty: each ticked name is appended with ", " after it unless it
     * sits at the list's last index. Ticking the first and third of three rows gives "A, C", and
     * in that last-index case the joined text is also saved through PreferencesUtil.
     */
    private void setItemsDataToFaTv(List<FoodAllergiesModel> foodAllergiesModelList) {
        binding.faData.setText("");
        if (foodAllergiesModelList != null && foodAllergiesModelList.size() > 0) {
            for (int i = 0; i < foodAllergiesModelList.size(); i++) {

                if (foodAllergiesModelList.get(i).isSelected()) {

                    if (i == foodAllergiesModelList.size() - 1) {
                        binding.faData.setText(binding.faData.getText() + foodAllergiesModelList.get(i).getFaName());
                        PreferencesUtil.setFoodAllergiesTv(binding.faData.getText().toString());
                    } else {
                        binding.faData.setText(binding.faData.getText() + foodAllergiesModelList.get(i).getFaName() + ", ");
                    }
                }
            }
        }
    }

    //*********************FAMILY HISTORY(FH)********************************************//

    private void setFhList() {
        // Same build as setFaList, over the family-history options and the fhData label.
        String[] fhOptions = getResources().getStringArray(R.array.fh_options);

        familyHistoryModelList = new ArrayList<>();
        List<String> saved = savedItems(binding.fhData);
        for (String name : withSaved(fhOptions, saved)) {
            FamilyHistoryModel familyHistoryModel = new FamilyHistoryModel();
            familyHistoryModel.setFhName(name);
            familyHistoryModel.setSelected(saved.contains(name));
            familyHistoryModelList.add(familyHistoryModel);
        }
    }

    private void openFhDialog() {

        // Same flow as openFaDialog for family history, but with the custom_multichoice_dialoug
        // layout and its rv_sports and ll_sports_custom_tag views.
        MaterialDialog materialDialog = new MaterialDialog.Builder(context).
                title("Family History").customView(R.layout.custom_multichoice_dialoug, false)
                .positiveText("Ok")
                .negativeText("cancel")
                .onPositive((dialog, which) ->
                {
                    if (familyHistoryAdaptor.isFHOptionSelected())
                        setItemsDataToFhTv(familyHistoryAdaptor.getSelecteditem());
                    else
                        binding.fhData.setText("None");
                })
                .onNegative((dialog, which) -> dialog.dismiss())
                .show();

        // These ids come from custom_multichoice_dialoug, so a change to that layout's ids must be
        // made here too.
        fh_recycle_view = (RecyclerView) materialDialog.findViewById(R.id.rv_sports);
        LinearLayout ll_custom = (LinearLayout) materialDialog.findViewById(R.id.ll_sports_custom_tag);

        fh_recycle_view.setLayoutManager(new LinearLayoutManager(context));
        familyHistoryAdaptor = new FamilyHistoryAdaptor(context);
        familyHistoryAdaptor.setData(familyHistoryModelList);
        fh_recycle_view.setAdapter(familyHistoryAdaptor);

        familyHistoryAdaptor.setListener((pos, isSelected) -> {
            familyHistoryAdaptor.update(pos, isSelected);
        });

        ll_custom.setOnClickListener(v -> addCustomFhTagItem());
    }

    private void addCustomFhTagItem() {

        // Same input dialog as the food list, feeding setItemCustomFhTag with the trimmed text.
        MaterialDialog materialDialog = new MaterialDialog.Builder(context)
                .customView(R.layout.single_edittext_layout, false)
                .negativeText("Cancel")
                .positiveText("Ok")
                .onPositive((dialog, which) -> {
                    EditText et_custom_tag = (EditText) dialog.findViewById(R.id.et_custom_tag);
                    setItemCustomFhTag(et_custom_tag.getText().toString().trim());

                })
                .onNegative((dialog, which) -> dialog.dismiss())
                .show();

    }

    /**
     * Adds a ticked row to the family-history adapter and scrolls its dialog list back to the
     * first row.
     */
    private void setItemCustomFhTag(String s) {
        FamilyHistoryModel familyHistoryModel = new FamilyHistoryModel();
        familyHistoryModel.setFhName(s);
        familyHistoryModel.setSelected(true);
        familyHistoryAdaptor.addItem(familyHistoryModel);
        fh_recycle_view.scrollToPosition(0);

    }

    /**
     * Same joining as setItemsDataToFaTv, but this list writes nothing to PreferencesUtil, so only
     * the label carries the result.
     */
    private void setItemsDataToFhTv(List<FamilyHistoryModel> familyHistoryModelList) {
        binding.fhData.setText("");
        if (familyHistoryModelList != null && familyHistoryModelList.size() > 0) {
            for (int i = 0; i < familyHistoryModelList.size(); i++) {
                if (familyHistoryModelList.get(i).isSelected()) {

                    if (i == familyHistoryModelList.size() - 1) {
                        binding.fhData.setText(binding.fhData.getText() + familyHistoryModelList.get(i).getFhName());

                    } else {
                        binding.fhData.setText(binding.fhData.getText() + familyHistoryModelList.get(i).getFhName() + ", ");
                    }
                }
            }
        }
    }


    //*********************DRUG ALLERGIES(DA)********************************************//

    private void setDaList() {

        // Same build as setFaList, over the drug options and the daData label, so saved custom
        // drug entries come back as extra ticked rows.
        String[] healthIssueArray = getResources().getStringArray(R.array.da_options);

        drugAllergiesModelsList = new ArrayList<>();
        List<String> saved = savedItems(binding.daData);
        for (String s : withSaved(healthIssueArray, saved)) {
            DrugAllergiesModel drugAllergiesModel = new DrugAllergiesModel();
            drugAllergiesModel.setDaName(s);
            drugAllergiesModel.setSelected(saved.contains(s));
            drugAllergiesModelsList.add(drugAllergiesModel);
        }
    }

    private void openDaDialog() {

        // Same flow as openFaDialog, with the da_multichoice_dialog layout and the rv_da and
        // ll_da_custom_tag views.
        MaterialDialog materialDialog = new MaterialDialog.Builder(context)
                .title("Drug Allergies").customView(R.layout.da_multichoice_dialog, false)
                .positiveText("Ok")
                .negativeText("cancel")
                .onPositive((dialog, which) -> {

                    if (drugAllergiesAdapter.isDaOptionSelected())
                        setItemsDataToDaTv(drugAllergiesAdapter.getSelecteditem());
                    else
                        binding.daData.setText("None");


                })
                .onNegative((dialog, which) -> dialog.dismiss())
                .show();

        da_recycle_view = (RecyclerView) materialDialog.findViewById(R.id.rv_da);
        LinearLayout ll_custom = (LinearLayout) materialDialog.findViewById(R.id.ll_da_custom_tag);

        da_recycle_view.setLayoutManager(new LinearLayoutManager(context));
        // A new adapter per opening; the Ok handler reads this field, so it always sees the dialog
        // that was opened last.
        drugAllergiesAdapter = new DrugAllergiesAdapter(context);
        drugAllergiesAdapter.setData(drugAllergiesModelsList);
        da_recycle_view.setAdapter(drugAllergiesAdapter);

        drugAllergiesAdapter.setListener((pos, isSelected) -> {
            drugAllergiesAdapter.update(pos, isSelected);
        });

        ll_custom.setOnClickListener(v -> addCustomDaTagItem());
    }

    private void addCustomDaTagItem() {

        MaterialDialog materialDialog = new MaterialDialog.Builder(context)
                .customView(R.layout.single_edittext_layout, false)
                .negativeText("Cancel")
                .positiveText("Ok")
                .onPositive((dialog, which) -> {
                    EditText et_custom_tag = (EditText) dialog.findViewById(R.id.et_custom_tag);
                    setItemCustomDaTag(et_custom_tag.getText().toString().trim());

                })
                .onNegative((dialog, which) -> dialog.dismiss())
                .show();

    }

    /**
     * Adds a ticked row to the drug adapter and scrolls its dialog list back to the first row.
     */
    private void setItemCustomDaTag(String s) {
        DrugAllergiesModel drugAllergiesModel = new DrugAllergiesModel();
        drugAllergiesModel.setDaName(s);
        drugAllergiesModel.setSelected(true);
        drugAllergiesAdapter.addItem(drugAllergiesModel);
        da_recycle_view.scrollToPosition(0);

    }

    /**
     * Same joining as setItemsDataToFaTv; the last-index case saves the text through
     * setDrugAllergiesTv.
     */
    private void setItemsDataToDaTv(List<DrugAllergiesModel> drugAllergiesModelList) {
        binding.daData.setText("");
        if (drugAllergiesModelList != null && drugAllergiesModelList.size() > 0) {
            for (int i = 0; i < drugAllergiesModelList.size(); i++) {

                if (drugAllergiesModelList.get(i).isSelected()) {

                    if (i == drugAllergiesModelList.size() - 1) {
                        binding.daData.setText(binding.daData.getText() + drugAllergiesModelList.get(i).getDaName());
                        PreferencesUtil.setDrugAllergiesTv(binding.daData.getText().toString());
                    } else {
                        binding.daData.setText(binding.daData.getText() + drugAllergiesModelList.get(i).getDaName() + ", ");
                    }
                }
            }

        }

    }

    //*********************ENVIRONMENTAL ALLERGIES(EA)********************************************//

    private void setEaList() {
        // Same build as setFaList, over the environmental options and the eaData label.
        String[] eaOptions = getResources().getStringArray(R.array.ea_options);

        environmentalAllergiesModalList = new ArrayList<>();
        List<String> saved = savedItems(binding.eaData);
        for (String name : withSaved(eaOptions, saved)) {
            EnvironmentalAllergiesModal environmentalAllergiesModal = new EnvironmentalAllergiesModal();
            environmentalAllergiesModal.setEaName(name);
            environmentalAllergiesModal.setSelected(saved.contains(name));
            environmentalAllergiesModalList.add(environmentalAllergiesModal);
        }
    }

    private void openEaDialog() {

        // Same flow as openFaDialog, with the ea_multichoice_dialog layout and the rv_ea and
        // ll_ea_custom_tag views.
        MaterialDialog materialDialog = new MaterialDialog.Builder(context).
                title("Environmental Allergies").customView(R.layout.ea_multichoice_dialog, false)
                .positiveText("Ok")
                .negativeText("cancel")
                .onPositive((dialog, which) ->
                {
                    if (environmentalAllergiesAdapter.isEaOptionSelected())
                        setItemsDataToEaTv(environmentalAllergiesAdapter.getSelecteditem());
                    else
                        binding.eaData.setText("None");


                })
                .onNegative((dialog, which) -> dialog.dismiss())
                .show();

        ea_recycle_view = (RecyclerView) materialDialog.findViewById(R.id.rv_ea);
        LinearLayout ll_custom = (LinearLayout) materialDialog.findViewById(R.id.ll_ea_custom_tag);

        ea_recycle_view.setLayoutManager(new LinearLayoutManager(context));
        // A new adapter per opening, stored where the Ok handler and the custom-tag step read it.
        environmentalAllergiesAdapter = new EnvironmentalAllergiesAdapter(context);
        environmentalAllergiesAdapter.setData(environmentalAllergiesModalList);
        ea_recycle_view.setAdapter(environmentalAllergiesAdapter);

        environmentalAllergiesAdapter.setListener((pos, isSelected) -> {
            environmentalAllergiesAdapter.update(pos, isSelected);
        });

        ll_custom.setOnClickListener(v -> addCustomEaTagItem());
    }

    private void addCustomEaTagItem() {

        MaterialDialog materialDialog = new MaterialDialog.Builder(context)
                .customView(R.layout.single_edittext_layout, false)
                .negativeText("Cancel")
                .positiveText("Ok")
                .onPositive((dialog, which) -> {
                    EditText et_custom_tag = (EditText) dialog.findViewById(R.id.et_custom_tag);
                    setItemCustomEaTag(et_custom_tag.getText().toString().trim());

                })
                .onNegative((dialog, which) -> dialog.dismiss())
                .show();

    }

    /**
     * Adds a ticked row to the environmental adapter and scrolls its dialog list back to the first
     * row.
     */
    private void setItemCustomEaTag(String s) {
        EnvironmentalAllergiesModal environmentalAllergiesModal = new EnvironmentalAllergiesModal();
        environmentalAllergiesModal.setEaName(s);
        environmentalAllergiesModal.setSelected(true);
        environmentalAllergiesAdapter.addItem(environmentalAllergiesModal);
        ea_recycle_view.scrollToPosition(0);
    }

    /**
     * Same joining as setItemsDataToFaTv; the last-index case saves the text through
     * setEnvironmentalTv.
     */
    private void setItemsDataToEaTv(List<EnvironmentalAllergiesModal> environmentalAllergiesModalList) {
        binding.eaData.setText("");
        if (environmentalAllergiesModalList != null && environmentalAllergiesModalList.size() > 0) {
            for (int i = 0; i < environmentalAllergiesModalList.size(); i++) {
                if (environmentalAllergiesModalList.get(i).isSelected()) {
                    if (i == environmentalAllergiesModalList.size() - 1) {
                        binding.eaData.setText(binding.eaData.getText() + environmentalAllergiesModalList.get(i).getEaName());
                        PreferencesUtil.setEnvironmentalTv(binding.eaData.getText().toString());
                    } else {
                        binding.eaData.setText(binding.eaData.getText() + environmentalAllergiesModalList.get(i).getEaName() + ", ");
                    }
                }
            }
        }
    }

    //*****************************************KNOWN CONDITIONS(KC)************************************************//

    private void setKcList() {
        // Same build as setFaList, over the known-condition options and the kcData label.
        String[] healthIssueArray = getResources().getStringArray(R.array.kc_options);

        knownConditionsModalList = new ArrayList<>();
        List<String> saved = savedItems(binding.kcData);
        for (String s : withSaved(healthIssueArray, saved)) {
            KnownConditionsModal knownConditionsModal = new KnownConditionsModal();
            knownConditionsModal.setKcName(s);
            knownConditionsModal.setSelected(saved.contains(s));
            knownConditionsModalList.add(knownConditionsModal);
        }
    }

    private void openKcDialog() {

        // Same flow as openFaDialog, with the kc_multichoice_dialog layout and the rv_kc and
        // ll_kc_custom_tag views.
        MaterialDialog materialDialog = new MaterialDialog.Builder(context)
                .title("Known Conditions").customView(R.layout.kc_multichoice_dialog, false)
                .positiveText("Ok")
                .negativeText("cancel")
                .onPositive((dialog, which) -> {

                    if (knownConditionsAdapter.isKcOptionSelected())
                        setItemsDataToKcTv(knownConditionsAdapter.getSelecteditem());
                    else
                        binding.kcData.setText("None");


                })
                .onNegative((dialog, which) -> dialog.dismiss())
                .show();

        kc_recycle_view = (RecyclerView) materialDialog.findViewById(R.id.rv_kc);
        LinearLayout ll_custom = (LinearLayout) materialDialog.findViewById(R.id.ll_kc_custom_tag);

        kc_recycle_view.setLayoutManager(new LinearLayoutManager(context));
        // A new adapter per opening, stored where the Ok handler and the custom-tag step read it.
        knownConditionsAdapter = new KnownConditionsAdapter(context);
        knownConditionsAdapter.setData(knownConditionsModalList);
        kc_recycle_view.setAdapter(knownConditionsAdapter);

        knownConditionsAdapter.setListener((pos, isSelected) -> {
            knownConditionsAdapter.update(pos, isSelected);
        });

        ll_custom.setOnClickListener(v -> addCustomKcTagItem());
    }

    private void addCustomKcTagItem() {

        MaterialDialog materialDialog = new MaterialDialog.Builder(context)
                .customView(R.layout.single_edittext_layout, false)
                .negativeText("Cancel")
                .positiveText("Ok")
                .onPositive((dialog, which) -> {
                    EditText et_custom_tag = (EditText) dialog.findViewById(R.id.et_custom_tag);
                    setItemCustomKcTag(et_custom_tag.getText().toString().trim());

                })
                .onNegative((dialog, which) -> dialog.dismiss())
                .show();

    }

    /**
     * Adds a ticked row to the known-conditions adapter and scrolls its dialog list back to the
     * first row.
     */
    private void setItemCustomKcTag(String s) {
        KnownConditionsModal knownConditionsModal = new KnownConditionsModal();
        knownConditionsModal.setKcName(s);
        knownConditionsModal.setSelected(true);
        knownConditionsAdapter.addItem(knownConditionsModal);
        kc_recycle_view.scrollToPosition(0);

    }

    /**
     * Same joining as setItemsDataToFaTv; the last-index case saves the text through
     * setKnownConditionTv.
     */
    private void setItemsDataToKcTv(List<KnownConditionsModal> knownConditionsModalList) {
        binding.kcData.setText("");
        if (knownConditionsModalList != null && knownConditionsModalList.size() > 0) {
            for (int i = 0; i < knownConditionsModalList.size(); i++) {

                if (knownConditionsModalList.get(i).isSelected()) {
                    if (i == knownConditionsModalList.size() - 1) {
                        binding.kcData.setText(binding.kcData.getText() + knownConditionsModalList.get(i).getKcName());
                        PreferencesUtil.setKnownConditionTv(binding.kcData.getText().toString());
                    } else {
                        binding.kcData.setText(binding.kcData.getText() + knownConditionsModalList.get(i).getKcName() + ", ");
                    }
                }
            }
        }
    }


    //*****************************************GENETIC DISORDERS(GD)************************************************//

    private void setGdList() {
        // Same build as setFaList, over the gd_options array and the gdData label.
        String[] geneticArray = getResources().getStringArray(R.array.gd_options);
        geneticDisorderModalList = new ArrayList<>();
        List<String> saved = savedItems(binding.gdData);
        for (String name : withSaved(geneticArray, saved)) {
            GeneticDisorderModal geneticDisorderModal = new GeneticDisorderModal();
            geneticDisorderModal.setGdName(name);
            geneticDisorderModal.setSelected(saved.contains(name));
            geneticDisorderModalList.add(geneticDisorderModal);
        }
    }

    private void openGdDialog() {
        // Same flow as openFaDialog, with the gd_multichoice_dialog layout and the rv_gd and
        // ll_gd_custom_tag views.
        MaterialDialog materialDialog = new MaterialDialog.Builder(context).
                title("Generic Disorders").customView(R.layout.gd_multichoice_dialog, false)
                .positiveText("Ok")
                .negativeText("cancel")
                .onPositive((dialog, which) -> {

                    if (geneticDisorderAdapter.isGdOptionSelected())
                        setItemsDataToGdTv(geneticDisorderAdapter.getSelecteditem());
                    else
                        binding.gdData.setText("None");


                })
                .onNegative((dialog, which) -> dialog.dismiss())
                .show();

        gd_recycle_view = (RecyclerView) materialDialog.findViewById(R.id.rv_gd);
        LinearLayout ll_custom = (LinearLayout) materialDialog.findViewById(R.id.ll_gd_custom_tag);

        gd_recycle_view.setLayoutManager(new LinearLayoutManager(context));
        // A new adapter per opening, stored where the Ok handler and the custom-tag step read it.
        geneticDisorderAdapter = new GeneticDisorderAdapter(context);
        geneticDisorderAdapter.setData(geneticDisorderModalList);
        gd_recycle_view.setAdapter(geneticDisorderAdapter);

        geneticDisorderAdapter.setListener((pos, isSelected) -> {
            geneticDisorderAdapter.update(pos, isSelected);
        });

        ll_custom.setOnClickListener(v -> addCustomGdTagItem());
    }

    private void addCustomGdTagItem() {

        MaterialDialog materialDialog = new MaterialDialog.Builder(context)
                .customView(R.layout.single_edittext_layout, false)
                .negativeText("Cancel")
                .positiveText("Ok")
                .onPositive((dialog, which) -> {
                    EditText et_custom_tag = (EditText) dialog.findViewById(R.id.et_custom_tag);
                    setItemCustomGdTag(et_custom_tag.getText().toString().trim());

                })
                .onNegative((dialog, which) -> dialog.dismiss())
                .show();

    }

    /**
     * Adds a ticked row to this list's adapter and scrolls its dialog list back to the first row.
     */
    private void setItemCustomGdTag(String s) {
        GeneticDisorderModal geneticDisorderModal = new GeneticDisorderModal();
        geneticDisorderModal.setGdName(s);
        geneticDisorderModal.setSelected(true);
        geneticDisorderAdapter.addItem(geneticDisorderModal);
        gd_recycle_view.scrollToPosition(0);
    }

    /**
     * Same joining as setItemsDataToFaTv; the last-index case saves the text through setGeneticTv.
     */
    private void setItemsDataToGdTv(List<GeneticDisorderModal> geneticDisorderModalList) {
        binding.gdData.setText("");
        if (geneticDisorderModalList != null && geneticDisorderModalList.size() > 0) {
            for (int i = 0; i < geneticDisorderModalList.size(); i++) {
                if (geneticDisorderModalList.get(i).isSelected()) {

                    if (i == geneticDisorderModalList.size() - 1) {
                        binding.gdData.setText(binding.gdData.getText() + geneticDisorderModalList.get(i).getGdName());
                        PreferencesUtil.setGeneticTv(binding.gdData.getText().toString());
                    } else {
                        binding.gdData.setText(binding.gdData.getText() + geneticDisorderModalList.get(i).getGdName() + ", ");
                    }
                }
            }
        }
    }

}
