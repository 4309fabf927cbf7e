/*
 * Hilt base for the snippet search bottom sheet, which gives it a context and layout inflater tied
 * to a lazily built fragment component and runs a one-time injection step on attach.
 * initializeComponent creates the context wrapper on first use. getContext and both onAttach
 * overloads call it before componentManager is read, and generatedComponent builds its manager
 * under a lock.
 */
package com.telmelia.feature.settings.snippet.search;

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
import unnamed.SnippetSearchFragmentComponent;

public abstract class Hilt_SnippetSearchFragment extends BottomSheetDialogFragment
    implements GeneratedComponentManager<Object> {
  /**
   * Null until initializeComponent first runs, then kept. A later attach must resolve to the same
   * activity that this wrapper holds.
   */
  public ContextWrapper componentManager;

  /**
   * Only consulted when the plain context is null: true returns the wrapper from an earlier
   * attach, false returns null.
   */
  public boolean disableGetContext = false;

  /**
   * Volatile so the lock-free first check in generatedComponent never sees a half-built manager.
   */
  public volatile FragmentComponentManager generatedComponentManager;

  public final Object componentLock = new Object();

  /**
   * Set on the first attach so that the nested call from onAttach(Context) into onAttach(Activity)
   * does not repeat the injection block.
   */
  public boolean injected = false;

  @Override
  public final Context getContext() {
    // Before the sheet is attached the plain context is null, so callers get null unless the flag
    // was set true earlier.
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
    // The check outside the lock avoids locking after creation. The check inside it stops two
    // threads that both saw null from creating two managers.
    if (generatedComponentManager == null) {
      synchronized (componentLock) {
        if (generatedComponentManager == null) {
          generatedComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return generatedComponentManager.generatedComponent();
  }

  public final void initializeComponent() {
    if (componentManager == null) {
      // super.getContext avoids re-entering the overriding getContext, which itself calls this
      // method.
      componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(@androidx.annotation.NonNull Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentManager;
    // Attaching to a different activity than the one held by the existing wrapper throws
    // IllegalStateException. The first attach passes because the wrapper is still null.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponent();
    if (!injected) {
      injected = true;
      SnippetSearchFragmentComponent component = (SnippetSearchFragmentComponent) generatedComponent();
      SnippetSearchFragment fragment = (SnippetSearchFragment) this;
      component.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with the wrapper, so views inflated for the sheet resolve the
    // component-aware context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(@androidx.annotation.NonNull Context context) {
    super.onAttach(context);
    initializeComponent();
    if (!injected) {
      injected = true;
      SnippetSearchFragmentComponent component = (SnippetSearchFragmentComponent) generatedComponent();
      SnippetSearchFragment fragment = (SnippetSearchFragment) this;
      component.getClass();
    }
  }
}
