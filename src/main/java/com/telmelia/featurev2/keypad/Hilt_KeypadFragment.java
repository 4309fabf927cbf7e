/*
 * Gives KeypadFragment its Hilt wiring on top of CircuitFragment. On attach,
 * ensureComponentManager wraps the host context in a ContextWrapper tied to this fragment, and
 * then inject() obtains the component through generatedComponent() and injects the fragment's
 * fields. getContext and the layout inflater hand out wrapped contexts, and the default ViewModel
 * factory goes through Hilt. The component is built lazily under componentManagerLock, while the
 * wrapper and the injected flag are set on the attach path.
 */
package com.telmelia.featurev2.keypad;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.telmelia.navigation.CircuitFragment;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_KeypadFragment extends CircuitFragment implements GeneratedComponentManager<Object> {
    /**
     * Created by the first ensureComponentManager call and not reset anywhere in this class, so
     * later calls reuse it.
     */
    public ContextWrapper fragmentComponentManager;
    /**
     * volatile so that the unlocked read in generatedComponent sees a fully built manager made on
     * another thread.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    /**
     * Read from the host context when the wrapper is made; when true, getContext returns the
     * wrapper even while the fragment has no context.
     */
    public boolean disableGetContextFix = false;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Before attach, super.getContext() is null, so with the flag false an unattached fragment
        // gets null instead of a wrapper built around a null context.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureComponentManager();
        return this.fragmentComponentManager;
    }

    /**
     * Callers run this after super.onAttach, so super.getContext() already returns the host when
     * the wrapper is built.
     */
    public final void ensureComponentManager() {
        if (this.fragmentComponentManager == null) {
            Context context = super.getContext();
            this.fragmentComponentManager = FragmentComponentManager.createContextWrapper(context, this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!this.injected) {
            // The flag is set before injecting, so a second attach callback on the same fragment
            // sees true and skips injection.
            this.injected = true;
            KeypadFragment_GeneratedInjector injector = (KeypadFragment_GeneratedInjector) generatedComponent();
            // Field injection from the generated component
            injector.injectKeypadFragment((KeypadFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.generatedComponentManager == null) {
            // Double-checked locking: the outer check avoids taking the lock once the manager
            // exists, and the inner check stops two threads from each creating one.
            synchronized (this.componentManagerLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Reads any wrapper left by an earlier attach before ensureComponentManager runs.
        ContextWrapper componentContextWrapper = this.fragmentComponentManager;
        // A wrapper from an earlier attach must belong to this same activity, because it is never
        // rebuilt and would still point at the old host.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the clone see a context wrapped for this fragment rather than the
        // plain host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        // Same steps as onAttach(Activity) without the activity check.
        super.onAttach(context);
        ensureComponentManager();
        inject();
    }
}
