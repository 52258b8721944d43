package com.sellelin.patient.signUp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sellelin.patient.R;
import com.sellelin.patient.TestFiles;
import com.sellelin.patient.TestServer;
import com.sellelin.patient.utils.SoleInstance;
import com.sellelin.server.StandInServer;
import com.sellelin.server.Store;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SignUpActivityTest {

    /**
     * The same server is seeded and inspected through its store, and server.route replaces one
     * endpoint's reply for the rest of a test.
     */
    private StandInServer server;
    private SignUpActivity activity;

    @Before
    public void setUp() throws Exception {
        server = TestServer.fresh();
        activity = Robolectric.buildActivity(SignUpActivity.class).setup().get();
    }

    /**
     * Seeds a patient with gender "2" and relationship "self"; the lookup test shows that gender
     * "2" comes back in the form as the female radio button.
     */
    private void addPatient(String id, String name, String email, String phone) {
        JsonObject patient = new JsonObject();
        patient.addProperty("patient_id", id);
        patient.addProperty("name", name);
        patient.addProperty("email", email);
        patient.addProperty("contact_no", phone);
        patient.addProperty("gender", "2");
        patient.addProperty("relationship", "self");
        server.store.table("patients").add(patient);
    }

    private void type(int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /**
     * A null phone leaves the contact field untouched. In these tests, typing a number is what
     * starts the linked-account check, so skipping the field avoids another check and another
     * toast.
     */
    private void fill(String name, String email, String phone, String password, String confirm) {
        type(R.id.et_full_name, name);
        type(R.id.et_email, email);
        if (phone != null) {
            type(R.id.et_contact, phone);
        }
        type(R.id.et_user_password, password);
        type(R.id.et_user_confirm_password, confirm);
        ((CompoundButton) activity.findViewById(R.id.rb_male)).setChecked(true);
        type(R.id.dob, "1990-03-05");
    }

    /**
     * Makes a blocking login call through the app's API service and returns only the reply's msg
     * field, such as "success" or "fail".
     */
    private static String login(String loginId, String password) {
        return SoleInstance.getApiServiceInstance().login(loginId, password, "").blockingGet().getMsg();
    }

    /**
     * Asha already owns 9876543210, so typing that number for Ravi opens a dialog asking for his
     * relation to her. Choosing item 4 and confirming stores Ravi's relationship as "Son", and he
     * keeps the shared number.
     */
    @Test
    public void registersARelativeOnATakenNumberWhoThenLogsIn() throws Exception {
        addPatient("P1001", "Asha Verma", "asha@example.com", "9876543210");
        fill("Ravi Verma", "ravi@example.com", "9876543210", "ravi123", "ravi123");
        // The relation check answers asynchronously, so the test waits until a dialog exists
        // before casting it.
        TestFiles.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog relations = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Please tell us your relation with Asha Verma", ((TextView) relations.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        relations.getListView().performItemClick(null, 4, 4);
        // Drains the main looper so the item click is handled before the positive button of the
        // latest dialog is pressed.
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.fab_sign_up).performClick();
        // Registration is asynchronous, and the activity only finishes after a successful reply.
        TestFiles.waitFor(activity::isFinishing);
        assertEquals("Registration Successful ", ShadowToast.getTextOfLatestToast());
        JsonObject ravi = server.store.find("patients", "email", "ravi@example.com");
        assertEquals("Son", ravi.get("relationship").getAsString());
        assertEquals("9876543210", ravi.get("contact_no").getAsString());
        // Ravi logs in with his generated patient_id and his own password. Ravi's email paired
        // with Asha's password is refused.
        assertEquals("success", login(ravi.get("patient_id").getAsString(), "ravi123"));
        assertEquals("fail", login("ravi@example.com", "asha123"));
    }

    /**
     * With "already present" checked, a search by email copies the stored patient's name, email,
     * phone and gender into the form. A second search with an unknown patient id shows the
     * not-found toast.
     */
    @Test
    public void lookupFillsTheFormFromTheStoredPatient() throws Exception {
        addPatient("P1001", "Asha Verma", "asha@example.com", "9876543210");
        ((CompoundButton) activity.findViewById(R.id.accb_already_present)).setChecked(true);
        type(R.id.et_present_email, "asha@example.com");
        activity.findViewById(R.id.fab_search_by_present_id).performClick();
        TestFiles.waitFor(() -> "Asha Verma".equals(((TextView) activity.findViewById(R.id.et_full_name)).getText().toString()));
        assertEquals("asha@example.com", ((TextView) activity.findViewById(R.id.et_email)).getText().toString());
        assertEquals("9876543210", ((TextView) activity.findViewById(R.id.et_contact)).getText().toString());
        assertTrue(((CompoundButton) activity.findViewById(R.id.rb_female)).isChecked());

        type(R.id.et_present_patient_id, "P9999");
        activity.findViewById(R.id.fab_search_by_present_id).performClick();
        // The lookup is asynchronous, so the test waits for the not-found text itself rather than
        // for any toast.
        TestFiles.waitFor(() -> "No patient found with these details".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("No patient found with these details", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Each row breaks exactly one field: the fields are name, email, password, confirmation and
     * the expected toast. For example, "abc12" has five characters and is refused as too short,
     * while "secret1" passes. The toast is asserted right after the click without waiting, and the
     * table stays empty, so no row reached the server.
     */
    @Test
    public void formRefusesABadFieldAndSendsNothing() throws Exception {
        String[][] cases = {
                {"", "a@example.com", "secret1", "secret1", "You have not provided your full name"},
                {"Ravi", "not-an-email", "secret1", "secret1", activity.getString(R.string.not_valid_email)},
                {"Ravi", "a@example.com", "abc12", "abc12", "password must be more that 6 character"},
                {"Ravi", "a@example.com", "secret1", "secret2", "password and conform password should be the same"},
        };
        // Typing a free number starts the linked-account check. The test waits for its " Dont Have
        // Any Other Account" toast so that the late reply cannot overwrite a validation toast in
        // the loop.
        type(R.id.et_contact, "9123456789");
        TestFiles.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(" Dont Have Any Other Account", ShadowToast.getTextOfLatestToast());
        for (String[] c : cases) {
            fill(c[0], c[1], null, c[2], c[3]);
            activity.findViewById(R.id.fab_sign_up).performClick();
            assertEquals(c[4], ShadowToast.getTextOfLatestToast());
        }
        assertTrue(server.store.table("patients").isEmpty());
    }

    /**
     * Each step overrides one endpoint and waits for the toast count to go up by one (1 to 4). The
     * count is needed because the first two steps expect the same text.
     */
    @Test
    public void errorStatusesAndAnEmptyAccountListShowAFailure() throws Exception {
        String noOther = "There is no other account linked with this number";
        server.route(StandInServer.PATIENT_API + "register-relative-check", request -> StandInServer.Reply.status(500, Store.fail("Server error")));
        type(R.id.et_contact, "9123456789");
        TestFiles.waitFor(() -> ShadowToast.shownToastCount() == 1);
        assertEquals(noOther, ShadowToast.getTextOfLatestToast());

        // A body that says "User Exists" but has an empty "extra" array is treated like the 500
        // error: the same no-other-account toast.
        JsonObject noAccounts = new JsonObject();
        noAccounts.addProperty("data", "User Exists");
        noAccounts.add("extra", new JsonArray());
        server.route(StandInServer.PATIENT_API + "register-relative-check", request -> noAccounts);
        type(R.id.et_contact, "9123456780");
        TestFiles.waitFor(() -> ShadowToast.shownToastCount() == 2);
        assertEquals(noOther, ShadowToast.getTextOfLatestToast());

        // A 422 from patientregister shows "Contact your admin support " followed by the server's
        // message, and the activity stays open.
        server.route(StandInServer.PATIENT_API + "patientregister", request -> StandInServer.Reply.status(422, Store.fail("The email has already been taken.")));
        fill("Ravi Verma", "ravi@example.com", null, "ravi123", "ravi123");
        activity.findViewById(R.id.fab_sign_up).performClick();
        TestFiles.waitFor(() -> ShadowToast.shownToastCount() == 3);
        assertEquals("Contact your admin support The email has already been taken.", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // A search by present patient id goes to patientregisterusingid, and its 500 error shows
        // "Contact Admin support " plus the message.
        server.route(StandInServer.PATIENT_API + "patientregisterusingid", request -> StandInServer.Reply.status(500, Store.fail("Server error")));
        ((CompoundButton) activity.findViewById(R.id.accb_already_present)).setChecked(true);
        type(R.id.et_present_patient_id, "P1001");
        activity.findViewById(R.id.fab_search_by_present_id).performClick();
        TestFiles.waitFor(() -> ShadowToast.shownToastCount() == 4);
        assertEquals("Contact Admin support Server error", ShadowToast.getTextOfLatestToast());
    }
}
