/*
 * Stores final references to a LineChart and a RecyclerView, assigned once from the views the Impl
 * subclass finds.
 */
package com.sellelin.patient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;

public abstract class ActivityBloodPressureBinding extends ViewDataBinding {

    @NonNull
    public final LineChart lineChart;

    @NonNull
    public final RecyclerView rvBpData;

    /**
     * Assigns the two views once; the other three arguments pass unchanged to ViewDataBinding.
     */
    protected ActivityBloodPressureBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LineChart lineChart, RecyclerView rvBpData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lineChart = lineChart;
        this.rvBpData = rvBpData;
    }
}
