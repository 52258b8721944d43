/*
 * Shows the patient's medicines as one flat list: on start, and after a successful add, it fetches
 * all medicines from the API, flattens each prescription's medicines into MedicineModel rows and
 * hands them to PatientMedicineAdapter. A ProgressDialog blocks the screen while a request runs
 * and is dismissed by whichever Retrofit callback fires. setVisibility swaps between the list and
 * a no-data text according to the adapter's item count, so it runs after every change to the
 * adapter's data. The add action starts AddMedecineActivity for a result with request code 111,
 * and only an OK result for that code triggers a reload.
 */
package com.sellelin.patient.medicine;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sellelin.patient.R;
import com.sellelin.patient.apiService.network_response.medicine_response.MedicinePrescriptionNameResponse;
import com.sellelin.patient.apiService.network_response.medicine_response.MedicineResponse;
import com.sellelin.patient.database.MedicineEntity.MedicineEntity;
import com.sellelin.patient.medicine.adapter.PatientMedicineAdapter;
import com.sellelin.patient.utils.PreferencesUtil;
import com.sellelin.patient.utils.SoleInstance;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 *  {@link PatientMedicineActivity} class
 *  This is used to show the list of
 *  medicines to the patient.
 *
 */

public class PatientMedicineActivity extends AppCompatActivity {

