/*
 * Collects a new family member's name, date of birth, gender and relation, checks them, and posts
 * them to the server as form fields along with the signed-in patient's contact number. onCreate
 * wires the date field to a date picker, the radio group to a gender code and the spinner to the
 * relation list. The submit button runs ValidateData, which calls postdata only when every check
 * passes. On a success message the screen returns RESULT_OK and closes, which lets the caller
 * reload its list. Any other outcome shows a toast and keeps the form open for another try.
 */
package com.sellelin.patient.FamilyMembers;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.sellelin.patient.R;
import com.sellelin.patient.databinding.ActivityAddFamilyMemberDataBinding;
import com.sellelin.patient.utils.Constants;
import com.sellelin.patient.utils.PreferencesUtil;
import com.sellelin.patient.utils.SoleInstance;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddFamilyMemberDataActivity extends AppCompatActivity {
    private ActivityAddFamilyMemberDataBinding binding;

    DatePickerDialog datePickerDialog;
    Calendar calendar;
    int year;
    int month;
    int day;
    /**
     * Date of birth as year-month-day, with month and day padded to two digits. The same text is
     * shown in the dob field, and ValidateData reads it back from that field, not from here.
     */
    String patientDob;
    ArrayAdapter<String> adapter;
    String[] relationList;
    /**
     * Text of the spinner's current entry; it is set only by the item-selected listener.
     */
    String selectedRelation;
    private ProgressDialog progress;
    private Context context;

    String gender;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_family_member_data);
        context=this;
        relationList= getResources().getStringArray(R.array.relation_options);
        binding.dob.setOnClickListener(view -> openCalender());
        // Matches the Male button checked below. That setChecked runs before the change listener
        // is attached, so the listener does not fire and the code has to be set here by hand.
        gender="1";
        binding.submitButton.setOnClickListener(view -> ValidateData());
        binding.Male.setChecked(true);
         // Maps the checked button to the gender code the server receives: Male 1, Female 2, Other
         // 3. Any other id leaves the previous code in place.
         binding.radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == binding.Male.getId()){
                gender="1";
            }else if (checkedId==binding.Female.getId()){
                gender="2";
            }else if (checkedId==binding.Other.getId()){
                gender="3";
            }
        });
         getRelationShip();
    }
    private void getRelationShip() {
        // The spinner lists the relation_options string array in resource order. The closed view
        // and the drop-down use different row layouts.
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, relationList);
        adapter.setDropDownViewResource(R.layout.spinner_item);
        binding.spBloodGroup.setAdapter(adapter);
        binding.spBloodGroup.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Stores the shown text rather than the index, so ValidateData can compare it
                // against the literal "Select" entry.
                selectedRelation = binding.spBloodGroup.getSelectedItem().toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }
    private void openCalender() {
        calendar = Calendar.getInstance();
        DatePickerDialog.OnDateSetListener dateSetListener = (datePicker, i, i1, i2) -> {
            // Month look like Jan 0 - Feb 1 - Mar 2 -- Apr 3 -- May 4 -- Jun 5
            patientDob = String.format("%02d-%02d-%02d", i, i1 + 1, i2); // I have added 1 month as a fix value
            // The numbers are parsed back out of the formatted text. For example, choosing 5 March
            // 1990 gives i=1990, i1=2 and i2=5, the text 1990-03-05, and then year 1990, month 3,
            // day 5.
            year = Integer.parseInt(patientDob.split("-")[0]);
            month = Integer.parseInt(patientDob.split("-")[1]);
            day = Integer.parseInt(patientDob.split("-")[2]);
            binding.dob.setText(patientDob);
        };
        // The picker opens on today's date, and the max date set below stops a future birth date
        // from being chosen.
        datePickerDialog = new DatePickerDialog(context, dateSetListener,
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.show();
    }
    /**
     * Checks run in order and stop at the first failure, so each tap shows only one error: first
     * an empty name, then an empty date, then a relation still on "Select".
     */
    private void ValidateData() {
        String name=binding.fullName.getText().toString().trim();
        String dob=binding.dob.getText().toString().trim();
        // The new member is filed under the signed-in patient's contact number, taken from stored
        // preferences.
        String cont=PreferencesUtil.getPatientEntity().getContactNo();
        String password="987654321";
        String confirmPassword="987654321";
        if (name.equals("")){
            binding.fullName.setError("Enter Full Name");
        }else if (dob.equals("")){
            binding.dob.setError("Enter Date Of Birth");
        }else if (selectedRelation.equals("Select")){
            Toast.makeText(context, "Please Select Relation", Toast.LENGTH_SHORT).show();
        }
        else {
            postdata(name,dob,cont,password,confirmPassword,selectedRelation,gender);

        }
    }

    private void postdata(String fullName, String dob, String cont, String password, String confirmPassword,String relationship,String gender) {
        Map<String,String> map = new HashMap<>();
        // The map is passed to the API call as request headers that mark the body as form-encoded.
        map.put("Content-Type","application/x-www-form-urlencoded");
        Call<AddFamilyMemeberResponse> call = SoleInstance.getApiServiceInstance().postFamilyMembersData(map,fullName, dob, cont, password, confirmPassword,relationship,gender);
        progress = new ProgressDialog(context);
        // A modal, non-cancelable dialog covers the form while the request runs, so the user
        // cannot submit again. Both callbacks dismiss it before anything else.
        progress = ProgressDialog.show(context, "Uploading Family Members Information ", "Please Wait", false, false);
        progress.setCancelable(false);
        progress.setCanceledOnTouchOutside(false);
        progress.show();
        call.enqueue(new Callback<AddFamilyMemeberResponse>() {
            @Override
            public void onResponse(Call<AddFamilyMemeberResponse> call, Response<AddFamilyMemeberResponse> response) {
                progress.dismiss();
               // A member counts as added only when the HTTP status is successful and the body's
               // msg equals Constants.SUCCESS.
               if (response.isSuccessful()){
                   if (response.body().getMsg().equals(Constants.SUCCESS)){
                       Toast.makeText(AddFamilyMemberDataActivity.this,"Successfully added",Toast.LENGTH_SHORT).show();
                       Intent intent=new Intent();
                       // The caller checks only for RESULT_OK; the intent carries no data, and
                       // receiving it makes the caller refetch its list.
                       setResult(RESULT_OK,intent);
                       finish();
                   }else {
                       Toast.makeText(AddFamilyMemberDataActivity.this,"Sorry Something Went Wrong",Toast.LENGTH_SHORT).show();
                   }
               }else {
                   Toast.makeText(AddFamilyMemberDataActivity.this,"Sorry Something Went Wrong",Toast.LENGTH_SHORT).show();
               }
            }

            @Override
            public void onFailure(Call<AddFamilyMemeberResponse> call, Throwable t) {
                progress.dismiss();
                Toast.makeText(AddFamilyMemberDataActivity.this,"Sorry Something went wrong",Toast.LENGTH_SHORT).show();

            }
        });
    }
}
