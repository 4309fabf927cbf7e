/*
 * Hilt base class for the attachment bottom sheet. It replaces the fragment's context and layout
 * inflater with wrappers tied to a fragment component that is built lazily, and it sends default
 * view model creation through Hilt's factory. The first onAttach call builds the context wrapper
 * through inject() and fetches the component once, guarded by the injected flag; getContext,
 * onGetLayoutInflater and generatedComponent all depend on that shared state afterwards.
 */
package com.telmelia.feature.attachment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import unnamed.AddAttachmentComponent;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_AddAttachmentBottomSheetFragment extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Stays null until the first inject() call and is never replaced after that, so every later
     * getContext returns this same wrapper.
     */
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * Volatile so that a thread which sees a non-null manager outside the lock also sees it fully
     * constructed.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock;
    public boolean injected;

    public Hilt_AddAttachmentBottomSheetFragment() {
        this.disableGetContextFix = false;
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    @Override
    public final Context getContext() {
        // Until inject() runs, the flag is still false, so a fragment with no host context gets
        // null here rather than a wrapper built around null.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        inject();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            Object obj = this.componentManagerLock;
            synchronized (obj) {
                // Checked again inside the lock so that two threads which both saw null create
                // only one manager.
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void inject() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read in the same step as the wrapper, so the flag and the wrapper come from the same
            // host context.
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = this.componentContext;
        // If a wrapper already exists, it must belong to the activity now attaching; attaching to
        // a different activity fails this check and reports the message shown.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
        // Prevents a second component fetch when both onAttach overloads run for the same attach.
        if (this.injected) {
            return;
        }
        this.injected = true;
        AddAttachmentComponent component = (AddAttachmentComponent) generatedComponent();
        AddAttachmentBottomSheetFragment fragment = (AddAttachmentBottomSheetFragment) this;
        // Nothing is injected into this fragment; the component is only checked for null.
        component.getClass();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the returned clone see the component-aware wrapper instead of the
        // plain host context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        inject();
        if (this.injected) {
            return;
        }
        this.injected = true;
        AddAttachmentComponent component = (AddAttachmentComponent) generatedComponent();
        AddAttachmentBottomSheetFragment fragment = (AddAttachmentBottomSheetFragment) this;
        // Nothing is injected into this fragment; the component is only checked for null.
        component.getClass();
    }
}
