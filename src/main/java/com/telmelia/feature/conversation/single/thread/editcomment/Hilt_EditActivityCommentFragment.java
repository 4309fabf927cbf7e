/*
 * Gives the edit activity comment sheet its Hilt wiring on top of
 * OpenPhoneBottomSheetDialogFragment. The fragment_edit_activity_comment layout goes to the
 * superclass constructor, getContext and the inflater use wrappers tied to this fragment, and
 * default view models come from Hilt's factory. generatedComponent creates the
 * FragmentComponentManager lazily. Each onAttach overload builds the wrapper, then, once, takes
 * the component as an EditActivityCommentInjector and casts this to EditActivityCommentFragment.
 */
package com.telmelia.feature.conversation.single.thread.editcomment;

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
import unnamed.EditActivityCommentInjector;

public abstract class Hilt_EditActivityCommentFragment extends OpenPhoneBottomSheetDialogFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    /**
     * Set by the FragmentGetContextFix flag. When true, getContext keeps returning the old wrapper
     * after the host context is null.
     */
    public boolean hiltContextRetained = false;

    public volatile FragmentComponentManager componentManager;
    /**
     * Guards creation of componentManager and is taken only while that field is still null.
     */
    public final Object componentLock = new Object();

    public Hilt_EditActivityCommentFragment() {
        super(R.layout.fragment_edit_activity_comment);
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentContext() {
        if (componentContext == null) {
            Context superContext = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(superContext, this);
            hiltContextRetained = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Example: detached with the flag false gives null; detached with the flag true gives the
        // wrapper built on the earlier attach.
        if (super.getContext() == null && !hiltContextRetained) return null;
        ensureComponentContext();
        return componentContext;
    }

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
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
        ContextWrapper wrapper = componentContext;
        // componentContext survives detach, so a second attach compares its activity with the new
        // one. A mismatch fails checkState.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!injected) {
            // Raised first so that the nested and outer onAttach passes of one attach run this
            // block only once.
            injected = true;
            EditActivityCommentInjector injector = (EditActivityCommentInjector) generatedComponent();
            EditActivityCommentFragment fragment = (EditActivityCommentFragment) this;
        }
    }

    @Override
    public final void onAttach(Context context) {
        // super.onAttach(context) may already have run the Activity overload, leaving the wrapper
        // built and injected set.
        super.onAttach(context);
        ensureComponentContext();
        if (!injected) {
            injected = true;
            EditActivityCommentInjector injector = (EditActivityCommentInjector) generatedComponent();
            EditActivityCommentFragment fragment = (EditActivityCommentFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
