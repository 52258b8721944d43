/*
 * Exercises the forgot-password screen under Robolectric against a StandInServer holding one
 * patient whose password is old123. Opening the screen with a phoneNumber extra makes the server
 * store an OTP for that number, which the tests read from the otps table. The first test goes
 * through resend, a wrong OTP and the right one with a new password, then proves the change by
 * logging in; the second shows that refusals and server errors appear as toasts and leave the old
 * password working.
 */
package com.sellelin.patient.ForgotPassword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.sellelin.patient.R;
import com.sellelin.patient.TestFiles;
import com.sellelin.patient.TestServer;
import com.sellelin.patient.utils.SoleInstance;
import com.sellelin.server.StandInServer;
import com.sellelin.server.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordActivityTest {

    /**
     * Calls login directly and returns its msg, success or fail, showing which password the server
     * now holds.
     */
    private static String login(String password) {
        return SoleInstance.getApiServiceInstance().login("9876543210", password, "").blockingGet().getMsg();
    }

    private static StandInServer serverWithPatient() throws Exception {
        StandInServer server = TestServer.fresh();
        JsonObject patient = new JsonObject();
        patient.addProperty("patient_id", "P1001");
        patient.addProperty("name", "Asha Verma");
        patient.addProperty("contact_no", "9876543210");
        patient.addProperty("password", "old123");
        patient.addProperty("relationship", "self");
        server.store.table("patients").add(patient);
        return server;
    }

    private static ForgotPasswordActivity open(StandInServer server) {
        Intent intent = new Intent().putExtra("phoneNumber", "9876543210");
        ForgotPasswordActivity activity = Robolectric.buildActivity(ForgotPasswordActivity.class, intent).setup().get();
        // Opening is only done once the screen's first OTP request has left a row for the number
        // in the store.
        TestFiles.waitFor(() -> server.store.find("otps", "mobile", "9876543210") != null);
        return activity;
    }

    private static void newPasswordDialog(ForgotPasswordActivity activity, String otp, String password) {
        ((EditText) activity.findViewById(R.id.etOTP)).setText(otp);
        activity.findViewById(R.id.confirm).performClick();
        TestFiles.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog's only input is the first child of its custom view container, so it is
        // reached by position.
        EditText newPassword = (EditText) ((ViewGroup) dialog.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0);
        newPassword.setText(password);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void rightOtpSetsANewPasswordAndAWrongOneIsRefused() throws Exception {
        StandInServer server = serverWithPatient();
        ForgotPasswordActivity activity = open(server);
        String otp = server.store.find("otps", "mobile", "9876543210").get("otp").getAsString();
        activity.findViewById(R.id.resendOtp).performClick();
        // The resend toast appears only when the reply arrives, so the test waits for any toast
        // before reading it.
        TestFiles.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Trying again", ShadowToast.getTextOfLatestToast());

        EditText otpField = activity.findViewById(R.id.etOTP);
        // Picks a four-digit code that differs from the real one, whatever that is.
        otpField.setText(otp.equals("0000") ? "1111" : "0000");
        activity.findViewById(R.id.confirm).performClick();
        // Counts are waited on rather than text, since the earlier toast stays the latest until
        // the new one shows.
        TestFiles.waitFor(() -> ShadowToast.shownToastCount() == 2);
        assertEquals("Otp is incorrect", ShadowToast.getTextOfLatestToast());

        newPasswordDialog(activity, otp, "new456");
        TestFiles.waitFor(activity::isFinishing);
        assertEquals("Password changed", ShadowToast.getTextOfLatestToast());
        assertEquals("success", login("new456"));
        assertEquals("fail", login("old123"));
        // After the change the otps table is empty, so the code cannot be used a second time.
        assertTrue(server.store.table("otps").isEmpty());
    }

    @Test
    public void errorStatusesShowTheFailureAndChangeNothing() throws Exception {
        StandInServer server = serverWithPatient();
        ForgotPasswordActivity activity = open(server);
        String otp = server.store.find("otps", "mobile", "9876543210").get("otp").getAsString();

        // An empty new password is refused with 422.
        newPasswordDialog(activity, otp, "");
        TestFiles.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertEquals("success", login("old123"));

        // route replaces the handler for that endpoint, so the next resend gets a 500 whatever the
        // store holds.
        server.route(StandInServer.PATIENT_API + "forgot-password-otp-mobile-retry", request -> StandInServer.Reply.status(500, Store.fail("Server error")));
        activity.findViewById(R.id.resendOtp).performClick();
        TestFiles.waitFor(() -> ShadowToast.shownToastCount() == 2);
        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast());

        server.route(StandInServer.PATIENT_API + "forgot-password-approve-otp-mobile", request -> StandInServer.Reply.status(500, Store.fail("Server error")));
        activity.findViewById(R.id.confirm).performClick();
        TestFiles.waitFor(() -> ShadowToast.shownToastCount() == 3);
        // A server error on approval shows the same toast as a wrong code, so the screen does not
        // tell the two apart.
        assertEquals("Otp is incorrect", ShadowToast.getTextOfLatestToast());
    }
}
