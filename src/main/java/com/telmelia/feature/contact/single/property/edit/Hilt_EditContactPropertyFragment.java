/*
 * Acts as the Hilt base for EditContactPropertyFragment. It wraps the fragment's context and its
 * layout inflater in Hilt context wrappers, and builds a FragmentComponentManager lazily under a
 * lock. The generated component is fetched once, on first attach. The fields contextWrapper,
 * disableGetContextFix, componentManager and injected carry state between these methods.
 * getContext returns the wrapper only after onAttach has called ensureContextWrapper.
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
import unnamed.EditContactPropertyFragmentComponent;

public abstract class Hilt_EditContactPropertyFragment extends Fragment implements GeneratedComponentManager<Object> {

	public ContextWrapper contextWrapper;

	public boolean disableGetContextFix = false;

	public volatile FragmentComponentManager componentManager;

	public final Object componentManagerLock = new Object();

	public boolean injected = false;

	/**
	 * Does nothing once the wrapper exists. The first call builds it from the host context and
	 * records whether the get-context fix is disabled.
	 */
	public final void ensureContextWrapper() {
		if (this.contextWrapper == null) {
			this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
			this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	@Override
	public final Context getContext() {
		// Returns null while super.getContext() is null, unless the fix is disabled, in which case
		// the previously cached wrapper is returned.
		if (super.getContext() == null && !this.disableGetContextFix) {
			return null;
		}
		ensureContextWrapper();
		return this.contextWrapper;
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// Routes default view model creation through Hilt, with the default factory passed in as
		// the fallback.
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

	@Override
	public final Object generatedComponent() {
		// The volatile read avoids taking the lock on every call, and the second check inside the
		// lock stops two threads from each creating a manager.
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
		// Rejects reattachment to a different activity while a wrapper from an earlier attach is
		// cached, because that wrapper would point at the old activity.
		Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		ensureContextWrapper();
		// Guards against a repeated fetch when both onAttach overloads run for one attach.
		if (!injected) {
			injected = true;
			EditContactPropertyFragmentComponent component = (EditContactPropertyFragmentComponent) generatedComponent();
			EditContactPropertyFragment fragment = (EditContactPropertyFragment) this;
			// Only checks that the component is non-null.
			component.getClass();
		}
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
		LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
		// Clones the inflater with a Hilt wrapper so that views inflated here see the component
		// context.
		return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
	}

	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		// Must run before the injection guard so that getContext works during the rest of the
		// attach.
		ensureContextWrapper();
		if (!injected) {
			injected = true;
			EditContactPropertyFragmentComponent component = (EditContactPropertyFragmentComponent) generatedComponent();
			EditContactPropertyFragment fragment = (EditContactPropertyFragment) this;
			component.getClass();
		}
	}
}
