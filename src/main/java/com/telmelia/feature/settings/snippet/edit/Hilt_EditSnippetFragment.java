/*
 * Gives the edit-snippet bottom sheet a Hilt fragment component. On attach it wraps the host
 * context in a component-bound ContextWrapper and lazily creates the component manager.
 * getContext, the layout inflater and the default ViewModel factory all go through that wrapper or
 * component. The injected flag keeps the injector step to one run, whichever onAttach overload is
 * called.
 */
package com.telmelia.feature.settings.snippet.edit;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.EditSnippetFragment_GeneratedInjector;

public abstract class Hilt_EditSnippetFragment extends BottomSheetDialogFragment
    implements GeneratedComponentManager<Object> {
  /**
   * Created once in initializeComponentContext and returned by getContext from then on.
   */
  public ContextWrapper componentManager;

  /**
   * volatile so the double-checked creation in generatedComponent publishes a fully built manager
   * to other threads.
   */
  public volatile FragmentComponentManager generatedComponentManager;

  /**
   * Read from the host context when the wrapper is first built; when true, getContext returns the
   * wrapper even while the fragment has no host context.
   */
  public boolean disableGetContext = false;

  public final Object componentManagerLock = new Object();

  /**
   * Shared by both onAttach overloads so the injector step runs only on the first attach.
   */
  public boolean injected = false;

  @Override
  public final Context getContext() {
    // Before attach, or after detach, super.getContext() is null; the method then returns null
    // unless disableGetContext was set true at initialization.
    if (super.getContext() == null) {
      if (!disableGetContext) {
        return null;
      }
    }
    initializeComponentContext();
    return componentManager;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views receive the component-bound wrapper as their context instead of the plain
    // host context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentManager = this.componentManager;
    // Passes on first attach, when no wrapper exists yet. Later attaches must use the same
    // activity the wrapper was built for; otherwise checkState throws.
    Preconditions.checkState(
        componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      EditSnippetFragment_GeneratedInjector injector = (EditSnippetFragment_GeneratedInjector) generatedComponent();
      EditSnippetFragment fragment = (EditSnippetFragment) this;
      // getClass() here only forces a NullPointerException if the component is null.
      injector.getClass();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      EditSnippetFragment_GeneratedInjector injector = (EditSnippetFragment_GeneratedInjector) generatedComponent();
      EditSnippetFragment fragment = (EditSnippetFragment) this;
      injector.getClass();
    }
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the unsynchronized read is the fast path, and the locked re-check
    // stops two threads from each creating a manager.
    if (generatedComponentManager == null) {
      synchronized (componentManagerLock) {
        if (generatedComponentManager == null) {
          generatedComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return generatedComponentManager.generatedComponent();
  }

  public final void initializeComponentContext() {
    // Runs once. Later calls keep the first wrapper and flag, even if the fragment attaches again.
    if (componentManager == null) {
      componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContext =
          FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory with Hilt's fragment factory, so ViewModels obtained through this
    // fragment's default factory go through the Hilt component.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
