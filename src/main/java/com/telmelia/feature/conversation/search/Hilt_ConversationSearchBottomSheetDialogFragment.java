/*
 * Gives the conversation search bottom sheet a Hilt-aware context, layout inflater and view model
 * factory. ensureComponentManager builds one ContextWrapper on first use; getContext, both
 * onAttach overloads and onGetLayoutInflater rely on it or on the FragmentComponentManager that
 * generatedComponent creates lazily. On attach, the cached wrapper is checked against the new
 * activity, and then the component is fetched once and cast to the generated injector type.
 */
package com.telmelia.feature.conversation.search;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.telmelia.R;
import com.telmelia.feature.legacy.bottomsheet.OpenPhoneBottomSheetDialogFragment;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.ConversationSearchBottomSheetDialogFragment_GeneratedInjector;

/**
 * Base for the search bottom sheet. It wraps the context and inflater in a ContextWrapper
 * and injects once, on the first attach.
 */
public abstract class Hilt_ConversationSearchBottomSheetDialogFragment extends OpenPhoneBottomSheetDialogFragment
        implements GeneratedComponentManager<Object> {
    /**
     * Built once by ensureComponentManager and returned by getContext; onAttach(Activity) reads it
     * to find the activity of an earlier attach.
     */
    public ContextWrapper componentManager;
    public volatile FragmentComponentManager generatedComponentManager;
    /**
     * Read from FragmentGetContextFix when the wrapper is built; while false, getContext returns
     * null whenever the fragment has no host context.
     */
    public boolean disableGetContextFix = false;
    public final Object componentManagerLock = new Object();
    /**
     * Set true before the component lookup, so the block it guards runs at most once per instance.
     */
    public boolean injected = false;

    public Hilt_ConversationSearchBottomSheetDialogFragment() {
        super(R.layout.dialog_conversation_search_bottom);
    }

    @Override
    public final Context getContext() {
        // With no host context and disableGetContextFix false, returns null rather than building a
        // wrapper from a null context; otherwise returns the lazily built wrapper instead of the
        // raw context.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        this.ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in as the delegate for the Hilt factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * This is double-checked locking. Because the field is volatile, the unlocked read can skip
     * the lock once the holder is set. The second check inside the lock stops two threads from
     * each building a FragmentComponentManager.
     */
    @Override
    public final Object generatedComponent() {
        if (this.generatedComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    public final void ensureComponentManager() {
        // Only the first call builds the wrapper, so disableGetContextFix is also read only that
        // once.
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ContextWrapper componentManager = this.componentManager;
        boolean b = true;
        // On a first attach componentManager is null and b stays true; a wrapper from an earlier
        // attach to a different activity makes b false, and checkState throws.
        if (componentManager != null && FragmentComponentManager.findActivity(componentManager) != activity) {
            b = false;
        }
        Preconditions.checkState(b, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Runs after the check, so the comparison above uses the old wrapper and not one built
        // from this attach.
        this.ensureComponentManager();
        // androidx Fragment.onAttach(Context) calls the Activity overload when a host activity
        // exists, so this flag stops onAttach(Context) below from repeating the work.
        if (!this.injected) {
            this.injected = true;
            ConversationSearchBottomSheetDialogFragment_GeneratedInjector injector =
                    (ConversationSearchBottomSheetDialogFragment_GeneratedInjector) this.generatedComponent();
            ConversationSearchBottomSheetDialogFragment fragment = (ConversationSearchBottomSheetDialogFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the returned clone get a wrapper context tied to this fragment
        // rather than the plain inflater context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(final Context context) {
        // super runs first so the host context is set before ensureComponentManager reads
        // super.getContext().
        super.onAttach(context);
        this.ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            ConversationSearchBottomSheetDialogFragment_GeneratedInjector injector =
                    (ConversationSearchBottomSheetDialogFragment_GeneratedInjector) this.generatedComponent();
            ConversationSearchBottomSheetDialogFragment fragment = (ConversationSearchBottomSheetDialogFragment) this;
            injector.getClass();
        }
    }
}
