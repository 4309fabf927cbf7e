/*
 * Builds this binding from the time-picker dialog layout, either by inflating it or by wrapping an
 * existing root, and fails at once if the TimePicker child is absent. The root gets the binding as
 * its dataBinding tag, which is how the data binding library finds a binding from its view. Rebind
 * state is a single bit in dirtyFlags: setViewModel and invalidateAll set it and request a rebind,
 * executeBindings clears it, and hasPendingBindings reads it, each under the binding's own
 * monitor.
 */
package com.telmelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TimePicker;
import com.telmelia.feature.settings.phone.hours.timepicker.BusinessHoursTimePickerViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBindings;
import com.telmelia.R;

/**
 * Data binding of {@code res/layout/dialog_business_hours_time_picker.xml}: the time picker of a business-hours bound.
 * The screen's view model is the layout's one variable; the layout binds no expression to it, so
 * setting it only marks the binding dirty.
 */
public final class DialogBusinessHoursTimePickerBinding extends ViewDataBinding {
    public final TimePicker timePicker;
    private BusinessHoursTimePickerViewModel viewModel;
    /**
     * Starts with every bit set. The constructor's invalidateAll call narrows it to 1, the only
     * bit any method uses.
     */
    private long dirtyFlags = -1L;

    private DialogBusinessHoursTimePickerBinding(View root, TimePicker timePicker) {
        // No binding component and zero locally observed fields, which is why onFieldChange has
        // nothing to handle.
        super((DataBindingComponent) null, root, 0);
        this.timePicker = timePicker;
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public BusinessHoursTimePickerViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(BusinessHoursTimePickerViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyChange();
        requestRebind();
    }

    public static DialogBusinessHoursTimePickerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogBusinessHoursTimePickerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates detached so the layout params still come from parent, then adds the view
        // itself. With attachToParent true, a null parent throws at addView.
        View root = inflater.inflate(R.layout.dialog_business_hours_time_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogBusinessHoursTimePickerBinding bind(View rootView) {
        int id;
        id = R.id.time_picker;
        TimePicker timePicker = ViewBindings.findChildViewById(rootView, id);
        if (timePicker == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return new DialogBusinessHoursTimePickerBinding(rootView, timePicker);
    }

    /** The only variable is the view model, so any value of its type sets it. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variable instanceof BusinessHoursTimePickerViewModel) {
            setViewModel((BusinessHoursTimePickerViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field of the view model is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to write to the views, so executing the bindings only marks them
            // clean.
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
