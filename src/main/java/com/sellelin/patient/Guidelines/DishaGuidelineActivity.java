/*
 * Shows a PDF shipped in the app's assets. onCreate binds the layout through data binding and
 * tells the bound pdf view to load DishaGuideline.pdf, a name that must match the asset file
 * exactly.
 */
package com.sellelin.patient.Guidelines;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.sellelin.patient.R;
import com.sellelin.patient.databinding.ActivityDishaGuidelineBinding;

public class DishaGuidelineActivity extends AppCompatActivity {
    ActivityDishaGuidelineBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_disha_guideline);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_disha_guideline);
        binding.pdf.fromAsset("DishaGuideline.pdf").load();
    }
}
