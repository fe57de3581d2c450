/*
 * Stand-in for BadgeView (q.rorbin:badgeview), which Maven Central does not serve. Real names; only the
 * members the app calls.
 */
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

/**
 * Draws a red badge over a corner of its target: a dot for empty text, a rounded label for other
 * text, nothing for null. Binding puts the target and the badge into one frame in the target's
 * place.
 */
public class QBadgeView extends View implements Badge {

    private String mBadgeText;
    private int mBadgeGravity = Gravity.END | Gravity.TOP;
    private View mTargetView;
    private final Paint mBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public QBadgeView(Context context) {
        super(context);
        mBackgroundPaint.setColor(0xFFE84E40);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(dp(11f));
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    @Override
    public Badge bindTarget(View targetView) {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        ViewGroup targetParent = (ViewGroup) targetView.getParent();
        // A target without a parent is stored but not wrapped, so this badge is never added to a
        // layout and never draws; the library's QBadgeView throws IllegalStateException in that
        // case. A target already wrapped by an earlier binding gets a second frame here, while the
        // library adds the new badge to the existing container.
        if (targetParent != null) {
            int index = targetParent.indexOfChild(targetView);
            ViewGroup.LayoutParams params = targetView.getLayoutParams();
            targetParent.removeView(targetView);
            FrameLayout container = new FrameLayout(getContext());
            if (targetParent instanceof RelativeLayout) {
                // Siblings placed relative to the target now refer to the frame.
                container.setId(targetView.getId());
            }
            container.addView(targetView, new FrameLayout.LayoutParams(
                    params.width == ViewGroup.LayoutParams.WRAP_CONTENT ? params.width : ViewGroup.LayoutParams.MATCH_PARENT,
                    params.height == ViewGroup.LayoutParams.WRAP_CONTENT ? params.height : ViewGroup.LayoutParams.MATCH_PARENT));
            container.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            targetParent.addView(container, index, params);
        }
        mTargetView = targetView;
        return this;
    }

    @Override
    public Badge setBadgeGravity(int gravity) {
        mBadgeGravity = gravity;
        invalidate();
        return this;
    }

    /**
     * Null hides the badge, "" shows a dot, other text is shown in the badge.
     */
    @Override
    public Badge setBadgeText(String text) {
        mBadgeText = text;
        invalidate();
        return this;
    }

    @Override
    public String getBadgeText() {
        return mBadgeText;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mBadgeText == null || mTargetView == null) {
            return;
        }
        float radius = mBadgeText.isEmpty() ? dp(4f) : dp(8f);
        float halfWidth = mBadgeText.isEmpty() ? radius : Math.max(radius, mTextPaint.measureText(mBadgeText) / 2f + dp(4f));
        float left = mTargetView.getLeft();
        float right = left + mTargetView.getWidth();
        float top = mTargetView.getTop();
        float bottom = top + mTargetView.getHeight();
        int horizontal = Gravity.getAbsoluteGravity(mBadgeGravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        int vertical = mBadgeGravity & Gravity.VERTICAL_GRAVITY_MASK;
        float cx = horizontal == Gravity.LEFT ? left + halfWidth
                : horizontal == Gravity.CENTER_HORIZONTAL ? (left + right) / 2f : right - halfWidth;
        float cy = vertical == Gravity.BOTTOM ? bottom - radius
                : vertical == Gravity.CENTER_VERTICAL ? (top + bottom) / 2f : top + radius;
        canvas.drawRoundRect(cx - halfWidth, cy - radius, cx + halfWidth, cy + radius, radius, radius, mBackgroundPaint);
        if (!mBadgeText.isEmpty()) {
            canvas.drawText(mBadgeText, cx, cy - (mTextPaint.descent() + mTextPaint.ascent()) / 2f, mTextPaint);
        }
    }
}
