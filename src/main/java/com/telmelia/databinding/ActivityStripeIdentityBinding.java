/*
 * Binding for the identity activity's layout, holding only the view model that the activity stores
 * through setVm. It tracks pending work with one dirty flag: the constructor sets it and requests
 * a rebind, and executeBindings clears it, as there is no expression to evaluate.
 */
package com.telmelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.telmelia.R;
import com.telmelia.stripe.identity.StripeIdentityViewModel;

/**
 * Data binding of {@code res/layout/activity_stripe_identity.xml}: StripeIdentityActivity's plain
 * host, with its view model as the layout's variable (the layout looks up no view).
 */
public final class ActivityStripeIdentityBinding extends ViewDataBinding {
    private StripeIdentityViewModel vm;
    /**
     * Starts at -1 (every bit set), is 1 after construction and 0 once executeBindings has run;
     * hasPendingBindings reads nonzero as pending.
     */
    private long dirtyFlags = -1L;

    private ActivityStripeIdentityBinding(View root) {
        super((DataBindingComponent) null, root, 0);
        // Tagging the root lets this binding be found again from its view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static ActivityStripeIdentityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityStripeIdentityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_stripe_identity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ActivityStripeIdentityBinding(root);
    }

    public StripeIdentityViewModel getVm() {
        return vm;
    }

    public void setVm(StripeIdentityViewModel vm) {
        this.vm = vm;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused with false; the view model reaches this binding only
        // through setVm, which marks nothing dirty.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
}
