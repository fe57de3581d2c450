/*
 * Stand-in for MPAndroidChart 3.0.x (com.github.PhilJay:MPAndroidChart), which Maven Central does not
 * serve. Real names; only the members the app calls.
 */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * The line data sets a LineChart draws, with their common x and y extent.
 */
public class LineData {

    private final List<ILineDataSet> mDataSets;
    private float mYMax;
    private float mYMin;
    private float mXMax;
    private float mXMin;

    public LineData(List<ILineDataSet> dataSets) {
        mDataSets = dataSets == null ? new ArrayList<ILineDataSet>() : dataSets;
        notifyDataChanged();
    }

    /**
     * Recomputes the extent after the sets or their values changed.
     */
    public void notifyDataChanged() {
        mYMax = -Float.MAX_VALUE;
        mYMin = Float.MAX_VALUE;
        mXMax = -Float.MAX_VALUE;
        mXMin = Float.MAX_VALUE;
        for (ILineDataSet set : mDataSets) {
            if (set.getEntryCount() == 0) {
                continue;
            }
            mYMax = Math.max(mYMax, set.getYMax());
            mYMin = Math.min(mYMin, set.getYMin());
            mXMax = Math.max(mXMax, set.getXMax());
            mXMin = Math.min(mXMin, set.getXMin());
        }
    }

    public int getDataSetCount() {
        return mDataSets.size();
    }

    public ILineDataSet getDataSetByIndex(int index) {
        return index < 0 || index >= mDataSets.size() ? null : mDataSets.get(index);
    }

    public List<ILineDataSet> getDataSets() {
        return mDataSets;
    }

    /**
     * Number of points in all sets.
     */
    public int getEntryCount() {
        int count = 0;
        for (ILineDataSet set : mDataSets) {
            count += set.getEntryCount();
        }
        return count;
    }

    public float getYMax() {
        return mYMax;
    }

    public float getYMin() {
        return mYMin;
    }

    public float getXMax() {
        return mXMax;
    }

    public float getXMin() {
        return mXMin;
    }
}
