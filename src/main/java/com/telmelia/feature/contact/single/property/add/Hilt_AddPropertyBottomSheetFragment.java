/*
 * Connects a bottom-sheet dialog fragment to Hilt's dependency graph. A FragmentComponentManager,
 * built lazily, supplies the component, and that component injects the concrete
 * AddPropertyBottomSheetFragment during attach. getContext and the layout inflater hand out
 * context wrappers made through FragmentComponentManager, so lookups and inflated views see the
 * component-aware context. Both onAttach overloads run ensureComponentManager before
 * injectDependencies.
 */
package com.telmelia.feature.contact.single.property.add;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import unnamed.AddPropertyBottomSheetFragmentInjector;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_AddPropertyBottomSheetFragment extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Wrapper around the host context, created by the first ensureComponentManager call and reused
     * after that; null until the fragment first attaches.
     */
    public ContextWrapper componentManager;
    /**
     * Result of the FragmentGetContextFix check; when true, getContext keeps returning the wrapper
     * even after super.getContext() has gone null.
     */
    public boolean injected = false;
    public volatile FragmentComponentManager generatedComponent = null;
    public final Object componentManagerLock = new Object();
    public boolean injectedOnce = false;

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second check inside the lock stops two threads from each building a manager.
        if (this.generatedComponent == null) {
            synchronized (this.componentManagerLock) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponent.generatedComponent();
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectDependencies() {
        // The flag makes injection happen once, even when attach runs again.
        if (!this.injectedOnce) {
            this.injectedOnce = true;
            AddPropertyBottomSheetFragmentInjector injector = (AddPropertyBottomSheetFragmentInjector) generatedComponent();
            injector.injectAddPropertyBottomSheetFragment((AddPropertyBottomSheetFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null only while detached and the fix flag is false; in every other case it
        // returns the wrapper.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with Hilt's fragment factory so view models requested by this
        // fragment go through the Hilt path.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = this.componentManager;
        // A wrapper left from an earlier attach must belong to this same activity; otherwise
        // checkState throws with the message shown.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectDependencies();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectDependencies();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater over a component-aware wrapper so views inflated for this fragment
        // get the wrapped context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
