package com.telmelia.feature.settings.notifications.workschedule;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import unnamed.ComponentContextWrapper;
import unnamed.ComposableWidgets;
import unnamed.HiltComponentHolder;
import unnamed.ChatUiUtilsKt;
import unnamed.ViewModelFactory;
import unnamed.SettingsMarker;
import unnamed.UiHelpers7;
import unnamed.EditWorkScheduleFragmentInjector;

/**
 * Base for EditWorkScheduleFragment only: injection casts this to that class, so any other
 * subclass would throw there.
 */
public abstract class Hilt_EditWorkScheduleFragment extends Fragment implements SettingsMarker {
  public ComponentContextWrapper componentContext;

  public boolean contextInjected = false;

  public volatile HiltComponentHolder componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public final void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = new ComponentContextWrapper(super.getContext(), this);
      contextInjected = ComposableWidgets.isDisableFragmentGetContextFix(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // A missing host context yields null unless the flag read at wrapper creation is set, in which
    // case the cached wrapper is returned.
    if (super.getContext() == null && !contextInjected) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public final ViewModelFactory getDefaultViewModelProviderFactory() {
    return ChatUiUtilsKt.createFragmentViewModel(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Returns the generated component for this fragment, creating its manager on first use.
   */
  @Override
  public final Object generatedComponent() {
    // The volatile read outside the lock plus the recheck inside it ensure one holder is created
    // and seen fully built.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new HiltComponentHolder(this);
        }
      }
    }
    return componentManager.getComponent();
  }

  @SuppressWarnings("deprecation")
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ComponentContextWrapper componentContext = this.componentContext;
    // Re-attaching to an activity other than the one the cached wrapper was built for fails here.
    UiHelpers7.checkState(componentContext == null || HiltComponentHolder.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    // One attach can invoke both overloads; the flag makes injection run once.
    if (!injected) {
      injected = true;
      EditWorkScheduleFragmentInjector injector = (EditWorkScheduleFragmentInjector) generatedComponent();
      EditWorkScheduleFragment fragment = (EditWorkScheduleFragment) this;
      // Only a null check on the injector remains
      injector.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater localInflater = super.onGetLayoutInflater(bundle);
    // Each call wraps the inflater in a new wrapper rather than reusing the cached one.
    return localInflater.cloneInContext(new ComponentContextWrapper(localInflater, this));
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    if (!injected) {
      injected = true;
      EditWorkScheduleFragmentInjector injector = (EditWorkScheduleFragmentInjector) generatedComponent();
      EditWorkScheduleFragment fragment = (EditWorkScheduleFragment) this;
      // Only a null check on the injector remains
      injector.getClass();
    }
  }
}
