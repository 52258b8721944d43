/*
 * Declares the app's server endpoints as a Retrofit interface, with each path resolved against the
 * base URL of the Retrofit instance that builds it. Form endpoints send @Field values as form
 * fields, while the later JSON endpoints send a Gson-annotated @Body object. Login and
 * getPrescriptionForReports return RxJava Singles that callers subscribe to; every other method
 * returns a Call to enqueue or execute. No headers are added here, so each caller's map must carry
 * the authorization and content headers. The clinic-visit and forgot-password methods at the end
 * take only headers and, where present, a JSON body.
 */
package com.sellelin.patient.apiService;

import com.sellelin.patient.FamilyMembers.AddFamilyMemeberResponse;
import com.sellelin.patient.FamilyMembers.FamilyMemerPojo;
import com.sellelin.patient.FollowUp.FollowUpResponse;
import com.sellelin.patient.ForgotPassword.ApprovedOTP;
import com.sellelin.patient.ForgotPassword.Changepassword;
import com.sellelin.patient.ForgotPassword.ForgetPasswordApprovedResponse;
import com.sellelin.patient.ForgotPassword.ForgotPasswordResponse;
import com.sellelin.patient.ForgotPassword.LoginIds;
import com.sellelin.patient.ForgotPassword.ResendOtp;
import com.sellelin.patient.apiService.network_response.login_response.PatientLoginResponse;
import com.sellelin.patient.apiService.network_response.medicine_response.MedicinePostResponse;
import com.sellelin.patient.apiService.network_response.medicine_response.MedicineResponse;
import com.sellelin.patient.apiService.network_response.patientProfileResponse.PatientProfileResponse;
import com.sellelin.patient.apiService.network_response.patientProfileResponse.patientResponse;
import com.sellelin.patient.apiService.network_response.prescription_response.PrescriptionImageResponse;
import com.sellelin.patient.apiService.network_response.prescription_response.PrescriptionResponse;
import com.sellelin.patient.apiService.network_response.reportResponse.PatientReportResponse;
import com.sellelin.patient.apiService.network_response.reportResponse.ReportPrescriptionResponse;
import com.sellelin.patient.apiService.network_response.reportResponse.ReportResponse;
import com.sellelin.patient.apiService.network_response.signUpResponse.SignUpResponse;
import com.sellelin.patient.database.patientEntity.PatientEntity;
import com.sellelin.patient.database.patientReportEntity.PatientReportEntity;
import com.sellelin.patient.health_data.BloodPressuure.BloodPressurePojo;
import com.sellelin.patient.login.RelativeCheckResponse;
import com.sellelin.patient.phq.list.PhqResponse;
import com.sellelin.patient.phq.question.PHQSendResponse;
import com.sellelin.patient.prescription.getPrescription.GetPrescriptionPojo;
import com.sellelin.patient.signUp.RegisterUsersResponse;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

public interface ApiService {

    /**
     * Returns a Single, so the caller subscribes instead of enqueuing; all three values go out as
     * form fields.
     */
    @FormUrlEncoded
    @POST("patientlogin")
    Single<PatientLoginResponse> login(@Field("login_id") String loginID,
                                       @Field("password") String password,
                                       @Field("fcm_token") String fcmToken);

    /**
     * Posts only login_id and parses the reply into the same SignUpResponse model that
     * sendSignUpData uses.
     */
    @FormUrlEncoded
    @POST("patientregisterusingid")
    Call<SignUpResponse> searchDataByPresentId(@Field("login_id") String patientLoginId);

    /**
     * Nine positional strings map to form fields in this order; swapping two, such as contact and
     * gender, still compiles but sends the values under the wrong keys.
     */
    @FormUrlEncoded
    @POST("patientregister")
    Call<SignUpResponse> sendSignUpData(@Field("name") String patientName,
                                        @Field("contact_no") String patientContact,
                                        @Field("gender") String patientGender,
                                        @Field("email") String patientEmail,
                                        @Field("password") String patientPassword,
                                        @Field("c_password") String ConfirmPassword,
                                        @Field("relationship") String patientRelation,
                                        @Field("dob") String patientDOB,
                                        @Field("patient_id") String patientId);

    /**
     * The caller's map must already hold any authorization header, because the interface adds
     * none.
     */
    @GET("patientprofile")
    Call<PatientProfileResponse> getPatientDetails(@HeaderMap Map<String, String> headers);

    @POST("patienteditprofile")
    Call<patientResponse> updatePatientProfile(@HeaderMap Map<String, String> headers, @Body PatientEntity patientEntity);


    /**
     * prescriptionsgeneral is also declared below as a Call of GetPrescriptionPojo; the same reply
     * is mapped onto whichever model the caller picks.
     */
    @GET("prescriptionsgeneral")
    Single<ReportPrescriptionResponse> getPrescriptionForReports(@HeaderMap Map<String, String> headers);

    @GET("prescriptions")
    Call<PrescriptionResponse> getPresctionData(@HeaderMap Map<String, String> headers);

