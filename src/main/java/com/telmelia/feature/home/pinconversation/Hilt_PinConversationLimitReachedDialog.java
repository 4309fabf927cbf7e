/*
 * Wires the pin-limit bottom dialog into Hilt. The first onAttach builds one context wrapper,
 * creates the fragment component manager when first asked for it, and marks the dialog injected.
 * getContext and onGetLayoutInflater hand out contexts wrapped around this fragment, and
 * getDefaultViewModelProviderFactory passes view models through Hilt's fragment factory. Null
 * checks on contextWrapper and componentManager and the injected flag limit each setup step to one
 * run per instance, even when both onAttach overloads fire.
 */
package com.telmelia.feature.home.pinconversation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.telmelia.common.android.sharedui.composables.dialog.BottomDialogFragment;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.PinConversationLimitReachedDialogEntryPoint;

public abstract class Hilt_PinConversationLimitReachedDialog extends BottomDialogFragment implements GeneratedComponentManager<Object> {

    /**
     * Built once by ensureContextWrapper and never cleared, so after detach it still names the
     * earlier activity, which the onAttach check compares against.
     */
    public ContextWrapper contextWrapper;

    /**
     * Volatile so that a thread passing the unlocked null check in generatedComponent sees a fully
     * constructed manager.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Copied from FragmentGetContextFix when the wrapper is first built and false before then, so
     * until the first attach a null base context always makes getContext return null.
     */
    public boolean disableGetContextFix;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public Hilt_PinConversationLimitReachedDialog() {
        super();
        this.disableGetContextFix = false;
    }

    @Override
    public final Context getContext() {
        // Not attached: returns null, unless the flag turned the fix off, in which case the
        // wrapper from an earlier attach is returned.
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
        // Double-checked locking: once the manager exists, the outer check skips the lock, and the
        // inner check stops two threads that both saw null from building two managers.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // The first attach passes because the wrapper is still null; a later attach fails if the
        // wrapper was built for a different activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // One attach can reach both overloads, and the flag keeps the component lookup to the
        // first of them.
        if (!injected) {
            injected = true;
            PinConversationLimitReachedDialogEntryPoint entryPoint = (PinConversationLimitReachedDialogEntryPoint) generatedComponent();
            PinConversationLimitReachedDialog dialog = (PinConversationLimitReachedDialog) this;
            // The dialog has no injected members; only the entry point is checked for null.
            entryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned around a new wrapper so that views inflated for the dialog get a
        // context that carries this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            PinConversationLimitReachedDialogEntryPoint entryPoint = (PinConversationLimitReachedDialogEntryPoint) generatedComponent();
            PinConversationLimitReachedDialog dialog = (PinConversationLimitReachedDialog) this;
            // The dialog has no injected members; only the entry point is checked for null.
            entryPoint.getClass();
        }
    }
}
