/*
 * Base class for the suggestions bottom sheet that connects it to Hilt's fragment component. It
 * wraps the fragment's context in a component context wrapper and builds the
 * FragmentComponentManager lazily under a lock. On the first attach it looks up the generated
 * component. getContext and onGetLayoutInflater both hand out the wrapper, so views inflated by
 * the dialog see it. Either onAttach overload creates the wrapper before asking for the component.
 */
package com.telmelia.feature.conversation.ai;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import androidx.fragment.app.Fragment;
import unnamed.AIMessageSuggestionsBottomSheetDialogEntryPoint;

public abstract class Hilt_AIMessageSuggestionsBottomSheetDialog extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Volatile so the double-checked locking in generatedComponent lets other threads see a fully
     * built manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Set from the get-context fix flag when the wrapper is first built; while true, getContext
     * keeps returning the wrapper even after super.getContext() becomes null.
     */
    public boolean injected = false;

    /**
     * Makes the component lookup in onAttach run once, whichever overload is called first.
     */
    public boolean attachInjected = false;

    /**
     * Built once by injectIfNeeded and reused for the fragment's life.
     */
    public ContextWrapper contextWrapper;

    /**
     * Creates the component context wrapper on first use.
     */
    public final void injectIfNeeded() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is read in the same step, so it always matches the context the wrapper was
            // made from.
            injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // A detached fragment returns null as usual unless the flag set when the wrapper was built
        // says otherwise.
        if (super.getContext() == null && !injected) {
            return null;
        }
        injectIfNeeded();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models come from Hilt's fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: only the first caller builds the manager, and later calls skip
        // the lock.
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
        // On the first attach the wrapper is null and the check passes; a later attach to a
        // different activity fails it.
        Preconditions.checkState((contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
        if (!attachInjected) {
            attachInjected = true;
            AIMessageSuggestionsBottomSheetDialogEntryPoint component = (AIMessageSuggestionsBottomSheetDialogEntryPoint) generatedComponent();
            AIMessageSuggestionsBottomSheetDialog annotated = (AIMessageSuggestionsBottomSheetDialog) this;
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
        if (!attachInjected) {
            attachInjected = true;
            AIMessageSuggestionsBottomSheetDialogEntryPoint component = (AIMessageSuggestionsBottomSheetDialogEntryPoint) generatedComponent();
            AIMessageSuggestionsBottomSheetDialog annotated = (AIMessageSuggestionsBottomSheetDialog) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with the wrapper as context, so inflated views reach the component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
