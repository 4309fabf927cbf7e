/*
 * Hilt wiring for the new conversation sheet, on top of OpenPhoneBottomSheetDialogFragment. It
 * passes the fragment_new_conversation layout up, serves a component-aware context from getContext
 * and the inflater, and takes default view models from Hilt's factory. On attach it builds the
 * wrapper. injectIfNeeded then casts the lazily created component to
 * NewConversationFragment_GeneratedInjector and injects this as a NewConversationFragment, once
 * per instance.
 */
package com.telmelia.feature.conversation.start;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.telmelia.R;
import com.telmelia.feature.legacy.bottomsheet.OpenPhoneBottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_NewConversationFragment extends OpenPhoneBottomSheetDialogFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    /**
     * Filled from the FragmentGetContextFix flag when the wrapper is first built. When true,
     * getContext stays non-null after detach.
     */
    public boolean hiltContextRetained = false;

    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    public Hilt_NewConversationFragment() {
        super(R.layout.fragment_new_conversation);
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // The flag starts false, so before any attach this returns null instead of building a
        // wrapper on a null context.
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
            hiltContextRetained = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public boolean injected = false;

    public final void injectIfNeeded() {
        if (!injected) {
            // Marked before injecting, so whichever onAttach overload reaches this point second
            // does nothing.
            injected = true;
            NewConversationFragment_GeneratedInjector injector = (NewConversationFragment_GeneratedInjector) generatedComponent();
            injector.injectNewConversationFragment((NewConversationFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // This is the lock-free fast path once the volatile field is set. The inner check keeps a
        // single manager when two threads race.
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
        // Passes on first attach because no wrapper exists yet. A reattach to another activity
        // trips checkState.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Uses a clone so the superclass inflater is left as it was, while this fragment's views
        // get the wrapped context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
