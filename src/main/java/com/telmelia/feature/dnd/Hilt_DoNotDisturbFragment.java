/*
 * Ties the do-not-disturb bottom-sheet fragment to a Hilt fragment component. Attaching builds one
 * context wrapper and checks that it belongs to the attaching activity. The component manager is
 * created lazily under a lock, and the injected flag restricts the lookup to one per instance.
 * getContext, the layout inflater and the default view-model factory then expose the component
 * context or Hilt's factory in place of the plain fragment ones.
 */
package com.telmelia.feature.dnd;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.DoNotDisturbFragmentEntryPoint;

public abstract class Hilt_DoNotDisturbFragment extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Created once and kept across detach; onAttach(Activity) compares its activity with each new
     * host.
     */
    public ContextWrapper componentContext;
    /**
     * Volatile, so the unlocked null check in generatedComponent never observes a half-built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean contextAvailable = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Returns null only when the fragment has no context and the fix flag was not recorded as
        // disabled. In every other case it returns the wrapper, creating it first if needed.
        if (super.getContext() == null && !this.contextAvailable) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // When the fix is disabled this stores true, and getContext then keeps returning the
            // wrapper even after super.getContext() goes null.
            this.contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // Re-checked inside the lock, because another thread may have created the manager
                // while this one waited.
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
        ContextWrapper componentContextWrapper = this.componentContext;
        // A retained fragment re-attached to a new activity would still hold the old wrapper; this
        // check fails in that case instead of reusing it.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        // The flag is set before the lookup, so the nested onAttach(Activity) call made from
        // onAttach(Context) finds it already true and does not repeat the work.
        if (!this.injected) {
            this.injected = true;
            DoNotDisturbFragmentEntryPoint doNotDisturbFragmentEntryPoint = (DoNotDisturbFragmentEntryPoint) generatedComponent();
            DoNotDisturbFragment fragment = (DoNotDisturbFragment) this;
            // Nothing to inject; the entry point is only null-checked.
            doNotDisturbFragmentEntryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Wrapping the cloned inflater's context makes views inflated for this fragment resolve
        // through the component context.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        // Calling super first makes super.getContext() non-null before initComponentContext wraps
        // it.
        super.onAttach(context);
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            DoNotDisturbFragmentEntryPoint doNotDisturbFragmentEntryPoint = (DoNotDisturbFragmentEntryPoint) generatedComponent();
            DoNotDisturbFragment fragment = (DoNotDisturbFragment) this;
            // Nothing to inject; the entry point is only null-checked.
            doNotDisturbFragmentEntryPoint.getClass();
        }
    }
}
