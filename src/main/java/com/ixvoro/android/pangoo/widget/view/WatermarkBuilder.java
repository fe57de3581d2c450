/*
 * Draws a repeated, rotated text watermark over an activity's content. One shared instance holds
 * the text, colour, size and angle set through chained setters. showText copies those into a new
 * WatermarkDrawable and sets it as the background of a full-size FrameLayout added to
 * android.R.id.content; showWithMargin does the same inside a vertical LinearLayout with a top
 * margin. Each call adds another layer and nothing here removes one. Because the settings live in
 * the singleton, values set for one screen carry over to later calls.
 */
package com.ixvoro.android.pangoo.widget.view;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.SizeUtils;

/**
 * 水印
 */
public class WatermarkBuilder {

    /**
     * Volatile so that the double-checked lock in getInstance hands other threads a fully built
     * instance.
     */
    private static volatile WatermarkBuilder sInstance;

    private String text = "";
    private int color = 0xffedeff2; // 默认颜色浅灰色
    private float textSize = 18; // 默认大小
    private float angle = -25; // 默认旋转角度

    private WatermarkBuilder() {
    }

    public static WatermarkBuilder getInstance() {
        if (sInstance == null) {
            synchronized (WatermarkBuilder.class) {
                if (sInstance == null) {
                    sInstance = new WatermarkBuilder();
                }
            }
        }
        return sInstance;
    }

    public WatermarkBuilder setTextSize(float textSize) {
        this.textSize = textSize;
        // Returns the shared instance, which is the same object as this because getInstance is the
        // only way to obtain one.
        return sInstance;
    }

    public WatermarkBuilder setText(String text) {
        this.text = text;
        return sInstance;
    }

    public WatermarkBuilder setColor(int color) {
        this.color = color;
        return sInstance;
    }

    public WatermarkBuilder setAngle(float angle) {
        this.angle = angle;
        return sInstance;
    }

    /**
     * 展示
     */
    public void show(Activity activity) {
        // Uses the stored text, whereas showText draws only its argument.
        showText(activity, text);
    }

    public void showText(Activity activity, String text) {
        WatermarkDrawable watermark = new WatermarkDrawable();
        watermark.text = text;
        watermark.color = color;
        watermark.textSize = textSize;
        watermark.angle = angle;

        // 使水印全屏显示
        ViewGroup contentView = activity.findViewById(android.R.id.content);
        FrameLayout watermarkLayout = new FrameLayout(activity);
        watermarkLayout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        watermarkLayout.setBackground(watermark);

        // Added after the existing children, so the layer is drawn above the content.
        contentView.addView(watermarkLayout);
    }

    /**
     * 带使根元素存在 距离顶部间距的使用水印
     */
    public void showWithMargin(Activity activity, String text, int margin) {
        WatermarkDrawable watermark = new WatermarkDrawable();
        watermark.text = text;
        watermark.color = color;
        watermark.textSize = textSize;
        watermark.angle = angle;

        ViewGroup contentView = activity.findViewById(android.R.id.content);
        LinearLayout contentLayout = new LinearLayout(activity);
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        FrameLayout watermarkLayout = new FrameLayout(activity); // 水印层
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Only the top is inset; a margin of 100, for example, leaves the first 100 px without a
        // watermark.
        lp.setMargins(0, margin, 0, 0);
        watermarkLayout.setLayoutParams(lp); // 水印的布局方式为填充父窗口
        watermarkLayout.setBackground(watermark);
        contentLayout.addView(watermarkLayout);

        contentView.addView(contentLayout);
    }

    /**
     * Its fields are copied from the builder when it is created, so later setter calls do not
     * change a watermark already shown.
     */
    private class WatermarkDrawable extends Drawable {

        private String text;
        private int color;
        private float textSize;
        private float angle;
        private Paint paint;

        public WatermarkDrawable() {
            this.paint = new Paint();
        }

        @Override
        public void draw(@NonNull Canvas canvas) {
            // Uses the right and bottom edges as width and height, which match the size when the
            // bounds start at 0.
            int width = getBounds().right; // 宽度
            int height = getBounds().bottom; // 高度
            // For a 1080 x 1920 area the diagonal is sqrt(4852800), about 2202, so the rotated
            // text still reaches the corners.
            int lineHeight = (int) Math.sqrt(width * width + height * height); // 关键，利用勾股定理求得水印应该分布的区域高度

            paint.setColor(color);
            // The size is passed through SizeUtils.sp2px before it is used as the paint's pixel size.
            paint.setTextSize(SizeUtils.sp2px(textSize));
            paint.setAntiAlias(true);
            float unitLength = paint.measureText(text);
            int index = 0; // 计数解决奇偶行列起始位置相差一个单位长度的偏差

            // 文字宽度或行距为 0 时无法推进循环
            if (unitLength <= 0 || lineHeight / 10 <= 0) {
                return;
            }

            canvas.drawColor(Color.TRANSPARENT);
            canvas.rotate(angle); // 旋转整个画布
            // Rows fall every tenth of the diagonal; with 2202 the step is 220 and ten rows run
            // from 220 to 2200.
            for (int indexHeight = lineHeight / 10; indexHeight <= lineHeight; indexHeight += lineHeight / 10) {
                // Columns start at -width to cover the area the rotation swings into view. Copies
                // are two text widths apart, and odd rows are shifted by one width so the rows
                // stagger.
                for (float indexWidth = -width + (index % 2) * unitLength; indexWidth < width; indexWidth += 2 * unitLength) {
                    canvas.drawText(text, indexWidth, indexHeight, paint);
                }
                index++;
            }
            canvas.save();
            canvas.restore();
        }

        @Override
        public void setAlpha(@IntRange(from = 0, to = 255) int alpha) {
        }

        @Override
        public void setColorFilter(@Nullable ColorFilter colorFilter) {

        }

        @Override
        public int getOpacity() {
            // Reported as translucent so that whatever lies behind the drawable still shows
            // through.
            return PixelFormat.TRANSLUCENT;
        }
    }
}
