/*
 * Sets up Hilt injection for the keypad fragment and gives it its layout. On attach,
 * ensureContextWrapper builds one wrapped context and injectIfNeeded has the lazily created
 * component inject the KeypadFragment subclass. getContext and onGetLayoutInflater return that
 * wrapping, and view models come from Hilt's fragment factory. State shared by these methods
 * (wrapper, manager, injected flag) is only filled in once, so a repeated attach reuses it.
 */
package com.telmelia.feature.keypad;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.telmelia.R;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.KeypadFragmentGeneratedInjector;

public abstract class Hilt_KeypadFragment extends Fragment implements GeneratedComponentManager<Object> {

    public ContextWrapper contextWrapper;

    public volatile FragmentComponentManager componentManager;

    public boolean disableGetContextFix;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public Hilt_KeypadFragment() {
        // The Fragment(int) constructor lets the default onCreateView inflate fragment_keypad with
        // the inflater returned by onGetLayoutInflater below.
        super(R.layout.fragment_keypad);
        this.disableGetContextFix = false;
    }

    public final void ensureContextWrapper() {
        // The null check makes later calls no-ops; the fix flag is read from the same base context
        // at that moment.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Sets deepLinks, tonePlayer and searchFilterState exactly once; later calls do nothing. The
     * concrete class must be KeypadFragment, and the component must be a KeypadFragmentGeneratedInjector.
     */
    public final void injectIfNeeded() {
        if (!injected) {
            injected = true;
            KeypadFragmentGeneratedInjector injector = (KeypadFragmentGeneratedInjector) generatedComponent();
            injector.injectKeypadFragment((KeypadFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        // Null while detached unless the flag disabled the fix, in which case the earlier wrapper
        // comes back.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Lock-free first check, locked second check: at most one FragmentComponentManager is ever
        // stored, and volatile makes it safe to read without the lock.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A wrapper left from an earlier attach must belong to the same activity; the first attach
        // always passes since the wrapper is null.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // The wrapper must exist before injection, since generatedComponent's manager works from
        // this attached fragment.
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning with the wrapper makes every view inflated for the keypad, including the
        // constructor's layout, see a context that carries this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectIfNeeded();
    }
}
