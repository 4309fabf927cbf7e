/*
 * Hilt base class for the battery prompt bottom dialog. On attach it wraps the host context for
 * this fragment, rejects a reattach to a different activity, and injects the fragment once through
 * the generated component. The component manager is created lazily under a lock. getContext and
 * onGetLayoutInflater hand out the wrapped context, and the default ViewModel factory is routed
 * through Hilt's fragment factory.
 */
package com.telmelia.featurev2.settingsdevice;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.telmelia.common.android.sharedui.composables.dialog.BottomDialogFragment;

import unnamed.BatteryPromptDialogFragmentInjector;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_BatteryPromptDialogFragment extends BottomDialogFragment implements GeneratedComponentManager<Object> {
   public ContextWrapper componentManager;
   public boolean disableGetContextFix = false;
   public volatile FragmentComponentManager generatedComponentManager;
   public final Object componentManagerLock = new Object();
   public boolean injected = false;

   @Override
   public final Context getContext() {
      // Returns null while the superclass has no context, unless the flag read at the first wrap
      // turns that off. Otherwise it makes sure the wrapper exists and returns it instead of the
      // raw context.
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
      // Double-checked locking on the volatile field creates the FragmentComponentManager at most
      // once, even with concurrent callers.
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
      // Runs only while no wrapper exists, so the wrapper and the flag stay bound to the first
      // context seen.
      if (this.componentManager == null) {
         Context context = super.getContext();
         this.componentManager = FragmentComponentManager.createContextWrapper(context, this);
         this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   public final void inject() {
      if (!this.injected) {
         this.injected = true;
         // The component must implement this injector, and this
         // must be a BatteryPromptDialogFragment, or the casts throw.
         BatteryPromptDialogFragmentInjector injector = (BatteryPromptDialogFragmentInjector) this.generatedComponent();
         injector.injectBatteryPromptDialogFragment((BatteryPromptDialogFragment) this);
      }

   }

   @Override
   public final void onAttach(Activity activity) {
      boolean sameContext = false;
      super.onAttach(activity);
      ContextWrapper wrapper = this.componentManager;
      // A null wrapper means this is the first attach. Otherwise the wrapper's activity must be
      // the new one: attaching to activity A and later to B fails the check with
      // IllegalStateException.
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
      // Views inflated here get a context wrapped for this fragment instead of the plain one.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final void onAttach(Context context) {
      // This overload has no same-activity check; it relies on the helper and inject each acting
      // only once.
      super.onAttach(context);
      this.contextAwareHelper();
      this.inject();
   }
}
