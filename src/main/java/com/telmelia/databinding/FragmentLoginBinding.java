/*
 * Holds the login screen's toolbar, email and password fields and send-code button, and attaches
 * the view model through direct listeners instead of binding expressions. bind finds the four
 * views, checks them together, and the constructor tags the root with the new binding. Each
 * setViewModel call replaces the previous email watcher and click listener, so only the latest
 * view model receives events. The binding-pass methods are empty because there is nothing for a
 * rebind to do.
 */
package com.telmelia.databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBindings;

import com.telmelia.R;
import com.telmelia.feature.onboarding.login.LoginViewModel;

/**
 * Data binding of {@code res/layout/fragment_login.xml}: the email sign-in screen's views and its
 * one variable, the view model. Setting the view model binds the email field to it (each change
 * goes to onEmailChanged) and the send-code button to requestEmailCode.
 */
public final class FragmentLoginBinding extends ViewDataBinding {
    public final Toolbar tbvTopBar;
    public final EditText emailInput;
    public final EditText editTextLoginPassword;
    public final Button buttonLoginSendCode;
    /**
     * Kept only for getViewModel; the listeners capture the setViewModel parameter directly and
     * never read this field.
     */
    protected LoginViewModel viewModel;
    /**
     * The watcher added by the last setViewModel call, kept so the next call can remove it before
     * adding its own; null until the first call.
     */
    private TextWatcher emailWatcher;

    private FragmentLoginBinding(View root, Toolbar tbvTopBar, EditText emailInput, EditText editTextLoginPassword, Button buttonLoginSendCode) {
        // No binding component and zero observed local fields, since nothing in the view model is
        // observed.
        super(null, root, 0);
        this.tbvTopBar = tbvTopBar;
        this.emailInput = emailInput;
        this.editTextLoginPassword = editTextLoginPassword;
        this.buttonLoginSendCode = buttonLoginSendCode;
        // Stores this binding on the root view under the dataBinding tag, so code that reads that
        // tag from the root gets this instance.
        root.setTag(R.id.dataBinding, this);
    }

    public static FragmentLoginBinding bind(View root) {
        Toolbar tbvTopBar = ViewBindings.findChildViewById(root, R.id.tbv_top_bar);
        EditText emailInput = ViewBindings.findChildViewById(root, R.id.email_input);
        EditText editTextLoginPassword = ViewBindings.findChildViewById(root, R.id.edit_text_login_password);
        Button buttonLoginSendCode = ViewBindings.findChildViewById(root, R.id.button_login_send_code);
        // All four lookups run before one combined check, so the message does not say which view
        // was absent.
        if (tbvTopBar == null || emailInput == null || editTextLoginPassword == null || buttonLoginSendCode == null) {
            throw new NullPointerException("Missing required view in fragment_login");
        }
        return new FragmentLoginBinding(root, tbvTopBar, emailInput, editTextLoginPassword, buttonLoginSendCode);
    }

    public LoginViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(LoginViewModel viewModel) {
        this.viewModel = viewModel;
        // Without this removal each call would add another watcher, and a single edit would reach
        // every view model set so far.
        if (emailWatcher != null) {
            emailInput.removeTextChangedListener(emailWatcher);
        }
        emailWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reports the full text after every edit, not the changed range; typing "a" then
                // "b" sends "a" and then "ab".
                viewModel.onEmailChanged(s.toString());
            }
        };
        emailInput.addTextChangedListener(emailWatcher);
        // setOnClickListener replaces any earlier listener, so no removal is needed here.
        buttonLoginSendCode.setOnClickListener(v -> viewModel.requestEmailCode());
        // Tells observers of this binding that all of its properties may have changed.
        notifyChange();
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The variableId is not checked: any LoginViewModel is taken as the view model, and any
        // other value, null included, returns false and leaves the binding unchanged.
        if (variable instanceof LoginViewModel) {
            setViewModel((LoginViewModel) variable);
            return true;
        }
        return false;
    }
}
