/*
 * Draws a gauge whose arc spans 240 degrees from the 150-degree position and animates an arrow
 * bitmap along it to show a progress value. onMeasure must run before onDraw, because it sizes the
 * rectangles, the center and the radii that drawing reads. setProgress scales the value by
 * PROPORTION and clears the arrow matrix. It then starts ProgressAnimation, whose frames update
 * progressSweepAngle and delAngle and trigger onDraw. onDraw moves the arrow step by step from its
 * last position. AnimationWatchHandler restarts the animation until a frame has set stateRight.
 */
package com.ixvoro.android.pangoo.widget.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ixvoro.android.pangoo.R;
import com.blankj.utilcode.util.ConvertUtils;

import java.lang.ref.WeakReference;

public class StaticCircleBarView extends View {

    private static final int STATE_WATCHING = 99;

    private Paint linePaint;           // 装饰弧笔刷
    private RectF lineArcRect;         // 装饰弧矩形区域
    private float barWidth;            // 最外圆宽带

    private Paint rainbowPaint;        // 彩虹笔刷
    private RectF rainbowArcRect;      // 最外圆矩阵
    private SweepGradient[] gradient;  // 最外圆彩虹

    private float circleCenterX;       // 内圆中心点横坐标
    private float circleCenterY;       // 内圆中心点纵坐标

    private float[] dotStartX;         // 刻度线起点的横坐标
    private float[] dotEndX;           // 刻度线终点的横坐标
    private float[] dotRadius;         // 刻度划线的内/外圆周的半径
    private Paint dotPaint;            // 刻度笔刷
    private final int dotLength;       // 刻度长度

    private Paint textPaint;           // 内置文本笔刷

    /**
     * Both arrays hold distances from the circle center along x and y, not signed screen
     * coordinates; each sweep range in onDraw chooses the sign of the step.
     */
    private float[] xyBeforeSweep;     // 上一次点针位置坐标
    private float[] xyAfterSweep;      // 扫过新角度后的点针坐标

    private Bitmap bitmap;             // 点针图片
    private Paint arrowPaint;          // 点针笔刷

    private double progressNum;        // 当前进度
    private float maxNum;              // 最大值

    private int defaultSize;
    private float rainbowRadius;       // 彩虹圆半径

    private ProgressAnimation anim;    // 动画
    private AnimationWatchHandler watcher;

    private float startAngle;          // 起始角度
    private float sweepAngle;          // 整个圆弧扫过的角度
    private float progressSweepAngle;  // 当前扫过的角度
    private float delAngle;            // 两次进度的角度差
    private int progressColor;         // 起始颜色
    private int progressMidColor;      // 中间颜色
    private int progressEndColor;      // 结束颜色
    private TextView tvProgress;
    private TextView tvProgressUnit;

    /**
     * Values passed to setProgress are multiplied by this before being compared with maxNum, so
     * with the default max of 100 an input of 4 fills the whole arc (4 × 25 = 100).
     */
    private final static int PROPORTION = 25;      // 进度放大比例
    private Matrix indexMatrix;        // 点针的状态矩阵
    private OnProgressTextListener listener;

    /**
     * Progress values above this, in unscaled units, color the attached TextViews with
     * progressEndColor; values at or below it use progressColor.
     */
    private int healthRate;            // 健康/违规分界点
    /**
     * Set by every animation frame and cleared by setProgress; the watch handler keeps restarting
     * the animation while it stays false.
     */
    private boolean stateRight;        // 动画是否已执行

    public StaticCircleBarView(Context context) {
        this(context, null);
    }

