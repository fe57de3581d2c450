/*
 * Stand-in for MPAndroidChart 3.0.x (com.github.PhilJay:MPAndroidChart), which Maven Central does not
 * serve. Real names; only the members the app calls.
 */
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * A line chart view: holds its LineData, x axis, left and right y axis, legend and description,
 * and draws each data set as a line with circles, value labels and an optional fill. Shows at
 * most the visible x range at a time and scrolls it by dragging; a tap selects the nearest point.
 * Zooming is not drawn.
 */
public class LineChart extends View implements LineDataProvider {

    private static final int GRID_BACKGROUND = Color.rgb(240, 240, 240);
    private static final int FILL_COLOR = Color.rgb(140, 234, 255);
    private static final int FILL_ALPHA = 85;
    private static final int GRID_COLOR = Color.GRAY;
    private static final float LABEL_TEXT_DP = 10f;

    private LineData mData;
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private final Legend mLegend = new Legend();
    private final Description mDescription = new Description();
    private final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String mNoDataText = "No chart data available.";
    private boolean mTouchEnabled = true;
    private boolean mHighlightPerTapEnabled = true;
    private boolean mHighlightPerDragEnabled = true;
    private boolean mDragEnabled = true;
    /**
     * The scale, pinch-zoom and double-tap flags are only stored and read back; the library zooms
     * by them, while this stub never scales the view.
     */
    private boolean mScaleXEnabled = true;
    private boolean mScaleYEnabled = true;
    private boolean mPinchZoomEnabled = false;
    private boolean mDoubleTapToZoomEnabled = true;
    private boolean mDrawGridBackground = false;
    private OnChartValueSelectedListener mSelectionListener;
    /** Widest x range shown at once; 0 shows the whole data. */
    private float mVisibleXRangeMaximum = 0f;
    /** Lowest x value shown at the left edge when the data is wider than the visible range. */
    private float mLowestVisibleX = 0f;
    private float mPhaseX = 1f;
    private float mPhaseY = 1f;
    private float mTouchStartX;
    private float mLastTouchX;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineData getData() {
        return mData;
    }

    @Override
    public LineData getLineData() {
        return mData;
    }

    /**
     * Sets the data to draw and recomputes the axes.
     */
    public void setData(LineData data) {
        mData = data;
        notifyDataSetChanged();
    }

