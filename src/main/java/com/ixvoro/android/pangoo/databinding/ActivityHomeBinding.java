package com.ixvoro.android.pangoo.databinding;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.ImageView;

import com.ixvoro.android.pangoo.widget.view.PtrAnimationFrameLayout;

/**
 * Binding for activity_home, the management home screen: settings and message icons, the
 * pull-to-refresh frame around the card grid and the mask shown behind the area popup.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivMessage;

    @NonNull
    public final ImageView ivSetting;

    @NonNull
    public final PtrAnimationFrameLayout ptrFrame;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final View viewMask;

    protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivMessage, ImageView ivSetting, PtrAnimationFrameLayout ptrFrame,
            RecyclerView recyclerView, View viewMask) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMessage = ivMessage;
        this.ivSetting = ivSetting;
        this.ptrFrame = ptrFrame;
        this.recyclerView = recyclerView;
        this.viewMask = viewMask;
    }
}
