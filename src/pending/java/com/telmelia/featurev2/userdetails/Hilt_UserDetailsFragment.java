package com.telmelia.featurev2.userdetails;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.telmelia.navigation.CircuitFragment;
import com.telmelia.navigation.deeplink.AppDeepLinks;

import unnamed.ChatUiUtilsKt;
import unnamed.ComponentContextWrapper;
import unnamed.ComposableWidgets;
import unnamed.ComposeDependencies;
import unnamed.FragmentComponent;
import unnamed.HiltComponentHolder;
import unnamed.SearchFilterState;
import unnamed.SettingsMarker;
import unnamed.UiHelpers7;
import unnamed.ViewModelFactory;

/**
 * Holds the component state for UserDetailsFragment and fills its injected fields when the
 * fragment is attached.
 */
public abstract class Hilt_UserDetailsFragment
extends CircuitFragment
implements SettingsMarker {

	/**
	 * Volatile, so the unlocked null check below sees a holder that another thread has fully
	 * built.
	 */
	public volatile HiltComponentHolder generatedComponentManager;

	public ComponentContextWrapper componentManager;

	public final Object componentManagerLock = new Object();

	@Override
	public final Object generatedComponent() {
		// Double-checked locking: at most one holder is ever created, and the lock is taken only
		// while the field is still null.
		if (this.generatedComponentManager == null) {
			Object object = this.componentManagerLock;
			synchronized (object) {
				if (this.generatedComponentManager == null) {
					this.generatedComponentManager = new HiltComponentHolder(this);
				}
			}
		}
		return this.generatedComponentManager.component();
	}

	public boolean contextAvailable = false;

	public boolean injected = false;

	@Override
	public final Context getContext() {
		// Before attach this returns null unless the flag set in initializeComponentContext is
		// true.
		if (super.getContext() == null && !this.contextAvailable) {
			return null;
		}
		this.initializeComponentContext();
		return this.componentManager;
	}

	@Override
	public final ViewModelFactory getDefaultViewModelProviderFactory() {
		return ChatUiUtilsKt.createFragmentViewModel(this, super.getDefaultViewModelProviderFactory());
	}

	public final void initializeComponentContext() {
		// Runs once; later calls keep the first wrapper and the flag.
		if (this.componentManager == null) {
			this.componentManager = new ComponentContextWrapper(super.getContext(), this);
			this.contextAvailable = ComposableWidgets.isDisableFragmentGetContextFix(super.getContext());
		}
	}

	public final void inject() {
		// Both onAttach overloads call this, so the flag makes sure the fields are set only once.
		if (!this.injected) {
			this.injected = true;
			FragmentComponent components = (FragmentComponent)this.generatedComponent();
			// This cast assumes this class is only ever extended by UserDetailsFragment.
			UserDetailsFragment users = (UserDetailsFragment)this;
			ComposeDependencies dependencies = (ComposeDependencies)components;
			users.searchFilterState = (SearchFilterState)dependencies.parentComponent.searchFilterStateProvider.get();
			users.appDeepLinks = (AppDeepLinks)dependencies.appComponent.appDeepLinksProvider.get();
		}
	}

	@Override
	public final void onAttach(Activity activity) {
		boolean bl = true;
		super.onAttach(activity);
		ComponentContextWrapper componentContextWrapper = this.componentManager;
		// If a wrapper already exists, it must belong to the same activity; a second attach to
		// another activity fails the check.
		if (componentContextWrapper != null && HiltComponentHolder.findActivity(componentContextWrapper) != activity) {
			bl = false;
		}
		UiHelpers7.checkState(bl, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		this.initializeComponentContext();
		this.inject();
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
		LayoutInflater originalInflater = super.onGetLayoutInflater(bundle);
		// The inflater is cloned with a wrapped context, so views it inflates see the component
		// context.
		return originalInflater.cloneInContext(new ComponentContextWrapper(originalInflater, this));
	}

	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		this.initializeComponentContext();
		this.inject();
	}
}
