/*
 * Supplies the timezone picker fragment's Hilt context wrapper, Hilt view model factory and lazily
 * created component manager. On attach, the wrapper is built from the host context, and the
 * TimezonePickerComponent is looked up once. The activity overload also throws if a retained
 * fragment reattaches to another activity.
 */
package com.telmelia.feature.settings.picker.timezone;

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
import unnamed.TimezonePickerComponent;

public abstract class Hilt_TimezonePickerFragment extends Fragment implements GeneratedComponentManager<Object> {
   /**
    * Built once by ensureContextWrapper. Both getContext and the activity check in onAttach read
    * it.
    */
   public ContextWrapper contextWrapper;
   /**
    * Volatile so the first, unlocked null check in generatedComponent is safe to read from any
    * thread.
    */
   public volatile FragmentComponentManager componentManager;
   public boolean hasBaseContext = false;
   public final Object componentLock = new Object();
   /**
    * Shared by both onAttach overloads so that the component is fetched only once per fragment
    * object.
    */
   public boolean injected = false;

   public final void ensureContextWrapper() {
      if (this.contextWrapper == null) {
         this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         // Read only when contextWrapper is first created, so later changes to the flag have no
         // effect on this fragment.
         this.hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final Context getContext() {
      // Returns null only while there is no host context and the flag is off; otherwise it hands
      // out the single wrapper.
      if (super.getContext() == null && !this.hasBaseContext) {
         return null;
      } else {
         this.ensureContextWrapper();
         return this.contextWrapper;
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final Object generatedComponent() {
      if (this.componentManager == null) {
         Object lock = this.componentLock;
         // The lock holds only while the manager is missing, and a second null check inside it
         // keeps the result to one manager.
         synchronized (lock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.contextWrapper;
      boolean sameActivity;
      // A null wrapper means this is the first attach, so it counts as the same activity.
      if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContextWrapper();
      if (!this.injected) {
         this.injected = true;
         TimezonePickerComponent component = (TimezonePickerComponent) this.generatedComponent();
         TimezonePickerFragment fragment = (TimezonePickerFragment) this;
         // The getClass call throws NullPointerException on a null component and does nothing
         // else.
         component.getClass();
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // The inflater gets its own wrapper around its context, built anew on each call.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      // Building the wrapper after super.onAttach gives createContextWrapper a non-null base
      // context.
      this.ensureContextWrapper();
      if (!this.injected) {
         this.injected = true;
         TimezonePickerComponent component = (TimezonePickerComponent) this.generatedComponent();
         TimezonePickerFragment fragment = (TimezonePickerFragment) this;
         component.getClass();
      }
   }
}
