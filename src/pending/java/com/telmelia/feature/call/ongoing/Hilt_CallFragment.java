package com.telmelia.feature.call.ongoing;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.telmelia.R;
import com.telmelia.navigation.deeplink.AppDeepLinks;

import unnamed.AppService;
import unnamed.CallFragmentInjector;
import unnamed.CallScreenHelper;
import unnamed.ComponentContextWrapper;
import unnamed.ChatUiUtilsKt;
import unnamed.ComposableWidgets;
import unnamed.FragmentComponentImpl;
import unnamed.HiltComponentHolder;
import unnamed.SettingsMarker;
import unnamed.SingletonComponentImpl;
import unnamed.UiHelpers7;
import unnamed.ViewModelFactory;

/**
 * Base of CallFragment that gives it a Hilt-aware context and fills its fields once on attach. The
 * cast in injectFragment means only CallFragment may extend it.
 */
public abstract class Hilt_CallFragment extends Fragment implements SettingsMarker {
    public boolean hiltContextReady = false;
    public ComponentContextWrapper componentContext;
    public volatile HiltComponentHolder generatedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_CallFragment() {
        super(R.layout.fragment_call);
    }

    /**
     * Builds the wrapper only once. The flag read here decides whether getContext may still return
     * the wrapper after the base context is gone.
     */
    public final void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = new ComponentContextWrapper(super.getContext(), this);
            hiltContextReady = ComposableWidgets.isDisableFragmentGetContextFix(super.getContext());
        }
    }

    public final void injectFragment() {
        if (!injected) {
            // The flag is set before the lookup, so the second onAttach overload never injects
            // again.
            injected = true;
            CallFragmentInjector injector = (CallFragmentInjector) generatedComponent();
            CallFragment callFragment = ((CallFragment) this);
            SingletonComponentImpl singletonComponent = ((FragmentComponentImpl) injector).singletonComponent;
            callFragment.appDeepLinks = (AppDeepLinks) singletonComponent.appDeepLinksProvider.get();
            Context context = singletonComponent.contextModule.context;
            AppService appService = (AppService) singletonComponent.appServiceProvider.get();
            // getClass() throws NullPointerException on a null service, so a missing binding fails
            // here rather than inside CallScreenHelper.
            appService.getClass();
            callFragment.callScreenHelper = new CallScreenHelper(context, appService);
        }
    }


    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The volatile field makes the holder created under the lock
        // visible to other threads.
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new HiltComponentHolder(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return ChatUiUtilsKt.createFragmentViewModel(
                this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper wrapper = componentContext;
        // If a retained fragment is re-attached to a new activity, its wrapper would still point
        // at the old one, so that case fails here.
        UiHelpers7.checkState(wrapper == null || HiltComponentHolder.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectFragment();
    }

    @Override
    public final Context getContext() {
        // With no base context, the existing wrapper is returned only when the flag was set;
        // otherwise the result is null.
        if (super.getContext() == null && !hiltContextReady) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get the wrapper as their context, so they can reach this fragment's
        // component.
        return inflater.cloneInContext(
                new ComponentContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        injectFragment();
    }
}
