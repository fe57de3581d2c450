/*
 * Header view for a pull-to-refresh frame that switches one ImageView between two frame animations
 * as refresh callbacks arrive. init inflates the header layout into this FrameLayout and keeps its
 * image view. Each AnimationDrawable is loaded lazily on first use by setting a resource on that
 * same view and reading the drawable back. Prepare starts the first animation, begin stops it and
 * starts the second, complete stops the second, and reset shows the first again; position changes
 * are ignored.
 */
package com.ixvoro.android.pangoo.widget.view;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ixvoro.android.pangoo.R;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrUIHandler;
import in.srain.cube.views.ptr.indicator.PtrIndicator;

/**
 * 刷新控件
 */
public class AnimationPtrUiHandler extends FrameLayout implements PtrUIHandler {

    private ImageView animationView;

    private AnimationDrawable loading;
    private AnimationDrawable prepareLoading;

    public AnimationPtrUiHandler(@NonNull Context context) {
        super(context);
        init();
    }

    public AnimationPtrUiHandler(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AnimationPtrUiHandler(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Loading the resource also puts it on animationView, so every caller sets the drawable it
     * wants explicitly afterwards to be sure the right one is shown.
     */
    private AnimationDrawable getLoading() {
        if (loading == null) {
            animationView.setImageResource(R.drawable.ptr_frame_drawable_2);
            loading = (AnimationDrawable) animationView.getDrawable();
        }

        return loading;
    }

    private AnimationDrawable getPrepareLoading() {
        if (prepareLoading == null) {
            animationView.setImageResource(R.drawable.ptr_frame_drawable_1);
            prepareLoading = (AnimationDrawable) animationView.getDrawable();
        }

        return prepareLoading;
    }


    /**
     * Runs from every constructor, because each callback dereferences animationView and would fail
     * if it were null.
     */
    private void init() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        ViewGroup header = (ViewGroup) inflater.inflate(R.layout.ptr_header_view, this, true);
        animationView = header.findViewById(R.id.ivRotate);
    }

    @Override
    public void onUIReset(PtrFrameLayout frame) {
        animationView.setImageDrawable(getPrepareLoading());
    }

    @Override
    public void onUIRefreshPrepare(PtrFrameLayout frame) {
        animationView.setImageDrawable(getPrepareLoading());
        getPrepareLoading().start();
    }

    @Override
    public void onUIRefreshBegin(PtrFrameLayout frame) {
        // The prepare animation is stopped before the switch, so the two animations never run
        // together.
        getPrepareLoading().stop();
        animationView.setImageDrawable(getLoading());
        getLoading().start();
    }

    @Override
    public void onUIRefreshComplete(PtrFrameLayout frame) {
        getLoading().stop();
    }

    @Override
    public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator ptrIndicator) {

    }
}