    public StaticCircleBarView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StaticCircleBarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initial(context, attrs);
        // Only onMeasure reads dotLength, so assigning it after initial() is enough.
        dotLength = ConvertUtils.dp2px(3f);
    }

    private void initial(Context context, AttributeSet attrs) {
        healthRate = 2;

        startAngle = 150;
        sweepAngle = 240;
        linePaint = new Paint();
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(Color.parseColor("#DBDBDB"));
        linePaint.setAntiAlias(true);
        linePaint.setStrokeWidth(ConvertUtils.dp2px(1));
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        lineArcRect = new RectF();

        rainbowPaint = new Paint();
        rainbowPaint.setStyle(Paint.Style.STROKE);
        rainbowPaint.setAntiAlias(true);
        rainbowPaint.setStrokeWidth(ConvertUtils.dp2px(5));
        rainbowPaint.setStrokeCap(Paint.Cap.ROUND);
        rainbowArcRect = new RectF();
        gradient = new SweepGradient[3];
        progressColor = Color.parseColor("#29D65C");
        progressMidColor = Color.parseColor("#FF9D00");
        progressEndColor = Color.parseColor("#EA1B1B");

        barWidth = ConvertUtils.dp2px(5);

        textPaint = new Paint();
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(Color.parseColor("#66000000"));
        textPaint.setStrokeWidth(ConvertUtils.dp2px(1));
        textPaint.setTextSize(ConvertUtils.dp2px(10));

        dotPaint = new Paint();
        dotPaint.setStyle(Paint.Style.STROKE);
        dotPaint.setColor(Color.parseColor("#CDCDCD"));
        dotPaint.setStrokeWidth(ConvertUtils.dp2px(2));
        dotPaint.setStrokeCap(Paint.Cap.ROUND);
        dotStartX = new float[7];
        dotEndX = new float[7];
        dotRadius = new float[2];

        arrowPaint = new Paint();
        arrowPaint.setAntiAlias(true);
        // The cast throws ClassCastException if the arrow mipmap does not resolve to a
        // BitmapDrawable.
        bitmap = ((BitmapDrawable) getResources().getDrawable(R.mipmap.arrow)).getBitmap();

        xyBeforeSweep = new float[2];
        xyAfterSweep = new float[2];

        progressNum = 0d;
        maxNum = 100f;

        defaultSize = ConvertUtils.dp2px(100);
        anim = new ProgressAnimation();
        watcher = new AnimationWatchHandler(this);
    }

    /**
     * EXACTLY returns the spec size, AT_MOST the smaller of default and spec (default 250 with
     * spec 300 gives 250), and UNSPECIFIED the default.
     */
    private int measureSize(int defaultSize, int measureSpec) {
        int result = defaultSize;

        int specMode = View.MeasureSpec.getMode(measureSpec);
        int specSize = View.MeasureSpec.getSize(measureSpec);

        if (specMode == View.MeasureSpec.EXACTLY) {//match_parent , accurate
            result = specSize;
        } else if (specMode == View.MeasureSpec.AT_MOST) {//wrap_content
            result = Math.min(defaultSize, specSize);
        }
        return result;
    }

    /**
     * 绑定显示进度数值和单位的两个TextView。
     */
    public StaticCircleBarView attachProgressTextView(TextView... progressTextView) {
        // The first view receives the formatted progress text and the second only its color; extra
        // arguments are ignored, and an empty call leaves both fields unchanged.
        int length = progressTextView.length;
        if (length > 0) {
            tvProgress = progressTextView[0];
        }
        if (length > 1) {
            tvProgressUnit = progressTextView[1];
        }

        return this;
    }

    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Drawn 5 degrees in from each end of the 240-degree span, so it covers 155 to 385
        // degrees.
        canvas.drawArc(lineArcRect, startAngle + 5, sweepAngle - 10, false, linePaint);

        //draw text 0%、1%、2%
        canvas.drawText("0%", rainbowArcRect.left - ConvertUtils.dp2px(8), rainbowArcRect.bottom - ConvertUtils.dp2px(20), textPaint);
        canvas.drawText("1%", rainbowArcRect.left - ConvertUtils.dp2px(12), circleCenterY - ConvertUtils.dp2px(20), textPaint);
        canvas.drawText("2%", circleCenterX - ConvertUtils.dp2px(5), rainbowArcRect.top - ConvertUtils.dp2px(5), textPaint);


        //draw rainbowArc
        if (gradient[0] == null) {
            // The gradients are built once from the center known at the first draw and reused
            // afterwards, even if the view is measured again.
            gradient[0] = new SweepGradient(circleCenterX, circleCenterY, new int[]{progressColor, progressColor}, null);
        }
        if (gradient[1] == null) {
            gradient[1] = new SweepGradient(circleCenterX, circleCenterY, new int[]{progressColor, progressMidColor}, new float[]{0.4f, 0.95f});
        }
        if (gradient[2] == null) {
            gradient[2] = new SweepGradient(circleCenterX, circleCenterY, new int[]{Color.parseColor("#f36b5e"), progressEndColor, progressMidColor, Color.parseColor("#f36b5e"),},
                new float[]{0, 0.1f, 0.7f, 1f});
        }
        // Three segments with 10-degree gaps between them: 150–205, 215–295 and 305–390 degrees,
        // which together end at the far end of the 240-degree span.
        rainbowPaint.setShader(gradient[0]);
        canvas.drawArc(rainbowArcRect, startAngle, 55, false, rainbowPaint);
        rainbowPaint.setShader(gradient[1]);
        canvas.drawArc(rainbowArcRect, startAngle + 65, 80, false, rainbowPaint);
        rainbowPaint.setShader(gradient[2]);
        canvas.drawArc(rainbowArcRect, startAngle + 60 + 95, 85, false, rainbowPaint);

        // draw dot
        dotStartX[0] = circleCenterX - dotRadius[0];
        // The seven ticks sit 30 degrees apart across the upper half circle, from left (cos 0) to
        // right (cos 180); y comes from the circle equation y = cy − sqrt(r² − dx²) using the
        // negative root, which keeps each tick above the center.
        double cos30 = Math.cos(Math.toRadians(30.0f));
        double cos60 = Math.cos(Math.toRadians(60.0f));
        double cos120 = Math.cos(Math.toRadians(120.0f));
        double cos150 = Math.cos(Math.toRadians(150.0f));
        dotStartX[1] = (float) (circleCenterX - dotRadius[0] * cos30);
        dotStartX[2] = (float) (circleCenterX - dotRadius[0] * cos60);
        dotStartX[3] = circleCenterX;
        dotStartX[4] = (float) (circleCenterX - dotRadius[0] * cos120);
        dotStartX[5] = (float) (circleCenterX - dotRadius[0] * cos150);
        dotStartX[6] = circleCenterX + dotRadius[0];

        dotEndX[0] = circleCenterX - dotRadius[1];
        dotEndX[1] = (float) (circleCenterX - dotRadius[1] * cos30);
        dotEndX[2] = (float) (circleCenterX - dotRadius[1] * cos60);
        dotEndX[3] = circleCenterX;
        dotEndX[4] = (float) (circleCenterX - dotRadius[1] * cos120);
        dotEndX[5] = (float) (circleCenterX - dotRadius[1] * cos150);
        dotEndX[6] = circleCenterX + dotRadius[1];
        for (int i = 0; i < dotStartX.length; i++) {
            double v1 = circleCenterY - Math.sqrt(Math.pow(dotRadius[0], 2) - Math.pow(dotStartX[i] - circleCenterX, 2));
            double v2 = circleCenterY - Math.sqrt(Math.pow(dotRadius[1], 2) - Math.pow(dotEndX[i] - circleCenterX, 2));
            canvas.drawLine(dotStartX[i], (float) v1, dotEndX[i], (float) v2, dotPaint);

        }

        // draw pointer
        if (indexMatrix == null) {
            // After each setProgress, the first draw rotates the bitmap about its middle and
            // places it near the "0%" label. It records the arc start, which lies 30 degrees below
            // horizontal on the left, as the reference point for later frames.
            indexMatrix = new Matrix();
            indexMatrix.setRotate(290, bitmap.getWidth() / 2, bitmap.getHeight() / 2);
            indexMatrix.postTranslate(rainbowArcRect.left - ConvertUtils.dp2px(4), rainbowArcRect.bottom - ConvertUtils.dp2px(20) - bitmap.getHeight());
            xyBeforeSweep[0] = (float) (Math.cos(Math.toRadians(30.0)) * rainbowRadius);
            xyBeforeSweep[1] = (float) (Math.sin(Math.toRadians(30.0)) * rainbowRadius);
        } else {
            // Each branch finds the new point from the sweep angle and translates by the change
            // from the previous point. For example, with a radius of 100 and a sweep from 40 to
            // 60: before is (98.5, 17.4), after is (86.6, 50), so the arrow moves 11.9 right and
            // 32.6 up.
            if (progressSweepAngle <= 30) {
                xyAfterSweep[0] = (float) (Math.cos(Math.toRadians(30.0f - progressSweepAngle)) * rainbowRadius);
                float delX = xyBeforeSweep[0] - xyAfterSweep[0];
                xyBeforeSweep[0] = xyAfterSweep[0];
                xyAfterSweep[1] = (float) (Math.sin(Math.toRadians(30.0f - progressSweepAngle)) * rainbowRadius);
                float delY = xyAfterSweep[1] - xyBeforeSweep[1];
                xyBeforeSweep[1] = xyAfterSweep[1];
                indexMatrix.postTranslate(delX, delY);
            } else if (progressSweepAngle <= 120) {
                xyAfterSweep[0] = (float) (Math.cos(Math.toRadians(progressSweepAngle - 30.0f)) * rainbowRadius);
                float delX = xyBeforeSweep[0] - xyAfterSweep[0];
                xyBeforeSweep[0] = xyAfterSweep[0];
                xyAfterSweep[1] = (float) (Math.sin(Math.toRadians(progressSweepAngle - 30.0f)) * rainbowRadius);
                float delY = xyBeforeSweep[1] - xyAfterSweep[1];
                delY = delY > 0 ? -delY : delY;
                xyBeforeSweep[1] = xyAfterSweep[1];
                indexMatrix.postTranslate(delX, delY);
            } else if (progressSweepAngle <= 210) {
                xyAfterSweep[0] = (float) (Math.cos(Math.toRadians(210.0f - progressSweepAngle)) * rainbowRadius);
                float delX = xyAfterSweep[0] - xyBeforeSweep[0];
                xyBeforeSweep[0] = xyAfterSweep[0];
                xyAfterSweep[1] = (float) (Math.sin(Math.toRadians(210.0f - progressSweepAngle)) * rainbowRadius);
                float delY = xyBeforeSweep[1] - xyAfterSweep[1];
                xyBeforeSweep[1] = xyAfterSweep[1];
                indexMatrix.postTranslate(delX, delY);
            } else {
                xyAfterSweep[0] = (float) (Math.cos(Math.toRadians(progressSweepAngle - 210.0f)) * rainbowRadius);
                float delX = xyAfterSweep[0] - xyBeforeSweep[0];
                xyBeforeSweep[0] = xyAfterSweep[0];
                xyAfterSweep[1] = (float) (Math.sin(Math.toRadians(progressSweepAngle - 210.0f)) * rainbowRadius);
                float delY = xyAfterSweep[1] - xyBeforeSweep[1];
                xyBeforeSweep[1] = xyAfterSweep[1];
                indexMatrix.postTranslate(delX, delY);
            }
            // Rotation is applied by the angle gained since the last frame only, because the
            // matrix keeps its earlier rotations.
            indexMatrix.preRotate(delAngle, bitmap.getWidth() / 2, bitmap.getHeight() / 2);
        }
        canvas.drawBitmap(bitmap, indexMatrix, arrowPaint);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int heightMeasureSize = measureSize(defaultSize, heightMeasureSpec);
        int widthMeasureSize = measureSize(defaultSize, widthMeasureSpec);

        // Makes the view square from the smaller measured side, then adds extra height for the
        // labels drawn above the arc.
        heightMeasureSize = widthMeasureSize = Math.min(widthMeasureSize, heightMeasureSize);
        setMeasuredDimension(widthMeasureSize, heightMeasureSize + ConvertUtils.dp2px(10));

        //确定我们的圆弧占据的矩形(线条弧)
        //比我测量的尺寸内缩一下
        float offset = barWidth / 2;
        // If the size is below twice the bar width, the rectangles, center and radii keep their
        // earlier values, which are zero before the first successful measure.
        if (widthMeasureSize >= barWidth * 2) {
            lineArcRect.set(offset, offset + ConvertUtils.dp2px(10), widthMeasureSize - offset, heightMeasureSize + ConvertUtils.dp2px(10) - offset);
            //rainbow
            int rainbowPadding = ConvertUtils.dp2px(PROPORTION);
            rainbowArcRect.set(lineArcRect.left + rainbowPadding, lineArcRect.top + rainbowPadding, lineArcRect.right - rainbowPadding, lineArcRect.bottom - rainbowPadding);

            //中心点
            circleCenterX = (widthMeasureSize - barWidth) / 2;
            circleCenterY = (heightMeasureSize - barWidth) / 2 + ConvertUtils.dp2px(10);

            rainbowRadius = (rainbowArcRect.right - rainbowArcRect.left) / 2;
            //刻度半径
            dotRadius[0] = (rainbowArcRect.right - rainbowArcRect.left - ConvertUtils.dp2px(15)) / 2;
            dotRadius[1] = dotRadius[0] - dotLength;
        }

    }

    public StaticCircleBarView setMax(float maxNum) {
        this.maxNum = maxNum;
        return this;
    }

    public StaticCircleBarView setOnAnimationListener(OnProgressTextListener listener) {
        this.listener = listener;
        return this;
    }

    public StaticCircleBarView setProgress(double progressNum) {
        // Resetting the sweep and nulling the matrix makes the next draw place the arrow at the
        // arc start again. Pending watch messages are removed so that only one check is queued,
        // and it runs one second later.
        this.progressNum = progressNum * PROPORTION;
        progressSweepAngle = 0;
        indexMatrix = null;
        watcher.removeMessages(STATE_WATCHING);
        stateRight = false;
        watcher.sendMessageDelayed(watcher.obtainMessage(STATE_WATCHING), 1000);

        if (anim != null) {
            anim.setDuration(1500);
            startAnimation(anim);
        }
        return this;
    }

    /**
     * 关于文本的刷新,这里我们提供了一个回调.开发者只需要实现这个回调方法!
     */
    public interface OnProgressTextListener {
        /**
         * @param interpolatedTime 内插的时间
         * @param currProgress     当前进度值
         * @param targetNum        最大值
         * @return 要显示的进度文本
         */
        String formatText(float interpolatedTime, float currProgress, float targetNum);
    }

    /**
     * 监控动画是否已执行,未执行时每隔两秒重新发送消息并启动动画。
     * 使用弱引用持有控件。
     */
    private static class AnimationWatchHandler extends Handler {

        private final WeakReference<StaticCircleBarView> viewRef;

        public AnimationWatchHandler(StaticCircleBarView view) {
            viewRef = new WeakReference<>(view);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Runs one second after setProgress. If no frame has set stateRight, it restarts the
            // animation and checks again every two seconds until one does.
            switch (msg.what) {
                case STATE_WATCHING:
                    if (null != viewRef && viewRef.get() != null) {
                        StaticCircleBarView curView = viewRef.get();
                        if (!curView.stateRight) {  //如果动画没有执行,我们延迟两秒发送一个message,并开始动画
                            this.sendMessageDelayed(this.obtainMessage(STATE_WATCHING),
                                2000);
                            curView.startAnimation(curView.anim);
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    public class ProgressAnimation extends Animation {
        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            super.applyTransformation(interpolatedTime, t);
            // delAngle ends up as the sweep gained since the previous frame. For example,
            // setProgress(1) with max 100 gives a final sweep of 240 × 25 / 100 = 60 degrees, and
            // values above max are capped at the full 240.
            delAngle = progressSweepAngle;
            progressSweepAngle = (float) (sweepAngle * interpolatedTime * Math.min(progressNum, maxNum) / maxNum);
            delAngle = progressSweepAngle - delAngle;
            if (listener != null && tvProgress != null) {
                // The listener receives the unscaled value (progressNum / PROPORTION). Text is
                // only updated when both a listener and the first TextView are set.
                tvProgress.setText(listener.formatText(
                    interpolatedTime, (float) (progressNum / PROPORTION), maxNum));
                tvProgress.setTextColor((progressNum / PROPORTION) > healthRate ? progressEndColor : progressColor);
                if (tvProgressUnit != null) {
                    tvProgressUnit.setTextColor((progressNum / PROPORTION) > healthRate ? progressEndColor : progressColor);
                }
            }

            // Redraws so that onDraw can move the arrow by the new delAngle and sweep.
            postInvalidate();
            stateRight = true;
        }
    }

}
