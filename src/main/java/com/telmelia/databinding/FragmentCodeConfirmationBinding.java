/*
 * Binding for the code confirmation screen, built by bind from four views that must all exist
 * under the root. Its behavior lives in setViewModel, not in binding expressions: each call swaps
 * the code field's watcher for one tied to the new model, replaces both button listeners and calls
 * notifyChange. executeBindings and invalidateAll do nothing, and hasPendingBindings always
 * reports false.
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
import com.telmelia.feature.onboarding.code.CodeConfirmationViewModel;

/**
 * Data binding of {@code res/layout/fragment_code_confirmation.xml}: the code screen's views and
 * its one variable, the view model. Setting the view model hands each change of the code field to
 * submitCode (which acts on six characters), and binds the resend and open-email buttons.
 */
public final class FragmentCodeConfirmationBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    public final EditText verificationCodeEditTextCodeConfirmationCodeInput;
    public final Button buttonCodeConfirmationResend;
    public final Button buttonCodeConfirmationOpenEmail;
    protected CodeConfirmationViewModel viewModel;
    /**
     * The watcher now attached to the code field, kept so the next setViewModel can detach it;
     * null before the first call.
     */
    private TextWatcher codeWatcher;

    private FragmentCodeConfirmationBinding(View root, Toolbar toolbar, EditText codeInput, Button resend, Button openEmail) {
        // Zero observed fields; construction requests no rebind, as executeBindings has nothing to
        // evaluate.
        super(null, root, 0);
        this.toolbar = toolbar;
        this.verificationCodeEditTextCodeConfirmationCodeInput = codeInput;
        this.buttonCodeConfirmationResend = resend;
        this.buttonCodeConfirmationOpenEmail = openEmail;
        root.setTag(R.id.dataBinding, this);
    }

    public static FragmentCodeConfirmationBinding bind(View root) {
        Toolbar toolbar = ViewBindings.findChildViewById(root, R.id.toolbar);
        EditText codeInput = ViewBindings.findChildViewById(root, R.id.verification_code_edit_text_code_confirmation_code_input);
        Button resend = ViewBindings.findChildViewById(root, R.id.button_code_confirmation_resend);
        Button openEmail = ViewBindings.findChildViewById(root, R.id.button_code_confirmation_open_email);
        if (toolbar == null || codeInput == null || resend == null || openEmail == null) {
            throw new NullPointerException("Missing required view in fragment_code_confirmation");
        }
        return new FragmentCodeConfirmationBinding(root, toolbar, codeInput, resend, openEmail);
    }

    public CodeConfirmationViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(CodeConfirmationViewModel viewModel) {
        this.viewModel = viewModel;
        // Removing the old watcher first keeps the field at one watcher, so setting the model
        // twice does not submit each change twice.
        verificationCodeEditTextCodeConfirmationCodeInput.removeTextChangedListener(codeWatcher);
        codeWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The watcher captures the model passed to this call; once a newer one is set this
                // watcher has been removed, so only the latest model gets the codes.
                if (viewModel != null) {
                    viewModel.submitCode(s);
                }
            }
        };
        verificationCodeEditTextCodeConfirmationCodeInput.addTextChangedListener(codeWatcher);
        // The click listeners capture the same parameter and replace the earlier ones, since a
        // view holds one click listener.
        buttonCodeConfirmationResend.setOnClickListener(v -> viewModel.resendVerificationCode());
        buttonCodeConfirmationOpenEmail.setOnClickListener(v -> viewModel.showEmailApp());
        // notifyChange tells property listeners that every property may have changed.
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
        // A variable of the view model's type is routed through setViewModel whatever its id;
        // anything else is refused with false.
        if (variable instanceof CodeConfirmationViewModel) {
            setViewModel((CodeConfirmationViewModel) variable);
            return true;
        }
        return false;
    }
}
