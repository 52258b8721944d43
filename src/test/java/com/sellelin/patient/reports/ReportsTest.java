package com.sellelin.patient.reports;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.sellelin.patient.MainActivity;
import com.sellelin.patient.R;
import com.sellelin.patient.TestFiles;
import com.sellelin.patient.TestServer;
import com.sellelin.patient.apiService.UserEntity;
import com.sellelin.patient.apiService.network_response.reportResponse.ReportPrescriptionEntity;
import com.sellelin.patient.prescription.PatientPrecriptionActivity;
import com.sellelin.patient.reports.model.ReportsModel;
import com.sellelin.patient.utils.PreferencesUtil;
import com.sellelin.patient.utils.SoleInstance;
import com.sellelin.server.StandInServer;
import com.sellelin.server.Store;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ReportsTest {
    /**
     * Rebuilt for each test, so tables, uploads and routes start empty.
     */
    private StandInServer server;

    @Before
    public void signIn() throws Exception {
        server = TestServer.fresh();
        // Thumbnails and viewer pages are loaded through Picasso, so it is started before any
        // screen opens.
        TestFiles.startPicasso();
        JsonObject patient = new JsonObject();
        patient.addProperty("patient_id", "P1");
        server.store.table("patients").add(patient);
        PreferencesUtil.setAccessToken(server.store.issueToken("P1"));
        PreferencesUtil.setPatientEntity(SoleInstance.getGsonInstance().fromJson("{\"patient_id\":\"P1\"}", UserEntity.class));
        // The add screen reads picked images and writes compressed copies, which needs these
        // permissions.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Prescription id 1, the id that every seeded report points at through prescription_id "1".
     */
    private void seedPrescription() {
        JsonObject p = new JsonObject();
        p.addProperty("id", 1);
        p.addProperty("patient_id", "P1");
        p.addProperty("patient_problem", "Diabetes");
        p.addProperty("doctor_id", "7");
        p.addProperty("created_at", "2024-03-01 09:00:00");
        server.store.table("prescriptions").add(p);
    }

    /** A report of files of the uploads folder, as the doctors' side or an earlier upload left it. */
    private void seedReport(String tag, String... files) throws Exception {
        StringBuilder names = new StringBuilder();
        for (String file : files) {
            // Each named file is written as real PNG bytes, so thumbnails and pages can decode it.
            Files.write(new File(server.store.uploads, file).toPath(), TestFiles.png());
            names.append(names.length() == 0 ? "[" : ",").append("{\"dataName\":\"").append(file)
                    .append("\",\"dataTag\":\"").append(tag).append("\"}");
        }
        JsonObject r = new JsonObject();
        r.addProperty("id", server.store.nextId("reports"));
        r.addProperty("patient_id", "P1");
        r.addProperty("prescription_id", "1");
        r.addProperty("image_name", names + "]");
        // A date and time with a space between them, which the list splits into "05 Mar 2024" and
        // "10:20:30".
        r.addProperty("created_at", "2024-03-05 10:20:30");
        server.store.table("reports").add(r);
    }

    private static RecyclerView rows(Activity activity, int count) throws InterruptedException {
        RecyclerView rv = activity.findViewById(R.id.rv_patient_reports);
        // Rows appear only after the server replies and the list is laid out, so this polls for
        // the exact count.
        TestFiles.waitFor(() -> rv.getChildCount() == count);
        return rv;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Checks a report row once the prescriptions have arrived and the thumbnail has loaded. */
    private static void assertRow(View row, String tag) throws InterruptedException {
        // Prescription names come in their own reply, so the name is awaited before the row is
        // checked.
        TestFiles.waitFor(() -> text(row, R.id.tv_PrescriptionName).equals("Diabetes"));
        assertEquals(tag, text(row, R.id.tv_patient_report_tag));
        ImageView thumbnail = row.findViewById(R.id.aciv_patient_report);
        TestFiles.waitFor(() -> thumbnail.getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void listShowsReportsUnderTheirPrescription() throws Exception {
        seedPrescription();
        seedReport("Blood test", "a.png", "b.png");
        // Two files of one report still make one row.
        View row = rows(Robolectric.setupActivity(PatientReportsActivity.class), 1).getChildAt(0);
        assertRow(row, "Blood test");
        assertEquals("05 Mar 2024", text(row, R.id.tv_reports_patient_date));
        assertEquals("10:20:30", text(row, R.id.tv_patient_report_time));
    }

    @Test
    public void listWithoutReportsOrPrescriptionsSaysSoAndOffersToAddOne() throws Exception {
        PatientReportsActivity list = Robolectric.setupActivity(PatientReportsActivity.class);
        // The empty-state label is shown once both replies come back empty.
        TestFiles.waitFor(() -> list.findViewById(R.id.tv_patient_report).getVisibility() == View.VISIBLE);
        // The menu click is retried inside the wait until it opens a dialog.
        TestFiles.waitFor(() -> {
            shadowOf(list).clickMenuItem(R.id.add_report);
            return ShadowDialog.getLatestDialog() != null;
        });
        androidx.appcompat.app.AlertDialog alert = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Cannot display Reports, Add Prescription first",
                ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
        alert.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(list).getNextStartedActivity();
        // Skips any launches of the add screen queued earlier, leaving the prescription screen
        // started by the dialog's neutral button.
        while (next.getComponent().getClassName().equals(ReportImageActivity.class.getName())) {
            next = shadowOf(list).getNextStartedActivity();
        }
        assertEquals(PatientPrecriptionActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(list.isFinishing());
    }

    @Test
    public void addReportOfTwoGalleryImages() throws Exception {
        seedPrescription();
        PatientReportsActivity list = Robolectric.setupActivity(PatientReportsActivity.class);
        shadowOf(list).clickMenuItem(R.id.add_report);
        // The list starts the add screen for a result, and the same intent is reused to build it
        // and later to deliver the result.
        Intent addIntent = shadowOf(list).getNextStartedActivityForResult().intent;
        ReportImageActivity add = Robolectric.buildActivity(ReportImageActivity.class, addIntent).setup().get();
        Spinner prescriptions = add.findViewById(R.id.prescriptions);
        TestFiles.waitFor(() -> prescriptions.getAdapter() != null && prescriptions.getAdapter().getCount() == 2);
        prescriptions.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) add.findViewById(R.id.report_name)).setText("Blood test");
        for (String name : new String[]{"one.png", "two.png"}) {
            add.findViewById(R.id.iv_gallery).performClick();
            Intent pick = shadowOf(add).getNextStartedActivityForResult().intent;
            shadowOf(add).receiveResult(pick, Activity.RESULT_OK,
                    new Intent().setData(TestFiles.galleryImage(add.getCacheDir(), name)));
            Thread.sleep(5); // the compressed copies are named by the millisecond
        }
        add.findViewById(R.id.iv_submit).performClick();
        // The upload and store calls run asynchronously, so the test waits for the screen to
        // finish with RESULT_OK.
        TestFiles.waitFor(add::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        JsonObject stored = server.store.table("reports").get(0);
        assertEquals("1", stored.get("prescription_id").getAsString());
        // Every file of the stored report carries the typed name as its tag and exists in the
        // uploads folder.
        for (JsonObject file : SoleInstance.getGsonInstance().fromJson(stored.get("image_name").getAsString(), JsonObject[].class)) {
            assertEquals("Blood test", file.get("dataTag").getAsString());
            assertTrue(new File(server.store.uploads, file.get("dataName").getAsString()).isFile());
        }

        // Returning OK to the list makes it toast and reload, which brings in the new row.
        shadowOf(list).receiveResult(addIntent, Activity.RESULT_OK, new Intent());
        assertEquals("Report Added", ShadowToast.getTextOfLatestToast());
        assertRow(rows(list, 1).getChildAt(0), "Blood test");
    }

    @Test
    public void submitIsRefusedWithoutFilesPrescriptionOrName() throws Exception {
        seedPrescription();
        ReportImageActivity add = Robolectric.setupActivity(ReportImageActivity.class);
        Spinner prescriptions = add.findViewById(R.id.prescriptions);
        TestFiles.waitFor(() -> prescriptions.getAdapter() != null);
        add.findViewById(R.id.iv_submit).performClick();
        assertEquals("Please select files", ShadowToast.getTextOfLatestToast());
        add.findViewById(R.id.iv_gallery).performClick();
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(TestFiles.galleryImage(add.getCacheDir(), "one.png")));
        add.findViewById(R.id.iv_submit).performClick();
        assertEquals(" Please Select Prescription ", ShadowToast.getTextOfLatestToast());
        prescriptions.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        add.findViewById(R.id.iv_submit).performClick();
        assertEquals("Report Name Required", ((EditText) add.findViewById(R.id.report_name)).getError().toString());
        // No refused submit reaches the server.
        assertTrue(server.store.table("reports").isEmpty());
    }

    @Test
    public void viewPagesTheImagesOrOpensThePdf() throws Exception {
        seedPrescription();
        seedReport("Blood test", "a.png", "b.png");
        seedReport("Scan", "scan.pdf");
        PatientReportsActivity list = Robolectric.setupActivity(PatientReportsActivity.class);
        // Row 0 is the two-image report and row 1 is the PDF, in the order they were seeded.
        RecyclerView rv = rows(list, 2);

        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        // An image report opens the viewer with one pager page per file.
        MainActivity images = Robolectric.buildActivity(MainActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        ViewPager pager = images.findViewById(R.id.view_pager);
        assertEquals(2, pager.getAdapter().getCount());
        pager.setCurrentItem(1);
        // Page 2 is only created and filled after the switch, so the test waits for its drawable.
        TestFiles.waitFor(() -> pager.getChildCount() == 2 && ((ImageView) pager.getChildAt(1)).getDrawable() != null);

        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        // A PDF report opens the same viewer as a web view loading the file from the server's
        // uploads path.
        MainActivity pdf = Robolectric.buildActivity(MainActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        WebView web = (WebView) ((ViewGroup) pdf.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("medoc_doctor_api/uploads/scan.pdf"));
    }

    @Test
    public void listErrorStatusesLeaveTheScreenUsable() throws Exception {
        // The unissued token is answered with status 401, and the wait below checks that the
        // loading dialog still closes.
        PreferencesUtil.setAccessToken("not-issued"); // 401
        Robolectric.setupActivity(PatientReportsActivity.class);
        TestFiles.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        // The reports call now gets a 500 status, and the second screen must also close its
        // loading dialog.
        server.route(StandInServer.PATIENT_API + "reports", request -> StandInServer.Reply.status(500, Store.fail("down")));
        Robolectric.setupActivity(PatientReportsActivity.class);
        TestFiles.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aReusedRowShowsOnlyItsOwnReport() {
        // Tests the adapter alone, with no server, by binding one view holder to two different
        // reports.
        Activity activity = Robolectric.setupActivity(Activity.class);
        PatientReportsAdapter adapter = new PatientReportsAdapter(activity);
        adapter.addPrescriptionDetails(Arrays.asList(SoleInstance.getGsonInstance().fromJson(
                "[{\"prescription_id\":\"1\",\"patientProblem\":\"Diabetes\"}]", ReportPrescriptionEntity[].class)));
        List<ReportsModel> reports = new ArrayList<>();
        // The second report names prescription 2, which is not listed, and uses a timestamp of
        // another form.
        for (String[] report : new String[][]{{"1", "2024-03-05 10:20:30"}, {"2", "2024-03-06T09:00:00.000000Z"}}) {
            ReportsModel model = new ReportsModel();
            model.setDataName("scan.pdf");
            model.setPrescription_id(report[0]);
            model.setCreatedAt(report[1]);
            reports.add(model);
        }
        adapter.addReportImage(reports);
        PatientReportsAdapter.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(holder, 0);
        assertEquals("Diabetes", text(holder.itemView, R.id.tv_PrescriptionName));
        // Rebinding the same holder must clear the name and time that the first report left in it.
        adapter.onBindViewHolder(holder, 1); // of a prescription not listed, its time in another form
        assertEquals("", text(holder.itemView, R.id.tv_PrescriptionName));
        assertEquals("", text(holder.itemView, R.id.tv_patient_report_time));
    }

    @Test
    public void cameraPictureSurvivesRecreationAndAnUnansweredGalleryPickAddsNothing() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The camera's output Uri resolves to a file under this storage root.
        Path storage = TestFiles.externalStorage();
        ActivityController<ReportImageActivity> controller = Robolectric.buildActivity(ReportImageActivity.class).setup();
        controller.get().findViewById(R.id.iv_camera).performClick();
        Intent capture = shadowOf(controller.get()).getNextStartedActivityForResult().intent;
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("content", output.getScheme());
        // the camera app writes its picture to the file behind the Uri while this screen is recreated
        Files.write(storage.resolve("Pictures/SellelinPatient/Images/" + output.getLastPathSegment()), TestFiles.png());
        // The screen is recreated before the result arrives, and the result carries no data, so
        // the capture Uri must survive recreation.
        ReportImageActivity add = controller.recreate().get();
        shadowOf(add).receiveResult(capture, Activity.RESULT_OK, null);
        RecyclerView files = add.findViewById(R.id.rv_reports);
        assertEquals(1, files.getAdapter().getItemCount());

        add.findViewById(R.id.iv_gallery).performClick();
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://no.provider/images/1")));
        assertEquals(1, files.getAdapter().getItemCount());
    }

    @Test
    public void aSubmitAfterAFailedOneSendsEachFileOnce() throws Exception {
        seedPrescription();
        List<JsonObject> sent = new ArrayList<>();
        // Every store call is recorded and fails with a 500 status, so each submit fails.
        server.route(StandInServer.PATIENT_API + "reportstore", request -> {
            sent.add(request.json());
            return StandInServer.Reply.status(500, Store.fail("down"));
        });
        ReportImageActivity add = Robolectric.setupActivity(ReportImageActivity.class);
        Spinner prescriptions = add.findViewById(R.id.prescriptions);
        TestFiles.waitFor(() -> prescriptions.getAdapter() != null);
        prescriptions.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) add.findViewById(R.id.report_name)).setText("Blood test");
        add.findViewById(R.id.iv_gallery).performClick();
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(TestFiles.galleryImage(add.getCacheDir(), "one.png")));
        for (int submits = 1; submits <= 2; submits++) {
            add.findViewById(R.id.iv_submit).performClick();
            // The loop counter changes, so a final copy is captured for the lambda.
            int expected = submits;
            // Each submit adds exactly one toast, so the count tells when that submit has
            // finished.
            TestFiles.waitFor(() -> ShadowToast.shownToastCount() == expected);
            assertEquals("Report not added", ShadowToast.getTextOfLatestToast());
        }
        // The second request still lists the single picked file only once.
        assertEquals(1, SoleInstance.getGsonInstance().fromJson(sent.get(1).get("image_name").getAsString(), JsonObject[].class).length);
    }
}
