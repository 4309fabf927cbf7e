/*
 * Hilt base class for the device settings Circuit fragment. Attaching wraps the host context,
 * refuses a reattach to another activity, and runs the fragment injection once via the generated
 * component. The FragmentComponentManager is built lazily behind a lock. getContext and the cloned
 * layout inflater expose the wrapped context, and ViewModel factories come from Hilt's fragment
 * factory wrapped around the default one.
 */
package com.telmelia.featurev2.settingsdevice;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.telmelia.navigation.CircuitFragment;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.DeviceSettingsFragmentInjector;

public abstract class Hilt_DeviceSettingsFragment extends CircuitFragment implements GeneratedComponentManager<Object> {
   public ContextWrapper componentManager;
   public boolean disableGetContextFix = false;
   public volatile FragmentComponentManager generatedComponentManager;
   public final Object componentManagerLock = new Object();
   public boolean injected = false;

   @Override
   public final Context getContext() {
      // With no superclass context this returns null, except after the first wrap has read a flag
      // that turns that off; in every other case the wrapper is returned.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      }
      this.contextAwareHelper();
      return this.componentManager;
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final Object generatedComponent() {
      // The field is checked once without the lock and again inside it; the volatile write makes
      // the new manager visible to other threads.
      if (this.generatedComponentManager == null) {
         Object lock = this.componentManagerLock;
         synchronized (lock) {
            if (this.generatedComponentManager == null) {
               this.generatedComponentManager = new FragmentComponentManager(this);
            }
         }
      }
      return this.generatedComponentManager.generatedComponent();
   }

   public final void contextAwareHelper() {
      // The null test makes this a one-time step, so later contexts never replace the first
      // wrapper.
      if (this.componentManager == null) {
         Context context = super.getContext();
         this.componentManager = FragmentComponentManager.createContextWrapper(context, this);
         this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   public final void inject() {
      // The flag is set before the injector call, so the two onAttach overloads together inject at
      // most once.
      if (!this.injected) {
         this.injected = true;
         // Casts throw unless the component is this injector and
         // this is a DeviceSettingsFragment.
         DeviceSettingsFragmentInjector injector = (DeviceSettingsFragmentInjector) this.generatedComponent();
         injector.injectDeviceSettingsFragment((DeviceSettingsFragment) this);
      }

   }

   @Override
   public final void onAttach(Activity activity) {
      boolean sameContext = false;
      super.onAttach(activity);
      ContextWrapper wrapper = this.componentManager;
      // The first attach has no wrapper and passes; a later attach passes only if the wrapper
      // still resolves to the same activity.
      if (wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity) {
         sameContext = true;
      }

      Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.contextAwareHelper();
      this.inject();
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.contextAwareHelper();
      this.inject();
   }
}
