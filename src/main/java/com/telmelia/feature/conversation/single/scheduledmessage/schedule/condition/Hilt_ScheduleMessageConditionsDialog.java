/*
 * Makes a bottom-sheet dialog fragment take part in Hilt by handing out a wrapped Context and a
 * per-fragment component. The wrapper in componentManager is built lazily by
 * ensureComponentManager. It is then returned from getContext and used to clone the layout
 * inflater, so views and lookups see the component. Either onAttach overload creates the wrapper
 * and, guarded by injected, fetches the component once; the Activity overload also rejects
 * reattaching to a different activity. generatedComponent builds its FragmentComponentManager at
 * most once under componentManagerLock.
 */
package com.telmelia.feature.conversation.single.scheduledmessage.schedule.condition;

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
import unnamed.ScheduleMessageConditionsDialogInjector;

public abstract class Hilt_ScheduleMessageConditionsDialog extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Stays null until the first ensureComponentManager call after attach. Once set it is never
     * replaced, so the fragment stays bound to the context of its first host.
     */
    public ContextWrapper componentManager;
    public boolean disableGetContextFix = false;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    /**
     * Volatile so that the unlocked null check in generatedComponent sees a fully built manager
     * that another thread published under the lock.
     */
    public volatile FragmentComponentManager generatedComponentManager;

    @Override
    public final Context getContext() {
        // Before attach, super.getContext() is null and null is returned, as for an ordinary
        // fragment. disableGetContextFix can only be true once the wrapper exists, so in that case
        // the earlier wrapper is returned even after the host is gone.
        if (super.getContext() == null && !disableGetContextFix) {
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
        if (generatedComponentManager == null) {
            // Double-checked locking: the second null test inside the lock stops two threads that
            // both saw null from each creating a manager.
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
            // Read only once, together with the wrapper, so later changes to the flag in the
            // context are not picked up.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentManager;
        // If a wrapper already exists from an earlier attach, its activity must be this one;
        // otherwise checkState throws with the message below.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        // Both overloads share this flag, so the component lookup happens once even if both run
        // for the same attach.
        if (!injected) {
            injected = true;
            // Nothing is injected into this dialog; only the types are checked.
            ScheduleMessageConditionsDialogInjector injector = (ScheduleMessageConditionsDialogInjector) generatedComponent();
            ScheduleMessageConditionsDialog dialog = (ScheduleMessageConditionsDialog) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context that wraps the inflater's own, so they reach the same
        // fragment component as getContext does.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!injected) {
            injected = true;
            // Nothing is injected into this dialog; only the types are checked.
            ScheduleMessageConditionsDialogInjector injector = (ScheduleMessageConditionsDialogInjector) generatedComponent();
            ScheduleMessageConditionsDialog dialog = (ScheduleMessageConditionsDialog) this;
            injector.getClass();
        }
    }
}
