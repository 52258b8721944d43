/*
 * Collects up to four prescription files for a patient from the camera, the image gallery or a PDF
 * picker, shows them in a two-column grid, and submits them with the patient's problem text. Each
 * picker is reached through a permission check and comes back through onRequestPermissionsResult
 * or onActivityResult, which adds one PrescriptionImageModel to the grid adaptor; that adaptor's
 * list serves both as the four-file counter and as the upload list. Submitting runs the
 * uploadToServer task. If the upload succeeds, the task fetches the patient's prescriptions, takes
 * the last entry's id, and posts the medicine list from AddMedecineActivity, as Gson JSON, to that
 * id. Only a success reply to that last call sets RESULT_OK and closes the screen.
 */
package com.sellelin.patient.prescription;

import android.Manifest;
import android.app.Activity;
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
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.github.angads25.filepicker.controller.DialogSelectionListener;
import com.github.angads25.filepicker.model.DialogConfigs;
import com.github.angads25.filepicker.model.DialogProperties;
import com.github.angads25.filepicker.view.FilePickerDialog;
import com.google.gson.Gson;
import com.sellelin.patient.R;
import com.sellelin.patient.apiService.network_response.medicine_response.MedicinePostResponse;
import com.sellelin.patient.apiService.network_response.prescription_response.PatientPrescriptionEntity;
import com.sellelin.patient.apiService.network_response.prescription_response.PrescriptionImageResponse;
import com.sellelin.patient.databinding.ActivityPrescriptionImageBinding;
import com.sellelin.patient.medicine.AddMedecineActivity;
import com.sellelin.patient.medicine.MdecineDataPojo;
import com.sellelin.patient.medicine.adapter.MedAdaptor;
import com.sellelin.patient.prescription.getPrescription.DataModelPojo;
import com.sellelin.patient.prescription.getPrescription.GetPrescriptionPojo;
import com.sellelin.patient.prescription.prescriptionAdapter.PrescriptionImageAdaptor;
import com.sellelin.patient.prescription.prescriptionAdapter.PrescriptionImageModel;
import com.sellelin.patient.utils.CompressImage;
import com.sellelin.patient.utils.Constants;
import com.sellelin.patient.utils.PreferencesUtil;
import com.sellelin.patient.utils.SoleInstance;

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

public class PrescriptionImageActivity extends AppCompatActivity {

    /**
     * Request codes are read by two different callbacks. 0 and 1 come back to onActivityResult as
     * camera and gallery results, while 1, 2 and 1786 come back to onRequestPermissionsResult, so
     * the two uses of 1 never meet. 999 is the medicine screen's result.
     */
    public static final int REQUEST_CAMERA = 0;
    private static final int MY_PERMISSION_REQUEST_PDF = 1786;
    public static final int SELECT_FILE = 1;
    public static final int MY_PERMISSIONS_REQUEST_CAMERA = 1;
    public static final int MY_PERMISSIONS_WRITE_EXTERNAL_STORAGE = 2;

