/*
 * Injects ConversationFragment through Hilt and gives it a wrapped context, inflater and view
 * model factory. Both onAttach overloads call ensureComponentManager, which builds the
 * ContextWrapper once, and then inject, which takes the component from generatedComponent and
 * passes this fragment to the generated injector. generatedComponent creates its
 * FragmentComponentManager lazily with a double-checked lock on componentManagerLock.
 */
package com.telmelia.feature.conversation.single;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import android.content.ContextWrapper;
import androidx.lifecycle.ViewModelProvider;

import com.telmelia.R;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_ConversationFragment extends Fragment implements GeneratedComponentManager<Object> {
    public ContextWrapper componentManager;
    public volatile FragmentComponentManager generatedComponentManager;
    public boolean disableGetContextFix = false;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    /**
     * The androidx Fragment(int) constructor makes the default onCreateView inflate
     * fragment_conversation.
     */
    public Hilt_ConversationFragment() {
        super(R.layout.fragment_conversation);
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            // Only the first call, while componentManager is null, builds the wrapper and reads
            // disableGetContextFix; later calls change nothing.
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        // The flag is set before the injector call, so each instance is injected at most once even
        // when both onAttach overloads run.
        if (!this.injected) {
            this.injected = true;
            ConversationFragment_GeneratedInjector injector = (ConversationFragment_GeneratedInjector) this.generatedComponent();
            // The cast requires this object to be a ConversationFragment; any other subclass fails
            // with ClassCastException.
            injector.injectConversationFragment((ConversationFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        // When detached and disableGetContextFix is false, returns null rather than building a
        // wrapper from a null context.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        this.ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // The volatile read lets calls skip the lock after creation; the second null check inside
        // the lock stops two threads from creating separate managers.
        if (this.generatedComponentManager == null) {
            final Object c = this.componentManagerLock;
            synchronized (c) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ContextWrapper componentManager = this.componentManager;
        boolean b = true;
        // A wrapper from an earlier attach whose activity differs from the new one makes b false,
        // so checkState throws; a first attach passes because componentManager is null.
        if (componentManager != null && FragmentComponentManager.findActivity(componentManager) != activity) {
            b = false;
        }
        Preconditions.checkState(b, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentManager();
        this.inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(final Context context) {
        // androidx Fragment.onAttach(Context) also calls onAttach(Activity) when a host activity
        // exists, so inject may already have run; its flag makes this call a no-op.
        super.onAttach(context);
        this.ensureComponentManager();
        this.inject();
    }
}
