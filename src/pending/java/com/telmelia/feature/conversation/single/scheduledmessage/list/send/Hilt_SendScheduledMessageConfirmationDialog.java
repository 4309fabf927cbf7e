package com.telmelia.feature.conversation.single.scheduledmessage.list.send;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.telmelia.common.android.sharedui.composables.dialog.BottomDialogFragment;

import unnamed.HiltComponentHolder;
import unnamed.ComposableWidgets;
import unnamed.ComponentContextWrapper;
import unnamed.UiHelpers7;
import unnamed.ChatUiUtilsKt;
import unnamed.SettingsMarker;
import unnamed.ViewModelFactory;
import unnamed.SendScheduledMessageConfirmationDialogInjector;

/**
 * Base for SendScheduledMessageConfirmationDialog that supplies a component-backed context,
 * inflater and view model factory. onAttach casts this to that dialog, so no other class may
 * extend it.
 */
public abstract class Hilt_SendScheduledMessageConfirmationDialog extends BottomDialogFragment implements SettingsMarker {
  public ComponentContextWrapper componentManager;

  public boolean componentInitialized;

  public volatile HiltComponentHolder generatedComponentManager;

  public final Object componentLock = new Object();

  public boolean injected;

  public Hilt_SendScheduledMessageConfirmationDialog() {
    componentInitialized = false;
    injected = false;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a context that wraps this fragment, so lookups from a view resolve
    // through the fragment and not only the activity.
    return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ComponentContextWrapper manager = componentManager;
    // A second attach must come from the same activity as the first, because the wrapper built
    // earlier is kept; attaching to a different activity fails here.
    UiHelpers7.checkState(manager == null || HiltComponentHolder.findActivity(manager) == activity, 
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentManager();
    // The injected flag makes the component lookup run once, even when both onAttach overloads are
    // called.
    if (!injected) {
      injected = true;
      SendScheduledMessageConfirmationDialogInjector injector = (SendScheduledMessageConfirmationDialogInjector) generatedComponent();
      SendScheduledMessageConfirmationDialog dialog = (SendScheduledMessageConfirmationDialog) this;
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
      SendScheduledMessageConfirmationDialogInjector injector = (SendScheduledMessageConfirmationDialogInjector) generatedComponent();
      SendScheduledMessageConfirmationDialog dialog = (SendScheduledMessageConfirmationDialog) this;
      // nothing is injected; the component is only resolved and null-checked
      injector.getClass();
    }
  }

  public final void initComponentManager() {
    if (componentManager == null) {
      componentManager = new ComponentContextWrapper(super.getContext(), this);
      // This flag is read only when the wrapper is first built. componentManager is never cleared,
      // so later attaches keep the first value.
      componentInitialized = ComposableWidgets.isDisableFragmentGetContextFix(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Returns null while detached, unless the flag read at creation says to keep returning the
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
    // The volatile field lets the common path skip the lock. The second check inside the lock
    // keeps two threads from creating two holders.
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
