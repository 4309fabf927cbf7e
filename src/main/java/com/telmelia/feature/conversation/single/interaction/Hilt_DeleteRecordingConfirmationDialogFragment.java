/*
 * Sets up the delete-recording confirmation dialog, a BottomDialogFragment subclass, with a
 * component manager built on demand and a context wrapper cached on first attach. Both onAttach
 * overloads repeat the same guarded block: they fetch DeleteRecordingComponent, cast this to the
 * dialog type and then only dereference the component. Because the injected flag guards that
 * block, whichever overload runs first does the lookup, and any later run skips it. getContext and
 * onGetLayoutInflater return contexts tied to this fragment.
 */
package com.telmelia.feature.conversation.single.interaction;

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
import unnamed.DeleteRecordingComponent;

public abstract class Hilt_DeleteRecordingConfirmationDialogFragment extends BottomDialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Cached wrapper over the host context, created by initComponentContext and returned by
     * getContext.
     */
    public ContextWrapper componentContext;
    /**
     * volatile so generatedComponent can read it without the lock and still see a completely
     * constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Taken from the host context when the wrapper is built; when true, getContext keeps returning
     * the wrapper while no host is attached.
     */
    public boolean disableGetContextFix = false;
    public final Object componentManagerLock = new Object();
    /**
     * Shared by both onAttach overloads, so the component lookup runs once no matter which
     * overload runs first.
     */
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // A detached fragment yields null unless the flag was set at wrapper creation, in which
        // case the cached wrapper is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Checked once without the lock for speed, then again under componentManagerLock so only
        // one manager is ever assigned.
        if (this.componentManager == null) {
            Object obj = this.componentManagerLock;
            synchronized (obj) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void initComponentContext() {
        // Guarded by the null check, so the first call fixes both the wrapper and the flag for the
        // life of the instance.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = this.componentContext;
        // Passes on a first attach, when no wrapper exists. Afterwards it passes only if the
        // wrapper resolves to the same activity; a different activity makes checkState throw.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        // Nothing is injected; the component is only looked up once
        if (!injected) {
            injected = true;
            // The component must be a DeleteRecordingComponent and this must be a
            // DeleteRecordingConfirmationDialogFragment, or the casts throw ClassCastException.
            DeleteRecordingComponent component = (DeleteRecordingComponent) generatedComponent();
            DeleteRecordingConfirmationDialogFragment fragment = (DeleteRecordingConfirmationDialogFragment) this;
            // getClass() dereferences the component, so a null result from generatedComponent
            // throws NullPointerException here; no other call is made on it.
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated with the clone see a context wrapped for this fragment instead of the
        // bare host context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        // Same guarded lookup as the Activity overload; the shared flag makes whichever runs
        // second skip it.
        if (!injected) {
            injected = true;
            DeleteRecordingComponent component = (DeleteRecordingComponent) generatedComponent();
            DeleteRecordingConfirmationDialogFragment fragment = (DeleteRecordingConfirmationDialogFragment) this;
            component.getClass();
        }
    }
}
