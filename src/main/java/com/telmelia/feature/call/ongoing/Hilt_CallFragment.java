/*
 * Connects CallFragment to its Hilt fragment component and fills its dependencies. On either
 * onAttach overload, it first builds a context wrapper tied to the component and then injects
 * once. Injection casts the component, reaches the app-wide component through the activity
 * component, and builds AppDeepLinks and unnamed.KeypadHapticFeedbackManager into CallFragment's
 * fields. The component manager is created lazily under double-checked locking. getContext, the
 * layout inflater and the default view-model factory all go through that same component.
 */
package com.telmelia.feature.call.ongoing;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import android.content.ContextWrapper;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.telmelia.R;
import com.telmelia.di.AppComponent;
import com.telmelia.di.FragmentComponentImpl;
import com.telmelia.navigation.deeplink.AppDeepLinks;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_CallFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Copied from the Hilt getContext flag when the wrapper is built; when true, getContext keeps
     * returning the wrapper even after the base context is gone.
     */
    public boolean hiltContextReady = false;
    public ContextWrapper componentContext;
    /**
     * Volatile so that a thread seeing it non-null in the unlocked check of generatedComponent
     * also sees a fully built manager.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    /**
     * Both onAttach overloads can run during a single attach, so this flag keeps injection to one
     * pass.
     */
    public boolean injected = false;

    public Hilt_CallFragment() {
        // Hands the layout to the androidx Fragment constructor, so the default onCreateView
        // inflates fragment_call.
        super(R.layout.fragment_call);
    }

    public final void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hiltContextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFragment() {
        if (!injected) {
            injected = true;
            // Throws ClassCastException if the component is of another type; this cast and the
            // next one tie injection to CallFragment and FragmentComponentImpl.
            FragmentComponentImpl injector = (FragmentComponentImpl) generatedComponent();
            CallFragment callFragment = ((CallFragment) this);
            AppComponent singletonComponent = injector.activityComponent.appComponent;
            // Fresh instances are built on each injection, and injection runs once, so each
            // fragment holds its own pair.
            callFragment.appDeepLinks = new AppDeepLinks(singletonComponent.featureStatusProvider());
            callFragment.keypadHapticFeedbackManager = new unnamed.KeypadHapticFeedbackManager(singletonComponent.application, singletonComponent.resourceHelper());
        }
    }


    @Override
    public final Object generatedComponent() {
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // Fails with this message when the fragment was already attached to a different activity,
        // because the cached wrapper is never rebuilt and would still point at the old one.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectFragment();
    }

    @Override
    public final Context getContext() {
        // Example: after detach, super.getContext() is null; with the flag false this returns
        // null, and with it true the cached wrapper is returned.
        if (super.getContext() == null && !hiltContextReady) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the returned clone see a wrapper around the inflater's context,
        // so they can reach the same component.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        injectFragment();
    }
}
