/*
 * Connects the fragment to Hilt dependency injection. On attach it builds a context wrapper that
 * knows about the fragment's component, then injects the fragment through the generated component,
 * at most once. The component manager is created lazily behind a lock, and the wrapper is created
 * once and reused by getContext. Both onAttach overloads run initializeComponentContext before
 * inject, so the wrapper exists by the time dependencies are delivered.
 */
package com.telmelia.featurev2.userdetails;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.telmelia.navigation.CircuitFragment;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_UserDetailsFragment
extends CircuitFragment
implements GeneratedComponentManager<Object> {

	public volatile FragmentComponentManager generatedComponentManager;

	public ContextWrapper componentManager;

	public final Object componentManagerLock = new Object();

	@Override
	public final Object generatedComponent() {
		// Double-checked locking: the volatile read skips the lock once the manager exists, and
		// the second check inside the lock stops two threads from each creating a manager.
		if (this.generatedComponentManager == null) {
			Object object = this.componentManagerLock;
			synchronized (object) {
				if (this.generatedComponentManager == null) {
					this.generatedComponentManager = new FragmentComponentManager(this);
				}
			}
		}
		return this.generatedComponentManager.generatedComponent();
	}

	public boolean contextAvailable = false;

	public boolean injected = false;

	@Override
	public final Context getContext() {
		// Before attach, or after the fragment loses its context, this returns null. The exception
		// is when contextAvailable was set because the get-context fix is disabled; then the
		// wrapper built earlier keeps being returned.
		if (super.getContext() == null && !this.contextAvailable) {
			return null;
		}
		this.initializeComponentContext();
		return this.componentManager;
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// Wraps the default factory so view models can be created through the fragment's component
		// while other view models fall back to the default.
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

	public final void initializeComponentContext() {
		// Only the first call builds the wrapper, so later attaches keep using the wrapper and
		// flag from the first attach.
		if (this.componentManager == null) {
			this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
			this.contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	public final void inject() {
		// The flag is set before injecting, so a second onAttach call, from either overload, never
		// injects again.
		if (!this.injected) {
			this.injected = true;
			UserDetailsFragment_GeneratedInjector components = (UserDetailsFragment_GeneratedInjector)this.generatedComponent();
			components.injectUserDetailsFragment((UserDetailsFragment) this);
		}
	}

	@Override
	public final void onAttach(Activity activity) {
		boolean bl = true;
		super.onAttach(activity);
		ContextWrapper componentContextWrapper = this.componentManager;
		// If a wrapper already exists from an earlier attach, its activity must be the one now
		// passed in; otherwise checkState fails for a fragment reattached to another activity.
		if (componentContextWrapper != null && FragmentComponentManager.findActivity(componentContextWrapper) != activity) {
			bl = false;
		}
		Preconditions.checkState(bl, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		this.initializeComponentContext();
		this.inject();
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
		LayoutInflater originalInflater = super.onGetLayoutInflater(bundle);
		// The inflater is cloned with a component-aware wrapper so views inflated through this
		// fragment see that context instead of the plain one.
		return originalInflater.cloneInContext(FragmentComponentManager.createContextWrapper(originalInflater, this));
	}

	@Override
	public final void onAttach(Context context) {
		// This overload does the same initialization and then injection, without the same-activity
		// check the Activity overload performs.
		super.onAttach(context);
		this.initializeComponentContext();
		this.inject();
	}
}
