/*
 * Lets a patient build a report of up to four files (camera photos, gallery images or PDFs), tie
 * it to one of their prescriptions, name it and send it to the server. onCreate starts loading the
 * prescription list into the spinner and wires the camera, gallery, PDF and submit buttons. Each
 * add button checks permissions and the four-file limit, and each picked file becomes an
 * ImageModel in imageAdapter, whose list is the state the rest of the screen reads. Submitting
 * runs addImages, which packs the file names, report name and prescription into a JSON string on
 * patientReportEntity, and addReport posts that entity. Only when that reply's msg equals
 * Constants.SUCCESS does uploadReportsToServer send the listed files as one multipart request, and
 * a success reply there finishes the screen with RESULT_OK.
 */
package com.sellelin.patient.reports;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Html;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.github.angads25.filepicker.controller.DialogSelectionListener;
import com.github.angads25.filepicker.model.DialogConfigs;
import com.github.angads25.filepicker.model.DialogProperties;
import com.github.angads25.filepicker.view.FilePickerDialog;
import com.sellelin.patient.R;
import com.sellelin.patient.apiService.network_response.reportResponse.ReportPrescriptionEntity;
import com.sellelin.patient.apiService.network_response.reportResponse.ReportPrescriptionResponse;
import com.sellelin.patient.apiService.network_response.reportResponse.ReportResponse;
import com.sellelin.patient.database.patientReportEntity.PatientReportEntity;
import com.sellelin.patient.databinding.ActivityReportImageBinding;
import com.sellelin.patient.reports.model.ImageAdapter;
import com.sellelin.patient.reports.model.ImageModel;
import com.sellelin.patient.reports.model.ReportsModel;
import com.sellelin.patient.utils.CompressImage;
import com.sellelin.patient.utils.Constants;
import com.sellelin.patient.utils.PreferencesUtil;
import com.sellelin.patient.utils.SoleInstance;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.ArrayList;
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

public class ReportImageActivity extends AppCompatActivity {

