/*
 * Runs the forgot-password flow for a phone number passed in the launching intent. On creation it
 * asks the server to send an OTP. Confirm posts the typed code, and a success reply opens a dialog
 * for the new password. That dialog's handler sends the password with the token from the approval
 * reply as a Bearer header, and a successful change closes the screen. The two resend buttons call
 * the retry endpoint with "text" or "voice". Every call goes through
 * SoleInstance.getApiServiceInstance() and is enqueued, so each result arrives later in a callback
 * rather than at the call site.
 */
package com.sellelin.patient.ForgotPassword;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.sellelin.patient.R;
import com.sellelin.patient.utils.Constants;
import com.sellelin.patient.utils.SoleInstance;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForgotPasswordActivity extends AppCompatActivity {
    EditText etotp;
    Button confirm;
    Button resend;
    Button voice;
    Button cancel;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);
        etotp=findViewById(R.id.etOTP);
        confirm=findViewById(R.id.confirm);
        resend=findViewById(R.id.resendOtp);
        voice=findViewById(R.id.voiceCallOtp);
        cancel=findViewById(R.id.cancel);
        // pNumber is captured by every listener below; getStringExtra returns null when the
        // launching intent lacks the extra.
        String pNumber = getIntent().getStringExtra("phoneNumber");

        // The OTP request goes out each time onCreate runs, before any button has been pressed.
        forgotPasswordOtpMobile(pNumber);

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming stops surrounding spaces from failing verification; an empty field is
                // still sent as an empty code.
                String otp=etotp.getText().toString().trim();
                forgotPasswordApproveOtpMobile(pNumber,otp);


            }
        });
        // Resend the OTP as a text message
        resend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            resendOtp(pNumber,"text");

            }
        });

        // Resend the OTP as a voice call
        voice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

              resendOtp(pNumber,"voice");

            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel only closes this screen; nothing is sent to the server.
                finish();
            }
        });

    }

    /**
     * Asks the server to send an OTP; the number is wrapped in LoginIds so Gson serializes it
     * under login_id.
     */
    private void forgotPasswordOtpMobile(String phoneNumber) {
        LoginIds loginIds=new LoginIds();
        loginIds.setContactNo(phoneNumber);
        Map<String, String> headersMap = new HashMap<String, String>();
        headersMap.put("Content-Type", "application/json");
        headersMap.put("Accept", "application/json");

        Call<ForgotPasswordResponse> call = SoleInstance.getApiServiceInstance().forgotpassword( headersMap,loginIds);
        call.enqueue(new Callback<ForgotPasswordResponse>() {
            // The reply is not inspected, so a refusal from the server shows nothing; only a
            // transport failure reaches the toast below.
            @Override
            public void onResponse(Call<ForgotPasswordResponse> call, Response<ForgotPasswordResponse> response) {



            }

            @Override
            public void onFailure(Call<ForgotPasswordResponse> call, Throwable t) {
                Toast.makeText(ForgotPasswordActivity.this, "Something went wrong please try after some time", Toast.LENGTH_SHORT).show();

            }
        });
    }
    // Verifies the OTP; on success opens a dialog where the new password is entered
    private void forgotPasswordApproveOtpMobile(String phoneNumber, String otp) {
        // The number and trimmed code are posted as JSON under the keys mobile and otp.
        ApprovedOTP approvedOtp = new ApprovedOTP();

        approvedOtp.setPNo(phoneNumber);
        approvedOtp.setOtp(otp);
        Map<String, String> headerMap = new HashMap<String, String>();
        headerMap.put("Content-Type", "application/json");
        headerMap.put("Accept", "application/json");
        Call<ForgetPasswordApprovedResponse> approvedResponseCall = SoleInstance.getApiServiceInstance().ApproovedOtp(headerMap ,approvedOtp);

        approvedResponseCall.enqueue(new Callback<ForgetPasswordApprovedResponse>() {
            @Override
            public void onResponse(Call<ForgetPasswordApprovedResponse> call, Response<ForgetPasswordApprovedResponse> response) {

                ForgetPasswordApprovedResponse forgotPasswordApprovedResponse = response.body();

                // The body is null on an HTTP error status, which shows the incorrect-OTP toast.
                String token = forgotPasswordApprovedResponse == null ? null : forgotPasswordApprovedResponse.getToken();
              // token is used in the change password api

                if (forgotPasswordApprovedResponse != null && forgotPasswordApprovedResponse.getMsg().equals(Constants.SUCCESS) ){
                    // Reached only when a body exists and its msg equals Constants.SUCCESS; each
                    // successful confirmation builds and shows a new dialog.
                    AlertDialog.Builder builder = new AlertDialog.Builder(ForgotPasswordActivity.this);
                    builder.setTitle("Set New Password");
                    builder.setMessage("Enter Your New Password");
                    // The input is created in code and declared final so the YES handler can read
                    // its text when the button is pressed.
                    final EditText input = new EditText(ForgotPasswordActivity.this);
                    input.setHint("   Type here...");
                    input.setBackground(getResources().getDrawable(R.drawable.rounded_border_black));
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
                    // Margins are in pixels, in the order left, top, right, bottom: 20 on the
                    // left, 20 at the bottom, none on top or right.
                    layoutParams.setMargins(20,0,0,20);
                    input.setLayoutParams(layoutParams);
                    builder.setView(input);
                    builder.setIcon(R.drawable.support2);
                    builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {


                            // The password is taken untrimmed and unchecked, so any text,
                            // including an empty one, is sent.
                            String enterPassword = input.getText().toString();

                            // token was captured from this same approval reply; setNewPassword
                            // needs it to authorize the change.
                            setNewPassword(enterPassword,token );
                        }
                    });

                    builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                            // Cancelling discards the token; a new one needs another Confirm,
                            // which verifies the OTP again.
                            dialog.cancel();
                        }
                    });

                    builder.show();
                }else{
                    Toast.makeText(ForgotPasswordActivity.this, "Otp is incorrect", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ForgetPasswordApprovedResponse> call, Throwable t) {
                // A transport failure shows the same message as a rejected code.
                Toast.makeText(ForgotPasswordActivity.this, "OTP is incorrect", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Sends the new password with the approval token; the whole outcome is reported through toasts
     * and, on success, by closing the screen.
     */
    private void setNewPassword(String newPassword, String token) {

            Changepassword changepassword=new Changepassword();
        changepassword.setPassword(newPassword);

        Map<String, String> headerMap = new HashMap<String, String>();
        // The header is "Bearer " plus the token, so a token of abc gives Bearer abc.
        headerMap.put("Authorization", "Bearer " +token);
        headerMap.put("Content-Type", "application/json");
        headerMap.put("Accept", "application/json");

        Call<ForgotPasswordResponse> call=SoleInstance.getApiServiceInstance().changepassword(headerMap,changepassword );

        call.enqueue(new Callback<ForgotPasswordResponse>() {
            @Override
            public void onResponse(Call<ForgotPasswordResponse> call, Response<ForgotPasswordResponse> response) {

                // An HTTP error status (e.g. an expired token) changed nothing and keeps the screen.
                if (!response.isSuccessful()) {
                    Toast.makeText(ForgotPasswordActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                    return;
                }
                Toast.makeText(ForgotPasswordActivity.this, "Password changed", Toast.LENGTH_SHORT).show();
                // The screen closes after any success status; the reply body is not read.
                finish();
            }

            @Override
            public void onFailure(Call<ForgotPasswordResponse> call, Throwable t) {
                Toast.makeText(ForgotPasswordActivity.this, "Something went wrong please try after some time", Toast.LENGTH_SHORT).show();

            }
        });
    }

    /**
     * Requests another OTP through the retry endpoint; otpType is "text" or "voice" from the two
     * buttons and is sent as retryType.
     */
    private void resendOtp(String mobileNo,String otpType) {
        ResendOtp resendOtp=new ResendOtp();
        resendOtp.setMobile(mobileNo);
        resendOtp.setRetryType(otpType);
        Map<String, String> headerMap = new HashMap<String, String>();
        headerMap.put("Content-Type", "application/json");
        headerMap.put("Accept", "application/json");
        Call<ForgotPasswordResponse> call = SoleInstance.getApiServiceInstance().resendOtp(headerMap ,resendOtp);

        call.enqueue(new Callback<ForgotPasswordResponse>() {
            @Override
            public void onResponse(Call<ForgotPasswordResponse> call, Response<ForgotPasswordResponse> response) {
                ForgotPasswordResponse forgotPasswordResponse=response.body();
                // Only type "success" counts as a resend; any other value, or an HTTP error status
                // (null body), shows the generic error.
                if(forgotPasswordResponse != null && forgotPasswordResponse.getType().equals(Constants.SUCCESS)){
                    Toast.makeText(ForgotPasswordActivity.this, "Trying again", Toast.LENGTH_SHORT).show();
                }
                else {
                    Toast.makeText(ForgotPasswordActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();

                }

            }

            @Override
            public void onFailure(Call<ForgotPasswordResponse> call, Throwable t) {
                Toast.makeText(ForgotPasswordActivity.this, "Something went wrong please try after some time", Toast.LENGTH_SHORT).show();

            }

        });

    }
}
