/*
 * Hilt base for the contact-suggestions confirmation dialog: it wraps the fragment's context for
 * Hilt, builds the fragment component lazily and injects once on attach. Both onAttach overloads
 * call ensureComponentManager before inject, so the wrapper exists before the component is
 * requested.
 */
package com.telmelia.feature.settings.contacts.suggestions;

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
import unnamed.ContactSuggestionsDialogComponent;

public abstract class Hilt_ToggleContactSuggestionsConfirmationDialog extends BottomDialogFragment implements
    GeneratedComponentManager<Object> {
  public ContextWrapper componentManager;

  public boolean hasHiltContext = false;

  public volatile FragmentComponentManager generatedComponentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final Context getContext() {
    // Before attach, super.getContext() is null and hasHiltContext is false, so null comes back.
    // Once hasHiltContext has been set true, the wrapper is still returned after
    // super.getContext() turns null again.
    if ((super.getContext() == null && !hasHiltContext)) {
      return null;
    }
    ensureComponentManager();
    return componentManager;
  }

  public final void ensureComponentManager() {
    if (componentManager == null) {
      this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    final ContextWrapper wrapper = componentManager;
    // A wrapper left from an earlier attach must resolve to this same activity; attaching a
    // retained dialog to a different activity fails here with the given message.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();
    inject();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentManager();
    inject();
  }

  private void inject() {
    // The flag keeps injection to one run, even though both onAttach overloads reach this method.
    if(!injected) {
      injected = true;
      ContactSuggestionsDialogComponent component = (ContactSuggestionsDialogComponent) generatedComponent();
      ToggleContactSuggestionsConfirmationDialog dialog = (ToggleContactSuggestionsConfirmationDialog) this;
      // The component has no members to inject into this dialog.
      component.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned into a context wrapper so that views this dialog inflates see the
    // fragment component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile field lets the unsynchronized first check see a fully
    // built manager, and the lock stops two threads from each building one.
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
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
