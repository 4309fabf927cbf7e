/*
 * Gives the schedule-message bottom sheet the same Hilt wiring. Attaching wraps the fragment
 * context in a ContextWrapper through initComponentManager and then resolves the component once
 * through generatedComponent. generatedComponent builds the FragmentComponentManager on first use,
 * guarded by componentLock. The wrapper is returned by getContext and used to clone the layout
 * inflater, and ViewModel creation goes through Hilt's fragment factory. The injected flag and the
 * null checks on both managers limit each setup step to one run per instance.
 */
package com.telmelia.feature.conversation.single.scheduledmessage.schedule;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.ScheduleMessageDialogInjector;

public abstract class Hilt_ScheduleMessageDialog extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
  /**
   * Null until first needed. onAttach(Activity) uses its activity to reject reattachment to
   * another activity.
   */
  public ContextWrapper componentManager;

  /**
   * Set from FragmentGetContextFix when the wrapper is built. When it is true, getContext still
   * returns the wrapper after super.getContext() turns null.
   */
  public boolean componentInitialized;

  /**
   * Volatile so that the first, unlocked null check in generatedComponent is reliable.
   */
  public volatile FragmentComponentManager generatedComponentManager;

  public final Object componentLock = new Object();

  public boolean injected;

  public Hilt_ScheduleMessageDialog() {
    componentInitialized = false;
    injected = false;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflating through the wrapper gives child views a context that can reach the component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper manager = componentManager;
    // The first attach passes because manager is null. Any later attach has to resolve to the same
    // activity, or the check throws.
    Preconditions.checkState(manager == null || FragmentComponentManager.findActivity(manager) == activity, 
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentManager();
    // Guards against resolving twice when both onAttach overloads run for the same attach.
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
      componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      componentInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Returns null when the fragment is not attached and the flag is false, rather than wrapping a
    // null context.
    if (super.getContext() == null && !componentInitialized) {
      return null;
    }
    initComponentManager();
    return componentManager;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking creates exactly one manager, even when several threads ask at once.
    if (generatedComponentManager == null) {
      synchronized (componentLock) {
        if (generatedComponentManager == null) {
          generatedComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return generatedComponentManager.generatedComponent();
  }
}
