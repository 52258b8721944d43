/*
 * Runs the patient sign-up screen, which has two ways in. The plain form is validated and then
 * posted to the sign-up endpoint. A checkbox instead opens a search for an existing record by
 * exactly one of patient id, phone or email. A matching record fills in the form and keeps its
 * patient id, and that id is sent with the sign-up. When the contact number reaches ten
 * characters, the app fetches accounts linked to that number and offers a relation picker, and the
 * chosen relation is sent too ("self" if none). Text watchers and listeners keep the shared fields
 * in step with the inputs.
 */
package com.sellelin.patient.signUp;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.sellelin.patient.R;
import com.sellelin.patient.apiService.UserEntity;
import com.sellelin.patient.apiService.network_response.signUpResponse.SignUpResponse;
import com.sellelin.patient.databinding.ActivitySignUpBinding;
import com.sellelin.patient.login.Extra;
import com.sellelin.patient.utils.Constants;
import com.sellelin.patient.utils.PreferencesUtil;
import com.sellelin.patient.utils.SoleInstance;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class SignUpActivity extends AppCompatActivity {

    private ActivitySignUpBinding binding;
    private Context context;
    /**
     * These three hold the current text of the three search inputs, kept up to date by text
     * watchers. The search button's exactly-one rule and searchByPresentId both read them.
     */
    private String presentPatientId = "";
    private String presentEmailAddress = "";
    private String presentPhoneNumber = "";
    /**
     * Gender code taken from the radio group. It stays empty until a button is checked, and
     * validate rejects an empty value.
     */
    private String gender = "";
    Calendar calendar;
    /**
     * Family members returned by the linked-account lookup. It is replaced on each lookup that
     * comes back with entries.
     */
    List<Extra> extras;
    DatePickerDialog datePickerDialog;
    /**
     * Patient id of an existing record found by search, or empty for a brand-new registration.
     * signUp always sends it, and it is reset to empty after a successful sign-up.
     */
    private String patentId = "";
    private String[] patientID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sign_up);
        context = this;
        binding.accbAlreadyPresent.setOnCheckedChangeListener((buttonView, isChecked) -> showVisibility(isChecked));
        String text = getResources().getString(R.string.already_present);
        Spannable spannable = new SpannableString(text);
        // The span bounds are fixed character offsets into the already_present string resource. If
        // the string changes, they must be updated to match, because setSpan throws when a bound
        // runs past the text length.
        spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.white)), 41, 48, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.white)), 52, 61, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new StyleSpan(Typeface.BOLD), 41, 48, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new StyleSpan(Typeface.BOLD), 52, 61, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.accbAlreadyPresent.setText(spannable, TextView.BufferType.SPANNABLE);
        binding.acivBack.setOnClickListener(v -> finish());
        extras = new ArrayList<>();
        binding.etContact.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires each time the text length becomes exactly ten, whether by typing, by
                // deleting back down to ten, or through setData filling the field. Each such
                // change starts a new lookup.
                if (s.length() == 10) {
                    getrelationships();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.etPresentPatientId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                presentPatientId = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.etPresentEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                presentEmailAddress = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.etPresentPhoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                presentPhoneNumber = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.fabSearchByPresentId.setOnClickListener(view -> {
            // Exactly one of the three search inputs must be non-empty. Both none and more than
            // one are refused. For example, a patient id with an email gives the "only one"
            // message.
            if (presentPatientId.equals("") && presentEmailAddress.equals("") && presentPhoneNumber.equals("")) {
                Toast.makeText(context, "You have not give any them from the above three input, please enter any one of the details", Toast.LENGTH_LONG).show();
            } else if (!presentPatientId.equals("") && presentPhoneNumber.equals("") && presentEmailAddress.equals("")) {
                searchByPresentId(presentPatientId);
            } else if (!presentPhoneNumber.equals("") && presentPatientId.equals("") && presentEmailAddress.equals("")) {
                searchByPresentId(presentPhoneNumber);
            } else if (!presentEmailAddress.equals("") && presentPatientId.equals("") && presentPhoneNumber.equals("")) {
                searchByPresentId(presentEmailAddress);
            } else {
                Toast.makeText(context, "Enter only one among the three", Toast.LENGTH_LONG).show();
            }
        });
        // The relationship argument is read here from the relation field. validate reads that
        // field again itself before calling signUp.
        binding.fabSignUp.setOnClickListener(view -> validate(binding.etFullName.getText().toString().trim(), binding.etEmail.getText().toString().trim(), binding.etContact.getText().toString().trim(), binding.etUserPassword.getText().toString().trim(), binding.etUserConfirmPassword.getText().toString().trim(), gender, binding.dob.getText().toString().trim(), binding.checkfamilymembers.getText().toString().trim()));
        // Gender codes sent to the server: 1 = male, 2 = female, 3 = others
        binding.rgGender.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == binding.rbMale.getId()) {
                gender = "1";
            } else if (checkedId == binding.rbFemale.getId()) {
                gender = "2";
            } else {
                gender = "3";
            }
        });

        binding.dob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calendar = Calendar.getInstance();
                // monthOfYear is zero-based, so one is added before formatting. A month index of 0
                // becomes "01", and the day is also padded to two digits.
                DatePickerDialog.OnDateSetListener date = (view, year, monthOfYear, dayOfMonth) -> {
                    String dob = String.format("%02d-%02d-%02d", year, (monthOfYear + 1), dayOfMonth);
                    binding.dob.setText(dob);
                };
                // The picker opens on today's date and can't go past it, so a birth date in the
                // future can't be picked.
                datePickerDialog = new DatePickerDialog(context, date, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                datePickerDialog.show();

            }
        });
    }

    /**
     * Posts the contact number to the family-member endpoint as a form-encoded request. Every
     * reply without members, and every network failure, ends in a short toast. A list with members
     * opens the relation picker.
     */
    private void getrelationships() {
        String phone_no = binding.etContact.getText().toString().trim();
        Map<String, String> head = new HashMap<>();
        head.put("Content-Type", "application/x-www-form-urlencoded");
        Call<RegisterUsersResponse> respCall = SoleInstance.getApiServiceInstance().getFamMembersforregister(head, phone_no);
        respCall.enqueue(new Callback<RegisterUsersResponse>() {
            @Override
            public void onResponse(Call<RegisterUsersResponse> call, Response<RegisterUsersResponse> response) {
                // The server reports that no account exists with the literal data value "No User".
                // An HTTP error status (no body) or an empty list is reported as in onFailure.
                if (response.body() != null && response.body().getData().equals("No User")) {
                    Toast.makeText(context, " Dont Have Any Other Account", Toast.LENGTH_SHORT).show();
                } else {
                    if (response.body() == null || response.body().getExtra().size() == 0) {
                        Toast.makeText(context, "There is no other account linked with this number", Toast.LENGTH_SHORT).show();
                    } else {
                        extras = response.body().getExtra();
                        if (extras.size() > 0) {
                            // If several members have a relationship containing "Self" or "self",
                            // the last one wins. If none match, the name stays null.
                            String selfName = null;
                            for (int i = 0; i < extras.size(); i++) {
                                String relationship = extras.get(i).getRelationship();
                                if (relationship.contains("Self") || relationship.contains("self"))
                                    selfName = extras.get(i).getName();
                            }
                            final AlertDialog.Builder builderSingle = new AlertDialog.Builder(SignUpActivity.this);
                            builderSingle.setIcon(R.drawable.support2);
                            builderSingle.setTitle("Please tell us your relation with " + selfName);

                            // The relation list is fixed in the app and does not come from the
                            // server's member list. Only the chosen string is kept.
                            final ArrayAdapter arrayAdapter = new ArrayAdapter<String>(SignUpActivity.this, android.R.layout.select_dialog_singlechoice);
                            arrayAdapter.add("Grandfather");
                            arrayAdapter.add("Grandmother");
                            arrayAdapter.add("Father");
                            arrayAdapter.add("Mother");
                            arrayAdapter.add("Son");
                            arrayAdapter.add("Daughter");
                            arrayAdapter.add("Brother");
                            arrayAdapter.add("Sister");
                            arrayAdapter.add("Husband");
                            arrayAdapter.add("Wife");
                            builderSingle.setAdapter(arrayAdapter, new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    final String strName = (String) arrayAdapter.getItem(which);
                                    AlertDialog.Builder builderInner = new AlertDialog.Builder(SignUpActivity.this);
                                    builderInner.setMessage(strName);
                                    builderInner.setCancelable(false);
                                    builderInner.setTitle("Are you sure your relation is :");
                                    builderInner.setNegativeButton("Change", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInner, int whichInner) {
                                            // Close the relation list and show it again to pick another relation
                                            dialog.dismiss();
                                            builderSingle.show();
                                        }
                                    });
                                    // Accepting saves the relation into the hidden relation field,
                                    // which validate later reads and sends. Hiding the field stops
                                    // it from being edited by hand.
                                    builderInner.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            binding.checkfamilymembers.setText(strName);
                                            binding.checkfamilymembers.setVisibility(View.GONE);
                                            dialog.dismiss();
                                        }
                                    });

                                    builderInner.show();
                                }
                            });
                            builderSingle.show();

                        } else {
                            Toast.makeText(context, "There is no other account linked with this number", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<RegisterUsersResponse> call, Throwable t) {

                // Network and conversion errors show the same message as an empty result, so the
                // user sees no difference between them.
                Toast.makeText(context, "There is no other account linked with this number", Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Checks run in a fixed order, and the first failure shows its own toast and stops, so only
     * one problem is shown per tap. The contact must be exactly ten characters. Both passwords
     * must be at least six characters and must match. Gender and date of birth must be set.
     */
    private void validate(String fullName, String email, String contact, String password, String conformPassword, String gender, String dob, String relationship) {
        if (fullName.equals("")) {
            Toast.makeText(context, "You have not provided your " + "full name", Toast.LENGTH_SHORT).show();
        } else if (email.equals("")) {
            Toast.makeText(context, "You have not provided your " + "email", Toast.LENGTH_SHORT).show();
        } else if (!android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            Toast.makeText(context, getString(R.string.not_valid_email), Toast.LENGTH_LONG).show();
        } else if (contact.equals("")) {
            Toast.makeText(context, "You have not provided your " + "contact number", Toast.LENGTH_SHORT).show();
        } else if (contact.length() != 10) {
            Toast.makeText(context, getString(R.string.not_valid_phone_number), Toast.LENGTH_LONG).show();
        } else if (password.equals("")) {
            Toast.makeText(context, "You have not provided your " + "password", Toast.LENGTH_SHORT).show();
        } else if (conformPassword.equals("")) {
            Toast.makeText(context, "You have not provided your " + "conform password", Toast.LENGTH_SHORT).show();
        } else if (password.length() < 6) {
            Toast.makeText(context, "password must be more that 6 character", Toast.LENGTH_SHORT).show();
        } else if (conformPassword.length() < 6) {
            Toast.makeText(context, "conform password must be more that 6 character", Toast.LENGTH_SHORT).show();
        } else if (!password.equals(conformPassword)) {
            Toast.makeText(context, "password and conform password should be the same", Toast.LENGTH_SHORT).show();
        } else if (gender.equals("")) {
            Toast.makeText(context, "You have not provided your " + "gender", Toast.LENGTH_SHORT).show();
        } else if (dob.equals("")) {
            Toast.makeText(context, "You have not provided your " + "dob", Toast.LENGTH_SHORT).show();
        } else {


            // The relation comes from the hidden field that the picker fills. When it is empty,
            // "self" is sent.
            String relation = binding.checkfamilymembers.getText().toString().trim();
            if (!relation.isEmpty()) {
                if (!relation.isEmpty()) {
                    if (!relation.equals("")) {
                        signUp(fullName, email, contact, password, conformPassword, gender, relation, dob);
                    } else {
                        relation = "self";
                        signUp(fullName, email, contact, password, conformPassword, gender, relation, dob);
                    }
                } else {
                    relation = "self";
                    signUp(fullName, email, contact, password, conformPassword, gender, relation, dob);
                }
            } else {
                relation = "self";
                signUp(fullName, email, contact, password, conformPassword, gender, relation, dob);

            }

        }
    }

    /**
     * Sends the form together with patentId, which is the found record's id or empty. A blocking
     * progress dialog stays up until the call ends, and both callbacks dismiss it.
     */
    private void signUp(String fullName, String email, String contact, String password, String conformPassword, String gender, String relation, String dob) {
        Call<SignUpResponse> call = SoleInstance.getApiServiceInstance().sendSignUpData(fullName, contact, gender, email, password, conformPassword, relation, dob, patentId);
        MaterialDialog dialog = new MaterialDialog.Builder(context)
                .title("Sign Up")
                .content("Please wait while sign up..")
                .canceledOnTouchOutside(false)
                .show();
        call.enqueue(new Callback<SignUpResponse>() {
            @Override
            public void onResponse(Call<SignUpResponse> call, Response<SignUpResponse> response) {
                dialog.dismiss();
                // An HTTP error status has no body; onFailure reads its error body.
                if (!response.isSuccessful()) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                // A reply whose message matches neither SUCCESS nor FAIL shows nothing and keeps
                // the screen open.
                if (response.body().getMsg().equals(Constants.SUCCESS)) {
                    patentId = "";
                    Toast.makeText(context, "Registration Successful ", Toast.LENGTH_SHORT).show();
                    // Closing the screen here ends the flow. The cleared patentId only matters if
                    // the activity were reused.
                    finish();
                } else if (response.body().getMsg().equals(Constants.FAIL)) {
                    Toast.makeText(context, "" + response.body().getReason(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<SignUpResponse> call, Throwable t) {
                dialog.dismiss();
                // Only HTTP errors are handled. The error body is read as the same SignUpResponse
                // shape so its reason can be shown. Network exceptions show nothing beyond the
                // dismissed dialog.
                if (t instanceof HttpException) {
                    ResponseBody body = ((HttpException) t).response().errorBody();
                    Gson gson = new Gson();
                    TypeAdapter<SignUpResponse> adapter = gson.getAdapter(SignUpResponse.class);
                    try {
                        SignUpResponse response = adapter.fromJson(body.string());
                        Toast.makeText(context, "Contact your admin support " + response.getReason(), Toast.LENGTH_SHORT).show();
                    } catch (IOException e) {
                        t.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Checked hides the normal form and shows the search panel. Unchecked does the reverse and
     * clears the three search values along with their inputs, so an old search term can't carry
     * over into the next search.
     */
    private void showVisibility(boolean isChecked) {
        if (isChecked) {
            binding.tvNormalSignUp.setVisibility(View.GONE);
            binding.cvNormalSignUp.setVisibility(View.GONE);
            binding.llAlreadyPresent.setVisibility(View.VISIBLE);

        } else {
            binding.tvNormalSignUp.setVisibility(View.VISIBLE);
            binding.cvNormalSignUp.setVisibility(View.VISIBLE);
            binding.llAlreadyPresent.setVisibility(View.GONE);
            presentPhoneNumber = "";
            presentPatientId = "";
            presentEmailAddress = "";
            // Clearing each input also fires its text watcher, which sets the matching field to
            // empty again.
            binding.etPresentPhoneNumber.setText("");
            binding.etPresentEmail.setText("");
            binding.etPresentPatientId.setText("");
        }
    }

    /**
     * Only one of the three values is non-empty when this is reached, so at most one format check
     * applies. An email must match the platform email pattern and a phone must be ten characters.
     * A patient id is passed on with no check.
     */
    private void searchByPresentId(String presentId) {
        if (!presentEmailAddress.equals("") && !android.util.Patterns.EMAIL_ADDRESS.matcher(presentEmailAddress).matches()) {
            Toast.makeText(context, getString(R.string.not_valid_email), Toast.LENGTH_LONG).show();
        } else if (!presentPhoneNumber.equals("") && presentPhoneNumber.length() != 10) {
            Toast.makeText(context, getString(R.string.not_valid_phone_number), Toast.LENGTH_LONG).show();
        } else {
            getPatientInformationById(presentId);
        }
    }

    /**
     * Searches for an existing record by whichever single value was entered. It shows no progress
     * dialog, and errors are handled like signUp's, with a different prefix on the message.
     */
    private void getPatientInformationById(String presentId) {
        final Call<SignUpResponse> call = SoleInstance.getApiServiceInstance().searchDataByPresentId(presentId);
        call.enqueue(new Callback<SignUpResponse>() {
            @Override
            public void onResponse(Call<SignUpResponse> call, Response<SignUpResponse> response) {
                // An HTTP error status has no body; onFailure reads its error body.
                if (!response.isSuccessful()) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                // A success message with no data counts as an error. Only a record present in the
                // reply reaches setData.
                if (response.body().getMsg().equals(Constants.SUCCESS)) {
                    if (response.body().getData() != null) {
                        setData(response.body().getData());
                    } else {
                        Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show();
                    }
                } else if (response.body().getMsg().equals(Constants.FAIL)) {
                    Toast.makeText(context, "" + response.body().getReason(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<SignUpResponse> call, Throwable t) {
                if (t instanceof HttpException) {
                    ResponseBody body = ((HttpException) t).response().errorBody();
                    Gson gson = new Gson();
                    TypeAdapter<SignUpResponse> adapter = gson.getAdapter(SignUpResponse.class);
                    try {
                        SignUpResponse response = adapter.fromJson(body.string());
                        Toast.makeText(context, "Contact Admin support " + response.getReason(), Toast.LENGTH_SHORT).show();
                    } catch (IOException e) {
                        t.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Switches back to the normal form first, which also clears the search inputs. It then keeps
     * the record only if it has a non-empty patient id, which is stored both here and in
     * preferences for the sign-up call. Name, email and contact are copied only when non-empty, so
     * blank server values keep what the user typed.
     */
    private void setData(UserEntity data) {
        showVisibility(false);
        if (data.getPatientId() != null && !data.getPatientId().equals("")) {
            patentId = data.getPatientId();
            PreferencesUtil.setPatientID(patentId);
            presentPatientId = "";
            presentPhoneNumber = "";
            presentEmailAddress = "";
            if (data.getName() != null && !data.getName().equals("")) {
                binding.etFullName.setText(data.getName());
            }
            if (data.getEmail() != null && !data.getEmail().equals("")) {
                binding.etEmail.setText(data.getEmail());
            }
            if (data.getContactNo() != null && !data.getContactNo().equals("")) {
                // A ten-character number set here fires the contact watcher, which starts the
                // linked-account lookup and may open the relation picker.
                binding.etContact.setText(data.getContactNo());
            }
            if (data.getGender() != null && !data.getGender().equals("")) {
                // Checking a radio button fires the group listener, which sets the gender field.
                // Any code other than "1" or "2" selects others, which maps back to "3".
                switch (data.getGender()) {
                    case "1":
                        binding.rbMale.setChecked(true);
                        break;
                    case "2":
                        binding.rbFemale.setChecked(true);
                        break;
                    default:
                        binding.rbOthers.setChecked(true);
                        break;
                }
            }
        } else {
            // With no patient id, the form stays as it was and patentId keeps its previous value.
            Toast.makeText(context, "Your Patient Id was not generated properly Please contact Admin support", Toast.LENGTH_SHORT).show();
        }
    }
}
