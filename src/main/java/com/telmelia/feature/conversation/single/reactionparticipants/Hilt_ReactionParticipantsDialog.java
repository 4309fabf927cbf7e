/*
 * Hilt base for the reaction-participants dialog, built on OpenPhoneBottomSheetDialogFragment with
 * the dialog_reaction_participants layout. It wraps the fragment's context in a component context
 * and creates the fragment component manager lazily under a lock. It runs its setup step once when
 * the fragment is attached. Each onAttach overload first makes sure the wrapper exists and only
 * then reaches the component. The layout inflater is cloned over a wrapper as well, so views
 * inflated for the dialog see the component context.
 */
package com.telmelia.feature.conversation.single.reactionparticipants;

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
import unnamed.ReactionParticipantsComponent;

public abstract class Hilt_ReactionParticipantsDialog extends OpenPhoneBottomSheetDialogFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    public boolean disableGetContextFix = false;
    /**
     * Marked volatile so the unlocked first null check in generatedComponent sees a manager only
     * after it is fully constructed.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_ReactionParticipantsDialog() {
        // Every instance is constructed over the dialog_reaction_participants layout resource.
        super(R.layout.dialog_reaction_participants);
    }

    @Override
    public final Context getContext() {
        // Without a host context this returns null, unless the get-context fix is disabled, in
        // which case the previously created wrapper is still handed out.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureComponentManager();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in and wrapped, so view models requested by this
        // fragment go through Hilt's factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // The lock is entered only while no manager exists, and the inner check makes sure
            // just one manager is ever created for this instance.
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
            // Both fields are set together and only when componentContext is still null, so the
            // flag keeps the value read at first attach.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    private void injectDependencies() {
        if (!injected) {
            // Set first so that a second attach, or the other onAttach overload, skips this block.
            injected = true;
            ReactionParticipantsComponent component = (ReactionParticipantsComponent) generatedComponent();
            ReactionParticipantsDialog dialog = (ReactionParticipantsDialog) this;
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // On a repeated attach the existing wrapper must belong to the same activity; a different
        // one fails the precondition.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        ensureComponentManager();
        injectDependencies();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater baseFactory = super.onGetLayoutInflater(bundle);
        // The clone carries a wrapper around the base inflater, so inflation for this dialog
        // resolves against the component context.
        return baseFactory.cloneInContext(FragmentComponentManager.createContextWrapper(baseFactory, this));
    }

    @Override
    public final void onAttach(Context context) {
        // super.onAttach(context) may also run the Activity overload; the guards in
        // ensureComponentManager and injectDependencies make those repeats harmless.
        super.onAttach(context);
        ensureComponentManager();
        injectDependencies();
    }
}
