package com.sellelin.patient;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.sellelin.patient.databinding.ActivityLogoBinding;
import com.sellelin.patient.login.LoginActivity;

/**
 * Splash screen. It fades in the logo and then hands over to LoginActivity, running the wait on
 * its own thread.
 */
public class LogoActivity extends AppCompatActivity {

    private ActivityLogoBinding binding;
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_logo);
        // FLAG_LAYOUT_NO_LIMITS lets the window extend past the screen edges, which allows the
        // splash to draw under the system bars.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        Animation fadeInAnimation = AnimationUtils.loadAnimation(this, R.anim.fade_in);
        binding.ivlogo.setAnimation(fadeInAnimation);
        final Intent intent = new Intent(this, LoginActivity.class);
        // Show the splash for five seconds, then move on to the login screen
        Thread thread = new Thread() {
            @Override
            public void run() {
                try {
                    // The wait is in milliseconds and runs off the main thread, so the fade-in
                    // animation keeps playing.
                    sleep(5000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } finally {
                    // Placed in finally, so login still starts if the sleep is interrupted, only
                    // sooner; not once the user has closed the splash with Back.
                    if (!isFinishing()) {
                        startActivity(intent);
                        // Finishing the splash removes it from the back stack, so Back from the
                        // login screen does not return here.
                        finish();
                    }
                }
            }
        };
        thread.start();
    }
}
