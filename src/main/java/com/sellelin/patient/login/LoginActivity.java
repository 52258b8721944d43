/*
 * Runs login in two network steps. A tap on the login button validates both fields, then
 * getFamMembers, a Retrofit call, lists the accounts behind the typed id; one account goes
 * straight on, several go through a chooser dialog. login then calls the API through an RxJava
 * Single on an io thread, observed on the main thread, and on success stores the token, patient
 * entity and patient id in PreferencesUtil before opening home. Every failure path ends in a short
 * toast through refuse.
 */
package com.sellelin.patient.login;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.sellelin.patient.ForgotPassword.ForgotPasswordActivity;
import com.sellelin.patient.R;
import com.sellelin.patient.apiService.network_response.login_response.PatientLoginResponse;
import com.sellelin.patient.databinding.ActivityLoginBinding;
import com.sellelin.patient.home.PatientHomeActivity;
import com.sellelin.patient.signUp.SignUpActivity;
import com.sellelin.patient.utils.Constants;
import com.sellelin.patient.utils.PreferencesUtil;
import com.sellelin.patient.utils.SoleInstance;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Login screen. The login id (patient id, phone or email) may stand for several accounts of one
 * family; the user picks one, is logged in with the typed password, and the session is stored
 * for the other screens before home opens.
 */
public class LoginActivity extends AppCompatActivity {

    private ActivityLoginBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        binding.btnLogin.setOnClickListener(v -> checkAccounts());
        binding.tvSignUp.setOnClickListener(v -> startActivity(new Intent(this, SignUpActivity.class)));
        binding.tvForgotPassword.setOnClickListener(v -> {
            // Only the trimmed length is checked, so any 10-character entry is passed on as
            // phoneNumber.
            String phone = binding.etLoginId.getText().toString().trim();
            if (phone.length() != 10) {
                binding.etLoginId.setError("Enter your 10 digit phone number");
                return;
            }
            Intent intent = new Intent(this, ForgotPasswordActivity.class);
            intent.putExtra("phoneNumber", phone);
            startActivity(intent);
        });
    }

    /** Asks which accounts the typed id stands for, and lets the user pick where there are several. */
    private void checkAccounts() {
        String loginId = binding.etLoginId.getText().toString().trim();
        // The id is trimmed but the password is kept exactly as typed, spaces included.
        String password = binding.etPassword.getText().toString();
        // The id is checked first, so with both fields empty only the id shows an error.
        if (loginId.isEmpty()) {
            binding.etLoginId.setError("Enter your patient id, phone or email");
            return;
        }
        if (password.isEmpty()) {
            binding.etPassword.setError("Enter your password");
            return;
        }
        Map<String, String> head = new HashMap<>();
        head.put("Content-Type", "application/x-www-form-urlencoded");
        // enqueue returns at once; Retrofit delivers the callback on the main thread, so it can
        // show dialogs and toasts.
        SoleInstance.getApiServiceInstance().getFamMembers(head, loginId).enqueue(new Callback<RelativeCheckResponse>() {
            @Override
            public void onResponse(Call<RelativeCheckResponse> call, Response<RelativeCheckResponse> response) {
                RelativeCheckResponse body = response.body();
                // The null check comes first so the other calls never run on a null body, which
                // Retrofit gives for non-2xx replies; a null body yields the fixed message, the
                // other cases the server's reason.
                if (body == null || !Constants.SUCCESS.equals(body.getMsg()) || body.getExtra().isEmpty()) {
                    refuse(body == null ? "Error Occured" : body.getReason());
                    return;
                }
                List<Extra> accounts = body.getExtra();
                // A single account logs in with no dialog.
                if (accounts.size() == 1) {
                    login(accounts.get(0).getPatientId(), password);
                    return;
                }
                // Labels keep the order of accounts, so the index a click reports picks the
                // matching account, e.g. item 1, labelled Name (Relationship), logs in as
                // accounts.get(1).
                String[] names = new String[accounts.size()];
                for (int i = 0; i < names.length; i++) {
                    names[i] = accounts.get(i).getName() + " (" + accounts.get(i).getRelationship() + ")";
                }
                // The password captured at the button tap is reused for whichever account is
                // picked.
                new AlertDialog.Builder(LoginActivity.this)
                        .setTitle("Log in as")
                        .setItems(names, (dialog, which) -> login(accounts.get(which).getPatientId(), password))
                        .show();
            }

            @Override
            public void onFailure(Call<RelativeCheckResponse> call, Throwable t) {
                refuse(t.getMessage());
            }
        });
    }

    private void login(String patientId, String password) {
        // No push messaging in this app, so no fcm token is sent.
        SoleInstance.getApiServiceInstance().login(patientId, password, "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<PatientLoginResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(PatientLoginResponse response) {
                        // A reply that is not a success stops here with nothing stored.
                        if (!Constants.SUCCESS.equals(response.getMsg())) {
                            refuse(response.getReason());
                            return;
                        }
                        // Session data is stored before home starts, so home can read it; finish
                        // then removes login from the back stack.
                        PreferencesUtil.setAccessToken(response.getToken());
                        PreferencesUtil.setPatientEntity(response.getData());
                        PreferencesUtil.setPatientID(response.getData().getPatientId());
                        startActivity(new Intent(LoginActivity.this, PatientHomeActivity.class));
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        refuse(e.getMessage());
                    }
                });
    }

    private void refuse(String reason) {
        // Every caller runs on the main thread, which Toast needs.
        Toast.makeText(this, reason, Toast.LENGTH_SHORT).show();
    }
}
