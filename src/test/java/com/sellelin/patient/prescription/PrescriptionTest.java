/*
 * Robolectric tests for the prescription list, the add screen with images and medicines, and the
 * viewer that pages images or shows a PDF, all against a local test server. Each test starts a new
 * server with patient P1, its token and its entity. seed stores prescriptions the way the doctors'
 * side keeps them, and image files are written into the server's uploads folder so thumbnails and
 * pages can load. The tests check row contents and order, asynchronously loaded thumbnails, the
 * rows and files stored after a submit, survival across activity recreation, and retries after a
 * failed request.
 */
package com.sellelin.patient.prescription;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.sellelin.patient.MainActivity;
import com.sellelin.patient.R;
import com.sellelin.patient.TestFiles;
import com.sellelin.patient.TestServer;
import com.sellelin.patient.apiService.UserEntity;
import com.sellelin.patient.apiService.network_response.prescription_response.PatientPrescriptionEntity;
import com.sellelin.patient.medicine.MdecineDataPojo;
import com.sellelin.patient.prescription.prescriptionAdapter.PatientPrescriptionAdapter;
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
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PrescriptionTest {
    /**
     * Table name used to look up the medicines saved with a new prescription.
     */
    private static final String MEDICINES = "medicines";
    private StandInServer server;

    @Before
    public void signIn() throws Exception {
        server = TestServer.fresh();
        TestFiles.startPicasso();
        JsonObject patient = new JsonObject();
        patient.addProperty("patient_id", "P1");
        server.store.table("patients").add(patient);
        PreferencesUtil.setAccessToken(server.store.issueToken("P1"));
        // The stored entity gives the add screen the patient id it sends.
        PreferencesUtil.setPatientEntity(SoleInstance.getGsonInstance().fromJson("{\"patient_id\":\"P1\"}", UserEntity.class));
    }

    /** A prescription as the doctors' side keeps it. */
    private void seed(String problem, String doctorId, String pdf, String files) {
        // doctor_id "0" marks a prescription added by the patient; the tests pass "NF" where a
        // prescription has no PDF or no patient files, and files is a JSON array of upload paths.
        JsonObject p = new JsonObject();
        p.addProperty("id", server.store.nextId("prescriptions"));
        p.addProperty("patient_id", "P1");
        p.addProperty("patient_problem", problem);
        p.addProperty("doctor_id", doctorId);
        p.addProperty("prescription_pdf", pdf);
        p.addProperty("p_added_by_patient", files);
        p.addProperty("created_at", "2024-03-05 10:20:30");
        server.store.table("prescriptions").add(p);
    }

    private static RecyclerView rows(Activity activity, int count) throws InterruptedException {
        RecyclerView rv = activity.findViewById(R.id.rv_patient_prescription);
        // Waits until exactly count row views exist, so a row still loading is not read.
        TestFiles.waitFor(() -> rv.getAdapter() != null && rv.getChildCount() == count);
        return rv;
    }

    private static View row(RecyclerView rv, int position) {
        // Returns null for a position that was not laid out, so callers use this only after rows()
        // has waited.
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void listShowsNewestOnTopWithThumbnails() throws Exception {
        // The thumbnail's upload must exist on the server for the bitmap to load.
        Files.write(new File(server.store.uploads, "a.png").toPath(), TestFiles.png());
        seed("Fever", "7", "rx1.pdf", "NF");
        seed("Cough", "0", "NF", "[\"uploads\\/a.png\"]");
        RecyclerView rv = rows(Robolectric.setupActivity(PatientPrecriptionActivity.class), 2);
        View newest = row(rv, 1);
        View older = row(rv, 0);
        // Position 1 lies above position 0, so the list draws its last item on top.
        assertTrue(newest.getTop() < older.getTop());
        assertEquals("Cough", text(newest, R.id.tv_prescription));
        assertEquals("Added By Me", text(newest, R.id.tvAddedByMe));
        // The date is split across four views: day, month, year and time.
        assertEquals("05 Mar 2024 10:20:30", text(newest, R.id.date) + " " + text(newest, R.id.month) + " "
                + text(newest, R.id.year) + " " + text(newest, R.id.time));
        assertEquals("", text(older, R.id.tvAddedByMe));
        // A doctor's prescription with only a PDF shows a GradientDrawable placeholder, while the
        // patient's upload loads a bitmap asynchronously.
        assertTrue(((ImageView) older.findViewById(R.id.iv_prescription)).getDrawable() instanceof GradientDrawable);
        ImageView thumbnail = newest.findViewById(R.id.iv_prescription);
        TestFiles.waitFor(() -> thumbnail.getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void listWithoutPrescriptionsShowsTheEmptyText() throws Exception {
        Activity activity = Robolectric.setupActivity(PatientPrecriptionActivity.class);
        TestFiles.waitFor(() -> activity.findViewById(R.id.tv_prescription_text).getVisibility() == View.VISIBLE);
    }

    @Test
    public void addWithTwoGalleryImagesAndAMedicine() throws Exception {
        // Storage permissions are granted up front so that the gallery picks go ahead without a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PatientPrecriptionActivity list = Robolectric.setupActivity(PatientPrecriptionActivity.class);
        shadowOf(list).clickMenuItem(R.id.add_report);
        Intent addIntent = shadowOf(list).getNextStartedActivityForResult().intent;
        // The add screen is built from the intent the list started, so its result can be handed
        // back to the list.
        PrescriptionImageActivity add = Robolectric.buildActivity(PrescriptionImageActivity.class, addIntent).setup().get();
        ((EditText) add.findViewById(R.id.patient_problem)).setText("Back pain");
        ((EditText) add.findViewById(R.id.doctor_name)).setText("Dr Rao");
        for (String name : new String[]{"one.png", "two.png"}) {
            add.findViewById(R.id.piv_gallery).performClick();
            Intent pick = shadowOf(add).getNextStartedActivityForResult().intent;
            shadowOf(add).receiveResult(pick, Activity.RESULT_OK,
                    new Intent().setData(TestFiles.galleryImage(add.getCacheDir(), name)));
            Thread.sleep(5); // the compressed copies are named by the millisecond
        }
        // the medicine list as AddMedecineActivity (path "1") hands it back
        add.findViewById(R.id.add_medicine).performClick();
        // The medicine screen is asked for with path "1".
        Intent medicineIntent = shadowOf(add).getNextStartedActivityForResult().intent;
        assertEquals("1", medicineIntent.getStringExtra("path"));
        // The result is built in the shape the add screen reads back: a bundle holding the
        // medicine list and a string list, plus a ten-element "array" extra.
        ArrayList<MdecineDataPojo> medicines = new ArrayList<>();
        medicines.add(SoleInstance.getGsonInstance().fromJson("{\"medicine_name\":\"Ibuprofen\",\"medicine_type\":\"Tablet\","
                + "\"medicine_quantity\":\"1\",\"interval_type\":\"1\",\"interval_period\":\"5\",\"interval_time\":\"\","
                + "\"before_bf\":\"1\",\"before_bf_time\":\"15\",\"after_bf\":\"0\",\"after_bf_time\":\"0\",\"before_lunch\":\"0\","
                + "\"before_lunch_time\":\"0\",\"after_lunch\":\"0\",\"after_lunch_time\":\"0\",\"before_dinner\":\"0\","
                + "\"before_dinner_time\":\"0\",\"after_dinner\":\"0\",\"after_dinner_time\":\"0\"}", MdecineDataPojo.class));
        Bundle bundle = new Bundle();
        bundle.putSerializable("ARRAYLIST", medicines);
        bundle.putSerializable("JsonArrayList", new ArrayList<String>());
        shadowOf(add).receiveResult(medicineIntent, Activity.RESULT_OK,
                new Intent().putExtra("BUNDLE", bundle).putExtra("array", new String[10]));
        // One medicine row appears as soon as the result is received, before anything is sent.
        assertEquals(1, ((RecyclerView) add.findViewById(R.id.rvmedicine)).getAdapter().getItemCount());

        // Submit sends the problem, the two images and the medicine, and finishes with RESULT_OK
        // once the server accepts them.
        add.findViewById(R.id.piv_submit).performClick();
        TestFiles.waitFor(add::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        assertEquals("Prescription Added", ShadowToast.getTextOfLatestToast());
        JsonObject stored = server.store.table("prescriptions").get(0);
        assertEquals("Back pain", stored.get("patient_problem").getAsString());
        // Both gallery images arrive as separate files, because their compressed copies have
        // different names.
        assertEquals(2, server.store.uploads.list().length);
        assertEquals("Ibuprofen", server.store.where(MEDICINES, "prescription_id", stored.get("id").getAsString())
                .get(0).get("medicine_name").getAsString());

        // Returning the result to the list makes it reload and show the new prescription with a
        // thumbnail from its first upload.
        shadowOf(list).receiveResult(addIntent, Activity.RESULT_OK, new Intent());
        RecyclerView rv = rows(list, 1);
        assertEquals("Back pain", text(row(rv, 0), R.id.tv_prescription));
        ImageView thumbnail = row(rv, 0).findViewById(R.id.iv_prescription);
        TestFiles.waitFor(() -> thumbnail.getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void submitIsRefusedWithoutProblemOrFiles() {
        // The add screen is built without an intent here.
        PrescriptionImageActivity add = Robolectric.setupActivity(PrescriptionImageActivity.class);
        // The problem is checked before the files, so an empty form reports only the problem.
        add.findViewById(R.id.piv_submit).performClick();
        assertEquals("Please Enter Patient Problem", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.patient_problem)).setText("Back pain");
        ((EditText) add.findViewById(R.id.doctor_name)).setText("Dr Rao");
        add.findViewById(R.id.piv_submit).performClick();
        assertEquals("Please select files", ShadowToast.getTextOfLatestToast());
        // Neither refusal sends anything, so the table stays empty.
        assertTrue(server.store.table("prescriptions").isEmpty());
    }

    @Test
    public void viewPagesTheImagesOrOpensThePdf() throws Exception {
        seed("Fever", "7", "rx1.pdf", "NF");
        seed("Cough", "0", "NF", "[\"uploads\\/a.png\",\"uploads\\/b.png\"]");
        for (String name : new String[]{"a.png", "b.png"}) {
            Files.write(new File(server.store.uploads, name).toPath(), TestFiles.png());
        }
        PatientPrecriptionActivity list = Robolectric.setupActivity(PatientPrecriptionActivity.class);
        RecyclerView rv = rows(list, 2);

        // Row 1 is the patient's prescription with two images, and it opens the viewer with one
        // page per image.
        row(rv, 1).performClick();
        MainActivity images = Robolectric.buildActivity(MainActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        ViewPager pager = images.findViewById(R.id.view_pager);
        assertEquals(2, pager.getAdapter().getCount());
        // The second page is made current so the pager creates its view, whose image then loads
        // asynchronously.
        pager.setCurrentItem(1);
        TestFiles.waitFor(() -> pager.getChildCount() == 2 && ((ImageView) pager.getChildAt(1)).getDrawable() != null);

        row(rv, 0).performClick();
        MainActivity pdf = Robolectric.buildActivity(MainActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        // For a PDF, the viewer's content is a WebView, and the page it loads carries the file's
        // own address after "url=".
        WebView web = (WebView) ((ViewGroup) pdf.findViewById(android.R.id.content)).getChildAt(0);
        String url = shadowOf(web).getLastLoadedUrl();
        // The file address is built from the patient id and the prescription_pdf value.
        assertTrue(url.endsWith("medoc_doctor_api/prescription_pdf/P1/rx1.pdf"));
        // the doctor's PDF that the viewer is given
        new File(server.store.prescriptionPdfs, "P1").mkdir();
        // The PDF is written only now, and fetching the address directly shows that the server
        // serves it with status 200 as application/pdf.
        Files.write(new File(server.store.prescriptionPdfs, "P1/rx1.pdf").toPath(), "%PDF-1.4".getBytes());
        HttpURLConnection served = (HttpURLConnection) new URL(url.substring(url.indexOf("url=") + 4)).openConnection();
        assertEquals(200, served.getResponseCode());
        assertEquals("application/pdf", served.getContentType());
    }

    @Test
    public void listErrorStatusesShowTheEmptyText() throws Exception {
        PreferencesUtil.setAccessToken("not-issued"); // 401
        // An unknown token makes the server refuse the list, and the screen falls back to the
        // empty text.
        Activity unauthorized = Robolectric.setupActivity(PatientPrecriptionActivity.class);
        TestFiles.waitFor(() -> unauthorized.findViewById(R.id.tv_prescription_text).getVisibility() == View.VISIBLE);
        // A 500 on the list route leads to the same empty text.
        server.route(StandInServer.PATIENT_API + "prescriptions", request -> StandInServer.Reply.status(500, Store.fail("down")));
        Activity failed = Robolectric.setupActivity(PatientPrecriptionActivity.class);
        TestFiles.waitFor(() -> failed.findViewById(R.id.tv_prescription_text).getVisibility() == View.VISIBLE);
    }

    @Test
    public void aReusedRowShowsOnlyItsOwnPrescription() {
        // The adapter is tested directly with a plain activity and a listener that does nothing.
        Activity activity = Robolectric.setupActivity(Activity.class);
        PatientPrescriptionAdapter adapter = new PatientPrescriptionAdapter(activity, (prescription, position) -> { });
        // The first row is the patient's, with a PDF upload; the second is a doctor's, with
        // created_at in another form.
        adapter.setPrescriptionData(Arrays.asList(SoleInstance.getGsonInstance().fromJson("[{\"patient_problem\":\"Cough\","
                + "\"doctor_id\":\"0\",\"prescription_pdf\":\"NF\",\"p_added_by_patient\":\"[\\\"uploads\\\\/a.pdf\\\"]\","
                + "\"created_at\":\"2024-03-05 10:20:30\"},{\"patient_problem\":\"Fever\",\"doctor_id\":\"7\","
                + "\"prescription_pdf\":\"rx1.pdf\",\"created_at\":\"2024-03-06T09:00:00.000000Z\"}]", PatientPrescriptionEntity[].class)));
        // The FrameLayout is only the parent used to inflate the row.
        PatientPrescriptionAdapter.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(holder, 0);
        assertEquals("Added By Me", text(holder.itemView, R.id.tvAddedByMe));
        adapter.onBindViewHolder(holder, 1); // a doctor's, its time in another form
        assertEquals("Fever", text(holder.itemView, R.id.tv_prescription));
        assertEquals("", text(holder.itemView, R.id.tvAddedByMe));
        // The second form leaves the date and time views empty, and the holder must not keep the
        // first row's values.
        assertEquals("", text(holder.itemView, R.id.date) + text(holder.itemView, R.id.time));
    }

    @Test
    public void cameraPictureSurvivesRecreationAndAnUnansweredGalleryPickAddsNothing() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The path of external storage, under which the camera picture is written.
        Path storage = TestFiles.externalStorage();
        ActivityController<PrescriptionImageActivity> controller = Robolectric.buildActivity(PrescriptionImageActivity.class).setup();
        controller.get().findViewById(R.id.piv_camera).performClick();
        Intent capture = shadowOf(controller.get()).getNextStartedActivityForResult().intent;
        // The camera is given a content Uri to write into.
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("content", output.getScheme());
        // the camera app writes its picture to the file behind the Uri while this screen is recreated
        Files.write(storage.resolve("Pictures/SellelinPatient/Images/" + output.getLastPathSegment()), TestFiles.png());
        // The picture is written under the Uri's last path segment, and the screen is then
        // recreated before the result arrives, so the recreated activity must still know the
        // output Uri to add the picture.
        PrescriptionImageActivity add = controller.recreate().get();
        // The camera result carries no data, and the file comes only from the saved Uri.
        shadowOf(add).receiveResult(capture, Activity.RESULT_OK, null);
        RecyclerView files = add.findViewById(R.id.rv_prescriptions);
        assertEquals(1, files.getAdapter().getItemCount());

        add.findViewById(R.id.piv_gallery).performClick();
        // A Uri whose provider does not exist resolves to no file, and the list keeps its single
        // entry.
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://no.provider/images/1")));
        assertEquals(1, files.getAdapter().getItemCount());
    }

    @Test
    public void submitSurvivesAnErrorOrEmptyPrescriptionListAndWorksOnRetry() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // An array so that the route lambda can count calls.
        int[] calls = {0};
        server.route(StandInServer.PATIENT_API + "prescriptionsgeneral", request -> {
            calls[0]++;
            List<JsonObject> ids = new ArrayList<>();
            // Only on the third call does the list contain the stored prescriptions' ids; the
            // first call returns 500 and the second an empty list.
            for (JsonObject prescription : calls[0] == 3 ? server.store.table("prescriptions") : new ArrayList<JsonObject>()) {
                JsonObject row = new JsonObject();
                row.add("prescription_id", prescription.get("id"));
                ids.add(row);
            }
            return calls[0] == 1 ? StandInServer.Reply.status(500, Store.fail("down")) : server.store.success(ids);
        });
        PrescriptionImageActivity add = Robolectric.setupActivity(PrescriptionImageActivity.class);
        ((EditText) add.findViewById(R.id.patient_problem)).setText("Back pain");
        ((EditText) add.findViewById(R.id.doctor_name)).setText("Dr Rao");
        add.findViewById(R.id.piv_gallery).performClick();
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(TestFiles.galleryImage(add.getCacheDir(), "one.png")));
        // Each submit waits until its own call reaches the server; the first two do not finish the
        // screen, which stays ready for a retry.
        for (int call = 1; call <= 3; call++) {
            add.findViewById(R.id.piv_submit).performClick();
            // An effectively final copy of call that the lambda can capture.
            int expected = call;
            TestFiles.waitFor(() -> calls[0] == expected);
        }
        // Only the third submit, which sees the new prescription's id, finishes the screen with
        // the success toast.
        TestFiles.waitFor(add::isFinishing);
        assertEquals("Prescription Added", ShadowToast.getTextOfLatestToast());
    }
}
