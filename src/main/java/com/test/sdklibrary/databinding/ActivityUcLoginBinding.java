/*
 * Holds the ten views of the login layout as final fields. The subclass fills them once from its
 * constructor, so a screen can read them as soon as the binding exists.
 */
package com.test.sdklibrary.databinding;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Binding for activity_uc_login, the SDK login screen: logo, account and password inputs, the
 * show-password check, the login buttons and the account type, switch, mini program and network
 * check links.
 */
public abstract class ActivityUcLoginBinding extends ViewDataBinding {
    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final EditText userNameInput;

    @NonNull
    public final EditText passwordInput;

    @NonNull
    public final CheckBox showPasswordCheck;

    @NonNull
    public final Button loginButton;

    @NonNull
    public final Button wechatLoginButton;

    @NonNull
    public final TextView accountTypeText;

    @NonNull
    public final TextView switchAccountText;

    @NonNull
    public final TextView miniProgramText;

    @NonNull
    public final TextView networkDetectionText;

    /**
     * The views arrive in the subclass's slot order, 1 to 10. Two views of the same type given in
     * swapped order would compile and bind the wrong view without any error.
     */
    protected ActivityUcLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView logoImage, EditText userNameInput, EditText passwordInput,
            CheckBox showPasswordCheck, Button loginButton, Button wechatLoginButton,
            TextView accountTypeText, TextView switchAccountText, TextView miniProgramText,
            TextView networkDetectionText) {
        // _localFieldCount is the number of observed fields; the subclass passes 0 because the
        // layout observes none.
        super(_bindingComponent, _root, _localFieldCount);
        this.logoImage = logoImage;
        this.userNameInput = userNameInput;
        this.passwordInput = passwordInput;
        this.showPasswordCheck = showPasswordCheck;
        this.loginButton = loginButton;
        this.wechatLoginButton = wechatLoginButton;
        this.accountTypeText = accountTypeText;
        this.switchAccountText = switchAccountText;
        this.miniProgramText = miniProgramText;
        this.networkDetectionText = networkDetectionText;
    }
}
