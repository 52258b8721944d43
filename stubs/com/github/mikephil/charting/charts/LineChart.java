// Stand-in for com.github.mikephil.charting.charts.LineChart (MPAndroidChart, not served).
// Here only the view the activity_blood_pressure layout inflates; the chart members the code
// calls come with the blood-pressure screen.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class LineChart extends View {
    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
