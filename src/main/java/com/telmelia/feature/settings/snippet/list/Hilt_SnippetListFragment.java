/*
 * Hilt base for the snippet list fragment, which gives the fragment a context and layout inflater
 * tied to a lazily built fragment component and runs a one-time injection step on attach.
 * initializeComponent builds the context wrapper once, from the plain context. Both onAttach
 * overloads and getContext call it before componentManager is read. generatedComponent creates its
 * manager under a lock, so concurrent first calls share one instance.
 */
package com.telmelia.feature.settings.snippet.list;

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
import unnamed.SnippetListFragmentComponent;

public abstract class Hilt_SnippetListFragment extends Fragment
    implements GeneratedComponentManager<Object> {
  /**
   * Null until the first initializeComponent call, then fixed for the life of the instance.
   * onAttach(Activity) compares the activity inside it with any later host.
   */
  public ContextWrapper componentManager;

  /**
   * Matters only when the plain context is null: false makes getContext return null before attach,
   * true lets it return the wrapper kept from an earlier attach.
   */
  public boolean disableGetContext = false;

  /**
   * Volatile so the unlocked null check in generatedComponent sees a fully published manager
   * written by another thread.
   */
  public volatile FragmentComponentManager generatedComponentManager;

  public final Object componentLock = new Object();

  /**
   * Keeps the injection block to one run per instance, even though androidx
   * Fragment.onAttach(Context) also calls onAttach(Activity) when the host has an activity.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentManager;
    // The first attach passes because the wrapper is still null. A later attach to a different
    // activity fails here with an IllegalStateException instead of reusing a wrapper bound to the
    // old one.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponent();
    if (!injected) {
      injected = true;
      SnippetListFragmentComponent component = (SnippetListFragmentComponent) generatedComponent();
      SnippetListFragment fragment = (SnippetListFragment) this;
      component.getClass();
    }
  }

  public final void initializeComponent() {
    if (componentManager == null) {
      // super.getContext is called directly because the overriding getContext would call
      // initializeComponent again.
      componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Before attach the plain context is null, so this returns null unless the flag was set true
    // by an earlier initializeComponent.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    initializeComponent();
    return componentManager;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the outer test skips the lock once the manager exists, and the inner
    // test stops two racing threads from each creating one.
    if (generatedComponentManager == null) {
      synchronized (componentLock) {
        if (generatedComponentManager == null) {
          generatedComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return generatedComponentManager.generatedComponent();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone carries the component-aware wrapper, so views inflated for this fragment see it as
    // their context instead of the bare activity.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponent();
    if (!injected) {
      injected = true;
      SnippetListFragmentComponent component = (SnippetListFragmentComponent) generatedComponent();
      SnippetListFragment fragment = (SnippetListFragment) this;
      component.getClass();
    }
  }
}
