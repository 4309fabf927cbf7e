/*
 * Gives a Material bottom-sheet dialog fragment a Hilt fragment component and a context wrapper
 * tied to that component, for the EmojiSelectorDialogFragment subclass. On attach,
 * ensureComponentManager wraps the host context once, and generatedComponent builds the
 * FragmentComponentManager lazily under a lock. The component is then fetched and type-checked
 * once per instance. getContext and onGetLayoutInflater hand out the wrapper instead of the raw
 * context, so views and lookups made through the fragment see the component.
 */
package com.telmelia.feature.emoji;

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
import unnamed.EmojiSelectorDialogFragmentInjector;

public abstract class Hilt_EmojiSelectorDialogFragment extends BottomSheetDialogFragment
        implements GeneratedComponentManager<Object> {
    /**
     * Context wrapper made on first attach or getContext call and reused after that; null until
     * then.
     */
    public ContextWrapper componentManager;

    /**
     * Holds the FragmentGetContextFix flag read when the wrapper is made; when true, getContext
     * keeps returning the wrapper even after the base context is gone.
     */
    public boolean injected;

    /**
     * Written once under componentLock; volatile so the unlocked null check in generatedComponent
     * sees a fully built manager.
     */
    public volatile FragmentComponentManager componentHolder;

    public final Object componentLock = new Object();

    /**
     * Set by whichever onAttach overload runs first, so the component lookup happens only once per
     * instance.
     */
    public boolean injectedOnAttach;

    @Override
    public final Context getContext() {
        // Before attach, or after detach while the flag is false, there is no base context to
        // wrap, so null is returned instead of a wrapper around null.
        if (super.getContext() == null && !injected) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the second null test inside the lock stops two threads from each
        // creating a manager.
        if (componentHolder == null) {
            synchronized (componentLock) {
                if (componentHolder == null) {
                    componentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return componentHolder.generatedComponent();
    }

    public final void ensureComponentManager() {
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        final ContextWrapper componentManager = this.componentManager;
        // An existing wrapper must belong to this same activity; a fragment reattached to a
        // different activity would keep a wrapper around the old one, so checkState throws
        // instead.
        Preconditions.checkState(
                componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        ensureComponentManager();
        if (!injectedOnAttach) {
            injectedOnAttach = true;
            // Only the component and fragment type checks are left of the injection.
            EmojiSelectorDialogFragmentInjector injector = (EmojiSelectorDialogFragmentInjector) generatedComponent();
            EmojiSelectorDialogFragment fragment = (EmojiSelectorDialogFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with the wrapper makes views inflated by this fragment get their
        // context through the component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        // The AndroidX Fragment also calls the Activity overload from here when hosted by an
        // activity, which is why both overloads share the injectedOnAttach guard.
        super.onAttach(context);
        ensureComponentManager();
        if (!injectedOnAttach) {
            injectedOnAttach = true;
            // The cast throws ClassCastException if the component does not implement the injector
            // interface, and getClass() throws if it is null.
            EmojiSelectorDialogFragmentInjector injector = (EmojiSelectorDialogFragmentInjector) generatedComponent();
            EmojiSelectorDialogFragment fragment = (EmojiSelectorDialogFragment) this;
            injector.getClass();
        }
    }
}
