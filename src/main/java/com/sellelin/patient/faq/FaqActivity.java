package com.sellelin.patient.faq;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.sellelin.patient.R;

/**
 * The FAQ screen opened from its home tile; the app has no questions to list, so it shows its title.
 */
public class FaqActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.faq);
    }
}
