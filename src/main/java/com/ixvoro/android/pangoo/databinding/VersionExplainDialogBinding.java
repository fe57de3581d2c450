/*
 * Exposes four TextView fields for R.layout.version_explain_dialog and creates bindings for that
 * layout. The constructor stores the views a subclass found. Inflate goes through
 * ViewDataBinding.inflateInternal and bind through ViewDataBinding.bind. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() on to the deprecated variants.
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

public abstract class VersionExplainDialogBinding extends ViewDataBinding {

    /**
     * Field names differ from the layout ids. VersionExplainDialogBindingImpl fills cancelButton
     * from id cancel, confirmButton from confirm, titleText from tvTitle and versionDescText from
     * versionDesc.
     */
    @NonNull
    public final TextView cancelButton;

    @NonNull
    public final TextView confirmButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView versionDescText;

    /**
     * Views arrive in the alphabetical order of the field names; localFieldCount goes straight to
     * ViewDataBinding.
     */
    protected VersionExplainDialogBinding(Object bindingComponent, View root, int localFieldCount, TextView cancelButton, TextView confirmButton, TextView titleText, TextView versionDescText) {
        super(bindingComponent, root, localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.titleText = titleText;
        this.versionDescText = versionDescText;
    }

    @NonNull
    public static VersionExplainDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the component from androidx.databinding.DataBindingUtil.getDefaultComponent() and delegates.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static VersionExplainDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the view is added to root. The cast relies on the layout being
        // mapped to this binding type.
        return (VersionExplainDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.version_explain_dialog, root, attachToRoot, bindingComponent);
    }


    @NonNull
    public static VersionExplainDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, and the view is not attached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static VersionExplainDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent, no layout params are generated for the root view.
        return (VersionExplainDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.version_explain_dialog, null, false, bindingComponent);
    }

    public static VersionExplainDialogBinding bind(@NonNull View view) {
        // Uses the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static VersionExplainDialogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an already inflated version_explain_dialog view.
        return (VersionExplainDialogBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.version_explain_dialog);
    }

}
