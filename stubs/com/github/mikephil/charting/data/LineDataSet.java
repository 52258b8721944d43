/*
 * Stand-in for MPAndroidChart's LineDataSet (not served by any reachable registry): a labelled
 * series of entries with its line colour; the circle and fill settings are kept but not drawn.
 */
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineDataSet implements ILineDataSet {
    private final List<Entry> entries;
    private final String label;
    private int color = Color.BLUE;

    public LineDataSet(List<Entry> entries, String label) {
        this.entries = entries;
        this.label = label;
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public int getEntryCount() {
        return entries.size();
    }

    @Override
    public Entry getEntryForIndex(int index) {
        return entries.get(index);
    }

    public void setColors(int... colors) {
        color = colors[0];
    }

    public int getColor() {
        return color;
    }

    public void setFillAlpha(int alpha) {
    }

    public void setDrawCircles(boolean drawCircles) {
    }

    public void setCircleRadius(float radius) {
    }

    public void setCircleColor(int color) {
    }
}
