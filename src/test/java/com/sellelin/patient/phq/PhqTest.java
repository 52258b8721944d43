/*
 * Robolectric tests for the PHQ-9 questionnaire screens against a local test server: scoring and
 * saving answers, the list of earlier questionnaires, a read-only view of one questionnaire,
 * refusal to save while a question is unanswered, and server errors. Before each test a patient is
 * stored and its token, entity and id are saved as login would save them. Answers are given by
 * clicking the radio button at index score in ANSWERS, after scrolling to the row and laying the
 * RecyclerView out, since holders exist only for laid-out rows. Stored questionnaires use QUE_ANS,
 * which encodes the same scores as SCORES, so the list and view tests can check them against each
 * other.
 */
package com.sellelin.patient.phq;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sellelin.patient.R;
import com.sellelin.patient.TestFiles;
import com.sellelin.patient.TestServer;
import com.sellelin.patient.apiService.UserEntity;
import com.sellelin.patient.phq.list.PhqActivity;
import com.sellelin.patient.phq.question.PhqQuestionActivity;
import com.sellelin.patient.phq.view.PhqViewActivity;
import com.sellelin.patient.utils.PreferencesUtil;
import com.sellelin.server.StandInServer;
import com.sellelin.server.Store;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PhqTest {
    /**
     * The index of each id is the score it gives, from 0 to 3.
     */
    private static final int[] ANSWERS = {R.id.rb_ans_one, R.id.rb_ans_two, R.id.rb_ans_three, R.id.rb_ans_four};
    /** Nine answers, total 14, in the form the questionnaire sends them. */
    private static final int[] SCORES = {3, 2, 2, 1, 1, 2, 1, 1, 1};
    /**
     * The same nine scores as SCORES keyed by questionId 0 to 8, as the server stores que_ans and
     * as seeded rows use it.
     */
    private static final String QUE_ANS = "[{\"questionId\":0,\"answer\":3},{\"questionId\":1,\"answer\":2},"
            + "{\"questionId\":2,\"answer\":2},{\"questionId\":3,\"answer\":1},{\"questionId\":4,\"answer\":1},"
            + "{\"questionId\":5,\"answer\":2},{\"questionId\":6,\"answer\":1},{\"questionId\":7,\"answer\":1},"
            + "{\"questionId\":8,\"answer\":1}]";

    private StandInServer server;

    @Before
    public void logIn() throws Exception {
        // Each test gets a new server, so the phq table starts empty.
        server = TestServer.fresh();
        JsonObject patient = new JsonObject();
        patient.addProperty("patient_id", "P1001");
        patient.addProperty("name", "Asha Verma");
        patient.addProperty("contact_no", "9876543210");
        server.store.table("patients").add(patient);
        // The session as login stores it.
        PreferencesUtil.setAccessToken(server.store.issueToken("P1001"));
        // The stored entity gives the contact number that a save later sends as loggedin_id.
        PreferencesUtil.setPatientEntity(new Gson().fromJson(patient, UserEntity.class));
        PreferencesUtil.setPatientID("P1001");
    }

    @Test
    public void answersAreScoredSentAndListed() throws Exception {
        PhqActivity list = Robolectric.buildActivity(PhqActivity.class).setup().get();
        // With no stored questionnaires, the empty text is shown as soon as setup ends.
        assertEquals(View.VISIBLE, list.findViewById(R.id.tv_no_question_fill).getVisibility());
        list.findViewById(R.id.fab_add_phq).performClick();
        ShadowActivity.IntentForResult asked = shadowOf(list).getNextStartedActivityForResult();
        assertEquals(2024, asked.requestCode);
        PhqQuestionActivity questions = Robolectric.buildActivity(PhqQuestionActivity.class, asked.intent).setup().get();

        // the PHQ-9 bands where moderately severe and severe begin
        answer(questions, 2, 2, 2, 2, 2, 2, 2, 1, 0);
        // The scores 2×7 + 1 + 0 = 15 give the lower edge of the "Moderately Severe" band;
        // answering a row again replaces its earlier choice.
        assertEquals("15", ((TextView) questions.findViewById(R.id.tv_score)).getText().toString());
        assertEquals("Moderately Severe", ((TextView) questions.findViewById(R.id.tv_score_meaning)).getText().toString());
        // The scores 3 + 3 + 2×7 = 20 fall in "Severe".
        answer(questions, 3, 3, 2, 2, 2, 2, 2, 2, 2);
        assertEquals("Severe", ((TextView) questions.findViewById(R.id.tv_score_meaning)).getText().toString());
        // The SCORES total 3+2+2+1+1+2+1+1+1 = 14, which falls in "Moderate".
        answer(questions, SCORES);
        assertEquals("14", ((TextView) questions.findViewById(R.id.tv_score)).getText().toString());
        assertEquals("Moderate", ((TextView) questions.findViewById(R.id.tv_score_meaning)).getText().toString());
        shadowOf(questions).clickMenuItem(R.id.save);
        // Saving with all nine answered opens a dialog, and the option picked there is stored as
        // final_ans.
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        ((RadioButton) dialog.findViewById(R.id.rb_2)).performClick();
        dialog.findViewById(R.id.tv_submit).performClick();
        // The activity finishes only after the server accepts the save.
        TestFiles.waitFor(questions::isFinishing);

        assertEquals(1, server.store.table("phq").size());
        JsonObject saved = server.store.table("phq").get(0);
        assertEquals("P1001", saved.get("patient_id").getAsString());
        assertEquals("9876543210", saved.get("loggedin_id").getAsString());
        assertEquals("2", saved.get("final_ans").getAsString());
        // Both sides are parsed before comparing, so key order and spacing in the sent JSON do not
        // matter.
        assertEquals(new Gson().fromJson(QUE_ANS, Object.class), new Gson().fromJson(saved.get("que_ans").getAsString(), Object.class));

        // The list reloads even with RESULT_CANCELED and an empty intent, so the refresh does not
        // depend on the result code.
        shadowOf(list).receiveResult(asked.intent, Activity.RESULT_CANCELED, new Intent());
        RecyclerView rows = list.findViewById(R.id.recycler_view_previous_phq);
        TestFiles.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        assertEquals(View.GONE, list.findViewById(R.id.tv_no_question_fill).getVisibility());
    }

    @Test
    public void listShowsEachQuestionnaireWithItsDate() throws Exception {
        // Rows follow the order in which they were stored, so position 0 holds the first
        // timestamp.
        RecyclerView rows = openList("2024-05-06 07:08:09", "2024-06-20 18:30:00").findViewById(R.id.recycler_view_previous_phq);
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("06", rowText(rows, 0, R.id.tv_date_time));
        // The day stands alone in one view, while the month, the year and the time, after two
        // spaces, share another.
        assertEquals("May 2024  07:08:09", rowText(rows, 0, R.id.phq_month));
        assertEquals("20", rowText(rows, 1, R.id.tv_date_time));
    }

    @Test
    public void viewShowsEachAnswerAndTheTotal() throws Exception {
        PhqActivity list = openList("2024-05-06 07:08:09");
        RecyclerView rows = list.findViewById(R.id.recycler_view_previous_phq);
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cv).performClick();
        Intent opened = shadowOf(list).getNextStartedActivity();
        PhqViewActivity view = Robolectric.buildActivity(PhqViewActivity.class, opened).setup().get();

        // The title joins the day and the month line with a single space.
        assertEquals("06 May 2024  07:08:09", view.getSupportActionBar().getTitle().toString());
        // 14 is the SCORES total and 27 is nine questions × 3.
        assertEquals("Your total score: 14/27", ((TextView) view.findViewById(R.id.tv_score)).getText().toString());
        RecyclerView answers = view.findViewById(R.id.rv_faq_view);
        // Layout before the loop creates the first holders; each scroll needs another layout to
        // bind row i before rowText reads it.
        layOut(answers);
        String[] questions = view.getResources().getStringArray(R.array.phq_question);
        String[] labels = {"Not at all", "Several days", "More than half the days", "Nearly every day"};
        assertEquals(9, answers.getAdapter().getItemCount());
        for (int i = 0; i < SCORES.length; i++) {
            answers.scrollToPosition(i);
            layOut(answers);
            assertEquals(questions[i], rowText(answers, i, R.id.tv_question));
            // The score indexes the label, so 3 shows "Nearly every day".
            assertEquals(labels[SCORES[i]], rowText(answers, i, R.id.tv_ans));
        }
    }

    @Test
    public void saveIsRefusedWhileAQuestionIsUnanswered() throws Exception {
        // Built without an intent; only eight of the nine answers are given.
        PhqQuestionActivity questions = Robolectric.buildActivity(PhqQuestionActivity.class).setup().get();
        answer(questions, Arrays.copyOf(SCORES, SCORES.length - 1));
        shadowOf(questions).clickMenuItem(R.id.save);
        assertEquals("You have not answered all question", ShadowToast.getTextOfLatestToast());
        // A refused save opens no dialog and sends nothing to the server.
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(server.store.table("phq").isEmpty());

        // up asks only whether to leave
        shadowOf(questions).clickMenuItem(android.R.id.home);
        // Up adds no second toast and opens only an "Alert" dialog.
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("Alert", ((MaterialDialog) ShadowDialog.getLatestDialog()).getTitleView().getText().toString());
    }

    @Test
    public void errorStatusesShowTheFailureBranch() throws Exception {
        // Both the list load and the save return 500 with a failure body.
        server.route(StandInServer.DOCTOR_API + "get_phq", request -> StandInServer.Reply.status(500, Store.fail("Server error")));
        server.route(StandInServer.DOCTOR_API + "add_phq", request -> StandInServer.Reply.status(500, Store.fail("Server error")));
        PhqActivity list = Robolectric.buildActivity(PhqActivity.class).setup().get();
        // The OkHttp dispatcher has no running call once the list request has ended, so the
        // empty-text check that follows sees the final state.
        TestFiles.waitFor(() -> PhqActivity.getOkHttpClientInstance().dispatcher().runningCallsCount() == 0);
        assertEquals(View.VISIBLE, list.findViewById(R.id.tv_no_question_fill).getVisibility());

        PhqQuestionActivity questions = Robolectric.buildActivity(PhqQuestionActivity.class).setup().get();
        answer(questions, SCORES);
        shadowOf(questions).clickMenuItem(R.id.save);
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        ((RadioButton) dialog.findViewById(R.id.rb_2)).performClick();
        dialog.findViewById(R.id.tv_submit).performClick();
        // The failure shows a "Failed" toast, and the activity stays open so the answers can be
        // sent again.
        TestFiles.waitFor(() -> "Failed".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(questions.isFinishing());
    }

    /** Answers the first questions with these scores by clicking their radio buttons. */
    private static void answer(PhqQuestionActivity activity, int... scores) {
        // Rows are scrolled to and laid out one by one, because at 800 px tall not all nine
        // holders exist at once.
        RecyclerView rows = activity.findViewById(R.id.rv_question);
        for (int i = 0; i < scores.length; i++) {
            rows.scrollToPosition(i);
            layOut(rows);
            rows.findViewHolderForAdapterPosition(i).itemView.findViewById(ANSWERS[scores[i]]).performClick();
        }
    }

    /**
     * Seeds one questionnaire per timestamp, each with the same answers, then opens the list and
     * waits until the adapter holds at least one item.
     */
    private PhqActivity openList(String... createdAt) throws InterruptedException {
        for (String at : createdAt) {
            JsonObject phq = new JsonObject();
            phq.addProperty("id", server.store.nextId("phq"));
            phq.addProperty("patient_id", "P1001");
            phq.addProperty("loggedin_id", "9876543210");
            phq.addProperty("final_ans", "2");
            phq.addProperty("que_ans", QUE_ANS);
            phq.addProperty("created_at", at);
            server.store.table("phq").add(phq);
        }
        PhqActivity list = Robolectric.buildActivity(PhqActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.recycler_view_previous_phq);
        TestFiles.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        assertEquals(View.GONE, list.findViewById(R.id.tv_no_question_fill).getVisibility());
        layOut(rows);
        return list;
    }

    private static String rowText(RecyclerView rows, int position, int id) {
        // The holder exists only if the row was bound by the last layout; otherwise this throws a
        // NullPointerException.
        return ((TextView) rows.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    private static void layOut(RecyclerView rows) {
        // Exact 480 × 800 specs let the RecyclerView lay out without a window.
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 480, 800);
    }

}
