/*
 * Gives the video viewer's identity-verification counterpart, the identity-verification bottom
 * dialog fragment, its Dagger Hilt wiring: a lazily built fragment component, a context wrapper
 * that getContext returns and inflation uses, and a view model factory routed through Hilt. The
 * wrapper is built on the first getContext or onAttach call and then kept, and either onAttach
 * overload looks up the component only once, guarded by injectionDone.
 */
package com.telmelia.feature.verification;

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
import unnamed.IdentityVerificationFragmentComponent;

public abstract class Hilt_IdentityVerificationBottomDialogFragment extends BottomDialogFragment implements GeneratedComponentManager<Object> {
  /**
   * Volatile so the double-checked creation in generatedComponent publishes a fully built manager
   * to other threads.
   */
  public volatile FragmentComponentManager generatedComponentManager;

  public ContextWrapper componentManager;

  /**
   * Holds the result of isFragmentGetContextFixDisabled, not an injection result; when true,
   * getContext keeps returning the wrapper after the base context becomes null.
   */
  public boolean injected;

  public final Object componentManagerLock = new Object();

  public boolean injectionDone;

  @Override
  public final Context getContext() {
    if (super.getContext() == null && !injected) {
      return null;
    }
    initComponentManager();
    return componentManager;
  }

  public final void initComponentManager() {
    // Only the first call builds the wrapper and sets the flag; later calls keep both even if the
    // base context has changed.
    if (componentManager == null) {
      componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    if (generatedComponentManager == null) {
      synchronized (componentManagerLock) {
        if (generatedComponentManager == null) {
          generatedComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return generatedComponentManager.generatedComponent();
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentManager;
    // The first attach passes because no wrapper exists yet; a later attach fails if the wrapper's
    // activity differs, as when a retained fragment is attached to a new activity.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    initComponentManager();
    // Both onAttach overloads may run for one attach, so this flag limits the component lookup to
    // once per instance.
    if (!injectionDone) {
      injectionDone = true;
      // Looks up the component; no fields are injected into this fragment.
      IdentityVerificationFragmentComponent component = (IdentityVerificationFragmentComponent) generatedComponent();
      // The cast throws ClassCastException for any other subclass; nothing from the component is
      // stored.
      IdentityVerificationBottomDialogFragment fragment = (IdentityVerificationBottomDialogFragment) this;
      component.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through the clone see a wrapper bound to this fragment, so they can reach its
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initComponentManager();
    if (!injectionDone) {
      injectionDone = true;
      IdentityVerificationFragmentComponent component = (IdentityVerificationFragmentComponent) generatedComponent();
      IdentityVerificationBottomDialogFragment fragment = (IdentityVerificationBottomDialogFragment) this;
      component.getClass();
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // View models that Hilt does not provide fall back to the base class's factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
