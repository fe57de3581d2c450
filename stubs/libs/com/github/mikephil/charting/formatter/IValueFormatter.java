/*
 * Stand-in for MPAndroidChart 3.0.x (com.github.PhilJay:MPAndroidChart), which Maven Central does not
 * serve. Real names; only the members the app calls.
 */
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Turns a point's value into the label drawn above it.
 */
public interface IValueFormatter {

    String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler);
}
