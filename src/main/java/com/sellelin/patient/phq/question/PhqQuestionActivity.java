/*
 * Presents the PHQ-9 questions from the phq_question string array, totals the chosen answer scores
 * live and shows the matching severity band. Each answer click records its score by question
 * position in scoreCard, tells the adapter and recomputes the total. Save first requires every
 * question to be answered, then opens a dialog for a final difficulty question. Submit serializes
 * the adapter's answers to JSON and posts them through PhqActivity's shared ApiService. On a
 * success reply the screen finishes with RESULT_CANCELED, which PhqActivity takes as its cue to
 * fetch again, and both the back key and the up arrow go through a confirmation dialog instead of
 * closing directly.
 */
package com.sellelin.patient.phq.question;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.sellelin.patient.R;
import com.sellelin.patient.database.phq.PhqEntity;
import com.sellelin.patient.databinding.ActivityPhqQuestionBinding;
import com.sellelin.patient.phq.list.PhqActivity;
import com.sellelin.patient.utils.Constants;
import com.sellelin.patient.utils.PreferencesUtil;
import com.sellelin.patient.utils.QuestionAnsModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PhqQuestionActivity extends AppCompatActivity {
    public static final String YY_MM_DD_HH_MM_SS = "yyyy-MM-dd HH:mm:ss";
    private ActivityPhqQuestionBinding binding;
    private Context context;
    private PhqQuestionAdapter phqQuestionAdapter;
    /**
     * Keyed by question position, so answering the same question again replaces its score instead
     * of adding a second one. The sum of its values is the displayed total.
     */
    private HashMap<Integer, Integer> scoreCard = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_phq_question);
        context = this;
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("PHQ-9 Questions");
        }
        String[] questions = getResources().getStringArray(R.array.phq_question);

        List<PhqQuestionModel> phqQuestionModels = new ArrayList<>();


        // One model is built per string, in array order, so a question's list position equals its
        // index in the resource array.
        for (String s : questions) {
            PhqQuestionModel p = new PhqQuestionModel();
            p.setQuestion(s);
            phqQuestionModels.add(p);
        }

        // Called before any answer exists, so the screen starts with a score of 0 and the "None"
        // band.
        calculateScore();

        binding.rvQuestion.setHasFixedSize(true);
        binding.rvQuestion.setLayoutManager(new GridLayoutManager(context, 1));
        phqQuestionAdapter = new PhqQuestionAdapter(context);
        binding.rvQuestion.setAdapter(phqQuestionAdapter);
        phqQuestionAdapter.setData(phqQuestionModels);
        // All four callbacks do the same work; the option chosen changes only the score the
        // adapter passes in.
        phqQuestionAdapter.setListener(new PhqQuestionAdapter.ItemListener() {
            @Override
            public void ansOneClicked(int pos, int score) {
                // Stored before calculateScore runs, so the new total includes this answer.
                scoreCard.put(pos, score);
                phqQuestionAdapter.upDate(pos, score);
                calculateScore();
            }

            @Override
            public void ansTwoClicked(int pos, int score) {
                scoreCard.put(pos, score);
                phqQuestionAdapter.upDate(pos, score);
                calculateScore();
            }

            @Override
            public void ansThreeClicked(int pos, int score) {
                scoreCard.put(pos, score);
                phqQuestionAdapter.upDate(pos, score);
                calculateScore();
            }

            @Override
            public void ansFourClicked(int pos, int score) {
                scoreCard.put(pos, score);
                phqQuestionAdapter.upDate(pos, score);
                calculateScore();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.save_answers, menu);
        // Returning true makes the save menu appear.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // The up arrow asks for confirmation instead of finishing at once.
            dataLossDialog();
        }
        if (id == R.id.save) {
            // Completeness is checked in the adapter, not in scoreCard.
            if (phqQuestionAdapter.isAllQuestionAnswer()) {
                showFinalQuestion();
            } else {
                Toast.makeText(context, "You have not answered all question", Toast.LENGTH_LONG).show();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Sums every value in scoreCard and maps the total to a band: 0 to 4 None, 5 to 9 Mild, 10 to
     * 14 Moderate, 15 to 19 Moderately Severe, 20 and above Severe. For example, scores of 3, 3, 2
     * and 2 give 10, which is shown as Moderate.
     */
    private void calculateScore() {
        int score = 0;
        if (scoreCard == null || scoreCard.size() == 0) {
            score = 0;
            binding.tvScore.setText(String.valueOf(score));
        } else {
            for (Integer answerScore : scoreCard.values()) {
                score = score + answerScore;
            }
            binding.tvScore.setText(String.valueOf(score));
        }

        if (score <= 4) {
            binding.tvScoreMeaning.setText("None");
        } else if (score <= 9) {
            binding.tvScoreMeaning.setText("Mild");
        } else if (score <= 14) {
            binding.tvScoreMeaning.setText("Moderate");
        } else if (score <= 19) {
            binding.tvScoreMeaning.setText("Moderately Severe");
        } else {
            binding.tvScoreMeaning.setText("Severe");
        }
    }

    private void showFinalQuestion() {
        // Touching outside the dialog leaves it open. Cancel dismisses it, and a successful submit
        // closes it by finishing the activity.
        MaterialDialog md = new MaterialDialog.Builder(context)
                .title("Final thing to answer")
                .customView(R.layout.dialog_phq, false)
                .canceledOnTouchOutside(false)
                .show();
        TextView tvValue = (TextView) md.findViewById(R.id.tv_value);
        TextView tvSubmit = (TextView) md.findViewById(R.id.tv_submit);
        TextView tvCancel = (TextView) md.findViewById(R.id.tv_cancel);
        RadioGroup radioGroup = (RadioGroup) md.findViewById(R.id.radio_group);
        RadioButton radioButton = (RadioButton) md.findViewById(R.id.rb_1);
        RadioButton radioButton2 = (RadioButton) md.findViewById(R.id.rb_2);
        RadioButton radioButton3 = (RadioButton) md.findViewById(R.id.rb_3);
        RadioButton radioButton4 = (RadioButton) md.findViewById(R.id.rb_4);
        SpannableString spannableString = new SpannableString("If you checked off any problems, how difficult have these problems made it for you to do your work, take care of things at home, or get along with other people?");
        // Indexes 19 to 22 cover "any", and 36 to 46 cover the space before "difficult" plus the
        // word itself. Both ranges get the primary dark colour, an underline and bold.
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimaryDark)), 19, 22, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new UnderlineSpan(), 19, 22, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 19, 22, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 36, 46, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new UnderlineSpan(), 36, 46, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimaryDark)), 36, 46, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvValue.setText(spannableString);

        tvCancel.setOnClickListener(view -> md.dismiss());

        tvSubmit.setOnClickListener(view -> {
            // -1 is sent when no known option matches the checked button
            int finalAns = -1;

            // With no button checked, only a toast is shown and nothing is sent.
            if (radioGroup.getCheckedRadioButtonId() == -1) {
                Toast.makeText(context, "Select any one of the following", Toast.LENGTH_SHORT).show();
            } else {
                int radioButtonId = radioGroup.getCheckedRadioButtonId();
                // rb_1 to rb_4 map to the answers 1 to 4 in that order.
                if (radioButtonId == radioButton.getId()) {
                    finalAns = 1;
                } else if (radioButtonId == radioButton2.getId()) {
                    finalAns = 2;
                } else if (radioButtonId == radioButton3.getId()) {
                    finalAns = 3;
                } else if (radioButtonId == radioButton4.getId()) {
                    finalAns = 4;
                } else {
                    Toast.makeText(context, "Nothing selected", Toast.LENGTH_SHORT).show();
                }

                // questionId is the zero-based position in the adapter, which matches the order
                // the questions were loaded from the resource array.
                List<QuestionAnsModel> models = new ArrayList<>();
                for (int i = 0; i < phqQuestionAdapter.getData().size(); i++) {
                    QuestionAnsModel m = new QuestionAnsModel();
                    m.setAnswer(phqQuestionAdapter.getData().get(i).getAnswer());
                    m.setQuestionId(i);
                    models.add(m);
                }
                PhqEntity phqEntity = new PhqEntity();
                // The patient id and contact number come from the stored patient entity. The
                // PhqEntity built here only carries the final answer and the JSON into the
                // request.
                phqEntity.setpId(PreferencesUtil.getPatientEntity().getPatientId());
                phqEntity.setFinalAns(String.valueOf(finalAns));
                phqEntity.setQuestionAnsJson(new Gson().toJson(models));
                String contactNo = PreferencesUtil.getPatientEntity().getContactNo();
                String patientID = PreferencesUtil.getPatientEntity().getPatientId();
                String questionAnsJson = phqEntity.getQuestionAnsJson();

                Map<String, String> headerMap = new HashMap<>();
                headerMap.put("Authorization", "Bearer " + PreferencesUtil.getAccessToken());
                headerMap.put("Content-Type", "application/x-www-form-urlencoded");
                headerMap.put("Accept", "application/json");
                // Sent through the ApiService built in PhqActivity, so it uses the same base URL,
                // client and main-thread callback delivery.
                PhqActivity.getPHQApiServiceInstance()
                        .setQuestionAnswerData(headerMap, patientID, contactNo, phqEntity.getFinalAns(), questionAnsJson)
                        .enqueue(new Callback<PHQSendResponse>() {
                            @Override
                            public void onResponse(Call<PHQSendResponse> call, Response<PHQSendResponse> response) {

                                // Success needs a body whose msg equals Constants.SUCCESS. A null
                                // body, as for a non-2xx status, or any other msg shows "Failed"
                                // and keeps the dialog open, so submit can be pressed again.
                                if (response.body() != null && response.body().getMsg().equals(Constants.SUCCESS)) {
                                    Toast.makeText(PhqQuestionActivity.this, "Successfully Submitted", Toast.LENGTH_SHORT).show();
                                    Intent intent = new Intent();
                                    // PhqActivity also fetches again on RESULT_CANCELED, so the
                                    // new submission appears in its list.
                                    setResult(Activity.RESULT_CANCELED, intent);
                                    finish();
                                } else {
                                    Toast.makeText(PhqQuestionActivity.this, "Failed", Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void onFailure(Call<PHQSendResponse> call, Throwable t) {
                                // A transport failure also leaves the dialog open for another try.
                                Toast.makeText(PhqQuestionActivity.this, "Failed", Toast.LENGTH_SHORT).show();
                            }
                        });
            }
        });

    }

    /**
     * Asks for confirmation before leaving. Choosing yes finishes without calling setResult, so
     * the caller receives the default RESULT_CANCELED and fetches its list again as well.
     */
    private void dataLossDialog() {
        new MaterialDialog.Builder(context)
                .title("Alert")
                .content("Once you move back your filled data will be loss")
                .positiveText("yes")
                .negativeText("No")
                .onPositive((dialog, which) -> {
                    finish();
                })
                .onNegative((dialog, which) -> dialog.dismiss())
                .canceledOnTouchOutside(false)
                .show();
    }

    /**
     * super is not called, so the back key alone does not close the screen; only the dialog's yes
     * does.
     */
    @Override
    public void onBackPressed() {
        dataLossDialog();
    }
}
