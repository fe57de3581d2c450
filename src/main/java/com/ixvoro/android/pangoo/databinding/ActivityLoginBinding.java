/*
 * Exposes the views of the activity_login layout as typed final fields and offers static ways to
 * get an instance, either by inflating that layout or by wrapping a view that already holds it.
 * Each entry point ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_login and casts the result to this type. The constructor only stores the views
 * it is given, so a subclass must find them and pass them in parameter order.
 */
package com.ixvoro.android.pangoo.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvoro.android.pangoo.widget.view.LoginPasswordEditText;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  
    
    /**
     * The eight views arrive by position: emailLoginForm and llVerify are both LinearLayout, and
     * etInputCode and userName are both EditText, so swapping either pair in a subclass still
     * compiles but fills the wrong field.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnSubmit, LinearLayout emailLoginForm, EditText etInputCode
        , ImageView ivGraCode, LinearLayout llVerify, LoginPasswordEditText password, TextView tvSetting
        , EditText userName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.emailLoginForm = emailLoginForm;
        this.etInputCode = etInputCode;
        this.ivGraCode = ivGraCode;
        this.llVerify = llVerify;
        this.password = password;
        this.tvSetting = tvSetting;
        this.userName = userName;
    }
    
    @NonNull
    public final TextView btnSubmit;
  
    @NonNull
    public final LinearLayout emailLoginForm;
  
    @NonNull
    public final EditText etInputCode;
  
    @NonNull
    public final ImageView ivGraCode;
  
    @NonNull
    public final LinearLayout llVerify;
  
    /**
     * Declared as LoginPasswordEditText rather than EditText, so callers reach it without a cast.
     */
    @NonNull
    public final LoginPasswordEditText password;
  
    @NonNull
    public final TextView tvSetting;
  
    @NonNull
    public final EditText userName;
  
    
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot) {
        // This forwards to the component overload, using the default component from
        // androidx.databinding.DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated layout is added to root; with false, root only
        // supplies layout parameters for the new view.
        return (ActivityLoginBinding)ViewDataBinding.inflateInternal(inflater, com.ixvoro.android.pangoo.R.layout.activity_login, root, attachToRoot, component);
    }
    
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable Object component) {
        // Inflates with no parent, so the caller must add the returned root view to a container
        // itself.
        return (ActivityLoginBinding)ViewDataBinding.inflateInternal(inflater, com.ixvoro.android.pangoo.R.layout.activity_login, null, false, component);
    }
    
    @Deprecated
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the binding returned for view is an ActivityLoginBinding; a null
        // result passes through the cast unchanged.
        return (ActivityLoginBinding)ViewDataBinding.bind(component, view, com.ixvoro.android.pangoo.R.layout.activity_login);
    }
}
