/*
 * Tests the login screen against a server seeded with two patients who share one contact number.
 * Logging in with that number lists both accounts in a dialog. Choosing one saves that account's
 * session and opens home. A wrong password or an unknown id shows a toast. Empty fields get field
 * errors and raise no toast. The forgot-password link must carry the typed phone on its intent.
 */
package com.sellelin.patient.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.sellelin.patient.R;
import com.sellelin.patient.TestFiles;
import com.sellelin.patient.TestServer;
import com.sellelin.patient.utils.PreferencesUtil;
import com.sellelin.server.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private StandInServer server;
    private LoginActivity activity;

    @Before
    public void setUp() throws Exception {
        server = TestServer.fresh();
        // Both patients share contact_no 9876543210, so that number matches two accounts.
        addPatient("P1001", "Asha Verma", "self", "asha123");
        addPatient("P1002", "Ravi Verma", "Son", "ravi123");
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private void addPatient(String id, String name, String relationship, String password) {
        JsonObject patient = new JsonObject();
        patient.addProperty("patient_id", id);
        patient.addProperty("name", name);
        patient.addProperty("email", "");
        patient.addProperty("contact_no", "9876543210");
        patient.addProperty("password", password);
        patient.addProperty("gender", "1");
        patient.addProperty("relationship", relationship);
        server.store.table("patients").add(patient);
    }

    private void logIn(String loginId, String password) {
        ((EditText) activity.findViewById(R.id.et_login_id)).setText(loginId);
        ((EditText) activity.findViewById(R.id.et_password)).setText(password);
        activity.findViewById(R.id.btn_login).performClick();
    }

    @Test
    public void picksOneOfTheAccountsOnTheNumberAndOpensHomeWithTheSession() throws Exception {
        logIn("9876543210", "ravi123");
        TestFiles.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        ListView accounts = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals(2, accounts.getAdapter().getCount());
        // Items read "name (relationship)", and index 1 is the second seeded patient.
        assertEquals("Ravi Verma (Son)", accounts.getAdapter().getItem(1));
        // The password entered, ravi123, belongs to the account at index 1, even though the number
        // matched both accounts.
        accounts.performItemClick(null, 1, 1);

        Intent[] next = new Intent[1];
        // The array lets the lambda keep the intent it took, since getNextStartedActivity removes
        // it from the queue.
        TestFiles.waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals("com.sellelin.patient.home.PatientHomeActivity", next[0].getComponent().getClassName());
        assertTrue(activity.isFinishing());
        String token = PreferencesUtil.getAccessToken();
        // The saved token is checked on the server side. The store must map it to P1002, the
        // account picked, not the first match.
        assertEquals("P1002", server.store.patientForToken(token).get("patient_id").getAsString());
        assertEquals("P1002", PreferencesUtil.getPatientEntity().getPatientId());
        assertEquals("9876543210", PreferencesUtil.getPatientEntity().getContactNo());
        assertEquals("P1002", PreferencesUtil.getPatientID());
    }

    @Test
    public void refusesAWrongPasswordAnUnknownIdAndEmptyFields() throws Exception {
        logIn("P1001", "wrong");
        TestFiles.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Wrong password", ShadowToast.getTextOfLatestToast());

        logIn("1111111111", "asha123");
        // The toast count tells the second toast apart from the first, because the first stays the
        // latest text until a new toast shows.
        TestFiles.waitFor(() -> ShadowToast.shownToastCount() == 2);
        assertEquals("No account with this login id", ShadowToast.getTextOfLatestToast());

        logIn("", "asha123");
        assertNotNull(((EditText) activity.findViewById(R.id.et_login_id)).getError());
        logIn("P1001", "");
        assertNotNull(((EditText) activity.findViewById(R.id.et_password)).getError());
        // After a 300 ms pause and idling, no third toast may appear, so both empty fields must be
        // stopped by field errors alone.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, ShadowToast.shownToastCount());

        assertNull(shadowOf(activity).getNextStartedActivity());
        // None of the failed attempts may leave a session behind: no token and no stored patient.
        assertEquals("", PreferencesUtil.getAccessToken());
        assertNull(PreferencesUtil.getPatientEntity());
    }

    @Test
    public void opensForgotPasswordWithTheTypedPhone() {
        ((EditText) activity.findViewById(R.id.et_login_id)).setText("9876543210");
        activity.findViewById(R.id.tv_forgot_password).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.sellelin.patient.ForgotPassword.ForgotPasswordActivity", next.getComponent().getClassName());
        assertEquals("9876543210", next.getStringExtra("phoneNumber"));
    }
}
