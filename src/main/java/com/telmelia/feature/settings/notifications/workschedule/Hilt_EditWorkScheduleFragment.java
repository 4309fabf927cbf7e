/*
 * Hilt base for the work-schedule editing fragment. It provides a Hilt ContextWrapper as the
 * fragment's context and layout-inflater context, plus a view-model factory that can build
 * injected view models. The component manager is created lazily and thread-safely, and injection
 * is attempted once, guarded by a flag, from whichever onAttach overload runs. The wrapper can
 * only be built after attach, because it wraps super.getContext().
 */
package com.telmelia.feature.settings.notifications.workschedule;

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
import unnamed.EditWorkScheduleFragmentInjector;

public abstract class Hilt_EditWorkScheduleFragment extends Fragment implements GeneratedComponentManager<Object> {
  /**
   * Cached wrapper; once set it is never rebuilt, which is why onAttach(Activity) checks it
   * against the new activity.
   */
  public ContextWrapper componentContext;

  /**
   * When the get-context fix flag is disabled this is true, and getContext keeps returning the
   * wrapper after detach.
   */
  public boolean contextInjected = false;

  /**
   * volatile so the lock-free null check in generatedComponent reads a fully assigned manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Once true, later attaches skip the component lookup.
   */
  public boolean injected = false;

  public final void ensureComponentContext() {
    // Calling this before attach would wrap a null base context; the null check makes repeated
    // calls no-ops.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Returns null only while no base context exists and the fix flag is not disabled; otherwise
    // it returns the wrapper, creating it if needed.
    if (super.getContext() == null && !contextInjected) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Returns the generated component for this fragment, creating its manager on first use.
   */
  @Override
  public final Object generatedComponent() {
    // The manager is created under componentLock only while it is still null, so at most one
    // instance is stored.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @SuppressWarnings("deprecation")
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // Throws IllegalStateException when an existing wrapper points at a different activity than
    // the one now attaching.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    if (!injected) {
      // Flag set first so a second attach cannot repeat this block.
      injected = true;
      EditWorkScheduleFragmentInjector injector = (EditWorkScheduleFragmentInjector) generatedComponent();
      // Casting this to EditWorkScheduleFragment throws ClassCastException for any other subclass.
      EditWorkScheduleFragment fragment = (EditWorkScheduleFragment) this;
      // Only a null check on the injector remains
      injector.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater localInflater = super.onGetLayoutInflater(bundle);
    // Inflated views get Hilt's wrapper as their context rather than the plain one.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public final void onAttach(Context context) {
    // No context-change check here, unlike the Activity overload.
    super.onAttach(context);
    ensureComponentContext();
    if (!injected) {
      injected = true;
      EditWorkScheduleFragmentInjector injector = (EditWorkScheduleFragmentInjector) generatedComponent();
      EditWorkScheduleFragment fragment = (EditWorkScheduleFragment) this;
      // Only a null check on the injector remains
      injector.getClass();
    }
  }
}
