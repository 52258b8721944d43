/*
 * Displays one saved questionnaire result, received as the serializable extra "PhqEntity". The
 * action bar shows when the result was created, and a list shows each question with its answer in
 * words, above a total score. The stored queAns JSON is parsed with Gson into PhqViewModel
 * objects. Each object is rewritten in place, its question index to question text and its answer
 * code to a label, before the list goes to PhqViewAdapter.
 */
package com.sellelin.patient.phq.view;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sellelin.patient.R;
import com.sellelin.patient.databinding.ActivityPhqViewBinding;
import com.sellelin.patient.phq.list.Phq;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class PhqViewActivity extends AppCompatActivity {
    private ActivityPhqViewBinding binding;
    private Context context;
    private PhqViewAdapter phqViewAdapter;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_phq_view);
        context = this;
        Bundle bundle = getIntent().getExtras();
        Phq phq = (Phq) bundle.getSerializable("PhqEntity");

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // createdAt must match yyyy-MM-dd HH:mm:ss. The parsed date is split into day, short
            // month name, year and time, and the title is built as day, month and year followed by
            // two spaces and the time.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = null;
            try {
                date = simpleDateFormat.parse(phq.getCreatedAt());
            } catch (ParseException e) {
                e.printStackTrace();
            }
            SimpleDateFormat day = new SimpleDateFormat("dd");
            SimpleDateFormat month = new SimpleDateFormat("MMM");
            SimpleDateFormat year = new SimpleDateFormat("yyyy");
            SimpleDateFormat simpleDateFormatDate = new SimpleDateFormat("yyyy-MM-dd");
            String dayStr = day.format(date);
            String monthStr = month.format(date);
            String yearStr = year.format(date);
            SimpleDateFormat simpleDateFormatTime = new SimpleDateFormat("HH:mm:ss");
            String timeStr = simpleDateFormatTime.format(date);

            getSupportActionBar().setTitle(dayStr + " " + monthStr + " " + yearStr + "  " + timeStr);
        }

        binding.rvFaqView.setHasFixedSize(true);
        binding.rvFaqView.setLayoutManager(new LinearLayoutManager(context));
        phqViewAdapter = new PhqViewAdapter(context);
        binding.rvFaqView.setAdapter(phqViewAdapter);

        Gson gson = new Gson();


        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // PhqViewModel objects instead of plain maps.
        Type type = new TypeToken<List<PhqViewModel>>() {
        }.getType();
        List<PhqViewModel> phqViewModelList = gson.fromJson(phq.getQueAns(), type);

        Log.d("Log11", "" + phq);
        int sum = 0;
        String[] strings = getResources().getStringArray(R.array.phq_question);
        for (PhqViewModel model : phqViewModelList) {

            // The numeric code is added here, before the switch below replaces it with a label
            // that Integer.parseInt could not read; answers 0, 1, 2 and 3 give a sum of 6.
            sum = sum + Integer.parseInt(model.getAnswer());
            // The stored question id is an index into the phq_question string array, and
            // questionId is overwritten with that question's text for the row to show.
            model.setQuestionId(strings[Integer.parseInt(model.getQuestionId())]);
            switch (model.getAnswer()) {

                case "0":
                    model.setAnswer("Not at all");
                    break;

                case "1":
                    model.setAnswer("Several days");
                    break;

                case "2":
                    model.setAnswer("More than half the days");
                    break;
                // Any code other than 0, 1 or 2, including 3, gets this label.
                default:
                    model.setAnswer("Nearly every day");
                    break;

            }
        }

        binding.tvScore.setText("Your total score: " + sum + "/27");
        phqViewAdapter.setData(phqViewModelList);



    }


    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            // The up arrow finishes the activity, and the call still goes on to the superclass
            // handler.
            case android.R.id.home:
                finish();
        }

        return super.onOptionsItemSelected(menuItem);
    }
}