    /**
     * Request codes for startActivityForResult, matched in onActivityResult: 0 for the camera, 1
     * for the gallery.
     */
    public static final int REQUEST_CAMERA = 0;
    public static final int SELECT_FILE = 1;
    /**
     * Request codes for permission prompts; they arrive in onRequestPermissionsResult, a separate
     * callback from onActivityResult, so sharing the value 1 with SELECT_FILE does not mix the
     * two.
     */
    public static final int MY_PERMISSIONS_REQUEST_CAMERA = 1;
    public static final int MY_PERMISSIONS_WRITE_EXTERNAL_STORAGE = 2;
    private ActivityReportImageBinding binding;
    private Context context;
    /**
     * Name and path reported by CompressImage for the latest picture, copied into the new
     * ImageModel.
     */
    private String selectedImageLocation, selectedImageName;
    private ImageModel imageModel;
    /**
     * File the camera app is told to write its full-size picture into; set in captureImage and
     * read again in onCaptureImageResult.
     */
    private File destination;
    private ImageAdapter imageAdapter;
    private ArrayAdapter<String> arrayAdapter;
    /**
     * Replaced wholesale by the server's list, which may be null.
     */
    private List<ReportPrescriptionEntity> prescriptionEntities = new ArrayList<>();
    private List<PatientReportEntity> patientReportEntityList = new ArrayList<>();
    private List<ReportsModel> reportsModelList = new ArrayList<>();
    /**
     * One entity reused on every submit: addImages overwrites its prescription id and image name
     * each time before posting it.
     */
    PatientReportEntity patientReportEntity = new PatientReportEntity();
    private String reportImageData;
    private ReportsModel reportsModel;
    private String compressedImageTag = "NF";
    /**
     * Spinner text at the chosen position; holds "NF" until the spinner first reports a selection,
     * and "Select Prescription" while the placeholder at position 0 is chosen.
     */
    private String selectedPrescriptionName = "NF";
    /**
     * Prescription id at the chosen spinner position, "0" for the placeholder, null until a
     * selection is reported.
     */
    private String selectedPrescriptionId = null;
    /**
     * Permission request code for the PDF picker, handled in its own branch of
     * onRequestPermissionsResult.
     */
    private static final int MY_PERMISSION_REQUEST_PDF = 1786;
    /** The prescription request, disposed when the screen is destroyed. */
    private final CompositeDisposable disposable = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_report_image);
        context = ReportImageActivity.this;
        // the camera's picture file, when the screen was recreated while the camera app was open
        if (savedInstanceState != null) destination = (File) savedInstanceState.getSerializable("destination");
        // Keeps the soft keyboard hidden when the window first shows.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Add Reports");
        }

        // The prescriptions load asynchronously; the spinner stays empty until onSuccess fills it
        // on the main thread.
        getPrescriptionForReports();
        binding.ivCamera.setOnClickListener(view -> {
            checkCamera();
        });

        binding.ivGallery.setOnClickListener(view -> {
            checkGallery();
        });

        binding.ivPdf.setOnClickListener(view -> {
            checkPdf();
        });

        // Checks in order: at least one file listed, then a real prescription rather than the
        // placeholder, then a non-blank report name; only when all pass does addImages start the
        // two-step submit.
        binding.ivSubmit.setOnClickListener(view -> {
            if (imageAdapter.getData().size() > 0) {
                String tag = binding.reportName.getText().toString().trim();
                if (selectedPrescriptionName.equals("Select Prescription")) {
                    Toast.makeText(context, " Please Select Prescription ", Toast.LENGTH_SHORT).show();
                } else if (tag.equals("")) {
                    binding.reportName.setError("Report Name Required");
                } else addImages();
            } else {
                Toast.makeText(context, "Please select files", Toast.LENGTH_SHORT).show();
            }
        });

        // Created after the click listeners are set, which works because those listeners only read
        // imageAdapter when tapped, after onCreate has returned.
        imageAdapter = new ImageAdapter(context);
        // Two columns of thumbnails.
        binding.rvReports.setLayoutManager(new GridLayoutManager(context, 2));
        binding.rvReports.setAdapter(imageAdapter);

    }

    /**
     * Turns each listed file into a ReportsModel carrying its file name, the shared report name
     * and the chosen prescription name; with two files and the name "Blood test", the list holds
     * two entries that differ only in file name. Gson serializes the list to a JSON string stored
     * as the entity's image name, and addReport then posts the entity.
     */
    private void addImages() {
        List<ImageModel> data = imageAdapter.getData();
        // a submit again after a failed one lists each file once
        reportsModelList.clear();
        for (int i = 0; i < data.size(); i++) {
            reportsModel = new ReportsModel();
            reportsModel.setDataName(data.get(i).getFileName());
            reportsModel.setDataTag(binding.reportName.getText().toString().trim());
            reportsModel.setPrescriptionName(selectedPrescriptionName);
            reportsModelList.add(reportsModel);
        }
        reportImageData = SoleInstance.getGsonInstance().toJson(reportsModelList);
        patientReportEntity.setPrescriptionId(selectedPrescriptionId);
        patientReportEntity.setImageName(reportImageData);
        patientReportEntityList.add(patientReportEntity);
        addReport(patientReportEntity);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar's Up arrow closes the screen without setting a result.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Posts the report metadata as JSON with a bearer token from PreferencesUtil. The files are
     * uploaded only when the reply is a successful HTTP response whose msg equals
     * Constants.SUCCESS; an unsuccessful HTTP status shows a toast, and a network failure is only
     * logged.
     */
    private void addReport(PatientReportEntity patientReportEntity) {
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("Authorization", "Bearer " + PreferencesUtil.getAccessToken());
        hashMap.put("Content-Type", "application/json");
        hashMap.put("Accept", "application/json");
        SoleInstance.getApiServiceInstance().addReports(hashMap, patientReportEntity).enqueue(new Callback<ReportResponse>() {
            @Override
            public void onResponse(Call<ReportResponse> call, Response<ReportResponse> response) {

                if (response.isSuccessful()) {
                    if (response.body().getMsg().equals(Constants.SUCCESS)) {
                        // Step two: the file upload runs in an AsyncTask, which shows its own
                        // progress dialog.
                        new uploadReportsToServer().execute();
                    }
                } else {
                    Toast.makeText(ReportImageActivity.this, "Report not added", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ReportResponse> call, Throwable t) {
                Log.d("Log23", "response: " + t.getMessage());
            }
        });
    }

    /**
     * Fetches the patient's prescriptions with RxJava on the io scheduler and handles the reply on
     * the main thread, so the spinner can be touched directly in onSuccess.
     */
    private void getPrescriptionForReports() {

        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("Authorization", "Bearer " + PreferencesUtil.getAccessToken());
        stringMap.put("Content-Type", "application/json");
        stringMap.put("Accept", "application/json");
        SoleInstance.getApiServiceInstance().getPrescriptionForReports(stringMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ReportPrescriptionResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so onDestroy can dispose the request and stop its callbacks once
                        // the screen is gone.
                        disposable.add(d);


                    }

                    @Override
                    public void onSuccess(ReportPrescriptionResponse prescriptionResponse) {

                        prescriptionEntities = prescriptionResponse.getData();
                        Log.d("prescriptionEntities ", "" + String.valueOf(prescriptionEntities));
                        if (prescriptionEntities != null) {
                            // An empty list leaves the spinner untouched.
                            if (prescriptionEntities.size() > 0) {
                                // Two parallel lists with a placeholder at index 0 ("Select
                                // Prescription", id "0"); entry i+1 holds prescription i, so one
                                // spinner position indexes both lists alike. With two
                                // prescriptions, position 2 picks the second one's patient problem
                                // and id.
                                List<String> prescriptionNames = new ArrayList<>();
                                List<String> prescriptionId = new ArrayList<>();
                                prescriptionNames.add("Select Prescription");
                                prescriptionId.add("0");
                                for (int i = 0; i < prescriptionEntities.size(); i++) {
                                    prescriptionNames.add(prescriptionEntities.get(i).getPatientProblem());
                                    prescriptionId.add(prescriptionEntities.get(i).getPrescriptionId());
                                }
                                arrayAdapter = new ArrayAdapter<>(context, android.R.layout.select_dialog_item, prescriptionNames);
                                arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                binding.prescriptions.setAdapter(arrayAdapter);
                                binding.prescriptions.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                        selectedPrescriptionId = prescriptionId.get(i);
                                        selectedPrescriptionName = prescriptionNames.get(i);
                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> adapterView) {

                                    }
                                });

                            }
                        } else {
                            // With no data the spinner keeps whatever adapter it already has; its
                            // selection is reset to the first item and the prompt text is set.
                            arrayAdapter = (ArrayAdapter<String>) binding.prescriptions.getAdapter();
                            binding.prescriptions.setSelection(0);
                            binding.prescriptions.setPrompt("No Prescription added");
                        }


                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any load failure is shown as a toast with the exception message.
                        Toast.makeText(context, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });

    }


    /**
     * True only when both storage permissions are granted; returns false at the first one that is
     * not.
     */
    public boolean hasPermissionsGallery() {
        String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};
        for (String perm : perms) {
            int res = checkCallingOrSelfPermission(perm);
            if (res != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }


        return true;
    }

    /**
     * Same check as hasPermissionsGallery, with the camera permission added first.
     */
    public boolean hasPermissionsCamera() {
        String[] perms = {Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};
        for (String perm : perms) {
            int res = checkCallingOrSelfPermission(perm);
            if (res != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Like checkGallery and checkCamera: permission first, then the limit, so a file is added only
     * while fewer than four are listed and a fifth tap shows a toast instead of a picker.
     */
    private void checkPdf() {
        if (hasPermissionsGallery()) {
            if (imageAdapter.getData().size() < 4) {
                openFileSelectionDialog();
            } else {
                Toast.makeText(context, "Only 4 files allowed", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Without permission a prompt is shown; the picker then opens from
            // onRequestPermissionsResult if every requested permission is granted.
            ActivityCompat.requestPermissions(ReportImageActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSION_REQUEST_PDF);
        }
    }

    private void checkGallery() {
        if (hasPermissionsGallery()) {
            if (imageAdapter.getData().size() < 4) {
                openGallery();
            } else {
                Toast.makeText(context, "Only 4 files allowed", Toast.LENGTH_SHORT).show();
            }
        } else {
            ActivityCompat.requestPermissions(ReportImageActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    MY_PERMISSIONS_WRITE_EXTERNAL_STORAGE);
        }
    }

    private void openGallery() {
        // ACTION_PICK on the external images collection returns a content URI in the result, read
        // by onSelectFromGalleryResult.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, SELECT_FILE);
    }

    private void checkCamera() {
        if (hasPermissionsCamera()) {
            if (imageAdapter.getData().size() < 4) {
                captureImage();
            } else {
                Toast.makeText(context, "Only 4 files allowed", Toast.LENGTH_SHORT).show();
            }
        } else {
            ActivityCompat.requestPermissions(ReportImageActivity.this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    MY_PERMISSIONS_REQUEST_CAMERA);
        }
    }

    /**
     * Creates the picture folder under the public Pictures directory if needed and names the file
     * by the current time in milliseconds, so each capture gets a new file. The file is shared
     * through the app's FileProvider authority as EXTRA_OUTPUT, so the camera app writes the
     * picture there instead of returning it in the result intent.
     */
    private void captureImage() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File file = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES) + context.getString(R.string.compressed_image_location));
        if (!file.exists()) {
            file.mkdirs();
        }
        destination = new File(file, System.currentTimeMillis() + ".jpg");
        Uri uri = FileProvider.getUriForFile(context, "com.sellelin.patient.fileprovider", destination);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the pending camera file across recreation; onCreate reads it back under the same
        // key.
        outState.putSerializable("destination", destination);
    }

    @Override
    protected void onDestroy() {
        // Disposes the prescription request so its callbacks never touch a destroyed screen.
        disposable.dispose();
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {

            // Each branch counts the request as granted only when every entry of grantResults is
            // granted, then applies the same four-file limit before resuming the tapped action.
            case MY_PERMISSIONS_REQUEST_CAMERA: {
                boolean flag_display = true;
                for (int result : grantResults) {
                    flag_display = flag_display && (result == PackageManager.PERMISSION_GRANTED);
                }
                if (flag_display) {
                    if (imageAdapter.getData().size() < 4) {
                        captureImage();
                    } else {
                        Toast.makeText(context, "Only 4 files allowed", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(context, "Please Allow Permission", Toast.LENGTH_SHORT).show();

                }
            }

            break;

            case MY_PERMISSIONS_WRITE_EXTERNAL_STORAGE: {
                boolean flag_display = true;
                for (int result : grantResults) {
                    flag_display = flag_display && (result == PackageManager.PERMISSION_GRANTED);
                }
                if (flag_display) {
                    if (imageAdapter.getData().size() < 4) {
                        openGallery();
                    } else {
                        Toast.makeText(context, "Only 4 files allowed", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(context, "Please allow Permission", Toast.LENGTH_SHORT).show();
                }
            }
            break;
            case MY_PERMISSION_REQUEST_PDF: {
                boolean flag_display = true;
                for (int result : grantResults) {
                    flag_display = flag_display && (result == PackageManager.PERMISSION_GRANTED);
                }
                if (flag_display) {
                    if (imageAdapter.getData().size() < 4) {
                        openFileSelectionDialog();
                    } else {
                        Toast.makeText(context, "Only 4 files allowed", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(context, "Please allow Permission", Toast.LENGTH_SHORT).show();
                }
            }
            break;

        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers are ignored; PDFs never come through here, since their dialog reports
        // the path directly.
        if (resultCode == RESULT_OK) {
            if (requestCode == SELECT_FILE) {
                onSelectFromGalleryResult(data);
            } else if (requestCode == REQUEST_CAMERA) {
                onCaptureImageResult(data);
            }
        }
    }


    /**
     * Decodes the full picture from destination, which the camera wrote via EXTRA_OUTPUT, so the
     * result intent is not read. CompressImage gets the bitmap's URI and the original path, and
     * the name and location it then reports become the new list entry tagged "Camera".
     */
    private void onCaptureImageResult(Intent data) {
        BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
        Bitmap bitmap;
        bitmap = BitmapFactory.decodeFile(destination.getAbsolutePath(),
                bitmapOptions);
        CompressImage compressImage = new CompressImage(context);
        compressImage.compressImage(String.valueOf(compressImage.getImageUri(bitmap)), destination.getAbsolutePath());
        this.selectedImageName = compressImage.getCompressedImageName();
        this.selectedImageLocation = compressImage.getCompressedImageLocation();

        ImageModel imageModel = new ImageModel();
        imageModel.setFileName(selectedImageName);
        imageModel.setFilePath(selectedImageLocation);
        imageModel.setFileType("Camera");
        imageAdapter.addData(imageModel);

    }


    /**
     * Resolves the picked content URI to a file path through the MediaStore DATA column, decodes
     * it, passes it through CompressImage with an empty path argument, and adds the reported name
     * and location tagged "Gallery". A null cursor or a file that cannot be decoded ends the
     * method without adding anything.
     */
    @SuppressWarnings("deprecation")
    private void onSelectFromGalleryResult(Intent data) {

        Uri selectedImageUri = data.getData();
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContentResolver().query(selectedImageUri, projection, null, null, null);
        if (cursor == null) return;
        String selectedImagePath;
        try {
            // The cursor is closed in finally even if reading the column throws.
            cursor.moveToFirst();
            selectedImagePath = cursor.getString(cursor.getColumnIndex(projection[0]));
        } finally {
            cursor.close();
        }

        Bitmap bitmap = BitmapFactory.decodeFile(selectedImagePath);
        if (bitmap == null) return;

        CompressImage compressImage = new CompressImage(context);
        compressImage.compressImage(String.valueOf(compressImage.getImageUri(bitmap)), "");
        this.selectedImageName = compressImage.getCompressedImageName();
        this.selectedImageLocation = compressImage.getCompressedImageLocation();

        ImageModel imageModel = new ImageModel();
        imageModel.setFileName(selectedImageName);
        imageModel.setFilePath(selectedImageLocation);
        imageModel.setFileType("Gallery");
        imageAdapter.addData(imageModel);


    }


    /**
     * Opens a picker for a single PDF under /mnt/sdcard. The size check divides bytes by 1024
     * twice with integer division, so only whole megabytes count: 10.9 MB (11,429,478 bytes)
     * becomes 11161 and then 10 and is accepted, while 11 MB becomes 11 and is rejected with a
     * toast.
     */
    private void openFileSelectionDialog() {
        DialogProperties properties = new DialogProperties();
        properties.selection_mode = DialogConfigs.SINGLE_MODE;
        properties.selection_type = DialogConfigs.FILE_SELECT;
        properties.root = new File("/mnt/sdcard");
        properties.error_dir = new File("/mnt");
        properties.offset = new File("/mnt");
        properties.extensions = new String[]{"pdf"};
        FilePickerDialog dialog = new FilePickerDialog(context, properties);
        dialog.setTitle("Select Report");
        dialog.show();
        dialog.setDialogSelectionListener(new DialogSelectionListener() {
            @Override
            public void onSelectedFilePaths(String[] files) {
                // Single mode, so only the first path is used.
                File file = new File(files[0]);
                long length = file.length();
                length = length / 1024;
                long length_final = length / 1024;
                if (length_final > 10) {
                    Toast.makeText(context, "File Size is more than 10 MB", Toast.LENGTH_SHORT).show();
                } else {
                    ImageModel imageModel = new ImageModel();
                    imageModel.setFileName(file.getName());
                    imageModel.setFilePath(file.getAbsolutePath());
                    // The PDF keeps its own path; no copy or compression is made.
                    imageModel.setFileType("pdf");
                    imageAdapter.addData(imageModel);
                }
            }
        });
    }

    /**
     * Uploads every listed file that exists on disk as one multipart POST, then finishes the
     * screen when the server answers with a success msg. The progress dialog and client are made
     * on the main thread in onPreExecute, and the request runs in doInBackground.
     */
    private class uploadReportsToServer extends AsyncTask<Void, Integer, String> {

        private OkHttpClient client;
        /**
         * Not cancellable, so the user waits until onPostExecute dismisses it.
         */
        ProgressDialog progress;

        /**
         * Stays empty when the HTTP status is unsuccessful or the call throws, and onPostExecute
         * then reports that as a failed upload.
         */
        String serverResponse = "";
        boolean internet = false;

        @Override
        protected void onPreExecute() {
            progress = new ProgressDialog(context);
            progress.setCancelable(false);
            progress.setMessage(Html.fromHtml("<b>Uploading Files to Server</b>" +
                    "<br/>Please Wait..."));
            progress.setCanceledOnTouchOutside(false);
            progress.show();

            // A fresh client per upload, with 120-second connect, write and read timeouts and
            // Stetho's network interceptor attached.
            client = new OkHttpClient.Builder()
                    .addNetworkInterceptor(new StethoInterceptor())
                    .connectTimeout(120, TimeUnit.SECONDS)
                    .writeTimeout(120, TimeUnit.SECONDS)
                    .readTimeout(120, TimeUnit.SECONDS)
                    .build();
        }

        @Override
        protected String doInBackground(Void... params) {

            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            // Reads the adapter's list from the background thread.
            List<ImageModel> images = imageAdapter.getData();
            for (int i = 0; i < images.size(); i++) {
                MediaType imageType = null;
                RequestBody body = null;
                File file = new File(images.get(i).getFilePath());
                // Files missing from disk are skipped silently; the rest all go under the same
                // repeated field name "images[]".
                if (file.exists()) {
                    String contentType = URLConnection.guessContentTypeFromName(file.getName());
                    // guessContentTypeFromName gives null for an unknown extension, and the null
                    // type is then passed straight to RequestBody.create.
                    imageType = contentType == null ? null : MediaType.parse(contentType);
                    body = RequestBody.create(imageType, file);
                    builder.addFormDataPart("images[]", file.getName(), body);
                }
            }

            MultipartBody requestBody = builder.build();
            Request request = new Request.Builder().url(Constants.SERVER_URL + "medoc_doctor_api/index.php/API/add_files").post(requestBody).build();

            // try-with-resources closes the response, and with it its body, after the string is
            // read.
            try (okhttp3.Response response = client.newCall(request).execute()) {
                if (response.isSuccessful()) {
                    serverResponse = response.body().string();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

            return serverResponse;
        }

        @Override
        protected void onPostExecute(String response) {
            progress.dismiss();
            try {
                // An empty serverResponse is not valid JSON, so a failed upload lands in the
                // JSONException branch.
                String msg = new JSONObject(response).getString("msg");

                // Compares ignoring case, unlike the exact equals check in addReport.
                if (msg.equalsIgnoreCase(Constants.SUCCESS)) {
                    Intent intent = new Intent();
                    // Tells the calling screen that a report was added.
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    Toast.makeText(context, "Something went wrong " + msg, Toast.LENGTH_SHORT).show();
                }
            } catch (JSONException e) {
                e.printStackTrace();
                // the upload failed: no reply, or not a JSON one
                Toast.makeText(context, "Report not added", Toast.LENGTH_SHORT).show();
            } catch (Exception ex) {
                // Any other error is only printed; the dialog is already dismissed by then.
                ex.printStackTrace();
            }
        }
    }
}
