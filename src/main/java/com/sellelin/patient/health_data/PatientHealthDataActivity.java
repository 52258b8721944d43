/*
 * Wires four cards to one shared launcher, so the screens they open differ only in the data extra
 * string; the action bar gets an up arrow and a fixed title.
 */
package com.sellelin.patient.health_data;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.sellelin.patient.R;
import com.sellelin.patient.databinding.ActivityPatientHealthDataBinding;
import com.sellelin.patient.health_data.BloodPressuure.BloodPressureActivity;

/**
 * The health-data hub: one card per reading, each opening BloodPressureActivity with its "data"
 * key ("bp", "h", "w" or "t").
 */
public class PatientHealthDataActivity extends AppCompatActivity {

    private ActivityPatientHealthDataBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_patient_health_data);
        // The support action bar is null under a theme without one, so it is checked before use.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Health Data");
        }

        binding.cvBloodPressure.setOnClickListener(view -> openReading("bp"));
        binding.cvHeight.setOnClickListener(view -> openReading("h"));
        binding.cvWeight.setOnClickListener(view -> openReading("w"));
        binding.cvTemperature.setOnClickListener(view -> openReading("t"));
    }

    /**
     * A new Intent is built per click, and this screen stays on the back stack below the reading
     * screen.
     */
    private void openReading(String data) {
        Intent intent = new Intent(this, BloodPressureActivity.class);
        intent.putExtra("data", data);
        startActivity(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up finishes this screen; super still handles the item and supplies the return value.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
