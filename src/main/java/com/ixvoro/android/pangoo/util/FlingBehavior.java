/*
 * AppBarLayout behavior in which a touch stops an app bar fling already in progress, and a child's
 * fling ends once the bar reaches offset zero. On each touch down it reads the base behavior's
 * private scroller by reflection and aborts it before normal touch handling.
 */
package com.ixvoro.android.pangoo.util;

import android.content.Context;
import com.google.android.material.appbar.AppBarLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import java.lang.reflect.Field;

/**
 * appbarLayout 快速划动的 behavior
 */
public class FlingBehavior extends AppBarLayout.Behavior {
    private static final int FLING_MODE = 3;

    private boolean flingEnabled;

    public FlingBehavior() {
    }

    public FlingBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
        if(ev.getAction() == MotionEvent.ACTION_DOWN) {
            // If the lookup fails, the helper returns null and the abort is skipped, so touch
            // handling falls back to the base behavior.
            Object scroller = getSuperField(this, "mScroller");
            if(scroller != null && scroller instanceof OverScroller){
                OverScroller overScroller = (OverScroller) scroller;
                overScroller.abortAnimation();
            }
        }
        return super.onInterceptTouchEvent(parent, child, ev);
    }


    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int
            dy, int[] consumed, int type) {
        // TYPE_NON_TOUCH marks a fling. At offset 0 the bar sits at its expanded position, so
        // stopping the target's nested scroll ends that fling there.
        if (type == ViewCompat.TYPE_NON_TOUCH && getTopAndBottomOffset() == 0) {
            ViewCompat.stopNestedScroll(target, type);
        }
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
    }


    //利用反射可以访问
    private Object getSuperField(Object obj, String name) {
        Object o = null;
        try {
            // The field is searched two classes above the runtime class, so subclassing this
            // behavior would shift where it is looked up.
            Field field = obj.getClass().getSuperclass().getSuperclass().getDeclaredField(name);
            //设置是否允许访问
            field.setAccessible(true);
            //返回祖父类中该字段的值
            o = field.get(obj);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return o;
    }


}
