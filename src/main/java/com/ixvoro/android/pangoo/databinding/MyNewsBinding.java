/*
 * Abstract binding for the activity_my_news layout, holding its PtrAnimationFrameLayout and
 * BestRecyclerView as final fields that the constructor sets once. The static factories give two
 * ways in: inflate builds a new view tree from the layout, and bind wraps a tree already inflated
 * from it. The short overloads supply the default binding component, and the deprecated ones
 * resolve the binding through the data binding library and cast it to this type.
 */
package com.ixvoro.android.pangoo.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixvoro.android.pangoo.R;
import com.ixvoro.android.pangoo.widget.recyler.BestRecyclerView;
import com.ixvoro.android.pangoo.widget.view.PtrAnimationFrameLayout;

public abstract class MyNewsBinding extends ViewDataBinding {

    @NonNull
    public final PtrAnimationFrameLayout ptrFrame;

    @NonNull
    public final BestRecyclerView recyclerView;

    /**
     * The fields are assigned only here, and subclasses pass views already cast from the mapped
     * array.
     */
    protected MyNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            PtrAnimationFrameLayout ptrFrame, BestRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ptrFrame = ptrFrame;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static MyNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MyNewsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MyNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot has an effect only when root is non-null; in that case the inflated tree is
        // added to root.
        return (MyNewsBinding)inflateInternal(inflater, R.layout.activity_my_news, root, attachToRoot, component);
    }

    @NonNull
    public static MyNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MyNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and no attach, so the caller must add the returned root view to a
        // container itself.
        return (MyNewsBinding)inflateInternal(inflater, R.layout.activity_my_news, null, false, component);
    }

    @Deprecated
    public static MyNewsBinding bind(@NonNull View view, @Nullable Object component) {
        return (MyNewsBinding)ViewDataBinding.bind(component, view, R.layout.activity_my_news);
    }
}
