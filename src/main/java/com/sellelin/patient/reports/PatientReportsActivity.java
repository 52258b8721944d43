/*
 * Lists the patient's uploaded reports and lets the user add new ones. onCreate starts two
 * separate requests: an RxJava one for the patient's prescriptions, whose problem text the adapter
 * shows on each row, and a Retrofit one for the reports, which generateData turns into rows for
 * the same adapter. The msg field, set by the prescription request, decides whether the add-report
 * menu item opens the upload screen or an alert. A successful upload comes back through
 * onActivityResult, which reloads the report list.
 */
package com.sellelin.patient.reports;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.reflect.TypeToken;
import com.sellelin.patient.R;
import com.sellelin.patient.apiService.network_response.reportResponse.PatientReportResponse;
import com.sellelin.patient.apiService.network_response.reportResponse.ReportPrescriptionEntity;
import com.sellelin.patient.apiService.network_response.reportResponse.ReportPrescriptionResponse;
import com.sellelin.patient.database.patientReportEntity.PatientReportEntity;
import com.sellelin.patient.prescription.PatientPrecriptionActivity;
import com.sellelin.patient.reports.model.ReportsModel;
import com.sellelin.patient.utils.Constants;
import com.sellelin.patient.utils.PreferencesUtil;
import com.sellelin.patient.utils.SoleInstance;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PatientReportsActivity extends AppCompatActivity {

    private Context context;
    RecyclerView rvPatientReports;
    TextView tvPatientReports;
    private PatientReportsAdapter adapter;
    ProgressDialog progress;
    /**
     * Stays SUCCESS unless the prescription response says none exist. onOptionsItemSelected reads
     * it, so a tap before that response arrives goes to the upload screen.
     */
    private String msg= Constants.SUCCESS;

    private List<ReportPrescriptionEntity> prescriptionEntities = new ArrayList<>();

    /**
     * Rows built by generateData, null until the first reports response that carries data.
     */
    List<ReportsModel> reportslList;
    /** The prescription request, disposed when the screen is destroyed. */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_patient_reports);
        context = PatientReportsActivity.this;
        // init must run first, because both requests and their callbacks use the views it looks
        // up.
        init();
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Reports");
        }
        // Both requests run asynchronously and their callbacks are posted to the main thread, so
        // they run after onCreate has attached the adapter below.
        getPrescriptionForReports();
        getPatientReports();

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        // Reverse layout puts the last row of the list at the top of the screen.
        layoutManager.setReverseLayout(true);
        layoutManager.setStackFromEnd(true);

        rvPatientReports.setLayoutManager(layoutManager);
        adapter = new PatientReportsAdapter(context);
        rvPatientReports.setAdapter(adapter);


    }

    private void getPrescriptionForReports() {

        Map<String, String> headerMap = new HashMap<>();
        // Both requests send the same bearer token and JSON headers, and the token is read when
        // the call is made.
        headerMap.put("Authorization", "Bearer " + PreferencesUtil.getAccessToken());
        headerMap.put("Content-Type", "application/json");
        headerMap.put("Accept", "application/json");

        // The request runs on the io scheduler and its result arrives on the main thread, where
        // the adapter may be changed.
        SoleInstance.getApiServiceInstance().getPrescriptionForReports(headerMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ReportPrescriptionResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so that onDestroy can dispose it and a late result no longer
                        // reaches this screen.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onSuccess(ReportPrescriptionResponse reportPrescriptionResponse) {
                        // The server's message text is the only sign that no prescriptions exist,
                        // and any other message is taken to carry data.
                        if (reportPrescriptionResponse.getMsg().equals("No prescriptions created")){
                            msg = "No prescriptions created";
                        }
                        else{
                            prescriptionEntities = reportPrescriptionResponse.getData();
                            // The adapter rebinds every row, so the prescription names fill in.
                            adapter.addPrescriptionDetails(prescriptionEntities);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only a toast is shown. msg keeps its value, so the add-report item still
                        // opens the upload screen.
                        Toast.makeText(context, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });

    }

    private void getPatientReports() {
        Map<String, String> map = new HashMap<>();
        map.put("Authorization", "Bearer " + PreferencesUtil.getAccessToken());
        map.put("Content-Type", "application/json");
        map.put("Accept", "application/json");
        Call<PatientReportResponse> patientReportResponseCall = SoleInstance.getApiServiceInstance().gerReports(map);
        // Touching outside the dialog does not close it, and it stays until one of the two
        // callbacks dismisses it.
        final MaterialDialog dialog = new MaterialDialog.Builder(context)
                .title("Reports")
                .content("Please wait.. while loading reports")
                .canceledOnTouchOutside(false)
                .show();
        patientReportResponseCall.enqueue(new Callback<PatientReportResponse>() {
            @Override
            public void onResponse(Call<PatientReportResponse> call, Response<PatientReportResponse> response) {
                dialog.dismiss();
                // An error status or any message other than success leaves both views as they were.
                if (response.body() != null && response.body().getMsg().equals(Constants.SUCCESS)) {
                    // A success with a missing or empty list shows the empty-state text instead of
                    // the list.
                    if (response.body().getData() != null && response.body().getData().size()>0){
                        generateData(response.body().getData());
                        // Visibility follows the rows that were built, so entities without files
                        // show the empty text only when no entity produced a row.
                        rvPatientReports.setVisibility(reportslList.isEmpty() ? View.GONE : View.VISIBLE);
                        tvPatientReports.setVisibility(reportslList.isEmpty() ? View.VISIBLE : View.GONE);
                    }
                    else{
                        tvPatientReports.setVisibility(View.VISIBLE);
                        rvPatientReports.setVisibility(View.GONE);
                    }

                }
            }

            @Override
            public void onFailure(Call<PatientReportResponse> call, Throwable t) {
                dialog.dismiss();
                // A network failure is shown the same way as an empty list.
                tvPatientReports.setVisibility(View.VISIBLE);
                rvPatientReports.setVisibility(View.GONE);
            }
        });
    }

    private void init() {
        rvPatientReports = findViewById(R.id.rv_patient_reports);
        tvPatientReports = findViewById(R.id.tv_patient_report);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
        }
        if (id == R.id.add_report) {

            // With no prescriptions the user is sent to create one. The alert cannot be cancelled,
            // and its OK button opens the prescription screen and closes this one.
            if (msg.equals("No prescriptions created")) {
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(PatientReportsActivity.this);
                alertDialogBuilder.setTitle("Alert");
                alertDialogBuilder.setMessage("Cannot display Reports, Add Prescription first");
                alertDialogBuilder.setCancelable(false);
                alertDialogBuilder.setNeutralButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                        startActivity( new Intent(context,PatientPrecriptionActivity.class));
                        finish();
                    }
                });
                AlertDialog alertDialog = alertDialogBuilder.create();
                alertDialog.show();
            } else {
                Intent intentAcceptReport = new Intent(PatientReportsActivity.this, ReportImageActivity.class);
                // Request code 333 is matched in onActivityResult to reload the list after an
                // upload.
                startActivityForResult(intentAcceptReport, 333);
            }

        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 333 reloads the list. A cancelled upload leaves the list
        // as it is.
        if (resultCode == RESULT_OK && requestCode == 333) {
            Toast.makeText(context, "Report Added", Toast.LENGTH_SHORT).show();
            // Shows the loading dialog again and replaces all rows with the fresh response.
            getPatientReports();

        }
    }

    /**
     * An entity whose image name holds a JSON list of files gives one row for a single file. It
     * gives one summary row, with the first file's name and tag, when there are more. An entity
     * without files gives no row. For example, entities holding three files, "NF" and one file
     * give two rows. The whole JSON goes into each row's image name, so tapping the row passes
     * every file on.
     */
    private void generateData(List<PatientReportEntity> patientReportEntities) {
        // A new list on each call, so a reload replaces the rows rather than adding to them.
        reportslList = new ArrayList<>();
        for (PatientReportEntity reportEntity : patientReportEntities) {
            if (reportEntity.getImageName() != null && !reportEntity.getImageName().equals("NF") && reportEntity.getImageName().length() > 0) {

                // the image name holds a JSON list of report files
                Type reportsType = new TypeToken<List<ReportsModel>>() {
                }.getType();
                List<ReportsModel> reportsModels = new ArrayList<>();

                reportsModels = SoleInstance.getGsonInstance().fromJson(reportEntity.getImageName(), reportsType);

                if (reportsModels.size() > 1) {

                    // Runs exactly once and builds a single row for the whole entity.
                    for (int j = 0; j < 1; j++) {
                        ReportsModel reportsModel = new ReportsModel();
                        reportsModel.setDataName(reportsModels.get(0).getDataName());
                        reportsModel.setDataTag(reportsModels.get(0).getDataTag());
                        reportsModel.setImagename(reportEntity.getImageName());
                        reportsModel.setCreatedAt(reportEntity.getCreatedAt());
                        reportsModel.setCreatedBy(reportEntity.getCreatedBy());
                        reportsModel.setPrescription_id(reportEntity.getPrescriptionId());

                        reportslList.add(reportsModel);
                    }
                } else {
                    // A one-file list reuses the parsed model and adds the entity's date, author
                    // and prescription id. An empty JSON list adds nothing.
                    for (ReportsModel reportsModel:reportsModels){
                        reportsModel.setImagename(reportEntity.getImageName());
                        reportsModel.setCreatedAt(reportEntity.getCreatedAt());
                        reportsModel.setCreatedBy(reportEntity.getCreatedBy());
                        reportsModel.setPrescription_id(reportEntity.getPrescriptionId());

                        reportslList.add(reportsModel);
                    }

                }

            } else {
                // onResponse overwrites these once the loop ends, based on whether any row was
                // built.
                tvPatientReports.setVisibility(View.VISIBLE);
                rvPatientReports.setVisibility(View.GONE);
            }

        }

        adapter.addReportImage(reportslList);

    }

    @Override
    protected void onDestroy() {
        // Disposes the prescription request before the activity is torn down.
        compositeDisposable.dispose();
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.add_report, menu);
        return true;
    }
}
