/*
 * Gives EmailNotFoundBottomSheetFragment a Hilt fragment component on top of the bottom-sheet base
 * class. getContext and the layout inflater hand out a context wrapper tied to the component, the
 * view-model factory is backed by the graph, and the component is built lazily under a lock.
 * inject() creates the wrapper rather than injecting anything. Each attach callback calls it, then
 * on the first attach only obtains and null-checks the component, guarded by the injected flag.
 */
package com.telmelia.feature.onboarding.login;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import onboarding.BottomSheetDialogFragmentBase;

import unnamed.EmailNotFoundBottomSheetFragmentEntryPoint;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Injection base for EmailNotFoundBottomSheetFragment: a component-aware context and the graph's
 * view-model factory for the sheet.
 */
public abstract class Hilt_EmailNotFoundBottomSheetFragment extends BottomSheetDialogFragmentBase implements GeneratedComponentManager<Object> {
    /**
     * The wrapper that getContext returns. inject() creates it on the first attach and it is then
     * kept for the fragment's life.
     */
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    /**
     * Set together with componentContext from the host's flag, so it can be true only once a
     * wrapper exists.
     */
    public boolean disableGetContextFix;
    public final Object componentManagerLock;
    public boolean injected;

    /**
     * The lock is created here, before any caller can reach generatedComponent, which synchronizes
     * on it.
     */
    public Hilt_EmailNotFoundBottomSheetFragment() {
        this.disableGetContextFix = false;
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    @Override
    public final Context getContext() {
        // While detached, super.getContext() is null and null is returned. If the fix flag was
        // read as disabled, a wrapper already exists, so inject() does nothing and that kept
        // wrapper is returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        inject();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field makes the unlocked read safe to trust once
        // set, and the inner check stops a second manager.
        if (this.componentManager == null) {
            Object obj = this.componentManagerLock;
            synchronized (obj) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void inject() {
        // The null check makes this idempotent. The first call with a context creates the wrapper
        // and reads the flag, and later calls from getContext or a second attach return at once.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = this.componentContext;
        // A wrapper from an earlier attach must belong to this activity. A sheet reattached to a
        // new activity would otherwise keep the old activity's context, so this throws.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
        // Both onAttach overloads can run for one attach, so only the first one reaches the
        // component.
        if (this.injected) {
            return;
        }
        this.injected = true;
        EmailNotFoundBottomSheetFragmentEntryPoint component = (EmailNotFoundBottomSheetFragmentEntryPoint) generatedComponent();
        EmailNotFoundBottomSheetFragment fragment = (EmailNotFoundBottomSheetFragment) this;
        // Nothing is injected into this fragment; the component is only checked for null.
        component.getClass();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries a component-aware context, so views inflated for the sheet
        // can reach its component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        inject();
        // Shares the injected flag with the Activity overload, so the component is looked up at
        // most once per fragment.
        if (this.injected) {
            return;
        }
        this.injected = true;
        EmailNotFoundBottomSheetFragmentEntryPoint component = (EmailNotFoundBottomSheetFragmentEntryPoint) generatedComponent();
        EmailNotFoundBottomSheetFragment fragment = (EmailNotFoundBottomSheetFragment) this;
        // Nothing is injected into this fragment; the component is only checked for null.
        component.getClass();
    }
}
