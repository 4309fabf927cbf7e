package com.telmelia.feature.conversation.single.scheduledmessage.schedule;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import unnamed.HiltComponentHolder;
import unnamed.ComposableWidgets;
import unnamed.ComponentContextWrapper;
import unnamed.UiHelpers7;
import unnamed.ChatUiUtilsKt;
import unnamed.SettingsMarker;
import unnamed.ViewModelFactory;
import unnamed.ScheduleMessageDialogInjector;

/**
 * Base for ScheduleMessageDialog providing a component-backed context, inflater and view model
 * factory. onAttach casts this to ScheduleMessageDialog, so only that class may extend it.
 */
public abstract class Hilt_ScheduleMessageDialog extends BottomSheetDialogFragment implements SettingsMarker {
  public ComponentContextWrapper componentManager;

  public boolean componentInitialized;

  public volatile HiltComponentHolder generatedComponentManager;

  public final Object componentLock = new Object();

  public boolean injected;

  public Hilt_ScheduleMessageDialog() {
    componentInitialized = false;
    injected = false;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated by this fragment see a context wrapping it, so lookups from a view resolve
    // through the fragment.
    return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ComponentContextWrapper manager = componentManager;
    // The wrapper built on first attach is kept, so a later attach from a different activity fails
    // this check.
    UiHelpers7.checkState(manager == null || HiltComponentHolder.findActivity(manager) == activity, 
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentManager();
    // Guards against a second lookup when both onAttach overloads run.
    if (!injected) {
      injected = true;
      ScheduleMessageDialogInjector injector = (ScheduleMessageDialogInjector) generatedComponent();
      ScheduleMessageDialog dialog = (ScheduleMessageDialog) this;
      // nothing is injected; the component is only resolved and null-checked
      injector.getClass();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initComponentManager();
    if (!injected) {
      injected = true;
      ScheduleMessageDialogInjector injector = (ScheduleMessageDialogInjector) generatedComponent();
      ScheduleMessageDialog dialog = (ScheduleMessageDialog) this;
      // nothing is injected; the component is only resolved and null-checked
      injector.getClass();
    }
  }

  public final void initComponentManager() {
    if (componentManager == null) {
      componentManager = new ComponentContextWrapper(super.getContext(), this);
      // Captured once when the wrapper is created. componentManager is never reset, so the first
      // attach decides this value.
      componentInitialized = ComposableWidgets.isDisableFragmentGetContextFix(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Null while detached, unless the flag captured at creation says to keep returning the
    // wrapper.
    if (super.getContext() == null && !componentInitialized) {
      return null;
    }
    initComponentManager();
    return componentManager;
  }

  @Override
  public final ViewModelFactory getDefaultViewModelProviderFactory() {
    return ChatUiUtilsKt.createFragmentViewModel(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile read avoids the lock once set, and the inner check
    // stops two threads from each creating a holder.
    if (generatedComponentManager == null) {
      synchronized (componentLock) {
        if (generatedComponentManager == null) {
          generatedComponentManager = new HiltComponentHolder(this);
        }
      }
    }
    return generatedComponentManager.generatedComponent();
  }
}
