/*
 * Gives the day schedule picker fragment its context wrapper, which is built lazily, returned from
 * getContext and also used for the layout inflater. A component manager is created once under a
 * lock and supplies the generated component. Both onAttach overloads build the wrapper after the
 * superclass attach, then fetch the DaySchedulePickerComponent once, guarded by the injected flag.
 * The activity overload also rejects a reattach to a different activity.
 */
package com.telmelia.feature.settings.picker.schedule;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.DaySchedulePickerComponent;

// ====================================================================
// Hilt_* fragment bases — Hilt-generated injection bookkeeping.
// These classes set up the Hilt component, ViewModel factory, and the
// component manager for their respective fragments.
// ====================================================================
public abstract class Hilt_DaySchedulePickerFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Created at most once by ensureContextWrapper and then kept for the life of this fragment
     * object.
     */
    public ContextWrapper contextWrapper;
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a fully constructed
     * manager published by another thread.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Set in the same step as contextWrapper. When true, getContext keeps returning the wrapper
     * even after super.getContext() becomes null.
     */
    public boolean hasBaseContext = false;
    public final Object componentLock = new Object();
    /**
     * Makes the component lookup run once, even though both onAttach overloads can run during a
     * single attach.
     */
    public boolean injected = false;

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Example: before the first attach, super.getContext() is null and hasBaseContext is
        // false, so null is returned. After a detach with the flag set, the earlier wrapper is
        // returned instead.
        if (super.getContext() == null && !this.hasBaseContext) {
            return null;
        } else {
            this.ensureContextWrapper();
            return this.contextWrapper;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the fragment's default factory so Hilt can create the view models this fragment
        // requests.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the second null check inside the lock stops two threads from
        // each building a manager.
        if (this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        boolean sameActivity;
        // On first attach the wrapper is null and the check passes. Later, it must resolve to the
        // same activity, or checkState throws IllegalStateException.
        if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
            sameActivity = false;
        } else {
            sameActivity = true;
        }

        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Runs after super.onAttach so that super.getContext() returns the host context for the
        // wrapper to wrap.
        this.ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            DaySchedulePickerComponent component = (DaySchedulePickerComponent) this.generatedComponent();
            DaySchedulePickerFragment fragment = (DaySchedulePickerFragment) this;
            // getClass only throws NullPointerException if the component lookup returned null.
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Each call wraps the inflater in a new ContextWrapper instead of reusing
        // contextWrapper.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Same order as the activity overload: attach first, so the wrapper wraps a non-null host
        // context.
        this.ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            DaySchedulePickerComponent component = (DaySchedulePickerComponent) this.generatedComponent();
            DaySchedulePickerFragment fragment = (DaySchedulePickerFragment) this;
            component.getClass();
        }
    }
}
