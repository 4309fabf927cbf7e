/*
 * Connects a Hilt component to the send-confirmation bottom dialog. On attach,
 * initComponentManager wraps the fragment's context in a component-aware ContextWrapper, and
 * generatedComponent then resolves the component, creating a FragmentComponentManager on first use
 * under componentLock. getContext and onGetLayoutInflater return that wrapper, so inflated views
 * and context lookups go through the component. getDefaultViewModelProviderFactory sends ViewModel
 * creation through Hilt's fragment factory. The componentManager, generatedComponentManager and
 * injected fields keep each setup step from being repeated on the same instance.
 */
package com.telmelia.feature.conversation.single.scheduledmessage.list.send;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.telmelia.common.android.sharedui.composables.dialog.BottomDialogFragment;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.SendScheduledMessageConfirmationDialogInjector;

public abstract class Hilt_SendScheduledMessageConfirmationDialog extends BottomDialogFragment implements GeneratedComponentManager<Object> {
  /**
   * Stays null until the first onAttach or getContext call. onAttach(Activity) reads it to detect
   * reattachment to a different activity.
   */
  public ContextWrapper componentManager;

  /**
   * Holds the FragmentGetContextFix flag. When it is true, getContext keeps returning the wrapper
   * even while super.getContext() is null.
   */
  public boolean componentInitialized;

  /**
   * Volatile so that the unlocked null check in generatedComponent sees a fully built manager.
   */
  public volatile FragmentComponentManager generatedComponentManager;

  public final Object componentLock = new Object();

  /**
   * Set on the first attach so that later attaches skip resolving the component.
   */
  public boolean injected;

  public Hilt_SendScheduledMessageConfirmationDialog() {
    componentInitialized = false;
    injected = false;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with the wrapper makes views inflated by this dialog resolve their
    // context through the component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper manager = componentManager;
    // The check passes on the first attach because manager is null. A later attach must find the
    // same activity, or the check throws.
    Preconditions.checkState(manager == null || FragmentComponentManager.findActivity(manager) == activity, 
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentManager();
    // Both onAttach overloads can run for one attach. The flag lets only the first one resolve the
    // component.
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
      componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Reads the flag only when the wrapper is first built, so later context changes do not
      // update it.
      componentInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // When the fragment has no context and the flag is false, this returns null instead of
    // wrapping a null context.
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
    // Double-checked locking: only the first caller inside componentLock creates the manager, and
    // later callers skip the lock entirely.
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