    /**
     * Same prescriptions path as getPresctionData, parsed into BloodPressurePojo instead; each
     * model picks up only the keys it declares.
     */
    @GET("prescriptions")
    Call<BloodPressurePojo> getBloodPressureData(@HeaderMap Map<String, String> headers);

    @GET("prescriptionsgeneral")
    Call<GetPrescriptionPojo> getPresctionID(@HeaderMap Map<String, String> headers);

    /**
     * Sends a single form field named all alongside the caller's headers.
     */
    @FormUrlEncoded
    @POST("medicines")
    Call<MedicineResponse> getAllMedicine(@HeaderMap Map<String, String> headers,
                                          @Field("all") String all);

    /**
     * medicines is one string, so the caller must encode the whole list of medicines into it
     * before the call.
     */
    @FormUrlEncoded
    @POST("add-medicines-for-a-prescription")
    Call<MedicinePostResponse> addMed(@HeaderMap Map<String, String> headers,
                                      @Field("prescription_id") String prescriptionID,
                                      @Field("medicines") String medsData);

    /**
     * Retrofit encodes a List field as repeated keys: [a, b] becomes
     * p_added_by_patient=a&p_added_by_patient=b.
     */
    @FormUrlEncoded
    @POST("add-prescription-file")
    Call<PrescriptionImageResponse> addPrescription(@HeaderMap Map<String, String> headers,
                                                    @Field("p_added_by_patient") List<String> patientAddedBy,
                                                    @Field("patient_problem") String patientIssue);

    /**
     * Fetches reports with only the caller's headers; no filter or paging values are sent.
     */
    @GET("reports")
    Call<PatientReportResponse> gerReports(@HeaderMap Map<String, String> headers);

    /**
     * The report entity is sent as a JSON body, with its keys defined by PatientReportEntity.
     */
    @POST("reportstore")
    Call<ReportResponse> addReports(@HeaderMap Map<String, String> headers, @Body PatientReportEntity patientReportEntity);

    /**
     * patient_id selects whose questionnaire answers come back.
     */
    @FormUrlEncoded
    @POST("get_phq")
    Call<PhqResponse> getQuestionAnswerData(@HeaderMap Map<String, String> headers,
                                            @Field("patient_id") String patientID);

    /**
     * final_ans and que_ans are plain strings, so the caller formats the score and the answer set
     * before sending.
     */
    @FormUrlEncoded
    @POST("add_phq")
    Call<PHQSendResponse> setQuestionAnswerData(@HeaderMap Map<String, String> headers,
                                                @Field("patient_id") String patientID,
                                                @Field("loggedin_id") String loggedInID,
                                                @Field("final_ans") String finalScore,
                                                @Field("que_ans") String questionAnswer);

    /**
     * Takes the same login_id field as getFamMembers below but hits a different path and returns
     * RegisterUsersResponse.
     */
    @FormUrlEncoded
    @POST("register-relative-check")
    Call<RegisterUsersResponse> getFamMembersforregister(@HeaderMap Map<String, String> headers,
                                                         @Field("login_id") String patientId);
    @FormUrlEncoded
    @POST("login-by-relative-check")
    Call<RelativeCheckResponse> getFamMembers(@HeaderMap Map<String, String> headers,
                                              @Field("login_id") String patientId);
    /**
     * A GET that carries only headers; no query parameters are sent.
     */
    @GET("get-relationships")
    Call<FamilyMemerPojo> getFamilyMembersData(@HeaderMap Map<String, String> headers);


    /**
     * Posts to patientregister like sendSignUpData, but with caller headers, without email or
     * patient_id, and parsed into AddFamilyMemeberResponse.
     */
    @FormUrlEncoded
    @POST("patientregister")
    Call<AddFamilyMemeberResponse> postFamilyMembersData(@HeaderMap Map<String, String> headers,
            @Field("name") String patientName,
                                                         @Field("dob") String patientDOB,
                                                         @Field("contact_no") String patientContact,
                                                         @Field("password") String password,
                                                         @Field("c_password") String ConfirmPassword,
                                                         @Field("relationship") String patientRelation,
                                                         @Field("gender") String gender);
// get data of clinic visits
    @POST("patient-clinic-visits")
    Call<FollowUpResponse> getFollowUp (@HeaderMap Map<String, String> headers);

    // forgot password api for sending mobile number in forgot pass activity
    @POST("forgot-password-otp-mobile")
    Call<ForgotPasswordResponse>forgotpassword (@HeaderMap Map<String, String> headers, @Body LoginIds ContactNo);
  // api for approving the otp in forgot password
    @POST("forgot-password-approve-otp-mobile")
    Call<ForgetPasswordApprovedResponse>ApproovedOtp (@HeaderMap Map<String, String> headers, @Body ApprovedOTP otp);
    // Change Password api in forgot password
    @POST("change-password")
    Call<ForgotPasswordResponse>changepassword (@HeaderMap Map<String, String> headers, @Body Changepassword changepassword);
  // api for resending the OTP in forgot password
    @POST("forgot-password-otp-mobile-retry")
    Call<ForgotPasswordResponse> resendOtp(@HeaderMap Map<String, String> headers, @Body ResendOtp resendOtp);
}
