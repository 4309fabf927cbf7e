/*
 * Plugs the activity comments fragment into Hilt. It supplies the fragment_activity_comments
 * layout, hands out a component-aware wrapper of the host context, and injects once on attach.
 * generatedComponent lazily builds one FragmentComponentManager per instance. injectIfNeeded casts
 * that component to ActivityCommentsComponent and casts this to ActivityCommentsFragment, so the
 * runtime class must be that fragment.
 */
package com.telmelia.feature.conversation.single.thread;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.telmelia.R;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.ActivityCommentsComponent;

public abstract class Hilt_ActivityCommentsFragment extends Fragment implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    /**
     * Holds the result of the FragmentGetContextFix flag check. When true, getContext keeps
     * returning the old wrapper after the host context is gone, instead of returning null.
     */
    public boolean hiltContextRetained = false;

    /**
     * Volatile so the unlocked null check in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    public Hilt_ActivityCommentsFragment() {
        super(R.layout.fragment_activity_comments);
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Lazily creates the wrapped component context.
     */
    public final void ensureComponentContext() {
        if (componentContext == null) {
            Context superContext = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(superContext, this);
            hiltContextRetained = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Example: after detach, super.getContext() is null, so this returns null unless the flag
        // is set. The flag starts false, so the first wrapper is only built once a host context
        // exists.
        if (super.getContext() == null && !hiltContextRetained) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    public boolean injected = false;

    public final void injectIfNeeded() {
        if (!injected) {
            // Set before the lookup so that the second onAttach pass of one attach skips
            // injection.
            injected = true;
            ActivityCommentsComponent component = (ActivityCommentsComponent) generatedComponent();
            component.injectActivityCommentsFragment((ActivityCommentsFragment) this);
        }
    }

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
        // The first attach passes because componentContext is null. Any later attach must resolve
        // the existing wrapper to this same activity, or checkState fails.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! " +
                "Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Context context) {
        // androidx's onAttach(Context) calls onAttach(Activity) when the host has an activity.
        // Both overloads therefore run on one attach, and the calls below then do nothing.
        super.onAttach(context);
        ensureComponentContext();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
