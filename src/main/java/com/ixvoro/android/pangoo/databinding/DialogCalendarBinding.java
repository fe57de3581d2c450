/*
 * Wraps the single DatePicker of the dialog_calendar layout and creates instances either by
 * inflating that layout or by binding to a view that already holds it. The overloads without a
 * component forward to the deprecated ones, which call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.dialog_calendar and cast the result.
 */
package com.ixvoro.android.pangoo.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

public abstract class DialogCalendarBinding extends ViewDataBinding {
  
    
    /**
     * Only stores the picker it is given; finding it is left to the subclass.
     */
    protected DialogCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DatePicker datePicker) {
        super(_bindingComponent, _root, _localFieldCount);
        this.datePicker = datePicker;
    }
    
    @NonNull
    public final DatePicker datePicker;
  
    
    @NonNull
    public static DialogCalendarBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component comes from androidx.databinding.DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Nothing is inflated; view must already hold the dialog_calendar hierarchy.
     */
    public static DialogCalendarBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static DialogCalendarBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the new layout to root; false leaves it detached, with root used
        // only for layout parameters.
        return (DialogCalendarBinding)ViewDataBinding.inflateInternal(inflater, com.ixvoro.android.pangoo.R.layout.dialog_calendar, root, attachToRoot, component);
    }
    
    @NonNull
    public static DialogCalendarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static DialogCalendarBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable Object component) {
        // Inflates with no parent, so the caller places the returned view.
        return (DialogCalendarBinding)ViewDataBinding.inflateInternal(inflater, com.ixvoro.android.pangoo.R.layout.dialog_calendar, null, false, component);
    }
    
    @Deprecated
    public static DialogCalendarBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogCalendarBinding)ViewDataBinding.bind(component, view, com.ixvoro.android.pangoo.R.layout.dialog_calendar);
    }
}
