/*
 * Attaches the drawer fragment to a Hilt fragment component and injects it. Attaching wraps the
 * host context once, then injectIfNeeded takes the component from a lazily created manager and
 * calls its injectDrawerFragment with this instance. getContext and the layout inflater return the
 * component context wrapper, and the default view-model factory is replaced by Hilt's fragment
 * factory.
 */
package com.telmelia.feature.drawer;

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
import unnamed.DrawerFragmentEntryPoint;

public abstract class Hilt_DrawerFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Set on the first attach and kept across detach, which is why a new host must be the same
     * activity.
     */
    public ContextWrapper componentContext;
    /**
     * Volatile, so the lock-free read in generatedComponent sees either null or a fully
     * constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean contextAvailable = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Example: before attach, the super context is null and contextAvailable is false, so null
        // is returned. Once attached, the wrapper is built on demand and returned.
        if (super.getContext() == null && !this.contextAvailable) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    public final void initComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Recording whether the fix is disabled decides whether getContext keeps returning the
            // wrapper after the fragment loses its context.
            this.contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // The unlocked check is the fast path. The locked re-check stops two threads from each
        // building a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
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
        // Fails when an existing wrapper points to a different activity than the one now
        // attaching.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater uses the component wrapper, so views inflated here see the Hilt
        // context.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    public final void injectIfNeeded() {
        // The flag is set before injecting, so the nested onAttach(Activity) reached from
        // onAttach(Context) injects only once per instance.
        if (!this.injected) {
            this.injected = true;
            // The cast below requires the component to implement DrawerFragmentEntryPoint. Any other
            // component throws ClassCastException.
            DrawerFragmentEntryPoint drawerFragmentEntryPoint = (DrawerFragmentEntryPoint) generatedComponent();
            // The cast requires this object to be a DrawerFragment; injection then fills that
            // instance's members through the component.
            drawerFragmentEntryPoint.injectDrawerFragment((DrawerFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        // super.onAttach must come first so that initComponentContext wraps a non-null context.
        super.onAttach(context);
        initComponentContext();
        injectIfNeeded();
    }
}
