/*
 * Lets the user build a list of medicine schedules, then either hands the list back to the calling
 * screen or posts it to the server against a chosen prescription. The "path" extra picks the mode.
 * With "1" the list is returned as an activity result. With "2" a prescription spinner is shown,
 * the prescriptions are loaded first, and the list is sent as JSON. Each press of the submit
 * button runs validateData, which reads the form, the frequency mode and six meal-slot flags,
 * appends one MdecineDataPojo and clears the form. The slot flags are shared by the text watchers,
 * the slot click handler, clearText and validateData, and progress is one dialog shared by both
 * requests and onDestroy.
 */
package com.sellelin.patient.medicine;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.sellelin.patient.R;
import com.sellelin.patient.apiService.network_response.medicine_response.MedicinePostResponse;
import com.sellelin.patient.apiService.network_response.reportResponse.ReportPrescriptionEntity;
import com.sellelin.patient.apiService.network_response.reportResponse.ReportPrescriptionResponse;
import com.sellelin.patient.databinding.ActivityAddMedecineBinding;
import com.sellelin.patient.medicine.adapter.MedAdaptor;
import com.sellelin.patient.prescription.PatientPrecriptionActivity;
import com.sellelin.patient.utils.Constants;
import com.sellelin.patient.utils.PreferencesUtil;
import com.sellelin.patient.utils.SoleInstance;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Screen state lives in fields because the click handlers, text watchers and network callbacks all
 * run later on the main thread and read and write the same values.
 */
public class AddMedecineActivity extends AppCompatActivity {

