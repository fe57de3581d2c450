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
 * list, and the end date (textView1, id tvEndTime), province flow (textView2, id tvProvinceFlow)
 * and start date (textView3, id tvStartTime) texts. Filled by FragmentPolicyArrivalBindingImpl, which also
 * passes the two date rows (llEndTime, llStartTime); no screen reads them.
 */
public abstract class FragmentPolicyArrivalBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final PtrAnimationFrameLayout ptrFrameLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;

    protected FragmentPolicyArrivalBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imageView, LinearLayout endTimeLayout, LinearLayout startTimeLayout,
            PtrAnimationFrameLayout ptrFrameLayout, RecyclerView recyclerView, TextView textView1,
            TextView textView2, TextView textView3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.ptrFrameLayout = ptrFrameLayout;
        this.recyclerView = recyclerView;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
    }
}
