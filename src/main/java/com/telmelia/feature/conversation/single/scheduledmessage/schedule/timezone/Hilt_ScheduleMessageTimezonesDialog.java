/*
 * Lets the timezone bottom-sheet dialog fragment obtain its Hilt fragment component and a Context
 * tied to it. ensureComponentManager creates the wrapping context once, after attach, and
 * getContext, the Activity-based onAttach and onGetLayoutInflater all depend on it.
 * generatedComponent creates a FragmentComponentManager on first use under a lock and asks it for
 * the component. The two onAttach overloads share the injected flag, so the component is fetched
 * and cast to ScheduleMessageTimezonesDialogInjector only once per instance.
 */
package com.telmelia.feature.conversation.single.scheduledmessage.schedule.timezone;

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
import unnamed.ScheduleMessageTimezonesDialogInjector;

public abstract class Hilt_ScheduleMessageTimezonesDialog extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Holds the wrapping context from the first attach. No code here sets it back to null, so a
     * re-attach to another activity is caught in onAttach(Activity).
     */
    public ContextWrapper componentManager;
    public boolean disableGetContextFix = false;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    /**
     * Written under componentManagerLock but read without it in generatedComponent, which is why
     * it is volatile.
     */
    public volatile FragmentComponentManager generatedComponentManager;

    @Override
    public final Context getContext() {
        // With the fix active, a fragment with no host answers null like a plain fragment. The
        // flag is only set alongside the wrapper, so falling through then returns the wrapper made
        // earlier.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that view models requested by this fragment can come from
        // the Hilt component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        if (generatedComponentManager == null) {
            synchronized (componentManagerLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    public final void ensureComponentManager() {
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Captured at the same moment as the wrapper and never read again.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentManager;
        // A non-null wrapper means an earlier attach happened; attaching to a different activity
        // makes checkState throw IllegalStateException.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!injected) {
            injected = true;
            // Nothing is injected into this dialog; only the types are checked.
            ScheduleMessageTimezonesDialogInjector injector = (ScheduleMessageTimezonesDialogInjector) generatedComponent();
            ScheduleMessageTimezonesDialog dialog = (ScheduleMessageTimezonesDialog) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater uses a context that wraps the inflater's own, so views inflated for
        // the dialog resolve the fragment component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!injected) {
            injected = true;
            // Nothing is injected into this dialog; only the types are checked.
            ScheduleMessageTimezonesDialogInjector injector = (ScheduleMessageTimezonesDialogInjector) generatedComponent();
            ScheduleMessageTimezonesDialog dialog = (ScheduleMessageTimezonesDialog) this;
            injector.getClass();
        }
    }
}
