/*
 * Image view that records up to pointSize taps as numbered circles drawn over the image.
 * dispatchTouchEvent adds a point on each finger lift unless it lands near an earlier one, and
 * onDraw paints the circles in tap order. Once the count is reached, the stored listener fires so
 * the caller can read getPoints, which scales the points to percentages of the view size. reset
 * clears them for another round.
 */
package com.ixvoro.android.verify;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import java.util.ArrayList;
import java.util.List;

public class VerifyImageView extends AppCompatImageView {

    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int circleRadius = 36;

    private ArrayList<VerifyPoint> points = new ArrayList<>();
    private int pointSize = 5;
    private int circleColor = getResources().getColor(R.color.colorPrimary);
    private OnClickListener clickListener;

    public VerifyImageView(Context context) {
        this(context, null);
    }

    public VerifyImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerifyImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        paint.setTextSize(circleRadius);
        paint.setTextAlign(Paint.Align.CENTER);
        setClickable(true);
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only finger lifts are taken, and only while fewer than pointSize points exist; once the
        // set is full, events go to the normal view handling.
        if (event.getAction() == MotionEvent.ACTION_UP && points.size() < pointSize) {
            float x = event.getX();
            float y = event.getY();

            VerifyPoint pot = new VerifyPoint();
            pot.setPosition(x, y, circleRadius);

            boolean isExists = false;
            for (VerifyPoint item : points) {
                if (item.isNear(x, y)) {
                    isExists = true;
                    break;
                }
            }

            if (!isExists) {
                points.add(pot);
                invalidate();
            }

            // Fires only on the lift that fills the set, since later lifts fail the size check
            // above.
            if (points.size() >= pointSize && clickListener != null) {
                clickListener.onClick(this);
            }

            return true;
        }

        return super.dispatchTouchEvent(event);
    }

    public List<VerifyPoint> getPoints() {
        ArrayList<VerifyPoint> list = new ArrayList<>();

        for (VerifyPoint item : points) {
            VerifyPoint pot = new VerifyPoint();
            // Percent of the view size: a tap at x 270 in a 540 px wide view becomes 50.
            pot.x = item.x / getWidth() * 100;
            pot.y = item.y / getHeight() * 100;
            list.add(pot);
        }

        return list;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        for (int i = 0, size = points.size(); i < size; ++i) {
            VerifyPoint item = points.get(i);

            float x = item.x;
            float y = item.y;

            // 畫圓
            paint.setColor(circleColor);
            canvas.drawCircle(x, y, circleRadius, paint);

            // 畫圓圈中間的 數字
            Paint.FontMetrics fontMetrics = paint.getFontMetrics();
            // Offset from the circle centre to the text baseline, so the digits sit vertically
            // centred; with top -38 and bottom 10 it is 48 / 2 - 10 = 14.
            float baseY = (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom;

            paint.setColor(Color.WHITE);
            // Labels are the 1-based tap order, drawn at the text size set from circleRadius in
            // the constructor.
            canvas.drawText(String.valueOf(i + 1), x, y + baseY, paint);
        }
    }

    public void reset() {
        points.clear();

        invalidate();
    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        // The listener is only stored and not passed to the superclass, so plain clicks never call
        // it; it runs only when the point set fills.
        clickListener = l;
    }

    public void setPointSize(int pointSize) {
        // Existing points are kept; if the new size is below the current count, further taps are
        // ignored until reset.
        this.pointSize = pointSize;
    }
}
