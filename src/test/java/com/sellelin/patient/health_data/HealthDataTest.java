/*
 * Tests the health reading screens against the server from TestServer.fresh(). setUp seeds one
 * patient, a token for that patient and three prescriptions, some of whose readings are "NF". Each
 * test opens BloodPressureActivity with a "data" extra that picks the reading. It waits until the
 * line chart has data, then lays out the list by hand so rows can be read by position. The
 * assertions compare row text and chart points, and the error test swaps the prescriptions route
 * for a 500 reply.
 */
package com.sellelin.patient.health_data;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.google.gson.JsonObject;
import com.sellelin.patient.R;
import com.sellelin.patient.TestFiles;
import com.sellelin.patient.TestServer;
import com.sellelin.patient.health_data.BloodPressuure.BloodPressureActivity;
import com.sellelin.patient.utils.PreferencesUtil;
import com.sellelin.server.StandInServer;
import com.sellelin.server.Store;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HealthDataTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // fresh() stops any earlier server and starts one with an empty store, so these rows never
        // stack on another test's.
        server = TestServer.fresh();
        JsonObject patient = new JsonObject();
        patient.addProperty("patient_id", "P1001");
        patient.addProperty("name", "Asha Verma");
        server.store.table("patients").add(patient);
        // The token is one the store issued for P1001, so the app's requests act as that patient.
        PreferencesUtil.setAccessToken(server.store.issueToken("P1001"));
        // As the doctors' side records them: one "NF" per reading.
        prescription(server, 1, "2024-01-10 09:15:00", "120/80", "5 Feet 7 Inch", "70", "37.2");
        // Row 2 has NF for bp, weight and temperature, and row 3 has NF for height only. So height
        // is plotted from rows 1 and 2, and every other reading from rows 1 and 3.
        prescription(server, 2, "2024-02-12 10:30:00", "NF", "5 Feet 8 Inch", "NF", "NF");
        prescription(server, 3, "2024-03-15 11:45:00", "130/85", "NF", "72.5", "36.8");
    }

    private static void prescription(StandInServer server, int id, String createdAt, String bp, String height,
                                     String weight, String temperature) {
        JsonObject p = new JsonObject();
        p.addProperty("id", id);
        p.addProperty("patient_id", "P1001");
        p.addProperty("doctor_id", "7");
        p.addProperty("patient_problem", "Checkup " + id);
        p.addProperty("blood_pressure", bp);
        p.addProperty("height", height);
        p.addProperty("weight", weight);
        p.addProperty("temperature", temperature);
        p.addProperty("created_at", createdAt);
        server.store.table("prescriptions").add(p);
    }

    @Test
    public void hubOpensEachReadingAndItsChart() throws Exception {
        PatientHealthDataActivity hub = Robolectric.buildActivity(PatientHealthDataActivity.class).setup().get();
        int[] cards = {R.id.cv_blood_pressure, R.id.cv_height, R.id.cv_weight, R.id.cv_temperature};
        // Every card opens the same BloodPressureActivity, and only this extra tells it which
        // reading to show.
        String[] keys = {"bp", "h", "w", "t"};
        Intent started = null;
        for (int i = 0; i < cards.length; i++) {
            hub.findViewById(cards[i]).performClick();
            started = shadowOf(hub).getNextStartedActivity();
            assertEquals(BloodPressureActivity.class.getName(), started.getComponent().getClassName());
            assertEquals(keys[i], started.getStringExtra("data"));
        }

        BloodPressureActivity chart = open(started.putExtra("data", "h"));
        assertEquals("5 Feet 7 Inch", rowText(chart, 0, R.id.tv_bp_data));
        // The created_at value "2024-01-10 09:15:00" is split into day 10, month Jan, year 2024
        // and time 09:15:00.
        assertEquals("10", rowText(chart, 0, R.id.tv_date));
        assertEquals("Jan", rowText(chart, 0, R.id.tv_month));
        assertEquals("2024", rowText(chart, 0, R.id.tv_year));
        assertEquals("09:15:00", rowText(chart, 0, R.id.tv_bp_time));
        assertEquals("NF", rowText(chart, 2, R.id.tv_bp_data));
        List<ILineDataSet> series = series(chart);
        assertEquals(1, series.size());
        // "5 Feet 7 Inch" is plotted in feet as 5 + 7/12 ≈ 5.583, and "5 Feet 8 Inch" as ≈ 5.667.
        // The NF row adds no point, so x runs from 0 to 1.
        assertPoints(series.get(0), "Height in ft", 5 + 7 / 12f, 5 + 8 / 12f);
    }

    @Test
    public void bloodPressureIsSplitIntoSystolicAndDiastolic() throws Exception {
        BloodPressureActivity chart = open(new Intent().putExtra("data", "bp"));
        assertEquals("120/80", rowText(chart, 0, R.id.tv_bp_data));
        List<ILineDataSet> series = series(chart);
        // "120/80" and "130/85" are split into two series, with diastolic first: 80 and 85 at x 0
        // and 1, then systolic 120 and 130.
        assertPoints(series.get(0), "Diastolic", 80, 85);
        assertPoints(series.get(1), "Systolic", 120, 130);
    }

    @Test
    public void notFoundReadingIsListedButNotPlotted() throws Exception {
        BloodPressureActivity chart = open(new Intent().putExtra("data", "t"));
        assertEquals("37.2 °C", rowText(chart, 0, R.id.tv_bp_data));
        assertEquals("NF", rowText(chart, 1, R.id.tv_bp_data));
        assertEquals("36.8 °C", rowText(chart, 2, R.id.tv_bp_data));
        // The list keeps the NF row at position 1, but the chart skips it, so 36.8 sits at x = 1
        // rather than 2.
        assertPoints(series(chart).get(0), "Temperature in °C", 37.2f, 36.8f);
    }

    @Test
    public void errorStatusLeavesListAndChartEmpty() throws Exception {
        AtomicLong repliedAt = new AtomicLong();
        // This route replaces the prescriptions reply for this test only and records when it
        // answered, so the wait below can count from that moment.
        server.route(StandInServer.PATIENT_API + "prescriptions", request -> {
            repliedAt.set(System.nanoTime());
            return StandInServer.Reply.status(500, Store.fail("Server error"));
        });
        Intent intent = new Intent().putExtra("data", "bp").setClassName("com.sellelin.patient", BloodPressureActivity.class.getName());
        BloodPressureActivity chart = Robolectric.buildActivity(BloodPressureActivity.class, intent).setup().get();
        // the reply reaches the main looper well within a second of the stand-in's answer
        TestFiles.waitFor(() -> repliedAt.get() != 0 && System.nanoTime() - repliedAt.get() > 1_000_000_000L);
        assertNull(((LineChart) chart.findViewById(R.id.line_chart)).getData());
        assertNull(((RecyclerView) chart.findViewById(R.id.rv_bp_data)).getAdapter());
    }

    private static BloodPressureActivity open(Intent intent) throws InterruptedException {
        intent.setClassName("com.sellelin.patient", BloodPressureActivity.class.getName());
        BloodPressureActivity activity = Robolectric.buildActivity(BloodPressureActivity.class, intent).setup().get();
        RecyclerView rows = activity.findViewById(R.id.rv_bp_data);
        LineChart chart = activity.findViewById(R.id.line_chart);
        // The chart getting data is the sign that the reply was handled. If it never comes,
        // waitFor fails the test after 10 s.
        TestFiles.waitFor(() -> chart.getData() != null);
        // A RecyclerView creates view holders only once it is measured and laid out. Without this
        // step, findViewHolderForAdapterPosition in rowText would find no rows.
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 480, 1600);
        return activity;
    }

    private static String rowText(BloodPressureActivity activity, int position, int id) {
        RecyclerView rows = activity.findViewById(R.id.rv_bp_data);
        return ((TextView) rows.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    private static List<ILineDataSet> series(BloodPressureActivity activity) {
        return ((LineChart) activity.findViewById(R.id.line_chart)).getData().getDataSets();
    }

    /** The series has this label and these y values at x = 0, 1, ... */
    private static void assertPoints(ILineDataSet series, String label, float... ys) {
        assertEquals(label, series.getLabel());
        assertEquals(ys.length, series.getEntryCount());
        for (int i = 0; i < ys.length; i++) {
            // Entries must sit at consecutive x values from 0, so a skipped reading moves later
            // points left. y is compared within 0.001 because values such as 7 / 12f are not
            // exact.
            assertEquals(i, series.getEntryForIndex(i).getX(), 0f);
            assertEquals(ys[i], series.getEntryForIndex(i).getY(), 0.001f);
        }
    }

}
