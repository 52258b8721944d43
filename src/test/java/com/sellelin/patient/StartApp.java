/*
 * Drives the app the way a user would. It builds the splash screen and waits for it to start the
 * next screen. Only when login.id is given does it go on: it builds LoginActivity from that
 * intent, fills both fields and taps login. It then chooses the account at index login.pick from
 * the account dialog, or stops on a toast or a started activity. Last, it prints the screen that
 * follows. The shared helper waitForNext polls for both stages and turns any toast into a null
 * result.
 */
package com.sellelin.patient;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.sellelin.patient.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Runs the app from its launcher against a server already running at the server setting (see the
 * README), printing each screen reached: mvn -B test -Dtest=StartApp [-Dlogin.id=.. -Dlogin.password=.. -Dlogin.pick=N].
 * Not part of the test suite (its name doesn't end in Test).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void run() throws InterruptedException {
        Activity logo = Robolectric.buildActivity(LogoActivity.class).setup().get();
        System.out.println("Screen: " + logo.getClass().getSimpleName());
        Intent next = waitForNext(logo);
        System.out.println("Screen reached: " + next.getComponent().getClassName());
        String loginId = System.getProperty("login.id");
        // Without -Dlogin.id the run ends once the splash has moved on.
        if (loginId == null) {
            return;
        }
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        ((EditText) login.findViewById(R.id.et_login_id)).setText(loginId);
        ((EditText) login.findViewById(R.id.et_password)).setText(System.getProperty("login.password", ""));
        login.findViewById(R.id.btn_login).performClick();
        // Each pass idles the main looper, then sleeps 50 ms, for at most 10 s.
        // peekNextStartedActivity leaves the intent queued, so waitForNext can still take it
        // below.
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (ShadowDialog.getLatestDialog() != null) {
                ListView accounts = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
                int pick = Integer.parseInt(System.getProperty("login.pick", "0"));
                System.out.println("Accounts: " + accounts.getAdapter().getCount() + ", picked: " + accounts.getAdapter().getItem(pick));
                // The pick index serves as both position and id. With the default of 0, the first
                // listed account is chosen.
                accounts.performItemClick(null, pick, pick);
                break;
            }
            if (ShadowToast.getTextOfLatestToast() != null || shadowOf(login).peekNextStartedActivity() != null) {
                break;
            }
        }
        next = waitForNext(login);
        System.out.println(next != null ? "Screen reached: " + next.getComponent().getClassName()
                : "Stayed on LoginActivity: " + ShadowToast.getTextOfLatestToast());
    }

    private static Intent waitForNext(Activity activity) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            // Any toast counts as the app refusing to move on, so the helper returns null instead
            // of waiting out the 10 s.
            if (ShadowToast.getTextOfLatestToast() != null) {
                return null;
            }
        }
        return null;
    }
}
