/*
 * Stand-in for MPAndroidChart 3.0.x (com.github.PhilJay:MPAndroidChart), which Maven Central does not
 * serve. Real names; only the members the app calls.
 */
package com.github.mikephil.charting.components;

/**
 * A vertical axis; its automatic maximum leaves 10% of the data range free above the highest
 * value.
 */
public class YAxis extends AxisBase {

    private static final float SPACE_PERCENT = 10f;

    @Override
    public void calculate(float dataMin, float dataMax) {
        float range = Math.abs(dataMax - dataMin);
        if (range == 0f) {
            dataMax = dataMax + 1f;
            dataMin = dataMin - 1f;
        }
        float space = range / 100f * SPACE_PERCENT;
        mAxisMinimum = mCustomAxisMin ? mAxisMinimum : dataMin - space;
        mAxisMaximum = mCustomAxisMax ? mAxisMaximum : dataMax + space;
        mAxisRange = Math.abs(mAxisMaximum - mAxisMinimum);
    }
}
