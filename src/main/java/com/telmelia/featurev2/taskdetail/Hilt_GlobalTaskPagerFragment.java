/*
 * Gives the global task pager fragment its dependency component: the host context is wrapped once,
 * the fragment is injected once on attach, and view inflation and default ViewModel creation go
 * through objects tied to this fragment. Both onAttach overloads call ensureComponentContext
 * before injectIfNeeded, so the wrapper exists before injection asks for the component.
 * getContext, generatedComponent and injectIfNeeded share the componentContext, componentManager
 * and injectionDone fields, and each field is filled at most once per instance.
 */
package com.telmelia.featurev2.taskdetail;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.GlobalTaskPagerComponent;

public abstract class Hilt_GlobalTaskPagerFragment extends TaskPagerHostFragment implements GeneratedComponentManager<Object> {
  /**
   * Created lazily by ensureComponentContext from the host context and only assigned while null,
   * so the first wrapper stays; the onAttach check compares against it.
   */
  public ContextWrapper componentContext;

  public volatile FragmentComponentManager componentManager;

  /**
   * Holds the FragmentGetContextFix flag read for the first host context, not whether injection
   * happened; getContext uses it to decide whether to answer null once the host context is gone.
   */
  public boolean injected = false;

  public final Object componentLock = new Object();

  public boolean injectionDone = false;

  @Override
  public final Context getContext() {
    if (super.getContext() == null && !injected) {
      return null;
    }

    ensureComponentContext();

    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile read skips the lock once the manager exists, and the
    // second check under componentLock stops two threads from each building one.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public final void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Injects the fragment's dependencies from the generated component, once.
   */
  public final void injectIfNeeded() {
    if (!injectionDone) {
      injectionDone = true;
      GlobalTaskPagerComponent component = (GlobalTaskPagerComponent) generatedComponent();
      component.injectGlobalTaskPagerFragment((GlobalTaskPagerFragment) this);
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper)
        == activity, "onAttach called multiple times with different Context! Hilt Fragments "
        + "should not be retained.");
    ensureComponentContext();
    injectIfNeeded();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a ContextWrapper bound to this fragment rather than the plain
    // host context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    injectIfNeeded();
  }
}
