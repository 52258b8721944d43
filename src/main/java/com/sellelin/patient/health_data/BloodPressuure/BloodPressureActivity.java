/*
 * Fetches the patient's health records with one request per activity creation and shows them both
 * as a list and as a line chart of one measurement. onCreate copies the "data" intent extra into
 * the static dataType, sets up the RecyclerView and starts the asynchronous request. The Retrofit
 * callback then installs a BPAdapter over the returned records. Depending on dataType, it also
 * turns each record that has a reading into a chart point. BPAdapter reads dataType while binding
 * rows, so the value must be set before the adapter exists. The field j supplies the x position of
 * each plotted point.
 */
package com.sellelin.patient.health_data.BloodPressuure;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.sellelin.patient.R;
import com.sellelin.patient.databinding.ActivityBloodPressureBinding;
import com.sellelin.patient.utils.Constants;
import com.sellelin.patient.utils.PreferencesUtil;
import com.sellelin.patient.utils.SoleInstance;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BloodPressureActivity extends AppCompatActivity {


    /**
     * Generated from the activity_blood_pressure layout; it holds rvBpData and lineChart, which
     * the callback fills.
     */
    private ActivityBloodPressureBinding binding;
    private BPAdapter adapter;
    private Context context;
    LinearLayoutManager layoutManager;
    private BloodPressurePojo bloodPressurePojo;
    public String[] monthsData;
    private BpModal bpModal;
    /**
     * X coordinate for the next chart point, starting at 0. It advances only when a point is
     * added, so weights ["NF", "70", "72"] plot as (0, 70) and (1, 72), with no gap for the
     * skipped record.
     */
    public int j = 0;
    /**
     * Static so BPAdapter can read it without a reference to this activity. Only "bp", "h", "w"
     * and "t" produce a chart; with any other value, no chart is drawn and every list row shows
     * "NF".
     */
    public static String dataType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout, makes it the content view and returns the binding in one call.
        binding = DataBindingUtil.setContentView(BloodPressureActivity.this, R.layout.activity_blood_pressure);
        context = BloodPressureActivity.this;

        // Lets RecyclerView skip re-measuring itself when its items change.
        binding.rvBpData.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(context);
        binding.rvBpData.setLayoutManager(layoutManager);
        bpModal = new BpModal();
        bloodPressurePojo = new BloodPressurePojo();

        // Set before the request is started, so both the callback's switch and the adapter's binds
        // see this value.
        dataType = getIntent().getStringExtra("data");

        getBloodPressureData();
    }

    /**
     * Builds the request headers, enqueues the call and returns at once. All result handling
     * happens later in the callbacks below.
     */
    private void getBloodPressureData() {
        Map<String, String> header = new HashMap<>();
        // The access token from PreferencesUtil is sent with the "Bearer " prefix on every call.
        header.put("Authorization", "Bearer " + PreferencesUtil.getAccessToken());
        header.put("Content-Type", "application/json");
        header.put("Accept", "application/json");

        // enqueue runs the request off the main thread. On Android, Retrofit delivers onResponse
        // and onFailure on the main thread, which is why the callbacks can update views directly.
        SoleInstance.getApiServiceInstance().getBloodPressureData(header).enqueue(new Callback<BloodPressurePojo>() {
            @Override
            public void onResponse(Call<BloodPressurePojo> call, Response<BloodPressurePojo> response) {
                // The list and chart are filled only when msg equals Constants.SUCCESS. Any other
                // msg, or an error status with no body, leaves both empty.
                if (response.body() != null && response.body().getMsg().equals(Constants.SUCCESS)) {
                    // The same list backs both the adapter and the chart loops below, so the list
                    // and the chart show the same records.
                    List<BpModal> data = response.body().getData();
                    adapter = new BPAdapter(BloodPressureActivity.this, data);
                    binding.rvBpData.setAdapter(adapter);

                    // yEntry holds the Diastolic series for "bp" and the only series for the other
                    // types; yEntrys holds the Systolic series and is used only for "bp".
                    List<Entry> yEntry = new ArrayList<>();
                    List<Entry> yEntrys = new ArrayList<>();

                    switch (dataType) {
                        case "bp": {
                            for (int i = 0; i < data.size(); i++) {

                                String myDate = data.get(i).getCreatedAt();
                                SimpleDateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                Date date = null;
                                try {
                                    date = originalFormat.parse(myDate);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                SimpleDateFormat date_format = new SimpleDateFormat("dd");
                                SimpleDateFormat month_format = new SimpleDateFormat("MMM");
                                String dateExtract = date_format.format(date);
                                String monthExtract = month_format.format(date);
                                // Records whose blood pressure is "NF" are skipped and do not
                                // advance j.
                                if (!data.get(i).getBloodPressure().equals("NF")) {
                                    String bloodPressure = data.get(i).getBloodPressure();
                                    if (bloodPressure.contains("/")) {
                                        // For "120/80", diastolic = "80" goes to the "Diastolic"
                                        // series and systolic = "120" to "Systolic". Both use the
                                        // same x value j, so each pair lines up vertically.
                                        String[] parts = bloodPressure.split("/");
                                        String diastolic = parts[1];
                                        String systolic = parts[0];
                                        yEntry.add(new Entry(j, Float.valueOf(diastolic)));
                                        yEntrys.add(new Entry(j, Float.valueOf(systolic)));
                                        j++;
                                    } else {
                                        // A reading without a slash, e.g. "95", plots 95 on the
                                        // Diastolic line and 0 on the Systolic line at the same x.
                                        yEntry.add(new Entry(j, Float.valueOf(bloodPressure)));
                                        yEntrys.add(new Entry(j, Float.valueOf("0")));
                                        j++;
                                    }

                                }
                            }

                            // The labels appear in the chart legend; Diastolic is drawn in red and
                            // Systolic in blue.
                            LineDataSet lineDataset = new LineDataSet(yEntry, "Diastolic");
                            LineDataSet lineDataset2 = new LineDataSet(yEntrys, "Systolic");
                            lineDataset.setColors(Color.RED);
                            // A fill alpha of 10 out of 255 gives a nearly transparent fill under
                            // the line whenever filling is drawn.
                            lineDataset.setFillAlpha(10);
                            lineDataset.setDrawCircles(true);
                            lineDataset.setCircleRadius(5);
                            lineDataset.setCircleColor(Color.BLACK);
                            lineDataset2.setColors(Color.BLUE);
                            lineDataset2.setFillAlpha(10);
                            lineDataset2.setDrawCircles(true);
                            lineDataset2.setCircleRadius(5);
                            lineDataset2.setCircleColor(Color.BLACK);

                            ArrayList<ILineDataSet> iLineDataSets = new ArrayList<>();
                            iLineDataSets.add(lineDataset);
                            iLineDataSets.add(lineDataset2);

                            // Both data sets share one x axis and are drawn in list order.
                            LineData lineData = new LineData(iLineDataSets);
                            // Animates the y values over 1000 ms when the chart first draws.
                            binding.lineChart.animateY(1000);
                            binding.lineChart.setData(lineData);
                            final Description description = new Description();
                            description.setText("Growth of Blood Pressure");
                            binding.lineChart.setDescription(description);
                            // invalidate forces a redraw so the chart shows the data just set.
                            binding.lineChart.invalidate();
                            break;
                        }
                        case "h": {
                            for (int i = 0; i < data.size(); i++) {

                                String myDate = data.get(i).getCreatedAt();
                                SimpleDateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                Date date = null;
                                try {
                                    date = originalFormat.parse(myDate);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                SimpleDateFormat date_format = new SimpleDateFormat("dd");
                                String dateExtract = date_format.format(date);

                                String value = data.get(i).getHeight();
                                // Converts "5 Feet 7 Inch" to "5.7", then plots 5 + 7/12 feet.
                                String newFormat = value.replaceAll(" Feet ", ".").replaceAll(" Inch", "");
                                // The "NF" check works after the replacements because "NF"
                                // contains neither " Feet " nor " Inch", so it passes through
                                // unchanged.
                                if (!newFormat.equals("NF")) {
                                    // split takes a regex, so the dot must be escaped to match a
                                    // literal dot. "6 Feet 11 Inch" becomes ["6", "11"] and plots
                                    // 6 + 11/12 ≈ 6.92. A bare "6" gives one part and plots 6.0.
                                    String[] feetInch = newFormat.split("\\.");
                                    yEntry.add(new Entry(j, Float.valueOf(feetInch[0]) + (feetInch.length > 1 ? Float.valueOf(feetInch[1]) / 12 : 0)));
                                    j++;
                                }
                            }

                            LineDataSet lineDataset = new LineDataSet(yEntry, "Height in ft");
                            lineDataset.setColors(Color.RED);
                            lineDataset.setFillAlpha(10);
                            lineDataset.setDrawCircles(true);
                            lineDataset.setCircleRadius(5);
                            lineDataset.setCircleColor(Color.BLACK);

                            // A single data set, so no second line is drawn for height.
                            LineData lineData = new LineData(lineDataset);
                            binding.lineChart.animateY(1000);
                            binding.lineChart.setData(lineData);
                            final Description description = new Description();
                            description.setText("Growth of Height");
                            binding.lineChart.setDescription(description);
                            binding.lineChart.invalidate();
                            break;
                        }
                        case "w": {
                            for (int i = 0; i < data.size(); i++) {

                                String myDate = data.get(i).getCreatedAt();
                                SimpleDateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                Date date = null;
                                try {
                                    date = originalFormat.parse(myDate);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                SimpleDateFormat date_format = new SimpleDateFormat("dd");
                                String dateExtract = date_format.format(date);

                                String value = data.get(i).getWeight();

                                // Only "NF" is skipped here; any other text is parsed as a float,
                                // e.g. "70.5" plots 70.5 on the y axis.
                                if (!value.equals("NF")) {
                                    yEntry.add(new Entry(j, Float.valueOf(value)));
                                    j++;
                                }
                            }

                            LineDataSet lineDataset = new LineDataSet(yEntry, "Weight in Kg");
                            lineDataset.setColors(Color.RED);
                            lineDataset.setFillAlpha(10);
                            lineDataset.setDrawCircles(true);
                            lineDataset.setCircleRadius(5);
                            lineDataset.setCircleColor(Color.BLACK);

                            LineData lineData = new LineData(lineDataset);
                            binding.lineChart.animateY(1000);
                            binding.lineChart.setData(lineData);
                            final Description description = new Description();
                            description.setText("Growth of weight");
                            binding.lineChart.setDescription(description);
                            binding.lineChart.invalidate();
                            break;
                        }
                        case "t": {
                            for (int i = 0; i < data.size(); i++) {

                                String myDate = data.get(i).getCreatedAt();
                                SimpleDateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                Date date = null;
                                try {
                                    date = originalFormat.parse(myDate);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                SimpleDateFormat date_format = new SimpleDateFormat("dd");
                                String dateExtract = date_format.format(date);

                                // Zero readings are not plotted.
                                String value = String.valueOf(data.get(i).getTemperature());
                                // "NF" is skipped along with "0", so neither advances j.
                                if (!value.equals("NF") && !value.equals("0")) {
                                    yEntry.add(new Entry(j, Float.valueOf(value)));
                                    j++;
                                }

                            }

                            // Uses the same red line and black circles as the other single-series
                            // charts.
                            LineDataSet lineDataset = new LineDataSet(yEntry, "Temperature in °C");
                            lineDataset.setColors(Color.RED);
                            lineDataset.setFillAlpha(10);
                            lineDataset.setDrawCircles(true);
                            lineDataset.setCircleRadius(5);
                            lineDataset.setCircleColor(Color.BLACK);

                            LineData lineData = new LineData(lineDataset);
                            binding.lineChart.animateY(1000);
                            binding.lineChart.setData(lineData);
                            final Description description = new Description();
                            description.setText("Growth of Temptrature");
                            binding.lineChart.setDescription(description);
                            binding.lineChart.invalidate();
                            break;
                        }
                    }

                }
            }

            @Override
            public void onFailure(Call<BloodPressurePojo> call, Throwable t) {
                Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show();
            }

        });
    }

}
