/*
 * Builds a two-line list from two parallel string arrays: each index becomes a map with the keys
 * question and answer, which SimpleAdapter copies into text1 and text2 of the platform two-line
 * list item.
 */
package com.sellelin.patient.faq;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import androidx.appcompat.app.AppCompatActivity;

import com.sellelin.patient.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The FAQ screen opened from its home tile: each question of R.array.faq_questions over its
 * answer in R.array.faq_answers.
 */
public class FaqActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faq);
        setTitle(R.string.faq);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        String[] questions = getResources().getStringArray(R.array.faq_questions);
        String[] answers = getResources().getStringArray(R.array.faq_answers);
        List<Map<String, String>> rows = new ArrayList<>();
        // An answer must exist at every question index; answers beyond the question count are
        // never shown.
        for (int i = 0; i < questions.length; i++) {
            Map<String, String> row = new HashMap<>();
            row.put("question", questions[i]);
            row.put("answer", answers[i]);
            rows.add(row);
        }
        ListView list = findViewById(R.id.lv_faq);
        // The key order in the from array must match the view order in the to array.
        list.setAdapter(new SimpleAdapter(this, rows, android.R.layout.simple_list_item_2,
                new String[]{"question", "answer"}, new int[]{android.R.id.text1, android.R.id.text2}));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Finishing returns to the previous screen; the event still goes to super, whose result is
        // returned.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
