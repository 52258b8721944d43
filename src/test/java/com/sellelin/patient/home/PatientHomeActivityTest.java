/*
 * Tests the home screen against the server seeded in seed(): one patient with a token, and three
 * clinic visit rows, two of them that patient's. The tests cover the header filled from the
 * server, a request refused for a bad token, the screen each tile starts, and the logout dialog.
 * Answering yes clears the stored session and the local patient table, then starts LoginActivity
 * as a new task. Several tests idle the main looper between short real sleeps so that replies and
 * database work from other threads can land.
 */
package com.sellelin.patient.home;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.sellelin.patient.FamilyMembers.FamilyMembersActivity;
import com.sellelin.patient.Guidelines.DishaGuidelineActivity;
import com.sellelin.patient.R;
import com.sellelin.patient.TestFiles;
import com.sellelin.patient.TestServer;
import com.sellelin.patient.barcode.PatientBarCodeActivity;
import com.sellelin.patient.database.patientEntity.PatientEntity;
import com.sellelin.patient.database.patientEntity.PatientEntityDao;
import com.sellelin.patient.faq.FaqActivity;
import com.sellelin.patient.health_data.PatientHealthDataActivity;
import com.sellelin.patient.login.LoginActivity;
import com.sellelin.patient.medicine.PatientMedicineActivity;
import com.sellelin.patient.phq.list.PhqActivity;
import com.sellelin.patient.prescription.PatientPrecriptionActivity;
import com.sellelin.patient.profile.PatientProfileActivity;
import com.sellelin.patient.reports.PatientReportsActivity;
import com.sellelin.patient.utils.PreferencesUtil;
import com.sellelin.patient.utils.SoleInstance;
import com.sellelin.patient.utils.WebViewActivity;
import com.sellelin.server.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PatientHomeActivityTest {

    private StandInServer server;

    @Before
    public void seed() throws Exception {
        server = TestServer.fresh();
        JsonObject patient = new JsonObject();
        patient.addProperty("patient_id", "P1001");
        patient.addProperty("name", "Asha Verma");
        patient.addProperty("password", "asha123");
        server.store.table("patients").add(patient);
        // The visit rows are 2 and 3 for P1001 and 4 for P1002. The header should show only
        // P1001's sum, 2 + 3 = 5, so the P1002 row checks that other patients are left out.
        server.store.table("clinic_visits").add(visit("P1001", 2));
        server.store.table("clinic_visits").add(visit("P1001", 3));
        server.store.table("clinic_visits").add(visit("P1002", 4));
        PreferencesUtil.setAccessToken(server.store.issueToken("P1001"));
    }

    @Test
    public void showsThePatientsNameAndSummedFollowUps() {
        PatientHomeActivity home = Robolectric.setupActivity(PatientHomeActivity.class);
        // The header is filled only after the reply arrives, so the test waits for both texts
        // instead of reading them right after setup.
        TestFiles.waitFor(() -> "Asha Verma".equals(text(home, R.id.tv_name))
                && "Follow Up 5 Times".equals(text(home, R.id.how_many_time)));
        assertEquals("P1001", PreferencesUtil.getPatientID());
    }

    @Test
    public void refusedProfileRequestLeavesTheHeaderAsItWas() throws Exception {
        // The store never issued this token. The texts read just after setup are the baseline the
        // header must keep.
        PreferencesUtil.setAccessToken("expired-token");
        PatientHomeActivity home = Robolectric.setupActivity(PatientHomeActivity.class);
        String name = text(home, R.id.tv_name);
        String followUps = text(home, R.id.how_many_time);
        // About a second of idling, with real sleeps in between, lets the refused reply arrive and
        // be handled.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals(name, text(home, R.id.tv_name));
        assertEquals(followUps, text(home, R.id.how_many_time));
        assertEquals("", PreferencesUtil.getPatientID());
    }

    @Test
    public void eachTileOpensItsScreen() {
        PatientHomeActivity home = Robolectric.setupActivity(PatientHomeActivity.class);
        // Each pair is a view id and the activity its click must start. how_many_time and the
        // prescription card share a target, and so do the about and contact tiles.
        Object[][] tiles = {
                {R.id.how_many_time, PatientPrecriptionActivity.class},
                {R.id.cv_patient_profile, PatientProfileActivity.class},
                {R.id.cv_patient_reports, PatientReportsActivity.class},
                {R.id.cv_patient_precription, PatientPrecriptionActivity.class},
                {R.id.cv_patient_medicine, PatientMedicineActivity.class},
                {R.id.cv_patient_barcode, PatientBarCodeActivity.class},
                {R.id.cv_patient_health_data, PatientHealthDataActivity.class},
                {R.id.cv_patient_faq, FaqActivity.class},
                {R.id.cv_about_us, WebViewActivity.class},
                {R.id.cv_contact_ous, WebViewActivity.class},
                {R.id.tv_phq_form, PhqActivity.class},
                {R.id.dishaGuidline, DishaGuidelineActivity.class},
                {R.id.family, FamilyMembersActivity.class},
        };
        for (Object[] tile : tiles) {
            home.findViewById((Integer) tile[0]).performClick();
            // getNextStartedActivity removes the intent it returns, so each click is checked only
            // against its own start.
            Intent started = shadowOf(home).getNextStartedActivity();
            assertEquals(((Class<?>) tile[1]).getName(), started.getComponent().getClassName());
            if (tile[1] == FaqActivity.class) {
                ListView faq = Robolectric.buildActivity(FaqActivity.class, started).setup().get().findViewById(R.id.lv_faq);
                View row = faq.getChildAt(1);
                assertEquals("I forgot my password. What do I do?", ((TextView) row.findViewById(android.R.id.text1)).getText().toString());
                assertTrue(((TextView) row.findViewById(android.R.id.text2)).getText().toString().contains("OTP"));
            }
            if (tile[1] == WebViewActivity.class) {
                // The two web tiles start the same activity, so they are told apart only by their
                // url and webtitle extras.
                assertTrue(started.getStringExtra("url").endsWith("-us"));
                assertTrue(started.getStringExtra("webtitle").endsWith(" US"));
            }
        }
    }

    @Test
    public void logoutYesOpensTheLoginScreenAndNoKeepsTheSession() throws Exception {
        PatientEntityDao patients = SoleInstance.getAppDatabase().patientEntityDao();
        // One local patient row is inserted on an io thread and awaited. Its count then judges the
        // two answers: it must be 1 after no and 0 after yes.
        Completable.fromAction(() -> patients.insertPatient(new PatientEntity())).subscribeOn(Schedulers.io()).blockingAwait();
        PatientHomeActivity home = Robolectric.setupActivity(PatientHomeActivity.class);
        home.findViewById(R.id.more).performClick();
        String token = PreferencesUtil.getAccessToken();

        home.findViewById(R.id.aciv_logout).performClick();
        // Answering no must leave the token, the row and the start queue untouched. Half a second
        // of idling gives any stray work time to show.
        answer(DialogInterface.BUTTON_NEGATIVE);
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals(token, PreferencesUtil.getAccessToken());
        assertEquals(1, rows(patients));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        home.findViewById(R.id.aciv_logout).performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        // The test waits until the local table is empty before it checks the cleared preferences.
        TestFiles.waitFor(() -> rows(patients) == 0);
        assertEquals("", PreferencesUtil.getAccessToken());
        assertNull(PreferencesUtil.getPatientEntity());
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The flags must be exactly NEW_TASK | CLEAR_TASK, so the login screen replaces the whole
        // back stack.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, login.getFlags());
    }

    private static int rows(PatientEntityDao patients) {
        // The query runs on an io thread, and the test blocks on it to read the list size.
        return patients.getAllPatientData().subscribeOn(Schedulers.io()).blockingGet().size();
    }

    private static void answer(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static JsonObject visit(String patientId, int visits) {
        JsonObject visit = new JsonObject();
        visit.addProperty("patient_id", patientId);
        visit.addProperty("total_visits", visits);
        return visit;
    }

    private static String text(PatientHomeActivity home, int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

}
