/*
 * Shows the patient's earlier PHQ-9 submissions in a one-column list fetched from the server, with
 * a hint text when there are none. onCreate builds the adapter, starts the fetch and wires the add
 * button, which opens PhqQuestionActivity with request code 2024. onActivityResult fetches again
 * when that screen returns. The static getters lazily build one OkHttpClient, Retrofit and
 * ApiService shared across the process, and PhqQuestionActivity posts its answers through that
 * same ApiService. The fetch callback fills the adapter and sets a row click that opens
 * PhqViewActivity, and setVisibility switches between the list and the hint by the adapter's item
 * count.
 */
package com.sellelin.patient.phq.list;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.sellelin.patient.R;
import com.sellelin.patient.apiService.ApiService;
import com.sellelin.patient.databinding.ActivityPhqBinding;
import com.sellelin.patient.phq.question.PhqQuestionActivity;
import com.sellelin.patient.phq.view.PhqViewActivity;
import com.sellelin.patient.utils.Constants;
import com.sellelin.patient.utils.PreferencesUtil;
import com.sellelin.patient.utils.SoleInstance;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class PhqActivity extends AppCompatActivity {

    /**
     * These four static fields are process-wide singletons. They are volatile so that the
     * double-checked reads in the getters see a fully built object when another thread published
     * it.
     */
    private static volatile OkHttpClient okHttpClientInstance = null;
    private static volatile StethoInterceptor stethoInterceptorInstance = null;
    private static volatile Retrofit retrofitInstance = null;
    private static volatile ApiService apiServiceInstance = null;
    private ActivityPhqBinding binding;
    private Context context;
    /**
     * Replaced as a whole by the list from each successful response, and the adapter holds that
     * same list reference after setData.
     */
    private List<Phq> phqs;
    private PhqListAdapter phqListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_phq);
        context = this;
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Patient Health Questionnaire 9");
        }

        phqs = new ArrayList<>();
        // Created before the fetch starts, so the callback always finds an adapter to fill.
        phqListAdapter = new PhqListAdapter(context);


        // Runs asynchronously, so the lines below execute before any reply arrives.
        getDataFromApi();

        SpannableString spannableString = new SpannableString("You have not give your Patient Health Questionnaire 9 " +
                "survey pleases click the + button at the bottom end and fill it");
        // Indexes 78 to 80 (end exclusive) cover the space before the + sign and the + sign
        // itself, so that pair is drawn bold in the primary dark colour.
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimaryDark)), 78, 80, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 78, 80, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvNoQuestionFill.setText(spannableString);

        // Request code 2024 is matched again in onActivityResult to trigger a new fetch.
        binding.fabAddPhq.setOnClickListener(view -> startActivityForResult(new Intent(context, PhqQuestionActivity.class),
                2024));
    }


    /**
     * Uses double-checked locking on SoleInstance.class. The first null test skips the lock once
     * the client exists, and the second test inside the lock stops two threads that both saw null
     * from building two clients. Stetho is added as a network interceptor, so it sees requests as
     * they are sent on the wire.
     */
    public static OkHttpClient getOkHttpClientInstance() {
        if (okHttpClientInstance == null) {
            synchronized (SoleInstance.class) {
                if (okHttpClientInstance == null) {
                    okHttpClientInstance = new OkHttpClient.Builder()
                            .addNetworkInterceptor(getStethoInterceptorInstance())
                            .build();
                }
            }
        }
        return okHttpClientInstance;
    }

    private static StethoInterceptor getStethoInterceptorInstance() {
        if (stethoInterceptorInstance == null) {
            synchronized (SoleInstance.class) {
                if (stethoInterceptorInstance == null)
                    stethoInterceptorInstance = new StethoInterceptor();
            }
        }
        return stethoInterceptorInstance;
    }

    /**
     * The base URL is Constants.SERVER_URL followed by the fixed API path, ending in the slash
     * that Retrofit requires of a base URL. JSON is converted with the Gson instance from
     * SoleInstance, and both enqueued callbacks and RxJava2 call adapters are available.
     */
    public static Retrofit getPHQRetrofitInstance() {
        if (retrofitInstance == null) {
            synchronized (SoleInstance.class) {
                if (retrofitInstance == null) {
                    retrofitInstance = new Retrofit.Builder()
                            .baseUrl(Constants.SERVER_URL + "medoc_doctor_api/index.php/API/")
                            .addConverterFactory(
                                    GsonConverterFactory.create(SoleInstance.getGsonInstance()))
                            .client(getOkHttpClientInstance())
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            // Replies of enqueued calls are handed to the main thread, as the screens expect.
                            .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command))
                            .build();
                }
            }
        }
        return retrofitInstance;
    }

    /**
     * Built once from the shared Retrofit. PhqQuestionActivity uses this same instance to submit
     * answers.
     */
    public static ApiService getPHQApiServiceInstance() {
        if (apiServiceInstance == null) {
            synchronized (SoleInstance.class) {
                if (apiServiceInstance == null) {
                    apiServiceInstance = getPHQRetrofitInstance().create(ApiService.class);
                }
            }
        }
        return apiServiceInstance;
    }

    /**
     * The headers are rebuilt on every call, so the bearer token is read again from
     * PreferencesUtil each time.
     */
    private void getDataFromApi() {
        String pID = PreferencesUtil.getPatientID();
        Map<String, String> headerMap = new HashMap<String, String>();
        headerMap.put("Authorization", "Bearer " + PreferencesUtil.getAccessToken());
        headerMap.put("Content-Type", "application/x-www-form-urlencoded");
        headerMap.put("Accept", "application/json");
        getPHQApiServiceInstance().getQuestionAnswerData(headerMap, pID).enqueue(new Callback<PhqResponse>() {
            @Override
            public void onResponse(Call<PhqResponse> call, Response<PhqResponse> response) {
                // A null body or a msg equal to Constants.FAIL leaves the screen unchanged.
                // Retrofit gives a null body for a non-2xx status, so such replies land in that
                // branch as well rather than in onFailure.
                if (response.body() != null && !response.body().getMsg().equals(Constants.FAIL)) {
                    phqs = response.body().getPhq();
                    // Hidden first, and then setVisibility below shows it again if the returned
                    // list is empty.
                    binding.tvNoQuestionFill.setVisibility(View.GONE);
                    binding.recyclerViewPreviousPhq.setHasFixedSize(true);
                    binding.recyclerViewPreviousPhq.setLayoutManager(new GridLayoutManager(context, 1));
                    phqListAdapter.setData(phqs);
                    binding.recyclerViewPreviousPhq.setAdapter(phqListAdapter);
                    // Must follow setData so that getItemCount reflects the new list.
                    setVisibility();

                    // Set on every successful fetch, replacing the previous listener. The clicked
                    // row's Phq is sent as an extra, so Phq must be Serializable or Parcelable for
                    // putExtra to accept it.
                    phqListAdapter.setListener(phqObj -> {
                        Intent intent = new Intent(context, PhqViewActivity.class);
                        intent.putExtra("PhqEntity", phqObj);
                        startActivity(intent);
                    });
                }

            }

            @Override
            public void onFailure(Call<PhqResponse> call, Throwable t) {
                // Only transport errors, such as a lost connection or an unreadable body, reach
                // here. The list keeps its previous contents.
                Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes this screen, and super still receives the event afterwards.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Decides by the adapter's count, not by the phqs field. With zero items the hint takes the
     * place of the list.
     */
    private void setVisibility() {
        if (phqListAdapter.getItemCount() == 0) {
            binding.tvNoQuestionFill.setVisibility(View.VISIBLE);
            binding.recyclerViewPreviousPhq.setVisibility(View.GONE);
        } else {
            binding.tvNoQuestionFill.setVisibility(View.GONE);
            binding.recyclerViewPreviousPhq.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // PhqQuestionActivity ends with RESULT_CANCELED both after a successful submit and when it
        // is left through its confirmation dialog, so both codes trigger a new fetch. Any other
        // result code leaves the list as it is.
        if (requestCode == 2024) {
            if (resultCode == RESULT_OK) {
                getDataFromApi();
            }
            if (resultCode == RESULT_CANCELED) {
                getDataFromApi();
            }
        }
    }
}
