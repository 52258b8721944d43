package com.sellelin.patient.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.sellelin.patient.R;
import com.sellelin.patient.TestFiles;
import com.sellelin.patient.TestServer;
import com.sellelin.patient.apiService.UserEntity;
import com.sellelin.patient.utils.PreferencesUtil;
import com.sellelin.patient.utils.SoleInstance;
import com.sellelin.server.StandInServer;
import com.sellelin.server.Store;
import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PatientProfileActivityTest {
    /**
     * Rebuilt before every test, so no table, token or route carries over from one test to the
     * next.
     */
    private StandInServer server;
    /**
     * The same object is added to the server's patients table, so tests read it back to see what a
     * save actually stored.
     */
    private JsonObject patient;

    @Before
    public void logIn() throws Exception {
        server = TestServer.fresh();
        patient = SoleInstance.getGsonInstance().fromJson("{\"patient_id\":\"P1\",\"name\":\"Asha Verma\","
                + "\"email\":\"asha@example.com\",\"contact_no\":\"9876543210\",\"password\":\"x\",\"gender\":\"2\","
                + "\"dob\":\"1980-04-12\",\"city\":\"Nagpur\"}", JsonObject.class);
        server.store.table("patients").add(patient);
        // A token issued for P1 lets the activity's patient calls pass the server's sign-in check.
        PreferencesUtil.setAccessToken(server.store.issueToken("P1"));
        PreferencesUtil.setPatientEntity(SoleInstance.getGsonInstance().fromJson(patient, UserEntity.class));
        // These flags are static, so they would otherwise keep an edit mode left on by an earlier
        // test.
        PatientProfileActivity.isDetailsEdit = PatientProfileActivity.isMedicalEdit = false;
    }

    @Test
    public void detailsAreEditedSavedAndShownOnReopening() {
        Activity activity = open();
        // The seeded patient has no blood group, so the spinner stays on its placeholder item.
        assertEquals("Select blood group", ((Spinner) activity.findViewById(R.id.sp_blood_group)).getSelectedItem());
        EditText name = activity.findViewById(R.id.et_patient_name);
        assertEquals("Asha Verma", name.getText().toString());
        assertFalse(name.isEnabled());
        // Fields load disabled, and only the edit menu item enables them.
        shadowOf(activity).clickMenuItem(R.id.onedit);
        assertTrue(name.isEnabled());
        name.setText("Asha Rao");
        ((EditText) activity.findViewById(R.id.et_patient_city)).setText("Pune");
        activity.findViewById(R.id.iv_dob).performClick();
        // DatePicker months count from zero, so month 5 is June and the field reads 1985-06-20.
        pickDate(1985, 5, 20);
        assertEquals("1985-06-20", text(activity, R.id.et_patient_dob));
        // Picking a date also recomputes the age label next to it.
        assertTrue(text(activity, R.id.tv_dob).endsWith("Years"));
        activity.findViewById(R.id.fab_submit).performClick();
        TestFiles.waitFor(() -> "Updated Successfully".equals(ShadowToast.getTextOfLatestToast()));
        // A successful details save closes the screen.
        assertTrue(activity.isFinishing());

        // A new instance loads from the server again, so these values prove the save was stored,
        // not just shown.
        Activity reopened = open();
        assertEquals("Asha Rao", text(reopened, R.id.et_patient_name));
        assertEquals("Pune", text(reopened, R.id.et_patient_city));
        assertEquals("1985-06-20", text(reopened, R.id.et_patient_dob));
        assertEquals("asha@example.com", text(reopened, R.id.et_patient_email));
    }

    @Test
    public void savingAnEmailOfAnotherPatientShowsTheReasonAndChangesNothing() {
        // A second patient already owns this address, so the server rejects the change.
        JsonObject other = new JsonObject();
        other.addProperty("patient_id", "P2");
        other.addProperty("email", "ravi@example.com");
        server.store.table("patients").add(other);
        Activity activity = open();
        shadowOf(activity).clickMenuItem(R.id.onedit);
        ((EditText) activity.findViewById(R.id.et_patient_email)).setText("ravi@example.com");
        activity.findViewById(R.id.fab_submit).performClick();
        // The server's failure message is shown with a leading space, so the toast text must match
        // exactly.
        TestFiles.waitFor(() -> " The email has already been taken.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("asha@example.com", patient.get("email").getAsString());
        assertFalse(activity.isFinishing());
        // After a refusal the screen stays open and editable so the user can correct the field.
        assertTrue(activity.findViewById(R.id.et_patient_email).isEnabled());

        // Pressing back while editing asks for confirmation, and the positive button discards the
        // edit and finishes.
        activity.onBackPressed();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        assertTrue(activity.isFinishing());
        assertFalse(PatientProfileActivity.isDetailsEdit);
    }

    @Test
    public void medicalListsAndDateAreEditedSavedAndShownOnReopening() {
        Activity activity = openMedical();
        // A patient with no food allergies shows the word None.
        assertEquals("None", text(activity, R.id.fa_data));
        shadowOf(activity).clickMenuItem(R.id.medicaledit);
        activity.findViewById(R.id.fa).performClick();
        MaterialDialog list = (MaterialDialog) ShadowDialog.getLatestDialog();
        ViewGroup rows = (ViewGroup) list.findViewById(R.id.rv_fa);
        // Rows exist only after row() lays the list out, and tapping the first two ticks them.
        row(rows, 0).performClick();
        row(rows, 1).performClick();
        // The custom tag opens a second dialog on top of the list, and its confirm adds the typed
        // item.
        list.findViewById(R.id.ll_fa_custom_tag).performClick();
        MaterialDialog custom = (MaterialDialog) ShadowDialog.getLatestDialog();
        ((EditText) custom.findViewById(R.id.et_custom_tag)).setText("Kiwi");
        custom.getActionButton(DialogAction.POSITIVE).performClick();
        list.getActionButton(DialogAction.POSITIVE).performClick();
        // The custom item comes first, followed by the two ticked rows.
        assertTrue(text(activity, R.id.fa_data).startsWith("Kiwi, Milk, Eggs"));
        activity.findViewById(R.id.tvselectdate).performClick();
        // Month 0 is January, so the field reads 2020-01-15.
        pickDate(2020, 0, 15);
        assertEquals("2020-01-15", text(activity, R.id.tvselectdate));
        activity.findViewById(R.id.medfabsubmit).performClick();
        TestFiles.waitFor(() -> "Updated Successfully".equals(ShadowToast.getTextOfLatestToast()));

        // The server receives the list as a JSON array string, with the items after the first
        // keeping a leading space.
        assertEquals("[\"Kiwi\",\" Milk\",\" Eggs\"]", patient.get("food_allergy_details").getAsString());
        Activity reopened = openMedical();
        assertEquals("Kiwi, Milk, Eggs", text(reopened, R.id.fa_data));
        assertEquals("2020-01-15", text(reopened, R.id.tvselectdate));
        // Lists that were not touched still show None after the save.
        assertEquals("None", text(reopened, R.id.da_data));

        // the saved items open ticked, so adding one keeps them
        shadowOf(reopened).clickMenuItem(R.id.medicaledit);
        reopened.findViewById(R.id.fa).performClick();
        MaterialDialog saved = (MaterialDialog) ShadowDialog.getLatestDialog();
        // A third row is ticked next to the saved items, and the shown order changes to the list
        // order with the custom item last.
        row((ViewGroup) saved.findViewById(R.id.rv_fa), 2).performClick();
        saved.getActionButton(DialogAction.POSITIVE).performClick();
        assertEquals("Milk, Eggs, Peanuts, Kiwi", text(reopened, R.id.fa_data));
        // a second tap before the list is laid out again changes nothing
        reopened.findViewById(R.id.gd).performClick();
        MaterialDialog disorders = (MaterialDialog) ShadowDialog.getLatestDialog();
        View thalassemia = row((ViewGroup) disorders.findViewById(R.id.rv_gd), 0);
        // Both taps happen without a new layout, so the second one does not untick the row.
        thalassemia.performClick();
        thalassemia.performClick();
        disorders.getActionButton(DialogAction.POSITIVE).performClick();
        assertTrue(text(reopened, R.id.gd_data).startsWith("Thalassemia"));
    }

    @Test
    public void savingDetailsSendsBackWhatTheTabDoesNotEdit() {
        // Gender is removed and medical fields are added so the test can check what a details save
        // sends for fields this tab does not show.
        patient.remove("gender");
        patient.addProperty("food_allergy_details", "[\"Milk\"]");
        patient.addProperty("last_tetanus_date", "2020-01-15");
        List<JsonObject> sent = new ArrayList<>();
        // The replacement route records the request body and then refuses it, so nothing is
        // stored.
        server.routeForPatient(StandInServer.PATIENT_API + "patienteditprofile", (request, caller) -> {
            sent.add(request.json());
            return Store.fail("Not stored");
        });
        Activity activity = open();
        shadowOf(activity).clickMenuItem(R.id.onedit);
        activity.findViewById(R.id.fab_submit).performClick();
        TestFiles.waitFor(() -> " Not stored".equals(ShadowToast.getTextOfLatestToast()));
        // With no gender on record, the request leaves the key out.
        assertFalse(sent.get(0).has("gender"));
        // Medical values loaded with the profile are sent back unchanged by the details save.
        assertEquals("[\"Milk\"]", sent.get(0).get("food_allergy_details").getAsString());
        assertEquals("2020-01-15", sent.get(0).get("last_tetanus_date").getAsString());
    }

    @Test
    public void aProfileThatFailsToLoadCannotBeEditedAndErrorStatusesLeaveItOpen() {
        // An unknown token makes the profile load fail.
        PreferencesUtil.setAccessToken("never-issued");
        Activity refused = Robolectric.buildActivity(PatientProfileActivity.class).setup().get();
        waitForDialogsToClose();
        // Without a loaded profile the edit item shows an error toast instead of enabling the
        // form.
        shadowOf(refused).clickMenuItem(R.id.onedit);
        assertEquals("Something went wrong please try after some time", ShadowToast.getTextOfLatestToast());
        assertFalse(refused.findViewById(R.id.fab_submit).isEnabled());
        medicalTab(refused);
        shadowOf(refused).clickMenuItem(R.id.medicaledit);
        // The medical tab refuses editing in the same way.
        assertFalse(refused.findViewById(R.id.tvselectdate).isEnabled());

        PreferencesUtil.setAccessToken(server.store.issueToken("P1"));
        // Every details save now gets a 500 status.
        server.route(StandInServer.PATIENT_API + "patienteditprofile", request -> StandInServer.Reply.status(500, Store.fail("Server error")));
        Activity activity = open();
        shadowOf(activity).clickMenuItem(R.id.onedit);
        activity.findViewById(R.id.fab_submit).performClick();
        waitForDialogsToClose();
        // After a server error the form stays editable.
        assertTrue(activity.findViewById(R.id.et_patient_name).isEnabled());
        medicalTab(activity);
        shadowOf(activity).clickMenuItem(R.id.medicaledit);
        activity.findViewById(R.id.medfabsubmit).performClick();
        waitForDialogsToClose();
        // A failed medical save also leaves the screen open.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void galleryPictureIsUploadedAndLoadedFromTheServer() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A MediaStore row gives the picker result a real content Uri, and its DATA column gives
        // the file path behind it.
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, "gallery.jpg");
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
        Uri picked = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        File picture;
        try (Cursor row = resolver.query(picked, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            row.moveToFirst();
            picture = new File(row.getString(0));
        }
        // The parent folder may not exist yet, and a small real JPEG is written so the app can
        // decode what it reads.
        picture.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }

        Activity activity = open();
        shadowOf(activity).clickMenuItem(R.id.onedit);
        activity.findViewById(R.id.iv_profile).performClick();
        MaterialDialog chooser = (MaterialDialog) ShadowDialog.getLatestDialog();
        // Chooser row 1 is the gallery, which the next assertion confirms through ACTION_PICK.
        row(chooser.getRecyclerView(), 1).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));
        // the clinic's server takes files only from a signed-in patient
        server.routeForPatient(StandInServer.DOCTOR_API + "add_files", (request, caller) ->
                server.store.success(Collections.singletonList(server.store.saveUpload(request.files().get(0)))));
        activity.findViewById(R.id.fab_submit).performClick();
        TestFiles.waitFor(() -> "Profile Image update successfully".equals(ShadowToast.getTextOfLatestToast()));

        // Exactly one file reached the uploads folder, and its name became the profile picture.
        String[] stored = server.store.uploads.list();
        assertEquals(1, stored.length);
        assertEquals(stored[0], patient.get("profile_picture").getAsString());
        Robolectric.setupContentProvider(PicassoProvider.class); // as the app's start does on a device
        ImageView shown = open().findViewById(R.id.civ_profile);
        // The reopened screen fetches the picture from the server by that name and shows it once
        // it is decoded.
        TestFiles.waitFor(() -> shown.getDrawable() instanceof BitmapDrawable);
    }

    /**
     * A loaded contact number means the profile arrived, and no showing dialog means the progress
     * dialog has closed.
     */
    private Activity open() {
        Activity activity = Robolectric.buildActivity(PatientProfileActivity.class).setup().get();
        TestFiles.waitFor(() -> "9876543210".equals(text(activity, R.id.et_patient_number))
                && ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
        return activity;
    }

    /**
     * Used where a request fails and no field value signals that it finished.
     */
    private static void waitForDialogsToClose() {
        TestFiles.waitFor(() -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
    }

    private Activity openMedical() {
        return medicalTab(open());
    }

    /**
     * Tab 1 is the medical tab, and idling the looper lets its content appear before the caller
     * looks up its views.
     */
    private static Activity medicalTab(Activity activity) {
        ((TabLayout) activity.findViewById(R.id.tabLayout)).getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Answers whichever dialog opened last, which must be a DatePickerDialog, and idles so the
     * listener's update lands.
     */
    private static void pickDate(int year, int month, int day) {
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Lists create child views only during layout, so the list is measured and laid out at 480 by
     * 800 before the child is read; every call lays it out again.
     */
    private static View row(ViewGroup rows, int position) {
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 480, 800);
        return rows.getChildAt(position);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

}