    private RecyclerView recyclerView;
    private Context context;
    private PatientMedicineAdapter patientMedicineAdapter;
    private TextView textViewNoData;
    /**
     * Rebuilt from scratch by generateData on each successful load, never appended to.
     */
    List<MedicineModel> adapterData;
    /**
     * Points at the dialog of the latest load; onDestroy and both callbacks dismiss through this
     * field.
     */
    private ProgressDialog progress;
    /**
     * Sent as the status argument of getAllMedicine on every load, both at start and after an add.
     */
    String all = "1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_patient_medicine);
        context = this;
        // init must run before anything below touches recyclerView or textViewNoData, or those
        // fields are still null.
        init();
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Medicine");
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(linearLayoutManager);
        patientMedicineAdapter = new PatientMedicineAdapter(context);
        recyclerView.setAdapter(patientMedicineAdapter);
        // The adapter starts empty, so this first call shows the no-data text until the request
        // returns with rows.
        setVisibility();
        getMedicineData(all);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.add_medicine, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The two checks are independent and neither returns early, so every item, handled or not,
        // still reaches super.
        if (id == android.R.id.home) {
            finish();
        }
        if (id == R.id.add_med) {
            addMedicineIntent();
        }
        return super.onOptionsItemSelected(item);
    }

    private void addMedicineIntent() {
        Intent intent = new Intent(context, AddMedecineActivity.class);
        intent.putExtra("path","2");
        // Request code 111 must match the check in onActivityResult, otherwise a finished add
        // never reloads the list.
        startActivityForResult(intent, 111);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled add, or a result for any other request code, leaves the list as it is.
        if (resultCode == RESULT_OK && requestCode == 111) {
            if (resultCode == RESULT_OK) {
                getMedicineData(all);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // A load still running when the screen goes (e.g. on rotation) must not leave its dialog behind.
        if (progress != null) {
            progress.dismiss();
        }
        super.onDestroy();
    }

    private void init() {
        recyclerView = findViewById(R.id.rv_medicine);
        textViewNoData = findViewById(R.id.tv_mediicne_data);
    }

    private void getMedicineData(String status) {

        Map<String, String> map = new HashMap<>();
        // The bearer token is read from preferences at each load, so a token stored after the
        // screen opened is still used.
        map.put("Authorization", "Bearer " + PreferencesUtil.getAccessToken());
        map.put("Content-Type", "application/x-www-form-urlencoded");
        map.put("Accept", "application/json");
        // Creating the Call sends nothing; the request starts only at enqueue below.
        Call<MedicineResponse> medicineResponseCall = SoleInstance.getApiServiceInstance().getAllMedicine(map, status);
        progress = new ProgressDialog(context);

        progress =  ProgressDialog.show(context, "Loading Medicines ","Please Wait",false,false);

        // The user cannot dismiss the dialog. Only the two callbacks below and onDestroy dismiss
        // it, so every outcome of the call must reach one of them.
        progress.setCancelable(false);
        progress.setCanceledOnTouchOutside(false);
        progress.show();

        // enqueue runs the request off the main thread, and Retrofit on Android delivers both
        // callbacks on the main thread, so they can touch views directly.
        medicineResponseCall.enqueue(new Callback<MedicineResponse>() {
            @Override
            public void onResponse(Call<MedicineResponse> call, Response<MedicineResponse> response) {
                progress.dismiss();
                // An error status gives a null body, and an empty list is handled the same way:
                // neither path clears the adapter, so rows from an earlier load stay on screen.
                if (response.body() != null && response.body().getData() != null && response.body().getData().size() > 0) {
                    generateData(response.body().getData());
                } else {
                    setVisibility();
                }

            }

            @Override
            public void onFailure(Call<MedicineResponse> call, Throwable t) {
                // Network and response-conversion errors land here; the list keeps whatever it
                // last showed.
                progress.dismiss();
                setVisibility();
            }
        });
    }

    private void setVisibility() {
        // The count comes from the adapter rather than adapterData, so this reflects what the
        // adapter currently holds.
        if (patientMedicineAdapter.getItemCount() <= 0) {
            recyclerView.setVisibility(View.GONE);
            textViewNoData.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            textViewNoData.setVisibility(View.GONE);
        }
    }

    private void generateData(List<MedicinePrescriptionNameResponse> responseList) {
        // Flattens prescriptions into one row per medicine: for prescriptions holding 2, 0 and 1
        // medicines the list gets 3 rows, and a prescription with a null or empty medicine list
        // adds none.
        adapterData = new ArrayList<>();
        for (MedicinePrescriptionNameResponse response : responseList) {
            if (response.getMedicines() != null && response.getMedicines().size() > 0) {
                for (MedicineEntity entity : response.getMedicines()) {
                    MedicineModel model = new MedicineModel();
                    model.setId(entity.getId());
                    model.setPatientId(entity.getPatientId());
                    // intValue narrows the entity's prescription id to the Integer field; a null
                    // id throws a NullPointerException at this call.
                    model.setPrescriptionId(entity.getPrescriptionId().intValue());
                    model.setMedicineName(entity.getMedicineName());
                    model.setMedicineType(entity.getMedicineType());
                    model.setMedicineQuantity(entity.getMedicineQuantity());
                    model.setIntervalPeriod(entity.getIntervalPeriod());
                    model.setIntervalType(entity.getIntervalType());
                    model.setIntervalTime(entity.getIntervalTime());
                    model.setIntervalTimeRemaining(entity.getIntervalTimeRemaining());
                    model.setIntervalPeriodRemaining(entity.getIntervalPeriodRemaining());
                    model.setBeforeBf(entity.getBeforeBf());
                    model.setBeforeBfTime(entity.getBeforeBfTime());
                    model.setAfterBf(entity.getAfterBf());
                    model.setAfterBfTime(entity.getAfterBfTime());
                    model.setBeforeLunch(entity.getBeforeLunch());
                    model.setBeforeLunchTime(entity.getBeforeLunchTime());
                    model.setAfterLunch(entity.getAfterLunch());
                    model.setAfterLunchTime(entity.getAfterLunchTime());
                    model.setBeforeDinner(entity.getBeforeDinner());
                    model.setBeforeDinnerTime(entity.getBeforeDinnerTime());
                    model.setAfterDinner(entity.getAfterDinner());
                    model.setAfterDinnerTime(entity.getAfterDinnerTime());
                    model.setCreatedAt(entity.getCreatedAt());
                    model.setCreatedBy(entity.getCreatedBy());
                    model.setUpdatedAt(entity.getUpdatedAt());
                    model.setAlternativeDays(entity.getAlternativeDays());
                    // Every row from the same prescription gets the same problem text, and
                    // getPrescriptionDetails must be non-null for any prescription that has
                    // medicines.
                    model.setProblem(response.getPrescriptionDetails().getPatientProblem());
                    adapterData.add(model);
                }
            }
        }


        // setVisibility runs after setData so it reads the count of the new list; when no
        // prescription has medicines the list set is empty and the no-data text shows.
        patientMedicineAdapter.setData(adapterData);
        setVisibility();
    }
}
