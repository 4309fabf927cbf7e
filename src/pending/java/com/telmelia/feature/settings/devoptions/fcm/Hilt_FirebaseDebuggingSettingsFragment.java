package com.telmelia.feature.settings.devoptions.fcm;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import unnamed.ChatUiUtilsKt;
import unnamed.ComponentContextWrapper;
import unnamed.ComposableWidgets;
import unnamed.FirebaseDebuggingSettingsComponent;
import unnamed.HiltComponentHolder;
import unnamed.SettingsMarker;
import unnamed.UiHelpers7;
import unnamed.ViewModelFactory;

/**
 * Gives the fragment a component-backed context and builds its component once. All lifecycle
 * overrides here are final.
 */
public abstract class Hilt_FirebaseDebuggingSettingsFragment extends Fragment implements
    SettingsMarker {
  public ComponentContextWrapper componentManager;

  public boolean hasHiltContext = false;

  public volatile HiltComponentHolder generatedComponentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final Context getContext() {
    if ((super.getContext() == null && !hasHiltContext)) {
      return null;
    }
    ensureComponentManager();
    return componentManager;
  }

  public final void ensureComponentManager() {
    // Created once, from the first attach context. hasHiltContext is read at the same moment.
    if (componentManager == null) {
      this.componentManager = new ComponentContextWrapper(super.getContext(), this);
      hasHiltContext = ComposableWidgets.isDisableFragmentGetContextFix(super.getContext());
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // A second attach to another activity fails this check, because the wrapper still refers to
    // the first activity.
    final ComponentContextWrapper wrapper = componentManager;
    UiHelpers7.checkState(wrapper == null || HiltComponentHolder.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
    // A single attach can reach both onAttach overloads, so this flag stops a second injection.
    if(!injected) {
      injected = true;
      // getClass on the component throws NullPointerException if it is null. The cast fails for
      // any subclass other than the fragment.
      FirebaseDebuggingSettingsComponent component = (FirebaseDebuggingSettingsComponent) generatedComponent();
      FirebaseDebuggingSettingsFragment fragment = (FirebaseDebuggingSettingsFragment) this;
      // The component has no members to inject into this fragment.
      component.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // The cloned inflater hands the component-backed wrapper to every inflated view.
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // Volatile field with a second check under the lock, so only one holder is ever created.
    if (generatedComponentManager == null) {
      synchronized (componentManagerLock) {
        if (generatedComponentManager == null) {
          generatedComponentManager = new HiltComponentHolder(this);
        }
      }
    }
    return generatedComponentManager.generatedComponent();
  }

  @Override
  public final ViewModelFactory getDefaultViewModelProviderFactory() {
    return ChatUiUtilsKt.createFragmentViewModel(this, super.getDefaultViewModelProviderFactory());
  }
}
