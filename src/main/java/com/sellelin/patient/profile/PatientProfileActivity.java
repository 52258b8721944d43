/*
 * Hosts the patient profile screen. A tab bar with "Details" and "Medical" drives a ViewPager
 * whose pages come from Tabs_Adapter, and swipes and tab taps are kept in step both ways. The
 * patient id is read from preferences once, at creation. On back press, the static flags
 * isDetailsEdit and isMedicalEdit decide whether to ask for confirmation. Both flags are reset
 * before the activity finishes.
 */
package com.sellelin.patient.profile;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.tabs.TabLayout;
import com.sellelin.patient.R;
import com.sellelin.patient.database.patientEntity.PatientEntity;
import com.sellelin.patient.databinding.ActivityPatientProfileBinding;
import com.sellelin.patient.utils.PreferencesUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class PatientProfileActivity extends AppCompatActivity {
    ActivityPatientProfileBinding binding;
    ArrayAdapter<String> adapter;
    DatePickerDialog datePickerDialog;
    Calendar calendar;
    File destination;
    Context context;
    /**
     * These flags are static, so they are shared by every instance and outlive the activity. That
     * is why onBackPressed resets them before finishing.
     */
    public static Boolean isDetailsEdit = false;
    public static Boolean isMedicalEdit = false;
    public static Boolean isNewEdit = false;
    String patientUniqueId;
    PatientEntity patientEntity;
    List<PatientEntity> patientEntityList;


    private Profile_Details_Frag profile_details_frag;
   /**
    * Tab titles, read by index in the loop in onCreate.
    */
   String[] fragtitle = {"Details","Medical"};
    String[] bloodGroup = {"Select blood group", "O+", "O-", "A+", "A-", "B+", "B-", "AB+", "AB-"};
    ViewPager viewPager;
    Boolean isEdit = false;
    private Menu menu;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_patient_profile);
        context = this;

        profile_details_frag = new Profile_Details_Frag();
        patientEntityList = new ArrayList<>();
        patientEntity = new PatientEntity();
        TabLayout tabLayout = binding.tabLayout;



        // The bound of 2 matches the number of titles in fragtitle. Adding a title needs this
        // bound raised, or the extra tab is never created.
        for (int tabcount = 0; tabcount < 2; tabcount++){
            tabLayout.addTab(tabLayout.newTab().setText(fragtitle[tabcount]));
        }
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        viewPager = findViewById(R.id.profile_viewpager);
        patientUniqueId = PreferencesUtil.getPatientEntity().getPatientId();

        // The page count comes from the tab count, so the tabs must be added before this adapter
        // is built, or the pager would show too few pages.
        Tabs_Adapter tabs_adapter = new Tabs_Adapter(getSupportFragmentManager(), tabLayout.getTabCount());
        viewPager.setAdapter(tabs_adapter);
        // Keeps the tab indicator in step with swipes, while the listener below moves the pager
        // when a tab is tapped.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));//syncing swipe with tablayout

        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
                switch (tab.getPosition()) {
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });




        // The action bar is null under a theme without one, so the title and up arrow are set only
        // when it exists.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Profile");

        }
    }


    @Override
    public void onBackPressed() {
        // If either flag is set, the user must confirm before leaving. "Yes" clears both flags and
        // finishes. "No" only closes the dialog and leaves the flags and the screen as they were.
        if (isDetailsEdit || isMedicalEdit) {
            new MaterialDialog.Builder(context).title("Alert")
                    .content(Html.fromHtml("Are you sure you want to go back<br><b> Your data will be lost.</b>"))
            .positiveText("Yes").negativeText("No")
                    .onPositive((dialog, which) -> {
                        dialog.dismiss();
                        isDetailsEdit = false;
                        isMedicalEdit = false;
                        finish();
                    }).onNegative((dialog, which) -> dialog.dismiss())
            .show();
        } else {
            // Also resets both flags on the path without a dialog, so the next profile screen
            // opened starts with them cleared.
            isDetailsEdit = false;
            isMedicalEdit = false;
            finish();
        }
    }
}
