package com.ixvoro.android.pangoo.databinding;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvoro.android.pangoo.widget.view.PtrAnimationFrameLayout;

/**
 * Binding for fragment_policy_arrival: the background image, the pull-to-refresh frame with its
 * list, and the end date (tvEndTime), province flow (tvProvinceFlow) and start date (tvStartTime)
 * texts. Filled by FragmentPolicyArrivalBindingImpl, which also
 * passes the two date rows (llEndTime, llStartTime); no screen reads them.
 */
public abstract class FragmentPolicyArrivalBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBackGround;

    @NonNull
    public final PtrAnimationFrameLayout ptrFrame;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvEndTime;

    @NonNull
    public final TextView tvProvinceFlow;

    @NonNull
    public final TextView tvStartTime;

    protected FragmentPolicyArrivalBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivBackGround, LinearLayout llEndTime, LinearLayout llStartTime,
            PtrAnimationFrameLayout ptrFrame, RecyclerView recyclerView, TextView tvEndTime,
            TextView tvProvinceFlow, TextView tvStartTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBackGround = ivBackGround;
        this.ptrFrame = ptrFrame;
        this.recyclerView = recyclerView;
        this.tvEndTime = tvEndTime;
        this.tvProvinceFlow = tvProvinceFlow;
        this.tvStartTime = tvStartTime;
    }
}
