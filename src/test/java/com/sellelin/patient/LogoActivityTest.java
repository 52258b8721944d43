/*
 * Checks the splash screen from start to end. After setup, the logo view must carry an alpha
 * animation. The test then polls real time, idling the main looper every 100 ms for up to 10 s,
 * until the splash has started LoginActivity, and finally waits for the splash to finish itself.
 */
package com.sellelin.patient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.animation.AlphaAnimation;

import com.sellelin.patient.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LogoActivityTest {

    @Test
    public void fadesInTheLogoThenOpensLoginAfterItsWait() throws InterruptedException {
        LogoActivity logo = Robolectric.buildActivity(LogoActivity.class).setup().get();
        // The fade-in (anim/fade_in) was put on the logo.
        assertTrue(shadowOf((View) logo.findViewById(R.id.ivlogo)).getAnimations().get(0) instanceof AlphaAnimation);

        // The splash waits 5 s on its own thread, in real time.
        Intent next = null;
        // The loop stops at the first started intent or after 10 s. If it runs out, next stays
        // null and the assertNotNull below fails.
        for (long end = System.currentTimeMillis() + 10000; next == null && System.currentTimeMillis() < end; ) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(logo).getNextStartedActivity();
        }
        assertNotNull(next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // finish() follows startActivity on the splash's thread.
        TestFiles.waitFor(logo::isFinishing);
    }
}
