package com.telmelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.telmelia.feature.settings.phone.hours.timezone.TimezoneViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBindings;
import com.telmelia.R;

/**
 * Data binding of {@code res/layout/fragment_timezone.xml}: the list of timezones to pick from.
 * The screen's view model is the layout's one variable; the layout binds no expression to it, so
 * setting it only marks the binding dirty.
 */
public final class FragmentTimezoneBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    private TimezoneViewModel viewModel;
    private long dirtyFlags = -1L;

    private FragmentTimezoneBinding(View root, RecyclerView recyclerView) {
        super((DataBindingComponent) null, root, 0);
        this.recyclerView = recyclerView;
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public TimezoneViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(TimezoneViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyChange();
        requestRebind();
    }

    public static FragmentTimezoneBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentTimezoneBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_timezone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentTimezoneBinding bind(View rootView) {
        int id;
        id = R.id.recycler_view;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return new FragmentTimezoneBinding(rootView, recyclerView);
    }

    /** The only variable is the view model, so any value of its type sets it. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variable instanceof TimezoneViewModel) {
            setViewModel((TimezoneViewModel) variable);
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
