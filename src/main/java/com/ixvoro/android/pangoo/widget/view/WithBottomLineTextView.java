package com.ixvoro.android.pangoo.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView that draws a line along its bottom edge in its current text colour (the title of an
 * abnormal-alert row).
 */
public class WithBottomLineTextView extends TextView {
    private final Paint linePaint = new Paint();

    public WithBottomLineTextView(Context context) {
        this(context, null);
    }

    public WithBottomLineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        linePaint.setColor(getCurrentTextColor());
        float y = getHeight() - linePaint.getStrokeWidth() / 2;
        canvas.drawLine(0, y, getWidth(), y, linePaint);
    }
}