    public int position = 0;
    ArrayAdapter<String> adapter;
    String medecineType, radioValue, pp, json, jsonString, intervalTime;
    /**
     * Returned as the "JsonArrayList" extra in mode "1".
     */
    ArrayList<String> finalString;
    /**
     * Entries accepted by validateData, in the order they were added; returned as the "ARRAYLIST"
     * extra in mode "1".
     */
    List<MdecineDataPojo> mdecineDataPojos;
    /**
     * medecineTypeList comes from the medicine_type string array in onCreate; finalData is
     * returned as the "array" extra and holds ten slots.
     */
    String[] medecineTypeList, finalData;
    MdecineDataPojo mdecineDataPojo, medicineDailyPojo, medicineWeeklyPojo, medicineTimeIntervalPojo;
    private Context context;
    /**
     * Becomes "Failed" when the prescription reply has null data. After that, the submit button
     * opens showDialog instead of validating.
     */
    private String msg = "Pass";
    /**
     * Frequency code copied into every entry: "1" for daily, "2" for weekly, "3" for time
     * interval, kept in step by the radio group listener. It starts at "1" because rbDaily is
     * checked before that listener is attached, so the listener never sees that first check.
     */
    String intervalType = "1";
    /**
     * Mode key from the launching intent, read once in onCreate and compared again in sendData and
     * validateData.
     */
    String path;
    private MedAdaptor medAdaptor;
    private String reportImageData;
    /**
     * Replaced by the server list on each successful prescription reply.
     */
    private List<ReportPrescriptionEntity> prescriptionEntities = new ArrayList<>();
    private String compressedImageTag = "NF";
    /**
     * Holds "NF" until the spinner reports a selection. validateData rejects this default and the
     * "Select Prescription" placeholder name.
     */
    private String selectedPrescriptionName = "NF";
    private ProgressDialog progress;
    /**
     * Stays null until the prescription spinner reports a selection, and becomes "0" while the
     * placeholder row is selected.
     */
    private String selectedPrescriptionId = null;
    private ArrayAdapter<String> arrayAdapter;
    /**
     * Mode flags set by the three mode click handlers. Each handler sets its own flag and clears
     * the other two, so exactly one is true at a time. validateData branches on isDailyChecked and
     * isweeklyChecked, and treats neither as time-interval mode.
     */
    boolean isDailyChecked = true;
    boolean isweeklyChecked = false;
    boolean isTiChecked = false;
    /**
     * Six slot flags, each mirrored onto its radio button. validateData writes isbbChecked through
     * setBeforeBf, isabChecked through setAfterBf, isblChecked through setBeforeLunch, isalChecked
     * through setAfterLunch, isbdChecked through setBeforeDinner and isAdChecked through
     * setAfterDinner, each as "1" or "0".
     */
    boolean isbbChecked = false;
    boolean isabChecked = false;
    boolean isblChecked = false;
    boolean isalChecked = false;
    boolean isbdChecked = false;
    boolean isAdChecked = false;
    private ActivityAddMedecineBinding binding;
    /** The prescription list request, stopped when the screen goes. */
    private final CompositeDisposable disposable = new CompositeDisposable();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Data binding inflates the layout, and every view below is reached through binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_medecine);
        context = AddMedecineActivity.this;
        finalData = new String[10];

        mdecineDataPojos = new ArrayList<>();
        finalString = new ArrayList<>();
        // The adapter is given mdecineDataPojos here and is attached to medList on each submit
        // press.
        medAdaptor = new MedAdaptor(context, mdecineDataPojos);
        Intent intent = getIntent();
        // path decides the mode for the whole screen. Only "2" reveals the prescription spinner
        // and starts the prescription request.
        path = intent.getStringExtra("path");
        if (path.equals("2")) {
            binding.spPrescriptions.setVisibility(View.VISIBLE);
        }
        // Daily is the starting mode, matching isDailyChecked = true and intervalType = "1".
        binding.rbDaily.setChecked(true);
        // Slot buttons act as toggles through checkBBCondition. A plain RadioButton click only
        // ever checks a button, and checkBBCondition can also uncheck it, keeping the matching
        // flag in step.
        binding.rbBb.setOnClickListener(view -> checkBBCondition("bb"));
        binding.rbAb.setOnClickListener(view -> checkBBCondition("ab"));
        binding.rbBl.setOnClickListener(view -> checkBBCondition("bl"));
        binding.rbAl.setOnClickListener(view -> checkBBCondition("al"));
        binding.rbBd.setOnClickListener(view -> checkBBCondition("bd"));
        binding.rbAd.setOnClickListener(view -> checkBBCondition("ad"));

        medecineTypeList = getResources().getStringArray(R.array.medicine_type);
        mdecineDataPojo = new MdecineDataPojo();
        // Mode buttons switch which fields are shown and wipe the current inputs, so values typed
        // for one mode never reach another.
        binding.rbDaily.setOnClickListener(view -> dailySelected());
        binding.rbTimeInterval.setOnClickListener(view -> tiSelected());
        binding.rbWeekly.setOnClickListener(view -> weeklySelected());

        // In the "Failed" state, submit only explains that a prescription is needed. Otherwise it
        // validates, may append one entry, and then binds the list view again so it shows the
        // current list.
        binding.btnSub.setOnClickListener(view -> {
            if (msg.equals("Failed")) {
                showDialog();
            } else {
                validateData();
                binding.medList.setLayoutManager(new LinearLayoutManager(context));
                binding.medList.setAdapter(medAdaptor);
            }
        });
        // Send is hidden until the first entry is accepted, because validateData is what makes
        // btnSend visible.
        binding.btnSend.setOnClickListener(view -> sendData());
        getMedicineType();
        // The prescription request starts only in mode "2". In mode "1", selectedPrescriptionName
        // stays "NF", and validateData checks it only when path is "2".
        if (path.equals("2")) {
            getPrescriptionForReports();
        }
        // Keeps intervalType in step with whichever mode button the group reports as checked; the
        // numeric codes end up in each entry.
        binding.rgMedicine.setOnCheckedChangeListener((radioGroup, i) -> {


            if (i == binding.rbDaily.getId()) {
                intervalType = "1";

            } else if (i == binding.rbWeekly.getId()) {
                intervalType = "2";
            } else if (i == binding.rbTimeInterval.getId()) {
                intervalType = "3";
            }

        });
        // Typing a time into a slot field checks its button and sets its flag, and emptying the
        // field unchecks both. Example: entering "2" in etBb makes isbbChecked true, so
        // validateData records beforeBf "1" and beforeBfTime "2".
        binding.etBb.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    binding.rbBb.setChecked(true);
                    isbbChecked = true;
                } else {
                    binding.rbBb.setChecked(false);
                    isbbChecked = false;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Same pattern as etBb, driving rbAb and isabChecked.
        binding.etAb.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    binding.rbAb.setChecked(true);
                    isabChecked = true;
                } else {
                    binding.rbAb.setChecked(false);
                    isabChecked = false;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Same pattern, driving rbBl and isblChecked.
        binding.etBl.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    binding.rbBl.setChecked(true);
                    isblChecked = true;
                } else {
                    binding.rbBl.setChecked(false);
                    isblChecked = false;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Same pattern, driving rbAl and isalChecked.
        binding.etAl.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    binding.rbAl.setChecked(true);
                    isalChecked = true;
                } else {
                    binding.rbAl.setChecked(false);
                    isalChecked = false;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Same pattern, driving rbBd and isbdChecked.
        binding.etBd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    binding.rbBd.setChecked(true);
                    isbdChecked = true;
                } else {
                    binding.rbBd.setChecked(false);
                    isbdChecked = false;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Same pattern, driving rbAd and isAdChecked.
        binding.etAd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    binding.rbAd.setChecked(true);
                    isAdChecked = true;
                } else {
                    binding.rbAd.setChecked(false);
                    isAdChecked = false;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @Override
    protected void onDestroy() {
        // Disposes the pending prescription request so its callbacks do not reach views of a
        // destroyed screen. Dismissing the dialog avoids leaving a window attached to a finished
        // activity.
        disposable.clear();
        if (progress != null) {
            progress.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Ends the batch. Mode "1" hands the entries back with RESULT_OK and makes no network call.
     * Mode "2" posts the adapter's data as JSON for the selected prescription. Any other path
     * value does nothing.
     */
    private void sendData() {
        if (path.equals("1")) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            // The caller reads the entries from the "BUNDLE" extra under "ARRAYLIST" and
            // "JsonArrayList". These keys must match on both sides.
            bundle.putSerializable("ARRAYLIST", (Serializable) mdecineDataPojos);
            bundle.putSerializable("JsonArrayList", finalString);
            intent.putExtra("BUNDLE", bundle);
            // finalData goes back alongside the bundle under its own "array" key.
            intent.putExtra("array", finalData);
            setResult(RESULT_OK, intent);
            finish();
        } else if (path.equals("2")) {
            // Gson turns the adapter's entries into one JSON array string, which becomes the
            // request body argument.
            jsonString = new Gson().toJson(medAdaptor.getMdata());
            sendMedToServer(jsonString, selectedPrescriptionId);
        }

    }

    /**
     * Posts the medicine JSON for one prescription id, using the bearer token from
     * PreferencesUtil. Retrofit's enqueue runs the call off the main thread and, on Android, calls
     * back on the main thread, where the dialog is dismissed in every outcome before any toast.
     */
    private void sendMedToServer(String json, String prescId) {
        Map<String, String> header = new HashMap();
        header.put("Authorization", "Bearer " + PreferencesUtil.getAccessToken());
        header.put("Accept", "application/json");
        Call<MedicinePostResponse> medicinePostResponseCall = SoleInstance.getApiServiceInstance().addMed(header, prescId, json);
        progress = new ProgressDialog(context);
        // The dialog cannot be cancelled by back or an outside touch, so the user cannot edit or
        // resend until the reply arrives.
        progress = ProgressDialog.show(context, "Adding Medicines ", "Please Wait",
                false, false);
        progress.setCancelable(false);
        progress.setCanceledOnTouchOutside(false);
        progress.show();
        medicinePostResponseCall.enqueue(new Callback<MedicinePostResponse>() {
            @Override
            public void onResponse(Call<MedicinePostResponse> call, Response<MedicinePostResponse> response) {
                progress.dismiss();
                // Only an HTTP success whose body msg equals Constants.SUCCESS closes the screen
                // with RESULT_OK for the caller. Any other reply keeps the entered list so the
                // user can try again.
                if (response.isSuccessful()) {
                    // A successful HTTP reply whose msg is not Constants.SUCCESS leaves the screen
                    // open with the failure message.
                    if (response.body().getMsg().equals(Constants.SUCCESS)) {
                        Toast.makeText(context, "Successfully added", Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent();
                        setResult(RESULT_OK, intent);
                        finish();
                    } else {
                        Toast.makeText(context, "Sorry Something Went Wrong", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(context, "Sorry Something Went Wrong", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<MedicinePostResponse> call, Throwable t) {
                // Network or parsing failures land here. The screen stays open with its entries
                // intact.
                progress.dismiss();
                Toast.makeText(AddMedecineActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Loads the user's prescriptions for the spinner in mode "2". The Single subscribes on the io
     * scheduler and delivers on the main thread so the callbacks can touch views. onSubscribe
     * registers it in disposable so onDestroy can cancel it. The non-cancelable dialog blocks
     * input until the reply or the error arrives.
     */
    private void getPrescriptionForReports() {
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Bearer " + PreferencesUtil.getAccessToken());
        headers.put("Content-Type", "application/json");
        headers.put("Accept", "application/json");
        Single<ReportPrescriptionResponse> observable = SoleInstance.getApiServiceInstance()
                .getPrescriptionForReports(headers);
        progress = new ProgressDialog(context);
        progress = ProgressDialog.show(context, "Loading Medicines ", "Please Wait",
                false, false);
        progress.setCancelable(false);
        progress.setCanceledOnTouchOutside(false);
        progress.show();
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ReportPrescriptionResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Adding the Disposable here is what lets onDestroy stop the request.
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(ReportPrescriptionResponse reportPrescriptionResponse) {
                        progress.dismiss();
                        // prescriptionEntities is replaced by the reply's data, which may be null.
                        prescriptionEntities = reportPrescriptionResponse.getData();
                        if (prescriptionEntities != null) {
                            // Non-null but empty data only dismisses the dialog. The spinner stays
                            // unfilled, so selectedPrescriptionName stays "NF" and validateData
                            // keeps refusing entries in mode "2".
                            if (prescriptionEntities.size() > 0) {
                                // Two parallel lists share indexes, with the placeholder at index
                                // 0, so a spinner position maps straight to an id. Example:
                                // prescriptions A and B give names [Select Prescription, A, B] and
                                // ids ["0", idA, idB]; picking position 2 selects idB.
                                List<String> presecriptionName = new ArrayList<>();
                                List<String> prescriptionId = new ArrayList<>();
                                presecriptionName.add("Select Prescription");
                                prescriptionId.add("0");
                                for (int i = 0; i < prescriptionEntities.size(); i++) {
                                    presecriptionName.add(prescriptionEntities.get(i).getPatientProblem());
                                    prescriptionId.add(prescriptionEntities.get(i).getPrescriptionId());
                                }
                                arrayAdapter = new ArrayAdapter<String>(context, android.R.layout.select_dialog_item, presecriptionName);
                                arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                binding.spPrescriptions.setAdapter(arrayAdapter);
                                binding.spPrescriptions.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                        // Both values update together. Picking the placeholder
                                        // sets id "0", and its name "Select Prescription" is
                                        // rejected by validateData's case-insensitive check.
                                        selectedPrescriptionId = prescriptionId.get(i);
                                        selectedPrescriptionName = presecriptionName.get(i);
                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> adapterView) {

                                    }
                                });
                            }

                        } else {
                            progress.dismiss();
                            // With null data the spinner keeps whatever adapter it had, and the
                            // prompt text tells the user that no prescription exists.
                            arrayAdapter = (ArrayAdapter) binding.spPrescriptions.getAdapter();
                            binding.spPrescriptions.setSelection(0);
                            binding.spPrescriptions.setPrompt("No Prescription added");

                            // Switches submit into the dialog path, so no entry can be added on
                            // this screen until it is reopened.
                            msg = "Failed";
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error message is shown as the toast text; msg stays "Pass", so
                        // submit keeps validating.
                        progress.dismiss();
                        Toast.makeText(context, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });


    }


    /**
     * Explains that entries need a prescription. The dialog cannot be dismissed except through OK,
     * which opens PatientPrecriptionActivity and finishes this screen, dropping any unsent
     * entries.
     */
    private void showDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);


        builder.setTitle("Alert");

        builder.setMessage("Cannot Add Medicine Without Prescription, Add Prescription first..")
                .setCancelable(false)
                .setNeutralButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.cancel();
                        Intent intent = new Intent(context, PatientPrecriptionActivity.class);
                        startActivity(intent);
                        finish();
                    }
                });


        //Creating dialog box
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Switches to time-interval mode, where only a period and an hour interval are asked for.
     */
    private void tiSelected() {
        isTiChecked = true;
        isweeklyChecked = false;
        isDailyChecked = false;
        showTi();
    }

    /**
     * Hides every slot control and clears all inputs. Each cleared slot field fires its watcher,
     * which unchecks the button and resets the flag, so slot choices from the previous mode do not
     * carry over.
     */
    private void showTi() {
        binding.etInterval.setVisibility(View.VISIBLE);
        binding.tvdayinweek.setVisibility(View.VISIBLE);
        // Relabels the shared fields: etPeriod is counted in days and etInterval in hours in this
        // mode.
        binding.textView23.setText("Days");
        binding.tvdayinweek.setText("hours");
        binding.rbBb.setVisibility(View.GONE);
        binding.rbAb.setVisibility(View.GONE);
        binding.rbBl.setVisibility(View.GONE);
        binding.rbAl.setVisibility(View.GONE);
        binding.rbBd.setVisibility(View.GONE);
        binding.rbAd.setVisibility(View.GONE);

        binding.etBb.setVisibility(View.GONE);
        binding.etAb.setVisibility(View.GONE);
        binding.etBl.setVisibility(View.GONE);
        binding.etAl.setVisibility(View.GONE);
        binding.etBd.setVisibility(View.GONE);
        binding.etAd.setVisibility(View.GONE);
        binding.etInterval.setText("");
        binding.etPeriod.setText("");
        binding.etBb.setText("");
        binding.etAb.setText("");
        binding.etBl.setText("");
        binding.etAl.setText("");
        binding.etBd.setText("");
        binding.etAd.setText("");
    }

    /**
     * Switches to weekly mode, which asks for period, interval and at least one slot.
     */
    private void weeklySelected() {
        isweeklyChecked = true;
        isTiChecked = false;
        isDailyChecked = false;
        showWeekly();
    }

    /**
     * Shows the interval field and every slot control, then clears all inputs. As in showTi, the
     * cleared slot fields reset their flags through the watchers.
     */
    private void showWeekly() {
        binding.etInterval.setVisibility(View.VISIBLE);
        binding.tvdayinweek.setVisibility(View.VISIBLE);
        binding.rbBb.setVisibility(View.VISIBLE);
        binding.rbAb.setVisibility(View.VISIBLE);
        binding.rbBl.setVisibility(View.VISIBLE);
        binding.rbAl.setVisibility(View.VISIBLE);
        binding.rbBd.setVisibility(View.VISIBLE);
        binding.rbAd.setVisibility(View.VISIBLE);

        binding.etBb.setVisibility(View.VISIBLE);
        binding.etAb.setVisibility(View.VISIBLE);
        binding.etBl.setVisibility(View.VISIBLE);
        binding.etAl.setVisibility(View.VISIBLE);
        binding.etBd.setVisibility(View.VISIBLE);
        binding.etAd.setVisibility(View.VISIBLE);
        // In weekly mode etPeriod is counted in weeks and etInterval in days.
        binding.textView23.setText("Weeks");
        binding.tvdayinweek.setText("Days");
        binding.etInterval.setText("");
        binding.etPeriod.setText("");
        binding.etBb.setText("");
        binding.etAb.setText("");
        binding.etBl.setText("");
        binding.etAl.setText("");
        binding.etBd.setText("");
        binding.etAd.setText("");
    }

    /**
     * Switches back to daily mode, which asks for a period and at least one slot.
     */
    private void dailySelected() {
        isDailyChecked = true;
        isTiChecked = false;
        isweeklyChecked = false;
        showDaily();
    }

    /**
     * Shows the slot controls, hides the interval field because daily entries store an empty
     * interval time, and clears all inputs.
     */
    private void showDaily() {
        binding.rbBb.setVisibility(View.VISIBLE);
        binding.rbAb.setVisibility(View.VISIBLE);
        binding.rbBl.setVisibility(View.VISIBLE);
        binding.rbAl.setVisibility(View.VISIBLE);
        binding.rbBd.setVisibility(View.VISIBLE);
        binding.rbAd.setVisibility(View.VISIBLE);
        binding.etBb.setVisibility(View.VISIBLE);
        binding.etAb.setVisibility(View.VISIBLE);
        binding.etBl.setVisibility(View.VISIBLE);
        binding.etAl.setVisibility(View.VISIBLE);
        binding.etBd.setVisibility(View.VISIBLE);
        binding.etAd.setVisibility(View.VISIBLE);
        binding.etInterval.setVisibility(View.GONE);
        binding.tvdayinweek.setVisibility(View.GONE);
        binding.textView23.setText("Days");
        binding.etInterval.setText("");
        binding.etPeriod.setText("");
        binding.etBb.setText("");
        binding.etAb.setText("");
        binding.etBl.setText("");
        binding.etAl.setText("");
        binding.etBd.setText("");
        binding.etAd.setText("");
    }

    /**
     * Fills the type spinner from the resource array. medecineType holds the selected item's text
     * and is compared by validateData with "Medicine Type".
     */
    private void getMedicineType() {
        adapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, medecineTypeList);
        adapter.setDropDownViewResource(R.layout.spinner_item);
        binding.spMedicineType.setAdapter(adapter);
        binding.spMedicineType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                medecineType = binding.spMedicineType.getSelectedItem().toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Checks the form in a fixed order and shows only the first problem found. The order is name,
     * type not "Medicine Type", quantity, the mode's own fields, and in mode "2" a real
     * prescription. On success it builds one MdecineDataPojo, appends it, reveals btnSend and
     * calls clearText. A rejected entry leaves every input as typed.
     */
    private void validateData() {
        String medicineName = binding.etMedicineName.getText().toString().trim();
        String medicineQuantity = binding.etQuantity.getText().toString().trim();
        if (medicineName.isEmpty()) {
            binding.etMedicineName.setError("Enter Medicine name");
            binding.etMedicineName.requestFocus();
        } else if (medecineType.equals("Medicine Type")) {
            Toast.makeText(context, "please select Medicine type", Toast.LENGTH_SHORT).show();
        } else if (medicineQuantity.isEmpty()) {
            Toast.makeText(context, "please select Quantity", Toast.LENGTH_SHORT).show();
        } else if (isDailyChecked) {
            if (binding.etPeriod.getText().toString().trim().isEmpty()) {
                Toast.makeText(context, "Enter how many days in Period", Toast.LENGTH_SHORT).show();
            } else if (isbbChecked || isabChecked || isblChecked || isalChecked || isbdChecked || isAdChecked) {
                // In mode "2", "NF" means no spinner selection yet and "select prescription" means
                // the placeholder row; both block the entry.
                if (path.equals("2") && (selectedPrescriptionName.equals("NF") || selectedPrescriptionName.equalsIgnoreCase("select prescription"))) {
                    Toast.makeText(context, "Please select Prescription first", Toast.LENGTH_SHORT).show();
                } else {
                    String period = binding.etPeriod.getText().toString().trim();
                    // An empty slot time becomes "0", so every time field is always filled.
                    // Example: etBb "2" with the other fields empty gives bbt "2" and "0" for the
                    // other five.
                    String bbt = binding.etBb.getText().toString().trim().isEmpty() ? "0" : binding.etBb.getText().toString().trim();
                    String abt = binding.etAb.getText().toString().trim().isEmpty() ? "0" : binding.etAb.getText().toString().trim();
                    String alt = binding.etAl.getText().toString().trim().isEmpty() ? "0" : binding.etAl.getText().toString().trim();
                    String blt = binding.etBl.getText().toString().trim().isEmpty() ? "0" : binding.etBl.getText().toString().trim();
                    String bdt = binding.etBd.getText().toString().trim().isEmpty() ? "0" : binding.etBd.getText().toString().trim();
                    String adt = binding.etAd.getText().toString().trim().isEmpty() ? "0" : binding.etAd.getText().toString().trim();
                    // Slot choices come from the flags, not the buttons, stored as "1" when chosen
                    // and "0" otherwise.
                    String bb = !isbbChecked ? "0" : "1";
                    String ab = !isabChecked ? "0" : "1";
                    String bl = !isblChecked ? "0" : "1";
                    String al = !isalChecked ? "0" : "1";
                    String bd = !isbdChecked ? "0" : "1";
                    String ad = !isAdChecked ? "0" : "1";
                    // A fresh object per entry is needed because the list keeps references;
                    // reusing one object would make every row show the last values.
                    mdecineDataPojo = new MdecineDataPojo();
                    mdecineDataPojo.setAfterBf(ab);
                    mdecineDataPojo.setAfterBfTime(abt);
                    mdecineDataPojo.setAfterDinner(ad);
                    mdecineDataPojo.setAfterDinnerTime(adt);
                    mdecineDataPojo.setAfterLunch(al);
                    mdecineDataPojo.setAfterLunchTime(alt);
                    mdecineDataPojo.setBeforeBf(bb);
                    mdecineDataPojo.setBeforeBfTime(bbt);
                    mdecineDataPojo.setBeforeDinner(bd);
                    mdecineDataPojo.setBeforeDinnerTime(bdt);
                    mdecineDataPojo.setBeforeLunch(bl);
                    mdecineDataPojo.setBeforeLunchTime(blt);
                    mdecineDataPojo.setIntervalType(intervalType);
                    mdecineDataPojo.setIntervalPeriod(period);
                    // Daily entries carry an empty interval time. Example: period "5" with only bb
                    // chosen at "2" gives intervalType "1", intervalPeriod "5", intervalTime "",
                    // beforeBf "1" and beforeBfTime "2".
                    mdecineDataPojo.setIntervalTime("");
                    mdecineDataPojo.setMedicineName(medicineName);
                    mdecineDataPojo.setMedicineQuantity(medicineQuantity);
                    mdecineDataPojo.setMedicineType(medecineType);
                    mdecineDataPojos.add(mdecineDataPojo);
                    // After the first accepted entry the heading reads "Add More", and the send
                    // button appears.
                    binding.tvadd.setText("Add More");
                    binding.btnSend.setVisibility(View.VISIBLE);

                    // Clearing runs only after the entry is stored, since the entry is built from
                    // the current field values.
                    clearText();
                }

            } else {
                Toast.makeText(context, "You have to atleast select one Before or After", Toast.LENGTH_SHORT).show();
            }
        } else if (isweeklyChecked) {
            if (binding.etPeriod.getText().toString().trim().isEmpty()) {
                Toast.makeText(context, "Enter how many weeks in period", Toast.LENGTH_SHORT).show();
            } else if (binding.etInterval.getText().toString().trim().isEmpty()) {
                Toast.makeText(context, "Enter how many days in week in interval", Toast.LENGTH_SHORT).show();
            } else if (isbbChecked || isabChecked || isblChecked || isalChecked || isbdChecked || isAdChecked) {
                if (path.equals("2") && (selectedPrescriptionName.equals("NF") || selectedPrescriptionName.equalsIgnoreCase("select prescription"))) {
                    Toast.makeText(context, "Please select Prescription first", Toast.LENGTH_SHORT).show();
                } else {
                    String period = binding.etPeriod.getText().toString().trim();
                    String bbt = binding.etBb.getText().toString().trim().isEmpty() ? "0" : binding.etBb.getText().toString().trim();
                    String abt = binding.etAb.getText().toString().trim().isEmpty() ? "0" : binding.etAb.getText().toString().trim();
                    String alt = binding.etAl.getText().toString().trim().isEmpty() ? "0" : binding.etAl.getText().toString().trim();
                    String blt = binding.etBl.getText().toString().trim().isEmpty() ? "0" : binding.etBl.getText().toString().trim();
                    String bdt = binding.etBd.getText().toString().trim().isEmpty() ? "0" : binding.etBd.getText().toString().trim();
                    String adt = binding.etAd.getText().toString().trim().isEmpty() ? "0" : binding.etAd.getText().toString().trim();
                    // The interval is already checked as non-empty, so it is stored as typed.
                    String int_time = binding.etInterval.getText().toString().trim();
                    String bb = !isbbChecked ? "0" : "1";
                    String ab = !isabChecked ? "0" : "1";
                    String bl = !isblChecked ? "0" : "1";
                    String al = !isalChecked ? "0" : "1";
                    String bd = !isbdChecked ? "0" : "1";
                    String ad = !isAdChecked ? "0" : "1";
                    mdecineDataPojo = new MdecineDataPojo();

                    mdecineDataPojo.setAfterBf(ab);
                    mdecineDataPojo.setAfterBfTime(abt);
                    mdecineDataPojo.setAfterDinner(ad);
                    mdecineDataPojo.setAfterDinnerTime(adt);
                    mdecineDataPojo.setAfterLunch(al);
                    mdecineDataPojo.setAfterLunchTime(alt);
                    mdecineDataPojo.setBeforeBf(bb);
                    mdecineDataPojo.setBeforeBfTime(bbt);
                    mdecineDataPojo.setBeforeDinner(bd);
                    mdecineDataPojo.setBeforeDinnerTime(bdt);
                    mdecineDataPojo.setBeforeLunch(bl);
                    mdecineDataPojo.setBeforeLunchTime(blt);
                    mdecineDataPojo.setIntervalType(intervalType);
                    mdecineDataPojo.setIntervalPeriod(period);
                    mdecineDataPojo.setIntervalTime(int_time);
                    mdecineDataPojo.setMedicineName(medicineName);
                    mdecineDataPojo.setMedicineQuantity(medicineQuantity);
                    mdecineDataPojo.setMedicineType(medecineType);
                    mdecineDataPojos.add(mdecineDataPojo);
                    binding.tvadd.setText("Add More");
                    binding.btnSend.setVisibility(View.VISIBLE);

                    clearText();
                }

            } else {
                Toast.makeText(context, "You have to atleast select one Before or After time", Toast.LENGTH_SHORT).show();
            }
        } else {
            if (binding.etPeriod.getText().toString().trim().isEmpty()) {
                Toast.makeText(context, "Enter how many days in period", Toast.LENGTH_SHORT).show();
            } else if (binding.etInterval.getText().toString().trim().isEmpty()) {
                Toast.makeText(context, "Enter how many hours", Toast.LENGTH_SHORT).show();
            } else {
                // The same prescription check applies here before anything is stored.
                if (path.equals("2") && (selectedPrescriptionName.equals("NF") || selectedPrescriptionName.equalsIgnoreCase("select prescription"))) {
                    Toast.makeText(context, "Please select Prescription first", Toast.LENGTH_SHORT).show();
                } else {
                    String period = binding.etPeriod.getText().toString().trim().isEmpty() ? "1" : binding.etPeriod.getText().toString().trim();
                    String bbt = binding.etBb.getText().toString().trim().isEmpty() ? "0" : binding.etBb.getText().toString().trim();
                    String abt = binding.etAb.getText().toString().trim().isEmpty() ? "0" : binding.etAb.getText().toString().trim();
                    String alt = binding.etAl.getText().toString().trim().isEmpty() ? "0" : binding.etAl.getText().toString().trim();
                    String blt = binding.etBl.getText().toString().trim().isEmpty() ? "0" : binding.etBl.getText().toString().trim();
                    String bdt = binding.etBd.getText().toString().trim().isEmpty() ? "0" : binding.etBd.getText().toString().trim();
                    String adt = binding.etAd.getText().toString().trim().isEmpty() ? "0" : binding.etAd.getText().toString().trim();
                    String int_time = binding.etInterval.getText().toString().trim().isEmpty() ? "1" : binding.etInterval.getText().toString().trim();
                    String bb = !isbbChecked ? "0" : "1";
                    String ab = !isabChecked ? "0" : "1";
                    String bl = !isblChecked ? "0" : "1";
                    String al = !isalChecked ? "0" : "1";
                    String bd = !isbdChecked ? "0" : "1";
                    String ad = !isAdChecked ? "0" : "1";
                    mdecineDataPojo = new MdecineDataPojo();

                    mdecineDataPojo.setAfterBf(ab);
                    mdecineDataPojo.setAfterBfTime(abt);
                    mdecineDataPojo.setAfterDinner(ad);
                    mdecineDataPojo.setAfterDinnerTime(adt);
                    mdecineDataPojo.setAfterLunch(al);
                    mdecineDataPojo.setAfterLunchTime(alt);
                    mdecineDataPojo.setBeforeBf(bb);
                    mdecineDataPojo.setBeforeBfTime(bbt);
                    mdecineDataPojo.setBeforeDinner(bd);
                    mdecineDataPojo.setBeforeDinnerTime(bdt);
                    mdecineDataPojo.setBeforeLunch(bl);
                    mdecineDataPojo.setBeforeLunchTime(blt);
                    mdecineDataPojo.setIntervalType(intervalType);
                    mdecineDataPojo.setIntervalPeriod(period);
                    // The hour interval is stored as intervalTime alongside the period and
                    // intervalType "3".
                    mdecineDataPojo.setIntervalTime(int_time);
                    mdecineDataPojo.setMedicineName(medicineName);
                    mdecineDataPojo.setMedicineQuantity(medicineQuantity);
                    mdecineDataPojo.setMedicineType(medecineType);
                    mdecineDataPojos.add(mdecineDataPojo);
                    binding.tvadd.setText("Add More");
                    binding.btnSend.setVisibility(View.VISIBLE);

                    clearText();
                }

            }

        }
    }

    /**
     * Resets the per-medicine inputs after an entry is accepted. The frequency mode, intervalType
     * and prescription selection are kept, so the next entry starts with the same settings.
     * Buttons and flags are reset together so they cannot disagree.
     */
    private void clearText() {
        binding.etMedicineName.setText("");
        binding.spMedicineType.setSelection(0);
        binding.etQuantity.setText("");
        binding.etInterval.setText("");
        binding.etPeriod.setText("");
        binding.rbBb.setChecked(false);
        isbbChecked = false;
        binding.etBb.setText("");
        binding.rbAb.setChecked(false);
        isabChecked = false;
        binding.etAb.setText("");
        binding.rbBl.setChecked(false);
        isblChecked = false;
        binding.etBl.setText("");
        binding.rbAl.setChecked(false);
        isalChecked = false;
        binding.etAl.setText("");
        binding.rbBd.setChecked(false);
        isbdChecked = false;
        binding.etBd.setText("");
        binding.rbAd.setChecked(false);
        isAdChecked = false;
        binding.etAd.setText("");
    }

    /**
     * Maps a slot key to an index, then flips that slot's flag and button together. Example: "bl"
     * gives index 2; if isblChecked was false, rbBl and isblChecked become true, and a second
     * click turns both off. An unknown key leaves the index at -1, which matches no case and
     * changes nothing.
     */
    private void checkBBCondition(String s) {
        int flag = -1;
        switch (s) {
            case "bb":
                flag = 0;
                break;
            case "ab":
                flag = 1;
                break;
            case "bl":
                flag = 2;
                break;
            case "al":
                flag = 3;
                break;
            case "bd":
                flag = 4;
                break;
            case "ad":
                flag = 5;
                break;
        }
        // Each case decides from the stored flag rather than the button, because the button has
        // already been checked by the click before this runs.
        switch (flag) {
            case 0:
                if (!isbbChecked) {
                    binding.rbBb.setChecked(true);
                    isbbChecked = true;
                } else {
                    binding.rbBb.setChecked(false);
                    isbbChecked = false;
                }
                break;
            case 1:
                if (!isabChecked) {
                    binding.rbAb.setChecked(true);
                    isabChecked = true;
                } else {
                    binding.rbAb.setChecked(false);
                    isabChecked = false;
                }
                break;
            case 2:
                if (!isblChecked) {
                    binding.rbBl.setChecked(true);
                    isblChecked = true;
                } else {
                    binding.rbBl.setChecked(false);
                    isblChecked = false;
                }
                break;
            case 3:
                if (!isalChecked) {
                    binding.rbAl.setChecked(true);
                    isalChecked = true;
                } else {
                    binding.rbAl.setChecked(false);
                    isalChecked = false;
                }
                break;
            case 4:
                if (!isbdChecked) {
                    binding.rbBd.setChecked(true);
                    isbdChecked = true;
                } else {
                    binding.rbBd.setChecked(false);
                    isbdChecked = false;
                }
                break;
            case 5:
                if (!isAdChecked) {
                    binding.rbAd.setChecked(true);
                    isAdChecked = true;
                } else {
                    binding.rbAd.setChecked(false);
                    isAdChecked = false;
                }
                break;
        }


    }
}
