/*
 * Hilt base for the notifications settings fragment: it wraps the fragment's context in a
 * component-aware ContextWrapper, creates the FragmentComponentManager lazily, and fetches the
 * component once when the fragment attaches. The fields are shared state across the methods:
 * onAttach must run first so super.getContext() is non-null when ensureComponentContext builds the
 * wrapper. After that, getContext, onGetLayoutInflater and the view-model factory all route
 * through Hilt's wrapper or factory.
 */
package com.telmelia.feature.settings.notifications;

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
import unnamed.NotificationsSettingsFragmentInjector;

public abstract class Hilt_NotificationsSettingsFragment extends Fragment implements GeneratedComponentManager<Object> {
  /**
   * Built once by ensureComponentContext and kept afterwards; onAttach(Activity) checks a later
   * attach against the activity behind it.
   */
  public ContextWrapper componentContext;

  /**
   * True when the get-context fix flag is disabled; getContext then keeps returning the cached
   * wrapper even after super.getContext() becomes null on detach.
   */
  public boolean contextInjected = false;

  /**
   * volatile so the unlocked first read in generatedComponent never sees a half-published manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Shared by both onAttach overloads so injection runs at most once per instance.
   */
  public boolean injected = false;

  public final void ensureComponentContext() {
    // A second call does nothing, and the first must follow super.onAttach, or the wrapper would
    // be built around a null base context.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Before the first attach, super.getContext() is null and contextInjected is false, so null is
    // returned instead of wrapping null.
    if (super.getContext() == null && !contextInjected) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory handles injected view models and falls back to the default factory passed in.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Returns the generated component for this fragment, creating its manager on first use.
   */
  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the lock is taken only while the manager is still null, and the
    // inner check stops two threads from each creating one.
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
    // A wrapper left from an earlier attach must belong to this same activity; otherwise
    // checkState throws IllegalStateException, e.g. when a retained fragment is reattached to a
    // new activity.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    if (!injected) {
      // Set before the component lookup, so a reattach to the same activity skips this block.
      injected = true;
      NotificationsSettingsFragmentInjector injector = (NotificationsSettingsFragmentInjector) generatedComponent();
      // The cast throws ClassCastException if this instance is not a
      // NotificationsSettingsFragment.
      NotificationsSettingsFragment fragment = (NotificationsSettingsFragment) this;
      // Only a null check on the injector remains
      injector.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater localInflater = super.onGetLayoutInflater(bundle);
    // The clone's context is Hilt's wrapper, so views inflated for this fragment resolve through
    // the fragment component.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public final void onAttach(Context context) {
    // Unlike the Activity overload, this path does not check whether the context changed.
    super.onAttach(context);
    ensureComponentContext();
    if (!injected) {
      injected = true;
      NotificationsSettingsFragmentInjector injector = (NotificationsSettingsFragmentInjector) generatedComponent();
      NotificationsSettingsFragment fragment = (NotificationsSettingsFragment) this;
      // Only a null check on the injector remains
      injector.getClass();
    }
  }
}
