/*
 * Separates RecyclerView items either by a fixed pixel gap or by a drawable painted under each
 * item. getItemOffsets reserves the room: a top gap on every item except adapter position 0 when
 * spacing is nonzero, otherwise a bottom gap of the drawable's intrinsic height. onDraw then
 * paints the drawable below each attached child whenever one is set. The context-only constructor
 * sets both the theme's listDivider and a 1dp spacing, so with it the offsets come from spacing
 * while the drawable is still drawn at each child's bottom.
 */
package com.ixvoro.android.pangoo.widget.recyler;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import androidx.recyclerview.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;

public class ListDividerDecoration extends RecyclerView.ItemDecoration {
    private Drawable divider;
    private int spacing;

    public ListDividerDecoration(Context context, int drawableId) {
        // Spacing stays 0 here, so getItemOffsets reserves the drawable's own height below each
        // item.
        this.divider = context.getResources().getDrawable(drawableId);
    }

    public ListDividerDecoration(int spacing) {
        // With no drawable, only the top gap is added and onDraw falls back to the default
        // behaviour.
        this.spacing = spacing;
    }

    public ListDividerDecoration(Drawable divider) {
        this.divider = divider;
    }

    public ListDividerDecoration(Context context) {
        final TypedArray styledAttributes = context.obtainStyledAttributes(
                new int[]{android.R.attr.listDivider});
        divider = styledAttributes.getDrawable(0);
        styledAttributes.recycle();
        // One density-independent pixel converted to pixels, for example 3 px on a screen with
        // density 3.0.
        spacing = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 1,
                context.getResources().getDisplayMetrics());
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // With a spacing of zero, a drawable divider gets a gap of its own height below the item,
        // where onDraw paints it.
        if (spacing != 0) {
            // Skipping position 0 puts the gap only between items, never above the first one.
            if (parent.getChildPosition(view) != 0) {
                outRect.top = spacing;
            }
        } else if (divider != null) {
            outRect.bottom = divider.getIntrinsicHeight();
        } else {
            super.getItemOffsets(outRect, view, parent, state);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (divider != null) {
            int left = parent.getPaddingLeft();
            int right = parent.getWidth() - parent.getPaddingRight();
            int childCount = parent.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = parent.getChildAt(i);
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                // The divider starts just past the child's bottom margin and spans the parent's
                // width inside its left and right padding.
                int top = child.getBottom() + params.bottomMargin;
                int bottom = top + divider.getIntrinsicHeight();
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }
        } else {
            super.onDraw(c, parent, state);
        }
    }
}
