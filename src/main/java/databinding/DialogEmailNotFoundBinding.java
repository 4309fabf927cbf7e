/*
 * Binds the email-not-found sheet. inflate or bind finds the three required views and builds the
 * binding. setViewModel stores the model, sets the two button listeners and schedules a rebind.
 * executeBindings then registers the model's state flow as observed field 0 and copies its email
 * into the text view. Later emissions reach onFieldChange, which marks the binding dirty so
 * executeBindings runs again. The dirty flag is set by setViewModel, invalidateAll and field
 * changes, and is cleared at the start of each executeBindings.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.viewbinding.ViewBindings;

import com.telmelia.R;
import com.telmelia.feature.onboarding.login.EmailNotFoundViewModel;

import onboarding.UiState;

/**
 * Data binding of {@code res/layout/dialog_email_not_found.xml}: the email-not-found sheet's views
 * and its one variable, the view model. The email text follows the view model's state (while the
 * lifecycle owner is started); the buttons call close and showCreateAccount.
 */
public final class DialogEmailNotFoundBinding extends ViewDataBinding {
    public final TextView textViewEmailNotFoundEmail;
    public final Button buttonEmailNotFoundCreateAccount;
    public final Button buttonEmailNotFoundClose;
    protected EmailNotFoundViewModel viewModel;
    private boolean dirty;

    private DialogEmailNotFoundBinding(View root, TextView textViewEmailNotFoundEmail, Button buttonEmailNotFoundCreateAccount, Button buttonEmailNotFoundClose) {
        // The last argument is the number of observable fields: one, the state flow registered
        // under id 0.
        super(null, root, 1);
        this.textViewEmailNotFoundEmail = textViewEmailNotFoundEmail;
        this.buttonEmailNotFoundCreateAccount = buttonEmailNotFoundCreateAccount;
        this.buttonEmailNotFoundClose = buttonEmailNotFoundClose;
        // The tag lets data binding find this binding again from its root view.
        root.setTag(R.id.dataBinding, this);
    }

    public static DialogEmailNotFoundBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching, using parent only for layout params, and added
        // afterwards when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_email_not_found, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogEmailNotFoundBinding bind(View root) {
        TextView email = ViewBindings.findChildViewById(root, R.id.text_view_email_not_found_email);
        Button createAccount = ViewBindings.findChildViewById(root, R.id.button_email_not_found_create_account);
        Button close = ViewBindings.findChildViewById(root, R.id.button_email_not_found_close);
        // All three views are required, so a layout missing any of them fails here.
        if (email == null || createAccount == null || close == null) {
            throw new NullPointerException("Missing required view in dialog_email_not_found");
        }
        return new DialogEmailNotFoundBinding(root, email, createAccount, close);
    }

    public EmailNotFoundViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(EmailNotFoundViewModel viewModel) {
        this.viewModel = viewModel;
        // The listeners capture this model instance, and setting another model replaces them.
        buttonEmailNotFoundCreateAccount.setOnClickListener(v -> viewModel.showCreateAccount());
        buttonEmailNotFoundClose.setOnClickListener(v -> viewModel.close());
        dirty = true;
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        dirty = false;
        // Without a model, the email text keeps its last value and no flow is observed.
        if (viewModel == null) {
            return;
        }
        // The flow is registered before its value is read, so later emissions reach onFieldChange.
        // Registering again on each pass replaces the previous observation on id 0.
        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModel.getReadOnlyUiState());
        UiState state = viewModel.getReadOnlyUiState().getValue();
        textViewEmailNotFoundEmail.setText(state.getEmail());
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    /** A new state of the view model's flow (field 0) asks for a rebind. */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0 is observed. Any other id leaves dirty as it is and returns false, so no
        // rebind is requested.
        dirty |= localFieldId == 0;
        return localFieldId == 0;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The match is made by the value's type, not by variableId, so any id carrying an
        // EmailNotFoundViewModel sets the model; other values return false.
        if (variable instanceof EmailNotFoundViewModel) {
            setViewModel((EmailNotFoundViewModel) variable);
            return true;
        }
        return false;
    }
}
