/*
 * Holds final references to a login form's views: id and password inputs, a login button, and two
 * text views named for forgotten password and sign-up. Nothing here reads or checks their content,
 * and the Impl subclass supplies the views.
 */
package com.sellelin.patient.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLoginBinding extends ViewDataBinding {

    @NonNull
    public final Button btnLogin;

    @NonNull
    public final EditText etLoginId;

    @NonNull
    public final EditText etPassword;

    @NonNull
    public final TextView tvForgotPassword;

    @NonNull
    public final TextView tvSignUp;

    /**
     * Assigns each of the five views once, in field-declaration order.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnLogin, EditText etLoginId, EditText etPassword, TextView tvForgotPassword,
            TextView tvSignUp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogin = btnLogin;
        this.etLoginId = etLoginId;
        this.etPassword = etPassword;
        this.tvForgotPassword = tvForgotPassword;
        this.tvSignUp = tvSignUp;
    }
}