    private ActivityPrescriptionImageBinding binding;
    private List<PatientPrescriptionEntity> patientPrescriptionEntities = new ArrayList<>();
    private PrescriptionImageModel imageModel;
    /**
     * File the camera app writes the photo into. It is set before the camera starts and read when
     * the result returns, and it survives recreation through onSaveInstanceState and onCreate.
     */
    private File destination;
    private String selectedImageName;
    private String reportImageData;
    private String selectedImageLocation;
    PatientPrescriptionEntity prescriptionEntity = new PatientPrescriptionEntity();
    private Context context;
    private String compressedImageTag = "NF";
    private String selectedPrescriptionName = "NF";
    private String selectedPrescriptionId = null;
    /**
     * Holds every picked file. Its size enforces the four-file limit before each picker opens, and
     * its list is what doInBackground uploads.
     */
    private PrescriptionImageAdaptor mimageAdaptor;
    private PatientPrescriptionEntity prescriptionEntitymodel;
    String[] finalData;
    /**
     * Starts over an empty list and is replaced when the medicine screen returns its list.
     * Whichever adaptor is current when the prescription id arrives is the one serialized and
     * sent.
     */
    private MedAdaptor medAdaptor;
    private ArrayList<MdecineDataPojo> mdecineDataPojos, mdecineEmptyPojoList;
    MdecineDataPojo dPojo;
    private ArrayList<String> jsonArrayList;
    String path;
    List<DataModelPojo> dataModelPojos;
    /**
     * Set inside the prescription-list callback and passed straight to sendMedToServer, so it only
     * holds a value after a successful upload.
     */
    public String lastPrescriptionId;
    public String jsonString;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be bound before the listeners below, because every view is reached
        // through this binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_prescription_image);
        context = this;
        // the camera's picture file, when the screen was recreated while the camera app was open
        if (savedInstanceState != null) destination = (File) savedInstanceState.getSerializable("destination");
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Add Prescription");
            // These lists and both adaptors are created only inside this block, so the click
            // handlers and callbacks that use them depend on the action bar being present.
            dataModelPojos=new ArrayList<>();
            jsonArrayList=new ArrayList<>();
            mdecineEmptyPojoList=new ArrayList<>();
            mimageAdaptor = new PrescriptionImageAdaptor(context);
            binding.rvPrescriptions.setLayoutManager(new GridLayoutManager(context, 2));
            binding.rvPrescriptions.setAdapter(mimageAdaptor);
            medAdaptor = new MedAdaptor(context, mdecineEmptyPojoList);

        }
        binding.pivCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkCamera();
            }
        });

        binding.pivGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkGallery();
            }
        });
        binding.pivPdf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkPdf();
            }
        });
        binding.pivSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: problem text first, then doctor name, then at least one
                // file. Only the first failing check shows its message.
                if (binding.patientProblem.getText().toString().trim().isEmpty()) {
                    Toast.makeText(context, "Please Enter Patient Problem", Toast.LENGTH_SHORT).show();
                } else if (binding.doctorName.getText().toString().trim().isEmpty()) {
                    Toast.makeText(context, "Please Enter Doctor Name", Toast.LENGTH_SHORT).show();
                } else {
                    if (mimageAdaptor.getData().size() > 0) {
                        // The upload runs on a background task; everything after it (id lookup,
                        // medicine post, finish) is chained from that task's onPostExecute.
                        new PrescriptionImageActivity.uploadToServer().execute();
                    } else {
                        Toast.makeText(context, "Please select files", Toast.LENGTH_SHORT).show();
                    }

                }

            }
        });
        binding.rvPrescriptions.setLayoutManager(new GridLayoutManager(context, 2));
        binding.rvPrescriptions.setAdapter(mimageAdaptor);

        // The chosen medicines come back in onActivityResult under request code 999.
        binding.addMedicine.setOnClickListener(v -> {
            openAddMedicineActivity();
        });
    }

    /**
     * Posts the medicine JSON for the given prescription id with the stored access token. A
     * successful HTTP reply whose msg is not the success constant does nothing, so the screen
     * stays open with no message.
     */
    private void sendMedToServer(String jsonString, String lastPrescriptionId) {
        Map<String, String> header = new HashMap<>();
        header.put("Authorization", "Bearer " + PreferencesUtil.getAccessToken());
        header.put("Accept", "application/json");
        Call<MedicinePostResponse> call = SoleInstance.getApiServiceInstance().addMed(header, lastPrescriptionId, jsonString);
        call.enqueue(new Callback<MedicinePostResponse>() {
            @Override
            public void onResponse(Call<MedicinePostResponse> call, Response<MedicinePostResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body().getMsg().equals(Constants.SUCCESS)){
                        // An empty result intent with RESULT_OK tells the calling screen that a
                        // prescription was added; finish() then returns to it.
                        Intent intent=new Intent();
                        setResult(RESULT_OK,intent);
                        Toast.makeText(context, "Prescription Added", Toast.LENGTH_SHORT).show();
                        finish();
                    }

                } else {
                    Toast.makeText(context, "Sorry Something Went Wrong", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<MedicinePostResponse> call, Throwable t) {
                Toast.makeText(context, "Sorry Something Went Wrong", Toast.LENGTH_SHORT).show();

            }
        });

    }

    private void openAddMedicineActivity() {
        Intent intent = new Intent(context, AddMedecineActivity.class);
        // The string "1" is passed to the medicine screen under "path"; this activity reads back
        // only the "array" and "BUNDLE" extras from its result.
        intent.putExtra("path", "1");
        startActivityForResult(intent, 999);
    }

    /**
     * Sends the problem text and string list with the access token. On a success reply it starts
     * the same upload task as the submit button; on failure it only writes the error to the log.
     */
    private void addReport(List<String> data, String problem) {
        Map<String, String> header = new HashMap<>();
        header.put("Authorization", "Bearer " + PreferencesUtil.getAccessToken());
        header.put("Content-Type", "application/json");
        header.put("Accept", "application/json");
        Call<PrescriptionImageResponse> call = SoleInstance.getApiServiceInstance().addPrescription(header, data, problem);
        call.enqueue(new Callback<PrescriptionImageResponse>() {
            @Override
            public void onResponse(Call<PrescriptionImageResponse> call, Response<PrescriptionImageResponse> response) {

                if (response.isSuccessful()) {
                    if (response.body().getMsg().equals(Constants.SUCCESS)) {
                        new PrescriptionImageActivity.uploadToServer().execute();
                    }
                } else {
                    Toast.makeText(PrescriptionImageActivity.this, "Report not added", Toast.LENGTH_SHORT).show();

                }
            }

            @Override
            public void onFailure(Call<PrescriptionImageResponse> call, Throwable t) {
                Log.d("Log23", "response: " + t.getMessage());
            }
        });
    }

    private void checkCamera() {
        // Photos need camera, read and write storage access. Without all three a permission
        // request is made, and the picker opens from onRequestPermissionsResult instead.
        if (hasPermissionsCamera()) {
            // The limit is checked before the picker opens, not when its result arrives.
            if (mimageAdaptor.getData().size() < 4)
                captureImage();
            else
                Toast.makeText(context, "Only 4 files allowed", Toast.LENGTH_SHORT).show();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_CAMERA);
        }
    }

    public boolean hasPermissionsCamera() {
        String[] permissions = {
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};

        // Returns false at the first permission not granted, so later permissions are not checked
        // once one fails.
        boolean allPermitted = true;
        for (String permission : permissions) {
            allPermitted = checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
            if (!allPermitted) {
                return false;
            }
        }
        return allPermitted;
    }

    private void captureImage() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The folder is the public Pictures directory with a resource string appended directly, so
        // that string must begin with a path separator to form a subfolder.
        File Location = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + context.getString(R.string.compressed_image_location));
        if (!Location.exists()) Location.mkdirs();
        // Naming by the current time in milliseconds gives each photo its own file, unless two are
        // taken in the same millisecond.
        destination = new File(Location, (System.currentTimeMillis()) + ".jpg");
        // The camera app receives a content URI from FileProvider, not a file path. FileProvider
        // only maps files under paths configured for this authority, so the folder above must fall
        // under one.
        Uri uri = FileProvider.getUriForFile(context, "com.sellelin.patient.fileprovider", destination);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Paired with the restore in onCreate, so destination is still set when the camera result
        // returns to a recreated activity.
        outState.putSerializable("destination", destination);
    }

    private void checkGallery() {
        // The gallery and PDF pickers share this check: both read and write storage must be
        // granted, but the request asks only for write access.
        if (hasPermissionsGallery()) {
            if (mimageAdaptor.getData().size() < 4)
                openGallery();
            else
                Toast.makeText(context, "Only 4 files allowed", Toast.LENGTH_SHORT).show();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_WRITE_EXTERNAL_STORAGE);
        }
    }

    public boolean hasPermissionsGallery() {
        String[] permissions = {
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};

        boolean allPermitted = true;
        for (String permission : permissions) {
            allPermitted = checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
            if (!allPermitted) {
                return false;
            }
        }
        return allPermitted;
    }

    private void openGallery() {
        // ACTION_PICK on the external images collection returns one content URI, which
        // onSelectFromGalleryResult turns back into a file path.
        Intent intent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, SELECT_FILE);
    }

    private void checkPdf() {
        if (hasPermissionsGallery()) {
            if (mimageAdaptor.getData().size() < 4)
                openFileSelectionDialog();
            else
                Toast.makeText(context, "Only 4 files allowed", Toast.LENGTH_SHORT).show();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSION_REQUEST_PDF);
        }
    }

    private void openFileSelectionDialog() {
        DialogProperties properties = new DialogProperties();

        // One PDF per pick, files only, so onSelectedFilePaths can take files[0].
        properties.selection_mode = DialogConfigs.SINGLE_MODE;
        properties.selection_type = DialogConfigs.FILE_SELECT;
        properties.root = new File("/mnt/sdcard");
        properties.error_dir = new File(DialogConfigs.DEFAULT_DIR);
        properties.offset = new File(DialogConfigs.DEFAULT_DIR);
        properties.extensions = new String[]{"pdf"};

        FilePickerDialog dialog = new FilePickerDialog(context, properties);
        dialog.setTitle("Select Report");
        dialog.show();

        dialog.setDialogSelectionListener(new DialogSelectionListener() {
            @Override
            public void onSelectedFilePaths(String[] files) {
                //files is the array of the paths of files selected by the Application User.
                File file = new File(files[0]);
                // Integer division floors at each step. An 11,000,000-byte file gives 10742 KB,
                // then 10 MB, and is accepted. Rejection starts at 11 × 1,048,576 bytes.
                if (((file.length() / 1024) / 1024) > 10) {
                    Toast.makeText(context, "File Size is more than 10 MB", Toast.LENGTH_SHORT).show();
                } else {
                    PrescriptionImageModel imageModel = new PrescriptionImageModel();
                    imageModel.setFileName(file.getName());
                    imageModel.setFilePath(file.getAbsolutePath());
                    // The type tag tells this file apart from "Camera" and "Gallery" entries in
                    // the grid adaptor.
                    imageModel.setFileType("pdf");
                    mimageAdaptor.addData(imageModel);
                }
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_CAMERA:
                // The flag starts true and is ANDed with each result, so one denial makes it
                // false. With no results it stays true.
                boolean isGranted = true;
                for (int data : grantResults)
                    isGranted = isGranted && (data == PackageManager.PERMISSION_GRANTED);
                if (isGranted) {
                    // The limit is checked again, since files may have been added while the
                    // permission dialog was open.
                    if (mimageAdaptor.getData().size() < 4)
                        captureImage();
                    else
                        Toast.makeText(context, "Only 4 files allowed", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(context, "Please Allow Permission", Toast.LENGTH_SHORT).show();
                }
                break;
            // This code is only used by the gallery request, so a grant here opens the gallery,
            // not the PDF picker.
            case MY_PERMISSIONS_WRITE_EXTERNAL_STORAGE:
                boolean isGranteds = true;
                for (int data : grantResults)
                    isGranteds = isGranteds && (data == PackageManager.PERMISSION_GRANTED);
                if (isGranteds) {
                    if (mimageAdaptor.getData().size() < 4)
                        openGallery();
                    else
                        Toast.makeText(context, "Only 4 files allowed", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(context, "Please allow Permission", Toast.LENGTH_SHORT).show();
                }
                break;
            // The PDF request has its own code so that a grant reopens the file dialog rather than
            // the gallery.
            case MY_PERMISSION_REQUEST_PDF:
                boolean isPermissionGranted = true;
                for (int data : grantResults)
                    isPermissionGranted = isPermissionGranted && (data == PackageManager.PERMISSION_GRANTED);
                if (isPermissionGranted) {
                    if (mimageAdaptor.getData().size() < 4)
                        openFileSelectionDialog();
                    else
                        Toast.makeText(context, "Only 4 files allowed", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(context, "Please allow Permission", Toast.LENGTH_SHORT).show();
                }
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for all three request codes, and nothing is
        // added to the grid.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == SELECT_FILE) {
                onSelectFromGalleryResult(data);
            } else if (requestCode == REQUEST_CAMERA) {
                onCaptureImageResult(data);
            } else if (requestCode==999&& resultCode == RESULT_OK) {
                finalData = data.getStringArrayExtra("array");
                Bundle args = data.getBundleExtra("BUNDLE");
                // This reads this activity's own launch intent, not the returned data.
                path = getIntent().getStringExtra("path");
                // The returned list replaces any earlier one. Picking medicines a second time
                // discards the first list, with no merging.
                mdecineDataPojos = (ArrayList<MdecineDataPojo>) args.getSerializable("ARRAYLIST");
                jsonArrayList = (ArrayList<String>) args.getSerializable("JsonArrayList");
                // A new adaptor is built over the returned list, so medAdaptor.getMdata() later
                // serializes exactly these entries.
                medAdaptor = new MedAdaptor(context, mdecineDataPojos);
                binding.rvmedicine.setVisibility(View.VISIBLE);
                binding.rvmedicine.setLayoutManager(new LinearLayoutManager(context));
                binding.rvmedicine.setAdapter(medAdaptor);
            }
        }
    }

    private void onCaptureImageResult(Intent data) {

        BitmapFactory.Options options = new BitmapFactory.Options();
        // With EXTRA_OUTPUT set, the camera writes to destination, so the photo is read from that
        // file and the returned intent is not used.
        Bitmap bm = BitmapFactory.decodeFile(destination.getAbsolutePath(), options);
        CompressImage compressImage = new CompressImage(context);
        // CompressImage gets a URI it builds for the decoded bitmap, plus the original path. Its
        // reported name and location, not destination, are what the grid stores and later uploads.
        compressImage.compressImage(String.valueOf(compressImage.getImageUri(bm)), destination.getAbsolutePath());
        selectedImageName = compressImage.getCompressedImageName();
        selectedImageLocation = compressImage.getCompressedImageLocation();
        PrescriptionImageModel imageModel = new PrescriptionImageModel();
        imageModel.setFileName(selectedImageName);
        imageModel.setFilePath(selectedImageLocation);
        imageModel.setFileType("Camera");
        mimageAdaptor.addData(imageModel);
    }

    private void onSelectFromGalleryResult(Intent data) {
        Uri path = data.getData();
        // The MediaStore DATA column maps the picked content URI back to a file path that
        // BitmapFactory can decode.
        String[] filePath = {MediaStore.Images.Media.DATA};
        Cursor cursor = this.getContentResolver().query(path, filePath, null, null, null);
        if (cursor == null) return;
        String imageLocation;
        try {
            cursor.moveToFirst();
            imageLocation = cursor.getString(cursor.getColumnIndex(filePath[0]));
        } finally {
            // Closed in finally so the cursor is released even if the column lookup throws.
            cursor.close();
        }
        Bitmap bm = BitmapFactory.decodeFile(imageLocation);
        // An undecodable image returns here and nothing is added to the grid.
        if (bm == null) return;
        CompressImage compressImage = new CompressImage(context);
        // Unlike the camera path, no original path is passed; compression works only from the URI
        // of the decoded bitmap.
        compressImage.compressImage(String.valueOf(compressImage.getImageUri(bm)), "");
        selectedImageName = compressImage.getCompressedImageName();
        selectedImageLocation = compressImage.getCompressedImageLocation();
        PrescriptionImageModel imageModel = new PrescriptionImageModel();
        imageModel.setFileName(selectedImageName);
        imageModel.setFilePath(selectedImageLocation);
        imageModel.setFileType("Gallery");
        mimageAdaptor.addData(imageModel);
    }

    /**
     * Runs the multipart upload on a background thread. onPreExecute and onPostExecute run on the
     * main thread around it, so the progress dialog and toasts are only touched there.
     */
    private class uploadToServer extends AsyncTask<Void, Integer, String> {

        private OkHttpClient client;
        ProgressDialog progress;
        String serverResponse = "";
        boolean internet = false;

        @Override
        protected void onPreExecute() {
            progress = new ProgressDialog(context);
            // The dialog cannot be cancelled by back press or outside touch, so the screen is
            // blocked until onPostExecute dismisses it.
            progress = ProgressDialog.show(context, "Uploading Prescription", "Please wait", false, false);
            progress.setCancelable(false);
            progress.setCanceledOnTouchOutside(false);
            progress.show();
            // A fresh client per upload, with 120-second connect, write and read timeouts for up
            // to four large files. The Stetho interceptor exposes the traffic to its debugging
            // tool.
            client = new OkHttpClient.Builder()
                    .addNetworkInterceptor(new StethoInterceptor())
                    .connectTimeout(120, TimeUnit.SECONDS)
                    .writeTimeout(120, TimeUnit.SECONDS)
                    .readTimeout(120, TimeUnit.SECONDS).build();
        }

        @Override
        protected String doInBackground(Void... params) {
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            List<PrescriptionImageModel> prescriptionImageModel = mimageAdaptor.getData();
            for (int i = 0; i < prescriptionImageModel.size(); i++) {
                PrescriptionImageModel model = prescriptionImageModel.get(i);
                File file = new File(model.getFilePath());
                // Files that no longer exist at their stored path are skipped without notice, so
                // the request may carry fewer parts than the grid shows.
                if (file.exists()) {
                    String contentType = URLConnection.guessContentTypeFromName(file.getName());
                    // Names with no known extension get a null media type, and that part is sent
                    // without a content type.
                    MediaType mediaType = contentType == null ? null : MediaType.parse(contentType);
                    // Every file goes under the same array-style field name, so the server
                    // receives them as one list.
                    builder.addFormDataPart("p_added_by_patient[]", file.getName(), RequestBody.create(mediaType, file));
                }
            }
            builder.addFormDataPart("patient_problem", binding.patientProblem.getText().toString().trim());
            RequestBody requestBody = builder.build();

            Request request = new Request.Builder()
                    .url(Constants.SERVER_URL + "medoc_patient_api/public/api/add-prescription-file")
                    .header("Authorization", "Bearer " + PreferencesUtil.getAccessToken())
                    .header("Content-Type", "application/json")
                    .header("Accept", "application/json")
                    .post(requestBody)
                    .build();
            // Try-with-resources closes the response. On an unsuccessful status or an IOException,
            // serverResponse keeps its initial value, and the failure shows up in onPostExecute.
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
        protected void onPostExecute(String result) {
            // The dialog is dismissed before parsing, so it closes on success and failure alike.
            progress.dismiss();
            try {
                JSONObject jsonObject = new JSONObject(result);
                String response = jsonObject.getString("msg");
                // The comparison ignores case here, while the later replies are compared exactly.
                if (response.equalsIgnoreCase(Constants.SUCCESS)) {
                    Map<String, String> headers = new HashMap<>();
                    headers.put("Authorization", "Bearer " + PreferencesUtil.getAccessToken());
                    headers.put("Content-Type", "application/json");
                    headers.put("Accept", "application/json");
                    // The upload reply carries no prescription id, so the id is found by fetching
                    // the patient's prescription list.
                    Call<GetPrescriptionPojo> call = SoleInstance.getApiServiceInstance().getPresctionID(headers);
                    call.enqueue(new Callback<GetPrescriptionPojo>() {
                        @Override
                        public void onResponse(Call<GetPrescriptionPojo> call, Response<GetPrescriptionPojo> response) {
                            // A null body, a non-success msg or an empty list ends the flow here
                            // with no message, and the screen stays open.
                            if (response.body() != null && response.body().getMsg().equals(Constants.SUCCESS)
                                    && !response.body().getData().isEmpty()) {
                                dataModelPojos = response.body().getData();
                                // the newest prescription is the last one in the list
                                lastPrescriptionId = String.valueOf(dataModelPojos.get(dataModelPojos.size() - 1).getPrescriptionId());
                                Gson gson = new Gson();
                                // The medicine list is serialized at this moment, so it reflects
                                // the last list returned by the medicine screen.
                                jsonString = gson.toJson(medAdaptor.getMdata());
                                sendMedToServer(jsonString, lastPrescriptionId);

                            }
                        }

                        @Override
                        public void onFailure(Call<GetPrescriptionPojo> call, Throwable t) {
                            Toast.makeText(context, "Something went wrong. Please try again later.", Toast.LENGTH_SHORT).show();
                        }
                    });
                } else {
                    // The server's msg text is shown to the user as is.
                    Toast.makeText(context, "Something went wrong " + response, Toast.LENGTH_SHORT).show();

                }
            } catch (JSONException e) {
                e.printStackTrace();
                // the upload failed: no reply, or not a JSON one
                Toast.makeText(context, "Something went wrong. Please try again later.", Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                // Any other exception is printed without a message to the user.
                e.printStackTrace();
            }
        }
    }

}
