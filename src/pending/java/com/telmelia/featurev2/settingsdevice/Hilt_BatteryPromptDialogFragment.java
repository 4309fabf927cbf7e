package com.telmelia.featurev2.settingsdevice;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.telmelia.common.android.sharedui.composables.dialog.BottomDialogFragment;

import unnamed.BatteryPromptDialogFragmentInjector;
import unnamed.ChatUiUtilsKt;
import unnamed.ComponentContextWrapper;
import unnamed.ComposableWidgets;
import unnamed.FragmentComponentImpl;
import unnamed.HiltComponentHolder;
import unnamed.SearchFilterState;
import unnamed.SettingsMarker;
import unnamed.UiHelpers7;
import unnamed.ViewModelFactory;

/**
 * Hilt base for the battery prompt dialog; injection runs once, on the first attach.
 */
public abstract class Hilt_BatteryPromptDialogFragment extends BottomDialogFragment implements SettingsMarker {
   public ComponentContextWrapper componentManager;
   public boolean disableGetContextFix = false;
   public volatile HiltComponentHolder generatedComponentManager;
   public final Object componentManagerLock = new Object();
   public boolean injected = false;

   @Override
   public final Context getContext() {
      // Returns null only while detached with the fix enabled; with the fix disabled the cached
      // wrapper is returned even after detach.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      }
      this.contextAwareHelper();
      return this.componentManager;
   }

   @Override
   public final ViewModelFactory getDefaultViewModelProviderFactory() {
      return ChatUiUtilsKt.createFragmentViewModel(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final Object generatedComponent() {
      // Double-checked locking on a volatile field: the holder is built at most once and seen
      // fully built by other threads.
      if (this.generatedComponentManager == null) {
         Object lock = this.componentManagerLock;
         synchronized (lock) {
            if (this.generatedComponentManager == null) {
               this.generatedComponentManager = new HiltComponentHolder(this);
            }
         }
      }
      return this.generatedComponentManager.component();
   }

   public final void contextAwareHelper() {
      // The wrapper and flag are computed only on the first call; a later context never replaces
      // them.
      if (this.componentManager == null) {
         Context context = super.getContext();
         this.componentManager = new ComponentContextWrapper(context, this);
         this.disableGetContextFix = ComposableWidgets.isDisableFragmentGetContextFix(super.getContext());
      }
   }

   public final void inject() {
      if (!this.injected) {
         // Set before injecting, so a second attach never injects again, even if the first attempt
         // threw.
         this.injected = true;
         // The component must implement this injector and be a FragmentComponentImpl, and this
         // must be a BatteryPromptDialogFragment, or the casts throw.
         BatteryPromptDialogFragmentInjector injector = (BatteryPromptDialogFragmentInjector) this.generatedComponent();
         ((BatteryPromptDialogFragment) this).circuit = (SearchFilterState) ((FragmentComponentImpl) injector).singletonComponent.conversationActionsProvider.get();
      }

   }

   @Override
   public final void onAttach(Activity activity) {
      boolean sameContext = false;
      super.onAttach(activity);
      ComponentContextWrapper wrapper = this.componentManager;
      // A wrapper already existing means an earlier attach; the new activity must be the one found
      // through that wrapper.
      if (wrapper == null || HiltComponentHolder.findActivity(wrapper) == activity) {
         sameContext = true;
      }

      UiHelpers7.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.contextAwareHelper();
      this.inject();
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Views inflated through this inflater see the component wrapper as their context.
      return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.contextAwareHelper();
      this.inject();
   }
}
