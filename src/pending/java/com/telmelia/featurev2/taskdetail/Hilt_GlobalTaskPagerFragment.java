package com.telmelia.featurev2.taskdetail;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import unnamed.ChatUiUtilsKt;
import unnamed.ComponentContextWrapper;
import unnamed.ComposableWidgets;
import unnamed.ComposeDependencies;
import unnamed.GlobalTaskPagerComponent;
import unnamed.HiltComponentHolder;
import unnamed.SearchFilterState;
import unnamed.SettingsMarker;
import unnamed.UiHelpers7;
import unnamed.ViewModelFactory;

/**
 * Builds the Hilt component for GlobalTaskPagerFragment and injects its fields on attach.
 */
public abstract class Hilt_GlobalTaskPagerFragment extends TaskPagerHostFragment implements SettingsMarker {
  public ComponentContextWrapper componentContext;

  public volatile HiltComponentHolder componentManager;

  public boolean injected = false;

  public final Object componentLock = new Object();

  public boolean injectionDone = false;

  @Override
  public final Context getContext() {
    // With no host context and the flag unset, this returns null instead of wrapping a null base
    // context.
    if (super.getContext() == null && !injected) {
      return null;
    }

    ensureComponentContext();

    return componentContext;
  }

  @Override
  public final ViewModelFactory getDefaultViewModelProviderFactory() {
    return ChatUiUtilsKt.createFragmentViewModel(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    // componentManager is volatile so other threads see a fully built holder. The lock makes sure
    // only one holder is ever created.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new HiltComponentHolder(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public final void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = new ComponentContextWrapper(super.getContext(), this);
      // This flag lets getContext keep returning the wrapper after the host context is gone.
      injected = ComposableWidgets.isDisableFragmentGetContextFix(super.getContext());
    }
  }

  /**
   * Injects the fragment's dependencies from the generated component, once.
   */
  public final void injectIfNeeded() {
    if (!injectionDone) {
      // The flag is set before injecting, so a repeated onAttach does not inject again.
      injectionDone = true;
      GlobalTaskPagerComponent component = (GlobalTaskPagerComponent) generatedComponent();
      // The cast holds only when this is a GlobalTaskPagerFragment. Any other subclass throws
      // ClassCastException.
      GlobalTaskPagerFragment fragment = (GlobalTaskPagerFragment) this;
      ComposeDependencies dependencies = (ComposeDependencies) component;
      fragment.searchFilterState = (SearchFilterState) dependencies.parentComponent.searchFilterStateProvider.get();
      fragment.deepLinkHandler = (com.telmelia.navigation.deeplink.DeepLinkHandler) dependencies.appComponent.deepLinkHandlerProvider.get();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ComponentContextWrapper wrapper = componentContext;
    // A repeat attach must be to the same activity as the existing wrapper. A retained fragment
    // moved to another activity fails this check.
    UiHelpers7.checkState(wrapper == null || HiltComponentHolder.findActivity(wrapper)
        == activity, "onAttach called multiple times with different Context! Hilt Fragments "
        + "should not be retained.");
    ensureComponentContext();
    injectIfNeeded();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a ComponentContextWrapper bound to this fragment rather than the plain
    // host context.
    return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    injectIfNeeded();
  }
}
