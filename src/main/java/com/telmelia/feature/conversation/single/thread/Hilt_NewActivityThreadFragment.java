/*
 * Adds Hilt support on top of OpenPhoneBottomSheetDialogFragment for the new activity thread
 * screen. It passes the fragment_new_activity_tread layout to that superclass, wraps the host
 * context and layout inflater with component-aware wrappers, and routes view model creation
 * through Hilt's factory. On attach it builds the wrapper, then, once per instance, fetches the
 * component as a NewActivityThreadInjector and casts this to NewActivityThreadFragment.
 */
package com.telmelia.feature.conversation.single.thread;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.telmelia.R;
import com.telmelia.feature.legacy.bottomsheet.OpenPhoneBottomSheetDialogFragment;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import androidx.fragment.app.Fragment;
import unnamed.NewActivityThreadInjector;

public abstract class Hilt_NewActivityThreadFragment extends OpenPhoneBottomSheetDialogFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    public boolean hiltContextRetained = false;

    /**
     * Created at most once per instance by generatedComponent. Volatile so readers outside the
     * lock see it fully built.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    public Hilt_NewActivityThreadFragment() {
        super(R.layout.fragment_new_activity_tread);
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Returns null only when the host context is gone and the retain flag is off. Otherwise it
        // returns the cached or newly built wrapper.
        if (super.getContext() == null && !hiltContextRetained) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    public final void ensureComponentContext() {
        if (componentContext == null) {
            Context superContext = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(superContext, this);
            // Read right after the wrapper is made. While componentContext stays set this block
            // never runs again, so the flag does not change later.
            hiltContextRetained = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // The null case covers the first attach. A retained instance attached to a different
        // activity fails here.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        // This guard is shared with the Context overload, which finishes after this one in the
        // same attach when androidx forwards to onAttach(Activity).
        if (!injected) {
            injected = true;
            NewActivityThreadInjector injector = (NewActivityThreadInjector) generatedComponent();
            NewActivityThreadFragment fragment = (NewActivityThreadFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone gets a wrapper bound to this fragment, so views it inflates see a
        // component-aware context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        if (!injected) {
            injected = true;
            NewActivityThreadInjector injector = (NewActivityThreadInjector) generatedComponent();
            NewActivityThreadFragment fragment = (NewActivityThreadFragment) this;
        }
    }
}
