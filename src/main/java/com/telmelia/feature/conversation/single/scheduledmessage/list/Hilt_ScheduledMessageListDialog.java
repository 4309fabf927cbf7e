/*
 * Hilt base for the scheduled-message list bottom sheet. It wraps the fragment's context in a
 * component context and lazily builds the fragment component manager under double-checked locking.
 * It injects the concrete ScheduledMessageListDialog once, on attach. ensureComponentManager
 * always runs before injectDependencies, so the wrapper and its flag are set before injection. The
 * layout inflater is cloned over the same kind of wrapper for inflated views.
 */
package com.telmelia.feature.conversation.single.scheduledmessage.list;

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
import unnamed.ScheduledMessageListComponent;

public abstract class Hilt_ScheduledMessageListDialog extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    public boolean disableGetContextFix = false;
    /**
     * volatile is needed for the unlocked read in generatedComponent, so other threads see either
     * null or a finished manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // With no host context, null is returned unless the get-context fix is disabled, in which
        // case the cached wrapper is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureComponentManager();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wrapping the superclass factory lets this fragment obtain view models through Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // The lock is taken only on the first calls, and the repeated null check keeps
            // concurrent callers from creating two managers.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void ensureComponentManager() {
        if (componentContext == null) {
            // Wrapper and flag are set only on the first call; until then disableGetContextFix
            // remains false.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    private void injectDependencies() {
        if (!injected) {
            // Set before the component lookup so a later or nested attach does not inject the
            // dialog again.
            injected = true;
            ScheduledMessageListComponent component = (ScheduledMessageListComponent) generatedComponent();
            component.injectScheduledMessageListDialog((ScheduledMessageListDialog) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // A repeat attach must come from the same activity that the existing wrapper was made for;
        // otherwise the precondition fails.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        ensureComponentManager();
        injectDependencies();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater baseFactory = super.onGetLayoutInflater(bundle);
        // Inflation through this clone uses a component-context wrapper, so views built for the
        // dialog see it.
        return baseFactory.cloneInContext(FragmentComponentManager.createContextWrapper(baseFactory, this));
    }

    @Override
    public final void onAttach(Context context) {
        // super.onAttach(context) may call the Activity overload as well; both setup calls are
        // guarded, so repeating them changes nothing.
        super.onAttach(context);
        ensureComponentManager();
        injectDependencies();
    }
}
