/*
 * Exposes the text view of R.layout.item_choice as nameText and provides the inflate and bind
 * entry points for that layout. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to their deprecated counterparts. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_choice and cast the
 * result.
 */
package com.ixvoro.android.pangoo.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvoro.android.pangoo.R;

public abstract class ChoiceItemBinding extends ViewDataBinding {

    /**
     * Set once in the constructor; ChoiceItemBindingImpl fills it with the view whose id is
     * tvName.
     */
    @NonNull
    public final TextView nameText;

    /**
     * Subclasses pass the views they found; localFieldCount is how many observable fields they
     * track.
     */
    protected ChoiceItemBinding(Object bindingComponent, View root, int localFieldCount, TextView nameText) {
        super(bindingComponent, root, localFieldCount);
        this.nameText = nameText;
    }

    @NonNull
    public static ChoiceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the component from androidx.databinding.DataBindingUtil.getDefaultComponent() and forwards to the overload below.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static ChoiceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true the inflated view is added to root. The cast assumes the
        // layout is mapped to a ChoiceItemBinding.
        return (ChoiceItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_choice, root, attachToRoot, bindingComponent);
    }


    @NonNull
    public static ChoiceItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static ChoiceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent, the inflater generates no layout params for the root view.
        return (ChoiceItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_choice, null, false, bindingComponent);
    }

    public static ChoiceItemBinding bind(@NonNull View view) {
        // Uses the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static ChoiceItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from R.layout.item_choice instead of inflating one.
        return (ChoiceItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_choice);
    }

}
