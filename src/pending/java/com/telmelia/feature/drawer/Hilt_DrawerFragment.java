package com.telmelia.feature.drawer;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.telmelia.navigation.deeplink.AppDeepLinks;

import unnamed.ChatUiUtilsKt;
import unnamed.ComposableWidgets;
import unnamed.ComponentContextWrapper;
import unnamed.DrawerFragmentEntryPoint;
import unnamed.FragmentComponentImpl;
import unnamed.HiltComponentHolder;
import unnamed.SettingsMarker;
import unnamed.UiHelpers7;
import unnamed.ViewModelFactory;

/**
 * Base for the drawer fragment, a plain Fragment. It supplies the wrapped context, the lazily
 * built component holder and one-time injection of appDeepLinks.
 */
public abstract class Hilt_DrawerFragment extends Fragment implements SettingsMarker {
    public ComponentContextWrapper componentContext;
    public volatile HiltComponentHolder componentManager;
    public boolean contextAvailable = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and contextAvailable is false.
        if (super.getContext() == null && !this.contextAvailable) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    public final void initComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new ComponentContextWrapper(super.getContext(), this);
            this.contextAvailable = ComposableWidgets.isDisableFragmentGetContextFix(super.getContext());
        }
    }

    @Override // unnamed.SettingsMarker
    public final Object generatedComponent() {
        // Double-checked creation. The volatile read avoids locking once the holder exists, and
        // the lock stops duplicate holders.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new HiltComponentHolder(this);
                }
            }
        }
        return this.componentManager.getComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper componentContextWrapper = this.componentContext;
        // Passes only when no wrapper exists yet or the wrapper's activity is this activity.
        UiHelpers7.checkState(componentContextWrapper == null || HiltComponentHolder.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflaterOnGetLayoutInflater.cloneInContext(new ComponentContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    public final void injectIfNeeded() {
        if (!this.injected) {
            // The flag is set before the lookup, so any later attach skips injection.
            this.injected = true;
            // The cast below requires the component to be a FragmentComponentImpl. Any other
            // implementation throws ClassCastException.
            DrawerFragmentEntryPoint drawerFragmentEntryPoint = (DrawerFragmentEntryPoint) generatedComponent();
            ((DrawerFragment) this).appDeepLinks = (AppDeepLinks) ((FragmentComponentImpl) drawerFragmentEntryPoint).singletonComponent.deepLinksProvider.get();
        }
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return ChatUiUtilsKt.createFragmentViewModel(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        injectIfNeeded();
    }
}
