package com.telmelia.feature.keypad;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.telmelia.R;
import com.telmelia.navigation.deeplink.AppDeepLinks;

import unnamed.AppComponent;
import unnamed.Checks;
import unnamed.ComponentContextWrapper;
import unnamed.ContextFixFlags;
import unnamed.DtmfTonePlayer;
import unnamed.HapticService;
import unnamed.HiltComponentHolder;
import unnamed.KeypadFragmentComponent;
import unnamed.KeypadFragmentGeneratedInjector;
import unnamed.SearchFilterState;
import unnamed.SettingsMarker;
import unnamed.ViewModelFactories;
import unnamed.ViewModelFactory;

/**
 * Base class for the keypad screen. It inflates fragment_keypad, wraps the context, and fills the
 * fragment's dependencies on first attach.
 */
public abstract class Hilt_KeypadFragment extends Fragment implements SettingsMarker {

    public ComponentContextWrapper contextWrapper;

    public volatile HiltComponentHolder componentManager;

    public boolean disableGetContextFix;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public Hilt_KeypadFragment() {
        super(R.layout.fragment_keypad);
        this.disableGetContextFix = false;
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = new ComponentContextWrapper(context, this);
            disableGetContextFix = ContextFixFlags.isGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Sets deepLinks, tonePlayer and searchFilterState exactly once; later calls do nothing. The
     * concrete class must be KeypadFragment, and the component must be a KeypadFragmentComponent.
     */
    public final void injectIfNeeded() {
        if (!injected) {
            injected = true;
            KeypadFragmentGeneratedInjector injector = (KeypadFragmentGeneratedInjector) generatedComponent();
            KeypadFragment fragment = (KeypadFragment) this;
            KeypadFragmentComponent component = (KeypadFragmentComponent) injector;
            AppComponent appComponent = component.singletonComponent;
            fragment.deepLinks = (AppDeepLinks) appComponent.deepLinksProvider.get();
            Context context = appComponent.applicationContextModule.applicationContext;
            HapticService hapticService = (HapticService) appComponent.hapticServiceProvider.get();
            // Provided instances must not be null.
            hapticService.getClass();
            // Each injection builds a new DtmfTonePlayer from the application context and haptic
            // service, rather than taking one from a provider.
            fragment.tonePlayer = new DtmfTonePlayer(context, hapticService);
            // This value comes from the activity-level component; the other two come from the app
            // component.
            fragment.searchFilterState = (SearchFilterState) component.activityComponent.searchFilterStateProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // While detached, this returns null unless the flag read in ensureContextWrapper disables
        // that check.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on a volatile field, so concurrent callers create exactly one
        // holder.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new HiltComponentHolder(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper contextWrapper = this.contextWrapper;
        // A repeat attach must resolve to the same activity as the existing wrapper.
        Checks.checkState(contextWrapper == null || HiltComponentHolder.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Both attach overloads may run for one attach; injectIfNeeded makes the second call a
        // no-op.
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectIfNeeded();
    }
}
