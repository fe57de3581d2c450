/*
 * Stand-in for MPAndroidChart 3.0.x (com.github.PhilJay:MPAndroidChart), which Maven Central does not
 * serve. Real names; only the members the app calls.
 */
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;

/**
 * What the chart reads from a line data set to draw it.
 */
public interface ILineDataSet {

    String getLabel();

    int getEntryCount();

    Entry getEntryForIndex(int index);

    float getYMax();

    float getYMin();

    float getXMax();

    float getXMin();

    LineDataSet.Mode getMode();

    boolean isDrawValuesEnabled();

    IValueFormatter getValueFormatter();

    int getColor();

    int getCircleColor(int index);

    float getLineWidth();

    float getCircleRadius();

    boolean isDrawCircleHoleEnabled();

    float getValueTextSize();

    int getValueTextColor();

    boolean isDrawFilledEnabled();

    IFillFormatter getFillFormatter();
}
