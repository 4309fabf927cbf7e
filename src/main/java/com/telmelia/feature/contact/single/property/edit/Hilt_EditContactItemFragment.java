/*
 * Acts as the Hilt base for EditContactItemFragment. It wraps the fragment's context and layout
 * inflater in Hilt context wrappers and lazily creates one FragmentComponentManager per fragment.
 * It fetches the generated component once, on first attach. The fields contextWrapper,
 * disableGetContextFix, componentManager and injected are shared across these methods. onAttach
 * must run ensureContextWrapper before getContext can return the wrapper.
 */
package com.telmelia.feature.contact.single.property.edit;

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
import unnamed.EditContactItemFragmentComponent;

public abstract class Hilt_EditContactItemFragment extends Fragment implements GeneratedComponentManager<Object> {

	public ContextWrapper contextWrapper;

	public boolean disableGetContextFix = false;

	public volatile FragmentComponentManager componentManager;

	public final Object componentManagerLock = new Object();

	public boolean injected = false;

	/**
	 * Creates the wrapper only once, from the host context, and sets the get-context-fix flag at
	 * the same time. Later calls keep both values.
	 */
	public final void ensureContextWrapper() {
		if (this.contextWrapper == null) {
			this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
			this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	@Override
	public final Context getContext() {
		// While detached, super.getContext() is null and this returns null. If the fix is
		// disabled, the cached wrapper is returned instead.
		if (super.getContext() == null && !this.disableGetContextFix) {
			return null;
		}
		ensureContextWrapper();
		return this.contextWrapper;
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// Lets Hilt's fragment factory supply view models, with the default factory as its
		// fallback.
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

	@Override
	public final Object generatedComponent() {
		// Uses double-checked locking on a volatile field, so concurrent first calls still create
		// exactly one manager.
		if (this.componentManager == null) {
			synchronized (this.componentManagerLock) {
				if (this.componentManager == null) {
					this.componentManager = new FragmentComponentManager(this);
				}
			}
		}
		return this.componentManager.generatedComponent();
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		ContextWrapper componentContextWrapper = this.contextWrapper;
		// Throws IllegalStateException if the fragment reattaches to a different activity while a
		// wrapper from an earlier attach is cached.
		Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		ensureContextWrapper();
		// Both onAttach overloads can run for a single attach, and this flag makes the component
		// fetch happen only once.
		if (!injected) {
			injected = true;
			EditContactItemFragmentComponent component = (EditContactItemFragmentComponent) generatedComponent();
			EditContactItemFragment fragment = (EditContactItemFragment) this;
			// Only checks that the component is non-null.
			component.getClass();
		}
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
		LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
		// The cloned inflater carries a Hilt wrapper, so views inflated by this fragment resolve
		// against it.
		return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
	}

	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		// Ensures that getContext returns the wrapper from this point on.
		ensureContextWrapper();
		if (!injected) {
			injected = true;
			EditContactItemFragmentComponent component = (EditContactItemFragmentComponent) generatedComponent();
			EditContactItemFragment fragment = (EditContactItemFragment) this;
			component.getClass();
		}
	}
}
