/*
 * Hilt base for the Firebase debugging settings fragment. ensureComponentManager creates the
 * context wrapper once, generatedComponent creates the component manager once, and attach triggers
 * a single injection through that component.
 */
package com.telmelia.feature.settings.devoptions.fcm;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.FirebaseDebuggingSettingsComponent;

public abstract class Hilt_FirebaseDebuggingSettingsFragment extends Fragment implements
    GeneratedComponentManager<Object> {
  public ContextWrapper componentManager;

  public boolean hasHiltContext = false;

  public volatile FragmentComponentManager generatedComponentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final Context getContext() {
    // Returns null only when the platform context is absent and hasHiltContext is still false; any
    // other call creates the wrapper if needed and returns it.
    if ((super.getContext() == null && !hasHiltContext)) {
      return null;
    }
    ensureComponentManager();
    return componentManager;
  }

  public final void ensureComponentManager() {
    if (componentManager == null) {
      this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Evaluated only when the wrapper is first created; a true result keeps getContext returning
      // the wrapper after detach.
      hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    final ContextWrapper wrapper = componentManager;
    // Re-attaching to a different activity while an old wrapper is kept is rejected, because that
    // wrapper still points at the first activity.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();
    inject();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentManager();
    inject();
  }

  private void inject() {
    // Guards against a second injection when both onAttach overloads run.
    if(!injected) {
      injected = true;
      FirebaseDebuggingSettingsComponent component = (FirebaseDebuggingSettingsComponent) generatedComponent();
      FirebaseDebuggingSettingsFragment fragment = (FirebaseDebuggingSettingsFragment) this;
      // The component has no members to inject into this fragment.
      component.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // The first null check avoids taking the lock on later calls; the second, inside the lock,
    // stops a racing thread from replacing the manager.
    if (generatedComponentManager == null) {
      synchronized (componentManagerLock) {
        if (generatedComponentManager == null) {
          generatedComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return generatedComponentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt wraps the default factory so that view models requested with this fragment as owner
    // come from its components.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
