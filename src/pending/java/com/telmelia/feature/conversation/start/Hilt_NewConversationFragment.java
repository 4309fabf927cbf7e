package com.telmelia.feature.conversation.start;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.telmelia.R;
import com.telmelia.feature.legacy.bottomsheet.OpenPhoneBottomSheetDialogFragment;

import unnamed.ChatUiUtilsKt;
import unnamed.ComponentContextWrapper;
import unnamed.ComposableWidgets;
import unnamed.ComposeDependencies;
import unnamed.ComposerUpdater;
import unnamed.HiltComponentHolder;
import unnamed.NewConversationInjector;
import unnamed.SettingsMarker;
import unnamed.ViewModelFactory;

/**
 * Bottom-sheet base for starting a conversation. It wraps the context once, builds the component
 * once and injects deep links on first attach.
 */
public abstract class Hilt_NewConversationFragment extends OpenPhoneBottomSheetDialogFragment implements SettingsMarker {
    public ComponentContextWrapper componentContext;
    public boolean hiltContextRetained = false;

    public volatile HiltComponentHolder componentManager;
    public final Object componentLock = new Object();

    public Hilt_NewConversationFragment() {
        super(R.layout.fragment_new_conversation);
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return ChatUiUtilsKt.createFragmentViewModel(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Null while detached, except when the retained-context flag was set as the wrapper was
        // built.
        if (super.getContext() == null && !hiltContextRetained) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    public final void ensureComponentContext() {
        if (componentContext == null) {
            Context superContext = super.getContext();
            componentContext = new ComponentContextWrapper(superContext, this);
            // Read once; it decides whether getContext keeps the wrapper after the host is gone.
            hiltContextRetained = ComposableWidgets.isDisableFragmentGetContextFix(super.getContext());
        }
    }

    public boolean injected = false;

    public final void injectIfNeeded() {
        // Deep links are injected once per instance; later attaches reuse them.
        if (!injected) {
            injected = true;
            NewConversationInjector injector = (NewConversationInjector) generatedComponent();
            NewConversationFragment fragment = (NewConversationFragment) this;
            ComposeDependencies ce = (ComposeDependencies) injector;
            fragment.appDeepLinks = ce.conversationState.appDeepLinksProvider.get();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking keeps this to one holder even with concurrent first calls.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new HiltComponentHolder(this);
                }
            }
        }
        return componentManager.getComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper wrapper = componentContext;
        // A re-attach must use the same activity as the cached wrapper. A different one fails,
        // since the wrapper and deep links would still reference the old host.
        ComposerUpdater.checkState(wrapper == null || HiltComponentHolder.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Placed after super.onAttach so the base context exists to wrap.
        ensureComponentContext();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        // Without the activity check, only the injected flag keeps this from repeating.
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflation for this sheet uses a context wrapped with this fragment.
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }
}
