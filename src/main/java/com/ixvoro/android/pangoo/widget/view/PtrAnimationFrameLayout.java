/*
 * Pull-to-refresh frame that builds its own animated header in every constructor. initViews
 * creates one AnimationPtrUiHandler, installs it as the header view and registers it for refresh
 * callbacks, so the same object both displays the header and reacts to the pull. getHeader returns
 * that instance.
 */
package com.ixvoro.android.pangoo.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class PtrAnimationFrameLayout extends PtrFrameLayout {
    private AnimationPtrUiHandler animationPtrUiHandler;

    public PtrAnimationFrameLayout(Context context) {
        super(context);
        initViews();
    }

    public PtrAnimationFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public PtrAnimationFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    private void initViews() {
        animationPtrUiHandler = new AnimationPtrUiHandler(getContext());
        setHeaderView(animationPtrUiHandler);
        addPtrUIHandler(animationPtrUiHandler);
    }

    public AnimationPtrUiHandler getHeader() {
        return animationPtrUiHandler;
    }
}
