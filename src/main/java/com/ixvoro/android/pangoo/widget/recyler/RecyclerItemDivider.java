/*
 * Separates RecyclerView rows in two independent ways: a nonzero dividerHeight adds that gap above
 * every row except the first through getItemOffsets, and a non-null drawable is painted beneath
 * each visible child in onDraw. Each constructor sets one or both of these.
 */
package com.ixvoro.android.pangoo.widget.recyler;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerItemDivider extends RecyclerView.ItemDecoration {
    private Drawable divider;
    private int dividerHeight;
    /**
     * dividerHeight stays 0 here and in the Drawable constructor, so item offsets fall back to the
     * superclass.
     */
    public RecyclerItemDivider(Context context, int dividerDrawable) {
        divider = context.getResources().getDrawable(dividerDrawable);
    }

    public RecyclerItemDivider(Drawable divider) {
        this.divider = divider;
    }

    /**
     * Spacing only: divider stays null, so onDraw just delegates to the superclass.
     */
    public RecyclerItemDivider(int dividerHeight) {
        this.dividerHeight = dividerHeight;
    }

    public RecyclerItemDivider(Context context) {
        // Uses the theme's listDivider drawable. The height is 1dp converted to pixels; for
        // example, a density of 3 gives 3 px.
        TypedArray typedArray = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        this.divider = typedArray.getDrawable(0);
        typedArray.recycle();
        dividerHeight = (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        1, context.getResources().getDisplayMetrics());
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (this.dividerHeight != 0) {
            // getChildPosition gives the adapter position, so only the first item gets no top gap.
            if (parent.getChildPosition(view) != 0)
                outRect.top = this.dividerHeight;
        }
        else {
            super.getItemOffsets(outRect, view, parent, state);
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        if (this.divider == null) {
            super.onDraw(canvas, parent, state);
            return;
        }

        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View childView = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) childView.getLayoutParams();
            // Each divider starts at the child's bottom edge plus its bottom margin, is as tall as
            // the drawable's intrinsic height, and spans the width inside the parent's horizontal
            // padding.
            int top = childView.getBottom() + params.bottomMargin;
            int bottom = top + this.divider.getIntrinsicHeight();
            this.divider.setBounds(left, top, right, bottom);
            this.divider.draw(canvas);
        }
    }
}
