/*
 * Provides the preferences settings fragment with a Hilt context wrapper, a Hilt view model
 * factory and a component manager built on first use. Each onAttach overload calls the superclass,
 * builds the wrapper, and fetches the PreferencesSettingsComponent once via the injected flag. The
 * activity overload first checks that any existing wrapper belongs to the activity being attached.
 */
package com.telmelia.feature.settings.preferences;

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
import unnamed.PreferencesSettingsComponent;

public abstract class Hilt_PreferencesSettingsFragment extends Fragment implements GeneratedComponentManager<Object> {
   /**
    * Null until the first ensureContextWrapper call after which it is never replaced.
    */
   public ContextWrapper contextWrapper;
   /**
    * Volatile so the double-checked creation in generatedComponent publishes a fully built
    * manager.
    */
   public volatile FragmentComponentManager componentManager;
   /**
    * When true, getContext returns the stored wrapper even while the fragment has no host context.
    */
   public boolean hasBaseContext = false;
   public final Object componentLock = new Object();
   /**
    * Set before the component lookup, so a second onAttach call during the same attach skips it.
    */
   public boolean injected = false;

   public final void ensureContextWrapper() {
      if (this.contextWrapper == null) {
         this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final Context getContext() {
      // Example: a fragment not yet attached, with the flag off, gets null rather than a wrapper
      // around a null context.
      if (super.getContext() == null && !this.hasBaseContext) {
         return null;
      } else {
         this.ensureContextWrapper();
         return this.contextWrapper;
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Hilt wraps the fragment's default factory so that its view models can be created without a
      // hand-written factory.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final Object generatedComponent() {
      if (this.componentManager == null) {
         Object lock = this.componentLock;
         synchronized (lock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }

      // Every call after the first reuses the same manager and asks it for the component.
      return this.componentManager.generatedComponent();
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.contextWrapper;
      boolean sameActivity;
      // Compares the activity behind the earlier wrapper with the new one; a mismatch makes
      // checkState throw IllegalStateException.
      if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContextWrapper();
      if (!this.injected) {
         this.injected = true;
         PreferencesSettingsComponent component = (PreferencesSettingsComponent) this.generatedComponent();
         PreferencesSettingsFragment fragment = (PreferencesSettingsFragment) this;
         // getClass only forces a NullPointerException if no component was returned.
         component.getClass();
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // A fresh wrapper is made around the inflater's context on every call, separate from
      // contextWrapper.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      // Must come after super.onAttach, because the wrapper is built from super.getContext().
      this.ensureContextWrapper();
      if (!this.injected) {
         this.injected = true;
         PreferencesSettingsComponent component = (PreferencesSettingsComponent) this.generatedComponent();
         PreferencesSettingsFragment fragment = (PreferencesSettingsFragment) this;
         component.getClass();
      }
   }
}
