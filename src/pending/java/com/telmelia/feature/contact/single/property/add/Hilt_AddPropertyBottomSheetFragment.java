package com.telmelia.feature.contact.single.property.add;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.telmelia.navigation.deeplink.AppDeepLinks;

import unnamed.AddPropertyBottomSheetFragmentInjector;
import unnamed.ChatUiUtilsKt;
import unnamed.ComponentContextWrapper;
import unnamed.ComposableWidgets;
import unnamed.ComposeDependencies;
import unnamed.HiltComponentHolder;
import unnamed.SettingsMarker;
import unnamed.UiHelpers7;
import unnamed.ViewModelFactory;

/**
 * Base for AddPropertyBottomSheetFragment only, because injection casts this to that subclass.
 */
public abstract class Hilt_AddPropertyBottomSheetFragment extends BottomSheetDialogFragment implements SettingsMarker {
    public ComponentContextWrapper componentManager;
    public boolean injected = false;
    public volatile HiltComponentHolder generatedComponent = null;
    public final Object componentManagerLock = new Object();
    public boolean injectedOnce = false;

    @Override // unnamed.SettingsMarker
    public final Object generatedComponent() {
        if (this.generatedComponent == null) {
            synchronized (this.componentManagerLock) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = new HiltComponentHolder(this);
                }
            }
        }
        return this.generatedComponent.generatedComponent();
    }

    public final void ensureComponentManager() {
        // The wrapper is created once, and later attaches keep the first context. The
        // onAttach(Activity) check relies on this.
        if (this.componentManager == null) {
            this.componentManager = new ComponentContextWrapper(super.getContext(), this);
            this.injected = ComposableWidgets.isDisableFragmentGetContextFix(super.getContext());
        }
    }

    public final void injectDependencies() {
        // Guarded because the Context overload of onAttach also calls the Activity overload, so
        // without it injection would run twice.
        if (!this.injectedOnce) {
            this.injectedOnce = true;
            AddPropertyBottomSheetFragmentInjector injector = (AddPropertyBottomSheetFragmentInjector) generatedComponent();
            ((AddPropertyBottomSheetFragment) this).appDeepLinks = (AppDeepLinks) ((ComposeDependencies) injector).singletonComponent.appDeepLinksProvider.get();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null before attach unless the flag read in ensureComponentManager is set.
        // Otherwise callers always get the wrapper.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return ChatUiUtilsKt.createFragmentViewModel(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper componentContextWrapper = this.componentManager;
        // Re-attaching to a different activity fails here, since the wrapper was built around the
        // first one.
        UiHelpers7.checkState(componentContextWrapper == null || HiltComponentHolder.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectDependencies();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectDependencies();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a wrapper tied to this fragment, so views inflated through
        // it get that wrapper as their context.
        return onGetLayoutInflater.cloneInContext(new ComponentContextWrapper(onGetLayoutInflater, this));
    }
}
