/*
 * Bottom-sheet base that hooks the participants dialog into Hilt. It wraps the fragment's context
 * in a component context and lazily builds the fragment component manager. When the fragment is
 * attached, it injects the concrete ConversationParticipantsDialog exactly once. Both attach paths
 * call ensureComponentManager before injectDependencies, so the wrapper exists before the
 * component is used. The layout inflater is cloned over the same kind of wrapper, so inflated
 * views resolve through it too.
 */
package com.telmelia.feature.conversation.single.participants;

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
import unnamed.ParticipantsDialogComponent;

public abstract class Hilt_ConversationParticipantsDialog extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    public boolean disableGetContextFix = false;
    /**
     * volatile lets the double-checked creation in generatedComponent publish a fully built
     * manager to every thread that reads it.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // While the fragment has no host context, null is returned unless the get-context fix is
        // disabled, in which case the cached wrapper keeps being returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureComponentManager();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is wrapped so that view models of this fragment can be created
        // through Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // Double-checked locking: the lock is taken only while the manager is still null, and
            // the second check stops two threads from both creating one.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void ensureComponentManager() {
        // Runs its body once per instance; the flag is read at the same moment, so until the first
        // attach disableGetContextFix stays false.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectDependencies() {
        if (!injected) {
            // The flag is set before the component lookup so the second onAttach overload, or a
            // repeat attach, never injects a second time.
            injected = true;
            ParticipantsDialogComponent conversationParticipantsDialog_facade =
                    (ParticipantsDialogComponent) generatedComponent();
            conversationParticipantsDialog_facade.injectConversationParticipantsDialog((ConversationParticipantsDialog) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // A fragment that already holds a wrapper must find the same activity behind it; attaching
        // to a different activity fails this check.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        ensureComponentManager();
        injectDependencies();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater baseFactory = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a wrapper around itself, so views inflated for this dialog
        // see the component context.
        return baseFactory.cloneInContext(FragmentComponentManager.createContextWrapper(baseFactory, this));
    }

    @Override
    public final void onAttach(Context context) {
        // super.onAttach(context) may itself call the Activity overload; the injected flag and the
        // null check in ensureComponentManager make the repeated calls do nothing.
        super.onAttach(context);
        ensureComponentManager();
        injectDependencies();
    }
}
