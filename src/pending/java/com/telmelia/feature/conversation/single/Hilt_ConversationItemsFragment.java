package com.telmelia.feature.conversation.single;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import unnamed.ChatUiUtilsKt;
import unnamed.ComponentContextWrapper;
import unnamed.ComposableWidgets;
import unnamed.ConversationItemsFragment_GeneratedInjector;
import unnamed.FragmentComponentImpl;
import unnamed.HiltComponentHolder;
import unnamed.SettingsMarker;
import unnamed.UiHelpers7;
import unnamed.ViewModelFactory;

import com.telmelia.navigation.deeplink.AppDeepLinks;

/**
 * Base for the conversation items list. It wraps the context and inflater and fills deepLinks
 * once, on the first attach.
 */
public abstract class Hilt_ConversationItemsFragment extends Fragment implements SettingsMarker {
    public ComponentContextWrapper componentManager;
    public volatile HiltComponentHolder generatedComponentManager;
    public boolean disableGetContextFix = false;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = new ComponentContextWrapper(super.getContext(), this);
            this.disableGetContextFix = ComposableWidgets.isDisableFragmentGetContextFix(super.getContext());
        }
    }

    /**
     * Can run from either onAttach overload. Once the flag is set, deepLinks is never reassigned,
     * even across detach and reattach.
     */
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            ConversationItemsFragment_GeneratedInjector injector =
                    (ConversationItemsFragment_GeneratedInjector) this.generatedComponent();
            ((ConversationItemsFragment) this).deepLinks =
                    (AppDeepLinks) ((FragmentComponentImpl) injector).singletonComponent.appDeepLinksProvider.get();
        }
    }

    /**
     * When there is no host context and the disable flag is false, this returns null instead of a
     * wrapper. The flag only changes when the wrapper is first built.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        this.ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return ChatUiUtilsKt.createFragmentViewModel(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Lazily creates the holder under the lock. The second null check keeps it to a single
     * instance when calls race.
     */
    @Override
    public final Object generatedComponent() {
        if (this.generatedComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new HiltComponentHolder(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ComponentContextWrapper componentManager = this.componentManager;
        boolean b = true;
        // No wrapper yet means this is the first attach, so the check passes. Otherwise the
        // activity attaching must be the one the wrapper already belongs to.
        if (componentManager != null && HiltComponentHolder.findActivity(componentManager) != activity) {
            b = false;
        }
        UiHelpers7.checkState(b, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentManager();
        this.inject();
    }

    /**
     * Wraps a clone of the inflater, so the original inflater from the superclass is left
     * unchanged.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        return layoutInflater.cloneInContext(new ComponentContextWrapper(layoutInflater, this));
    }

    /**
     * The wrapper is built before injection, in the same order as the Activity overload.
     */
    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        this.ensureComponentManager();
        this.inject();
    }
}
