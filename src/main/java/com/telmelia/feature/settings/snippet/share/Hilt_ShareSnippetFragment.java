/*
 * Provides the dependency-injection plumbing for a bottom-sheet fragment. It wraps the fragment's
 * context in a Hilt FragmentComponentManager wrapper, builds the component lazily and resolves it
 * once on attach. ensureComponent creates the wrapper the first time it is needed, and getContext
 * and both onAttach overloads route through it, so callers see the wrapper rather than the raw
 * host context; onGetLayoutInflater builds its own wrapper directly. The component manager is
 * created under componentLock and kept in a volatile field. The injected flag makes the
 * entry-point lookup run at most once per instance, even though both onAttach overloads attempt
 * it.
 */
package com.telmelia.feature.settings.snippet.share;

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
import unnamed.ShareSnippetFragmentEntryPoint;

public abstract class Hilt_ShareSnippetFragment extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Only ensureComponent assigns this, and only while it is null, so the wrapper made for the
     * first host context is kept afterwards.
     */
    public ContextWrapper componentContext;

    /**
     * Holds the result of isFragmentGetContextFixDisabled for the base context; getContext uses it
     * to decide whether a missing base context still yields the wrapper.
     */
    public boolean hasBaseContext = false;

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public final void ensureComponent() {
        if (this.componentContext == null) {
            final Context baseContext = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(baseContext, this);
            this.hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Example: when super.getContext() is null and hasBaseContext is false, this returns null;
        // when the flag is true, ensureComponent runs and the wrapper is returned instead.
        if (super.getContext() == null && !this.hasBaseContext) {
            return null;
        }
        this.ensureComponent();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile read skips the lock once the manager exists, and
        // the second check inside the lock stops two threads from each creating one.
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
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ContextWrapper componentContext = this.componentContext;
        // A fresh fragment passes because componentContext is null; a re-attach passes only when
        // the wrapper's activity is the same object as the new one, otherwise checkState fails.
        boolean isDefinedAndIsCorrectWrapper = componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity;
        Preconditions.checkState(isDefinedAndIsCorrectWrapper, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponent();
        if (!this.injected) {
            this.injected = true;
            // Nothing to inject; the component is only resolved and null-checked.
            ShareSnippetFragmentEntryPoint entryPoint = (ShareSnippetFragmentEntryPoint) this.generatedComponent();
            ShareSnippetFragment fragment = (ShareSnippetFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
        final LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get a context that wraps the inflater's own context
        // with the fragment's component.
        return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        this.ensureComponent();
        if (!this.injected) {
            this.injected = true;
            // Nothing to inject; the component is only resolved and null-checked.
            ShareSnippetFragmentEntryPoint entryPoint = (ShareSnippetFragmentEntryPoint) this.generatedComponent();
            ShareSnippetFragment fragment = (ShareSnippetFragment) this;
            entryPoint.getClass();
        }
    }
}
