package com.telmelia.feature.conversation.single.participants;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.telmelia.navigation.deeplink.AppDeepLinks;

import unnamed.ChatUiUtilsKt;
import unnamed.ComponentContextWrapper;
import unnamed.ComposableWidgets;
import unnamed.ComposeDependencies;
import unnamed.HiltComponentHolder;
import unnamed.ParticipantsDialogComponent;
import unnamed.SettingsMarker;
import unnamed.UiHelpers7;
import unnamed.ViewModelFactory;

public abstract class Hilt_ConversationParticipantsDialog extends BottomSheetDialogFragment implements SettingsMarker {
    public ComponentContextWrapper componentContext;
    public boolean disableGetContextFix = false;
    public volatile HiltComponentHolder componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // With no host context this returns null, as the base fragment does, unless the flag read
        // in ensureComponentManager is set. In that case the cached wrapper is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureComponentManager();
        return componentContext;
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return ChatUiUtilsKt.createFragmentViewModel(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on a volatile field builds the holder exactly once even under
        // concurrent calls. Reads after that take no lock.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new HiltComponentHolder(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void ensureComponentManager() {
        // The wrapper is built only on the first call and reused on later attaches. That reuse is
        // why onAttach(Activity) checks that the activity is the same one.
        if (componentContext == null) {
            componentContext = new ComponentContextWrapper(super.getContext(), this);
            disableGetContextFix = ComposableWidgets.isDisableFragmentGetContextFix(super.getContext());
        }
    }

    public final void injectDependencies() {
        // The flag makes injection run once per instance, although both onAttach overloads reach
        // this call.
        if (!injected) {
            injected = true;
            ParticipantsDialogComponent conversationParticipantsDialog_facade =
                    (ParticipantsDialogComponent) generatedComponent();
            ConversationParticipantsDialog fragment = (ConversationParticipantsDialog) this;
            ComposeDependencies composeDependencies = (ComposeDependencies) conversationParticipantsDialog_facade;
            // The cast assumes the generated component also implements ComposeDependencies. Only
            // deepLinks is filled in here.
            fragment.deepLinks = (AppDeepLinks) composeDependencies.conversationState.deepLinksProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper contextWrapper = componentContext;
        // A retained fragment reattached to a new activity would keep a wrapper around the old
        // one. This check fails fast instead.
        UiHelpers7.checkState(contextWrapper == null || HiltComponentHolder.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        ensureComponentManager();
        injectDependencies();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater baseFactory = super.onGetLayoutInflater(bundle);
        // Views inflated by this dialog receive the component-aware context rather than the plain
        // host context.
        return baseFactory.cloneInContext(new ComponentContextWrapper(baseFactory, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectDependencies();
    }
}
