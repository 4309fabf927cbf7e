/*
 * Hilt base for a plain Fragment that wraps the host context with FragmentComponentManager and
 * looks up a RecordVoicemailComponent once on attach. getContext and the layout inflater both hand
 * out the wrapper that ensureComponent builds lazily from the superclass context, so a usable
 * wrapper exists only after attach. generatedComponent creates the FragmentComponentManager at
 * most once under componentLock and returns the component it holds.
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

import unnamed.RecordVoicemailComponent;

public abstract class Hilt_RecordVoicemailFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Volatile so that the unlocked read in generatedComponent never sees a partly built manager.
     */
    public volatile FragmentComponentManager componentManager;

    public ContextWrapper componentContext;

    public boolean contextAvailable = false;

    /**
     * Set in ensureComponent from FragmentGetContextFix; when true, getContext returns the wrapper
     * even once the superclass context is null.
     */
    public final Object componentLock = new Object();

    /**
     * Ensures the component lookup happens once per instance, whichever onAttach overload runs
     * first.
     */
    public boolean injected = false;

    @Override
    public final Context getContext() {
      // For example, before attach the superclass context is null and the flag is still false, so
      // null is returned instead of building a wrapper around nothing.
      if (super.getContext() == null && !contextAvailable) {
        return null;
      }
      ensureComponent();
      return componentContext;
    }

    public final void ensureComponent() {
      // Built only the first time; afterwards the same wrapper is returned even if the superclass
      // context changes.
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
        // A second attach whose activity differs from the one behind the existing wrapper throws
        // IllegalStateException instead of keeping a wrapper tied to the old activity.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
              "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponent();
        if (!injected) {
          injected = true;
          // Nothing is injected; the component is only resolved and null-checked.
          RecordVoicemailComponent component = (RecordVoicemailComponent) generatedComponent();
          RecordVoicemailFragment fragment = (RecordVoicemailFragment) this;
          component.getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
      if (componentManager == null) {
        synchronized (componentLock) {
          // Rechecked under the lock so that concurrent first calls still produce a single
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
      // Views inflated through this clone get the fragment's wrapped context, not the raw one.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponent();
        if (!injected) {
          injected = true;
          // Nothing is injected; the component is only resolved and null-checked.
          RecordVoicemailComponent component = (RecordVoicemailComponent) generatedComponent();
          RecordVoicemailFragment fragment = (RecordVoicemailFragment) this;
          component.getClass();
        }
    }
}
