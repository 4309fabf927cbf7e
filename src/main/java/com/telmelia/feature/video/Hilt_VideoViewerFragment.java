/*
 * Gives the video viewer bottom sheet fragment its Dagger Hilt wiring: a fragment component
 * created on demand, a context wrapper shared by getContext and layout inflation, and a view model
 * factory that goes through Hilt. The first getContext or onAttach call builds the wrapper, and
 * the injectionDone flag makes the component lookup in onAttach run once however many overloads
 * fire.
 */
package com.telmelia.feature.video;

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
import unnamed.VideoViewerFragmentComponent;

public abstract class Hilt_VideoViewerFragment extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
  /**
   * Read outside the lock in generatedComponent, so it must be volatile for the second null check
   * to be reliable across threads.
   */
  public volatile FragmentComponentManager generatedComponentManager;

  public ContextWrapper componentManager;

  /**
   * Set from isFragmentGetContextFixDisabled; when true, getContext still returns the kept wrapper
   * after the base context is gone instead of null.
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
    // The wrapper and flag are captured once, from whatever base context exists at the first call.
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
    // Passes on the first attach, when the wrapper is still null; a reattach to a different
    // activity, as with a retained fragment, fails this check.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    initComponentManager();
    // Guards against the Activity and Context overloads both doing the lookup during one attach.
    if (!injectionDone) {
      injectionDone = true;
      // Looks up the component; no fields are injected into this fragment.
      VideoViewerFragmentComponent component = (VideoViewerFragmentComponent) generatedComponent();
      // Throws ClassCastException unless this instance is a VideoViewerFragment; the component is
      // fetched but nothing is stored from it.
      VideoViewerFragment fragment = (VideoViewerFragment) this;
      component.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflation through the clone uses a wrapper bound to this fragment, so inflated views can
    // reach its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initComponentManager();
    if (!injectionDone) {
      injectionDone = true;
      VideoViewerFragmentComponent component = (VideoViewerFragmentComponent) generatedComponent();
      VideoViewerFragment fragment = (VideoViewerFragment) this;
      component.getClass();
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the base factory so Hilt view models resolve and all others fall back to it.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