    /**
     * Recomputes the axis ranges from the data; call it after the data changed.
     */
    public void notifyDataSetChanged() {
        if (mData == null || mData.getEntryCount() == 0) {
            invalidate();
            return;
        }
        mXAxis.calculate(mData.getXMin(), mData.getXMax());
        mAxisLeft.calculate(mData.getYMin(), mData.getYMax());
        mAxisRight.calculate(mData.getYMin(), mData.getYMax());
        mLowestVisibleX = mXAxis.mAxisMinimum;
        invalidate();
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public Description getDescription() {
        return mDescription;
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public boolean isHighlightPerTapEnabled() {
        return mHighlightPerTapEnabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        mHighlightPerTapEnabled = enabled;
    }

    public boolean isHighlightPerDragEnabled() {
        return mHighlightPerDragEnabled;
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
        mHighlightPerDragEnabled = enabled;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) {
        mSelectionListener = l;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public boolean isDragEnabled() {
        return mDragEnabled;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public boolean isScaleXEnabled() {
        return mScaleXEnabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
    }

    public boolean isScaleYEnabled() {
        return mScaleYEnabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        mScaleYEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoomEnabled = enabled;
    }

    public boolean isDoubleTapToZoomEnabled() {
        return mDoubleTapToZoomEnabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        mDoubleTapToZoomEnabled = enabled;
    }

    /**
     * Limits how wide an x range is shown at once; wider data scrolls.
     */
    public void setVisibleXRange(float minXRange, float maxXRange) {
        // Only the larger bound is kept, and it becomes the widest range; the library also uses
        // the smaller bound as the narrowest range that zooming allows.
        mVisibleXRangeMaximum = Math.max(minXRange, maxXRange);
        invalidate();
    }

    /**
     * Draws the lines growing from left to right and from the bottom up.
     */
    public void animateXY(int durationMillisX, int durationMillisY) {
        animatePhase(true, durationMillisX);
        animatePhase(false, durationMillisY);
    }

    private void animatePhase(final boolean x, int duration) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (x) {
                    mPhaseX = (float) animation.getAnimatedValue();
                } else {
                    mPhaseY = (float) animation.getAnimatedValue();
                }
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mViewPortHandler.setChartDimens(w, h);
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    /** Width of the x range shown at once. */
    private float visibleXRange() {
        float range = mXAxis.mAxisRange;
        return mVisibleXRangeMaximum > 0f && mVisibleXRangeMaximum < range ? mVisibleXRangeMaximum : range;
    }

    private float xToPixel(float x) {
        RectF content = mViewPortHandler.getContentRect();
        return content.left + (x - mLowestVisibleX) / visibleXRange() * content.width();
    }

    private float yToPixel(YAxis axis, float y) {
        RectF content = mViewPortHandler.getContentRect();
        return content.bottom - (y - axis.mAxisMinimum) / axis.mAxisRange * content.height() * mPhaseY;
    }

    private String axisLabel(AxisBase axis, float value) {
        IAxisValueFormatter formatter = axis.getValueFormatter();
        return formatter != null ? formatter.getFormattedValue(value, axis) : String.valueOf(value);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mPaint.setTextSize(dp(LABEL_TEXT_DP));
        if (mData == null || mData.getEntryCount() == 0) {
            if (mNoDataText != null && !mNoDataText.isEmpty()) {
                mPaint.setColor(Color.rgb(247, 189, 51));
                mPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mPaint);
            }
            return;
        }
        float textHeight = mPaint.getTextSize();
        float offsetLeft = dp(10f);
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawLabelsEnabled()) {
            offsetLeft += mPaint.measureText(axisLabel(mAxisLeft, mAxisLeft.mAxisMaximum)) + dp(5f);
        }
        float offsetRight = dp(10f);
        if (mAxisRight.isEnabled() && mAxisRight.isDrawLabelsEnabled()) {
            offsetRight += mPaint.measureText(axisLabel(mAxisRight, mAxisRight.mAxisMaximum)) + dp(5f);
        }
        boolean xBottom = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float xLabelSpace = mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled() ? textHeight + dp(5f) : 0f;
        float legendSpace = mLegend.isEnabled() ? textHeight + dp(8f) : 0f;
        float offsetTop = dp(10f) + (xBottom ? 0f : xLabelSpace);
        float offsetBottom = dp(10f) + legendSpace + (xBottom ? xLabelSpace : 0f);
        mViewPortHandler.setChartDimens(getWidth(), getHeight());
        mViewPortHandler.restrainViewPort(offsetLeft, offsetTop, offsetRight, offsetBottom);
        RectF content = mViewPortHandler.getContentRect();

        if (mDrawGridBackground) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(GRID_BACKGROUND);
            canvas.drawRect(content, mPaint);
        }
        drawYAxis(canvas, mAxisLeft, true);
        drawYAxis(canvas, mAxisRight, false);
        drawXAxis(canvas, xBottom);

        canvas.save();
        canvas.clipRect(content.left - dp(5f), content.top - textHeight * 2, content.right + dp(5f), content.bottom);
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            drawDataSet(canvas, mData.getDataSetByIndex(i), i);
        }
        canvas.restore();
        drawLegend(canvas, textHeight);
        if (mDescription.isEnabled() && mDescription.getText() != null) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(mDescription.getTextColor());
            mPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(mDescription.getText(), getWidth() - dp(10f), getHeight() - dp(4f), mPaint);
        }
    }

    private void drawYAxis(Canvas canvas, YAxis axis, boolean left) {
        if (!axis.isEnabled()) {
            return;
        }
        RectF content = mViewPortHandler.getContentRect();
        float lineX = left ? content.left : content.right;
        mPaint.setStyle(Paint.Style.STROKE);
        // Axis and grid lines are always gray here, and grid lines are always 1 px wide, where the
        // library uses each axis's own line colour, grid colour and grid line width.
        mPaint.setColor(GRID_COLOR);
        mPaint.setStrokeWidth(dp(axis.getAxisLineWidth()));
        canvas.drawLine(lineX, content.top, lineX, content.bottom, mPaint);
        int count = axis.getLabelCount();
        for (int i = 0; i < count; i++) {
            // Labels sit at equal fractions of the axis range, so their values need not be round;
            // the library picks a rounded interval for its labels.
            float value = axis.mAxisMinimum + axis.mAxisRange * i / (count - 1);
            float y = content.bottom - content.height() * i / (count - 1);
            if (axis.isDrawGridLinesEnabled()) {
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setColor(GRID_COLOR);
                mPaint.setStrokeWidth(1f);
                canvas.drawLine(content.left, y, content.right, y, mPaint);
            }
            if (axis.isDrawLabelsEnabled()) {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(axis.getTextColor());
                mPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
                canvas.drawText(axisLabel(axis, value), left ? lineX - dp(5f) : lineX + dp(5f),
                        y + mPaint.getTextSize() / 3f, mPaint);
            }
        }
    }

    private void drawXAxis(Canvas canvas, boolean bottom) {
        if (!mXAxis.isEnabled()) {
            return;
        }
        RectF content = mViewPortHandler.getContentRect();
        float lineY = bottom ? content.bottom : content.top;
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(GRID_COLOR);
        mPaint.setStrokeWidth(dp(mXAxis.getAxisLineWidth()));
        canvas.drawLine(content.left, lineY, content.right, lineY, mPaint);
        float range = visibleXRange();
        float step = Math.max(mXAxis.getGranularity(), range / mXAxis.getLabelCount());
        if (mXAxis.getGranularity() > 0f) {
            step = (float) Math.ceil(step / mXAxis.getGranularity()) * mXAxis.getGranularity();
        }
        if (step <= 0f) {
            return;
        }
        float first = (float) Math.ceil(mLowestVisibleX / step) * step;
        for (float value = first; value <= mLowestVisibleX + range + step / 1000f; value += step) {
            float x = xToPixel(value);
            if (mXAxis.isDrawGridLinesEnabled()) {
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setColor(GRID_COLOR);
                mPaint.setStrokeWidth(1f);
                canvas.drawLine(x, content.top, x, content.bottom, mPaint);
            }
            if (mXAxis.isDrawLabelsEnabled()) {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(mXAxis.getTextColor());
                mPaint.setTextAlign(Paint.Align.CENTER);
                float y = bottom ? lineY + dp(5f) + mPaint.getTextSize() : lineY - dp(5f);
                canvas.drawText(axisLabel(mXAxis, value), x, y, mPaint);
            }
        }
    }

    private void drawDataSet(Canvas canvas, ILineDataSet set, int dataSetIndex) {
        int count = (int) Math.ceil(set.getEntryCount() * mPhaseX);
        if (count == 0) {
            return;
        }
        RectF content = mViewPortHandler.getContentRect();
        Path line = new Path();
        for (int i = 0; i < count; i++) {
            Entry e = set.getEntryForIndex(i);
            float px = xToPixel(e.getX());
            // Every set is plotted against the left axis, whereas the library plots each set
            // against the axis it depends on, so a right-axis set is scaled differently there.
            float py = yToPixel(mAxisLeft, e.getY());
            if (i == 0) {
                line.moveTo(px, py);
            } else {
                line.lineTo(px, py);
            }
        }
        if (set.isDrawFilledEnabled()) {
            float fillY = set.getFillFormatter() != null
                    ? set.getFillFormatter().getFillLinePosition(set, this) : mAxisLeft.mAxisMinimum;
            float fillPixel = Math.min(content.bottom, yToPixel(mAxisLeft, fillY));
            Path fill = new Path(line);
            fill.lineTo(xToPixel(set.getEntryForIndex(count - 1).getX()), fillPixel);
            fill.lineTo(xToPixel(set.getEntryForIndex(0).getX()), fillPixel);
            fill.close();
            mPaint.setStyle(Paint.Style.FILL);
            // The fill always uses these fixed colour and alpha values, where the library takes
            // the fill colour and alpha set on the data set.
            mPaint.setColor(FILL_COLOR);
            mPaint.setAlpha(FILL_ALPHA);
            canvas.drawPath(fill, mPaint);
            mPaint.setAlpha(255);
        }
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(set.getColor());
        mPaint.setStrokeWidth(dp(set.getLineWidth()));
        canvas.drawPath(line, mPaint);

        IValueFormatter formatter = set.getValueFormatter();
        for (int i = 0; i < count; i++) {
            Entry e = set.getEntryForIndex(i);
            float px = xToPixel(e.getX());
            float py = yToPixel(mAxisLeft, e.getY());
            mPaint.setStyle(Paint.Style.FILL);
            // Circles are drawn for every set, with a white hole of half the radius; the library
            // draws them only when the set's draw-circles flag is on and uses the set's own hole
            // colour and hole radius.
            mPaint.setColor(set.getCircleColor(i));
            canvas.drawCircle(px, py, dp(set.getCircleRadius()), mPaint);
            if (set.isDrawCircleHoleEnabled()) {
                mPaint.setColor(Color.WHITE);
                canvas.drawCircle(px, py, dp(set.getCircleRadius()) / 2f, mPaint);
            }
            if (set.isDrawValuesEnabled()) {
                String text = formatter != null
                        ? formatter.getFormattedValue(e.getY(), e, dataSetIndex, mViewPortHandler) : String.valueOf(e.getY());
                mPaint.setColor(set.getValueTextColor());
                mPaint.setTextSize(dp(set.getValueTextSize()));
                mPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(text, px, py - dp(set.getCircleRadius()) - dp(3f), mPaint);
                mPaint.setTextSize(dp(LABEL_TEXT_DP));
            }
        }
    }

    private void drawLegend(Canvas canvas, float textHeight) {
        if (!mLegend.isEnabled()) {
            return;
        }
        float x = dp(10f);
        float y = getHeight() - dp(4f);
        float formSize = dp(8f);
        for (ILineDataSet set : mData.getDataSets()) {
            mPaint.setColor(set.getColor());
            if (mLegend.getForm() == Legend.LegendForm.LINE) {
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setStrokeWidth(dp(mLegend.getFormLineWidth()));
                canvas.drawLine(x, y - textHeight / 3f, x + formSize, y - textHeight / 3f, mPaint);
            } else {
                mPaint.setStyle(Paint.Style.FILL);
                canvas.drawRect(x, y - textHeight / 3f - formSize / 2f, x + formSize, y - textHeight / 3f + formSize / 2f, mPaint);
            }
            x += formSize + dp(5f);
            String label = set.getLabel() == null ? "" : set.getLabel();
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(mLegend.getTextColor());
            mPaint.setTextAlign(Paint.Align.LEFT);
            canvas.drawText(label, x, y, mPaint);
            x += mPaint.measureText(label) + dp(10f);
        }
    }

    /**
     * Drags the visible x range; without drag, a drag may select points instead. A tap selects the
     * point nearest in x.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || mData == null || mData.getEntryCount() == 0) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchStartX = event.getX();
                mLastTouchX = event.getX();
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(mDragEnabled);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mDragEnabled) {
                    float range = visibleXRange();
                    float dx = (event.getX() - mLastTouchX) / mViewPortHandler.getContentRect().width() * range;
                    float max = mXAxis.mAxisMaximum - range;
                    mLowestVisibleX = Math.max(mXAxis.mAxisMinimum, Math.min(max, mLowestVisibleX - dx));
                    invalidate();
                } else if (mHighlightPerDragEnabled) {
                    selectNearest(event.getX());
                }
                mLastTouchX = event.getX();
                return true;
            case MotionEvent.ACTION_UP:
                if (mHighlightPerTapEnabled && Math.abs(event.getX() - mTouchStartX) < dp(8f)) {
                    selectNearest(event.getX());
                    performClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void selectNearest(float touchX) {
        Entry best = null;
        int bestSet = -1;
        float bestDistance = Float.MAX_VALUE;
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            ILineDataSet set = mData.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                // The nearest point is judged by horizontal pixel distance alone, with 50 dp as
                // the cut-off below; the library measures the distance to the touch point and uses
                // a configurable maximum highlight distance.
                float distance = Math.abs(xToPixel(e.getX()) - touchX);
                if (distance < bestDistance) {
                    bestDistance = distance;
                    best = e;
                    bestSet = s;
                }
            }
        }
        if (mSelectionListener == null) {
            return;
        }
        if (best == null || bestDistance > dp(50f)) {
            mSelectionListener.onNothingSelected();
        } else {
            // No highlight marker is drawn for the selected point, unlike the library, which draws
            // highlight lines through it.
            mSelectionListener.onValueSelected(best, new Highlight(best.getX(), best.getY(), bestSet));
        }
    }
}
