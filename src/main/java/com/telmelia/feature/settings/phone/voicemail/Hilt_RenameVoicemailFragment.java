/*
 * Hilt base for a plain Fragment that wraps the host context with FragmentComponentManager and
 * looks up a RenameVoicemailComponent once on attach. ensureComponent lazily creates that wrapper
 * from the superclass context, and getContext and onGetLayoutInflater both expose it, so neither
 * gives a usable wrapper before attach. generatedComponent builds its FragmentComponentManager at
 * most once, guarded by componentLock, and delegates to it.
 */
package com.telmelia.feature.settings.phone.voicemail;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import androidx.fragment.app.Fragment;

import unnamed.RenameVoicemailComponent;

public abstract class Hilt_RenameVoicemailFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Volatile so that a manager published inside the lock is visible to the unlocked fast-path
     * check.
     */
    public volatile FragmentComponentManager componentManager;

    public ContextWrapper componentContext;

    public boolean contextAvailable = false;

    /**
     * Set by ensureComponent from FragmentGetContextFix; when true, getContext still returns the
     * wrapper after the superclass context has gone null.
     */
    public final Object componentLock = new Object();

    /**
     * Keeps the component lookup to a single run even when both onAttach overloads fire.
     */
    public boolean injected = false;

    @Override
    public final Context getContext() {
      // Null is returned only when there is no superclass context and the flag is false, which is
      // the case before the first attach.
      if (super.getContext() == null && !contextAvailable) {
        return null;
      }
      ensureComponent();
      return componentContext;
    }

    public final void ensureComponent() {
      // Created once and then reused, even if the superclass context later differs.
      if (componentContext == null) {
        componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // Reattaching to a different activity than the one the cached wrapper resolves to throws
        // IllegalStateException.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
              "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponent();
        if (!injected) {
          injected = true;
          // Nothing is injected; the component is only resolved and null-checked.
          RenameVoicemailComponent component = (RenameVoicemailComponent) generatedComponent();
          RenameVoicemailFragment fragment = (RenameVoicemailFragment) this;
          component.getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
      if (componentManager == null) {
        synchronized (componentLock) {
          // The inner check under the lock prevents two racing threads from each creating a
          // manager.
          if (componentManager == null) {
            componentManager = new FragmentComponentManager(this);
          }
        }
      }
      return componentManager.generatedComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // The inflater is cloned around a wrapper for this fragment, so inflated views see its
      // component context.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponent();
        if (!injected) {
          injected = true;
          // Nothing is injected; the component is only resolved and null-checked.
          RenameVoicemailComponent component = (RenameVoicemailComponent) generatedComponent();
          RenameVoicemailFragment fragment = (RenameVoicemailFragment) this;
          component.getClass();
        }
    }
}
