/*
 * Hilt base for a bottom sheet dialog fragment. It wraps the host context with
 * FragmentComponentManager, hands that wrapper out through getContext and the layout inflater, and
 * looks up a PhoneSettingsSelectionComponent once on attach. ensureComponent builds the wrapper
 * lazily from the superclass context, so it only gives a usable wrapper after attach has supplied
 * a context; both onAttach overloads call it before reaching the component. generatedComponent
 * creates its FragmentComponentManager at most once under componentLock and delegates to it.
 */
package com.telmelia.feature.settings.phone.selection;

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
import unnamed.PhoneSettingsSelectionComponent;

public abstract class Hilt_PhoneSettingsSelectionFragment extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a manager that another
     * thread has fully published.
     */
    public volatile FragmentComponentManager componentManager;

    public ContextWrapper componentContext;

    /**
     * Set from FragmentGetContextFix in ensureComponent; when true, getContext keeps returning the
     * wrapper even after the superclass context has become null.
     */
    public boolean contextAvailable = false;

    public final Object componentLock = new Object();

    /**
     * Makes the component lookup run once, even when both onAttach overloads are called.
     */
    public boolean injected = false;

    @Override
    public final Context getContext() {
      // Returns null only while the superclass has no context and the flag has not made the
      // wrapper available; before the first attach both hold, so the result is null.
      if (super.getContext() == null && !contextAvailable) {
        return null;
      }
      ensureComponent();
      return componentContext;
    }

    public final void ensureComponent() {
      // The wrapper is built once; later calls reuse it even if the superclass context has changed
      // since.
      if (componentContext == null) {
        componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // Attaching again to a different activity than the one behind the cached wrapper fails
        // with IllegalStateException, because that wrapper would still point at the old activity.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
              "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponent();
        if (!injected) {
          injected = true;
          // Nothing is injected; the component is only resolved and null-checked.
          PhoneSettingsSelectionComponent component = (PhoneSettingsSelectionComponent) generatedComponent();
          PhoneSettingsSelectionFragment fragment = (PhoneSettingsSelectionFragment) this;
          component.getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
      if (componentManager == null) {
        synchronized (componentLock) {
          // The second null test inside the lock stops two threads that both passed the outer
          // check from each creating a manager.
          if (componentManager == null) {
            componentManager = new FragmentComponentManager(this);
          }
        }
      }
      return componentManager.generatedComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // The clone uses a context wrapped for this fragment, so views inflated through it see the
      // fragment's component context rather than the bare host context.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponent();
        if (!injected) {
          injected = true;
          // Nothing is injected; the component is only resolved and null-checked.
          PhoneSettingsSelectionComponent component = (PhoneSettingsSelectionComponent) generatedComponent();
          PhoneSettingsSelectionFragment fragment = (PhoneSettingsSelectionFragment) this;
          component.getClass();
        }
    }
}
