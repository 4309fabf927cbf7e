/*
 * Hilt base for FlexibleUpdateDialogFragment on top of BottomDialogFragment. Attaching builds a
 * Hilt wrapper around the host context and then, once only, fetches the component and casts it to
 * FlexibleUpdateDialogFragmentInjector. The injection block is written out inside each onAttach
 * overload rather than in a shared method. The overloads share fragmentInjected, so whichever runs
 * first does the work. getContext, the inflater and the ViewModel factory go through Hilt as in
 * the other Hilt fragments.
 */
package com.telmelia.feature.thirdparty.inappupdate;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.telmelia.common.android.sharedui.composables.dialog.BottomDialogFragment;

import unnamed.FlexibleUpdateDialogFragmentInjector;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_FlexibleUpdateDialogFragment extends BottomDialogFragment implements GeneratedComponentManager<Object> {

    /**
     * Created by the first ensureComponentContext call and kept; getContext returns it.
     */
    public ContextWrapper componentContext;

    public volatile FragmentComponentManager componentManager;

    /**
     * When true, getContext keeps returning the wrapper after the host context is gone; its value
     * comes from FragmentGetContextFix.
     */
    public boolean injected = false;

    public final Object componentManagerLock = new Object();

    /**
     * Read and set by both onAttach overloads; once true, neither reaches generatedComponent again
     * through attach.
     */
    public boolean fragmentInjected = false;

    @Override
    public final Context getContext() {
        // Unattached and flag false gives null; any other case builds the wrapper if needed and
        // returns it.
        if (super.getContext() == null && !injected) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory sits in front of BottomDialogFragment's default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Returns the generated component, creating the component manager on first use.
     */
    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field is read without the lock, and the second
        // check keeps FragmentComponentManager created once.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void ensureComponentContext() {
        // A later attach reuses the first wrapper, so the activity check in onAttach(Activity)
        // guards against a different host.
        if (componentContext == null) {
            Context componentContextBase = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(componentContextBase, this);
            injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // Fails with the message when the wrapper already belongs to an activity other than the
        // one now attaching.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!fragmentInjected) {
            // Set before the component is fetched, so the other overload sees the block as done.
            fragmentInjected = true;
            // The cast requires the component built by FragmentComponentManager to implement
            // FlexibleUpdateDialogFragmentInjector.
            FlexibleUpdateDialogFragmentInjector injector = (FlexibleUpdateDialogFragmentInjector) generatedComponent();
            FlexibleUpdateDialogFragment fragment = (FlexibleUpdateDialogFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone carries a Hilt wrapper around the inflater's context, so inflated views see
        // the fragment's component.
        return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        // Same one-time block as in onAttach(Activity); the flag is shared, so only the first
        // overload to run does this.
        if (!fragmentInjected) {
            fragmentInjected = true;
            FlexibleUpdateDialogFragmentInjector injector = (FlexibleUpdateDialogFragmentInjector) generatedComponent();
            FlexibleUpdateDialogFragment fragment = (FlexibleUpdateDialogFragment) this;
            injector.getClass();
        }
    }
}
