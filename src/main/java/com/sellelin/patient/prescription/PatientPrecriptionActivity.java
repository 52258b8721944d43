/*
 * Fetches the patient's prescriptions from the API using the stored access token and shows them in
 * a list. When the call fails or the reply lacks the success message, a text view is shown
 * instead. onCreate finds the views, builds the row click handler and starts the first fetch. Each
 * successful response builds a new PatientPrescriptionAdapter through setAdapter and hands it the
 * received list. The add_report menu item opens PrescriptionImageActivity, and the return from it
 * under request code 777 triggers a fresh fetch.
 */
package com.sellelin.patient.prescription;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sellelin.patient.MainActivity;
import com.sellelin.patient.R;
import com.sellelin.patient.apiService.network_response.prescription_response.PatientPrescriptionEntity;
import com.sellelin.patient.apiService.network_response.prescription_response.PrescriptionResponse;
import com.sellelin.patient.prescription.prescriptionAdapter.PatientPrescriptionAdapter;
import com.sellelin.patient.utils.Constants;
import com.sellelin.patient.utils.PreferencesUtil;
import com.sellelin.patient.utils.SoleInstance;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.io.FilenameUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PatientPrecriptionActivity extends AppCompatActivity {
    private ProgressDialog progress;
    private Context context;
    PatientPrescriptionAdapter adapter;
    RecyclerView rvPrescription;
    TextView tvPrescription;
    /**
     * Starts empty and is replaced by the list of each successful response.
     */
    List<PatientPrescriptionEntity> patientPrescriptionEntityList;

    PatientPrescriptionAdapter.ClickListener clickListener;
    File destination;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_patient_precription);
        context = this;

        init();
        patientPrescriptionEntityList = new ArrayList<>();
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Prescription");
        }

        // The prescription file is used when it has an extension and is neither "NF" nor empty.
        // Otherwise the file added by the patient is opened, as pdf when its extension contains
        // pdf and as jpg for any other extension. A prescription file whose extension lacks pdf,
        // such as png, starts nothing.
        clickListener = (((patientPrescriptionEntity, position) -> {
            Intent intent = new Intent(context, MainActivity.class);
            String ext1 = FilenameUtils.getExtension(patientPrescriptionEntity.getPrescriptionPdf());
            if (ext1.equals("") || patientPrescriptionEntity.getPrescriptionPdf().equals("NF") || patientPrescriptionEntity.getPrescriptionPdf().equals("")) {
                String ext2 = FilenameUtils.getExtension(patientPrescriptionEntity.getPAddedByPatient());
                if (ext2.contains("pdf")) {
                    // Both file values are sent to MainActivity in every branch, together with the
                    // chosen type in extension and the fixed tag in Activity.
                    intent.putExtra("PrescriptionPdf", patientPrescriptionEntity.getPrescriptionPdf());
                    intent.putExtra("images", patientPrescriptionEntity.getPAddedByPatient());
                    intent.putExtra("extension", "pdf");
                    intent.putExtra("Activity", "PrescriptionActivity");
                    startActivity(intent);

                } else {
                    intent.putExtra("PrescriptionPdf", patientPrescriptionEntity.getPrescriptionPdf());
                    intent.putExtra("images", patientPrescriptionEntity.getPAddedByPatient());
                    intent.putExtra("extension", "jpg");
                    intent.putExtra("Activity", "PrescriptionActivity");
                    startActivity(intent);
                }
            } else {
                if (ext1.contains("pdf")) {
                    intent.putExtra("PrescriptionPdf", patientPrescriptionEntity.getPrescriptionPdf());
                    intent.putExtra("images", patientPrescriptionEntity.getPAddedByPatient());
                    intent.putExtra("extension", "pdf");
                    intent.putExtra("Activity", "PrescriptionActivity");
                    startActivity(intent);
                }
            }
        }));
        getPrescriptionData();
    }


    private void init() {
        rvPrescription = findViewById(R.id.rv_patient_prescription);
        tvPrescription = findViewById(R.id.tv_prescription_text);

    }

    private void getPrescriptionData() {
        Map<String, String> headerMap = new HashMap<>();
        // The token is read from preferences on each call, so a refetch after the token changes
        // sends the new one.
        headerMap.put("Authorization", "" + "Bearer " + PreferencesUtil.getAccessToken());
        headerMap.put("Content-Type", "application/json");
        headerMap.put("Accept", "application/json");
        Call<PrescriptionResponse> responseCall = SoleInstance.getApiServiceInstance().getPresctionData(headerMap);
        progress = new ProgressDialog(context);
        // ProgressDialog.show creates and shows a dialog that the user cannot cancel. Both
        // callbacks dismiss it first, so the screen stays blocked until the request ends.
        progress = ProgressDialog.show(context, "Loading Prescriptions ", "Please Wait", false, false);
        progress.setCancelable(false);
        progress.setCanceledOnTouchOutside(false);
        progress.show();
        // Retrofit runs the request in the background and on Android delivers both callbacks on
        // the main thread, which lets them change views directly.
        responseCall.enqueue(new Callback<PrescriptionResponse>() {
            @Override
            public void onResponse(Call<PrescriptionResponse> call, Response<PrescriptionResponse> response) {
                progress.dismiss();
                // Only a msg equal to Constants.SUCCESS shows the list. An error status or any other
                // msg hides it and shows tv_prescription_text instead.
                if (response.body() != null && response.body().getMsg().equals(Constants.SUCCESS)) {
                    // The response list replaces the field rather than being merged, so a refetch
                    // shows only what the server returns now.
                    patientPrescriptionEntityList = response.body().getData();
                    rvPrescription.setVisibility(View.VISIBLE);
                    tvPrescription.setVisibility(View.GONE);
                    Log.d("Log11", "response : " + patientPrescriptionEntityList);
                    // setAdapter must run before setPrescriptionData because it creates the
                    // adapter; a fresh adapter is built on every successful fetch.
                    setAdapter();
                    adapter.setPrescriptionData(patientPrescriptionEntityList);
                } else {
                    rvPrescription.setVisibility(View.GONE);
                    tvPrescription.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<PrescriptionResponse> call, Throwable t) {
                // On a network or parsing failure the list is hidden and the empty-state text is
                // shown, along with a short toast.
                progress.dismiss();
                rvPrescription.setVisibility(View.GONE);
                tvPrescription.setVisibility(View.VISIBLE);
                Toast.makeText(PatientPrecriptionActivity.this, "Something went wrong. Please try again later.", Toast.LENGTH_SHORT).show();
            }
        });
    }


    private void setAdapter() {
        rvPrescription.setHasFixedSize(true);
        adapter = new PatientPrescriptionAdapter(context, clickListener);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        // Reverse layout draws the list from the bottom up, so the last item of the response
        // appears at the top.
        linearLayoutManager.setReverseLayout(true);
        linearLayoutManager.setStackFromEnd(true);
        rvPrescription.setLayoutManager(linearLayoutManager);
        rvPrescription.setAdapter(adapter);
    }

    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case android.R.id.home:
                finish();
                break;

            // The screen is opened with request code 777 so that onActivityResult can recognise
            // its return.
            case R.id.add_report:

                Intent intent = new Intent(PatientPrecriptionActivity.this, PrescriptionImageActivity.class);
                startActivityForResult(intent, 777);
        }

        return super.onOptionsItemSelected(menuItem);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return under code 777 reloads the list, including a cancelled one, because
        // resultCode is not checked.
        if (requestCode == 777) {
            getPrescriptionData();
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        MenuInflater inflater = getMenuInflater();
        // Returning true shows the add_report menu, whose item is handled in
        // onOptionsItemSelected.
        inflater.inflate(R.menu.add_report, menu);
        return true;
    }
}
