package com.telmelia.featurev2.settingsdevice;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.telmelia.navigation.CircuitFragment;

import unnamed.ChatUiUtilsKt;
import unnamed.ComponentContextWrapper;
import unnamed.ComposableWidgets;
import unnamed.DeviceSettingsFragmentInjector;
import unnamed.FragmentComponentImpl;
import unnamed.HiltComponentHolder;
import unnamed.SearchFilterState;
import unnamed.SettingsMarker;
import unnamed.UiHelpers7;
import unnamed.ViewModelFactory;

/**
 * Hilt base for device settings; the injected field is filled once, on the first attach.
 */
public abstract class Hilt_DeviceSettingsFragment extends CircuitFragment implements SettingsMarker {
   public ComponentContextWrapper componentManager;
   public boolean disableGetContextFix = false;
   public volatile HiltComponentHolder generatedComponentManager;
   public final Object componentManagerLock = new Object();
   public boolean injected = false;

   @Override
   public final Context getContext() {
      // Null only while detached with the fix on; with it off, the wrapper cached earlier is
      // returned even after detach.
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
      // The volatile field with double-checked locking creates the holder once and publishes it
      // fully built to every thread.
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
      // Built once; a context seen on a later attach does not replace this wrapper or the flag.
      if (this.componentManager == null) {
         Context context = super.getContext();
         this.componentManager = new ComponentContextWrapper(context, this);
         this.disableGetContextFix = ComposableWidgets.isDisableFragmentGetContextFix(super.getContext());
      }
   }

   public final void inject() {
      if (!this.injected) {
         // Marked before the lookup, so injection never repeats, even when the first try failed.
         this.injected = true;
         // Casts throw unless the component is both this injector and a FragmentComponentImpl and
         // this is a DeviceSettingsFragment.
         DeviceSettingsFragmentInjector injector = (DeviceSettingsFragmentInjector) this.generatedComponent();
         ((DeviceSettingsFragment) this).circuit = (SearchFilterState) ((FragmentComponentImpl) injector).singletonComponent.conversationActionsProvider.get();
      }

   }

   @Override
   public final void onAttach(Activity activity) {
      boolean sameContext = false;
      super.onAttach(activity);
      ComponentContextWrapper wrapper = this.componentManager;
      // A non-null wrapper comes from a previous attach; reattaching to any other activity fails
      // the check below.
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
      // Inflated views get the component wrapper as their context.
      return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.contextAwareHelper();
      this.inject();
   }
}
