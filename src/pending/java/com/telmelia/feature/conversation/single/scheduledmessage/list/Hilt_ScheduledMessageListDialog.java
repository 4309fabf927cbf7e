package com.telmelia.feature.conversation.single.scheduledmessage.list;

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
import unnamed.SettingsMarker;
import unnamed.UiHelpers7;
import unnamed.ViewModelFactory;
import unnamed.ScheduledMessageListComponent;

public abstract class Hilt_ScheduledMessageListDialog extends BottomSheetDialogFragment implements SettingsMarker {
    public ComponentContextWrapper componentContext;
    public boolean disableGetContextFix = false;
    public volatile HiltComponentHolder componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // With no host context this returns null, unless the flag read in ensureComponentManager
        // is set. In that case the cached wrapper is returned.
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
        // Double-checked locking on a volatile field builds the holder exactly once. Reads after
        // that take no lock.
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
        // Built on the first call only. Later attaches reuse it, which is why onAttach(Activity)
        // compares the activity.
        if (componentContext == null) {
            componentContext = new ComponentContextWrapper(super.getContext(), this);
            disableGetContextFix = ComposableWidgets.isDisableFragmentGetContextFix(super.getContext());
        }
    }

    private void injectDependencies() {
        // Guarded by the flag so the two onAttach overloads do not resolve the component twice.
        if (!injected) {
            injected = true;
            ScheduledMessageListComponent component = (ScheduledMessageListComponent) generatedComponent();
            ScheduledMessageListDialog dialog = (ScheduledMessageListDialog) this;
            AppDeepLinks deepLinks = (AppDeepLinks) ((ComposeDependencies) component).conversationState.deepLinksProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper contextWrapper = componentContext;
        // A retained fragment reattached to another activity would still hold the old wrapper.
        // This fails fast instead.
        UiHelpers7.checkState(contextWrapper == null || HiltComponentHolder.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        ensureComponentManager();
        injectDependencies();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater baseFactory = super.onGetLayoutInflater(bundle);
        // Inflated views get the component-aware context rather than the raw host context.
        return baseFactory.cloneInContext(new ComponentContextWrapper(baseFactory, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectDependencies();
    }
}
