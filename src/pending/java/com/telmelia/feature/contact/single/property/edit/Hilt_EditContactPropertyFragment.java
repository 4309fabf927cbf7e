package com.telmelia.feature.contact.single.property.edit;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import unnamed.ChatUiUtilsKt;
import unnamed.ComponentContextWrapper;
import unnamed.ComposableWidgets;
import unnamed.EditContactPropertyFragmentComponent;
import unnamed.HiltComponentHolder;
import unnamed.SettingsMarker;
import unnamed.UiHelpers7;
import unnamed.ViewModelFactory;

/**
 * Base for EditContactPropertyFragment. Its context is wrapped so lookups and inflated views go
 * through this fragment's component.
 */
public abstract class Hilt_EditContactPropertyFragment extends Fragment implements SettingsMarker {

	public ComponentContextWrapper contextWrapper;

	public boolean disableGetContextFix = false;

	public volatile HiltComponentHolder componentManager;

	public final Object componentManagerLock = new Object();

	public boolean injected = false;

	/**
	 * Creates the wrapper only the first time. The flag is read at that moment and not refreshed
	 * afterwards.
	 */
	public final void ensureContextWrapper() {
		if (this.contextWrapper == null) {
			this.contextWrapper = new ComponentContextWrapper(super.getContext(), this);
			this.disableGetContextFix = ComposableWidgets.isDisableFragmentGetContextFix(super.getContext());
		}
	}

	@Override
	public final Context getContext() {
		// A null base context gives null here unless the flag is set. With the flag set, the
		// previously built wrapper is still returned after detach.
		if (super.getContext() == null && !this.disableGetContextFix) {
			return null;
		}
		ensureContextWrapper();
		return this.contextWrapper;
	}

	@Override
	public final ViewModelFactory getDefaultViewModelProviderFactory() {
		return ChatUiUtilsKt.createFragmentViewModel(this, super.getDefaultViewModelProviderFactory());
	}

	@Override
	public final Object generatedComponent() {
		// Lazy double-checked init. Only one holder is ever stored, thanks to the volatile field
		// plus the lock.
		if (this.componentManager == null) {
			synchronized (this.componentManagerLock) {
				if (this.componentManager == null) {
					this.componentManager = new HiltComponentHolder(this);
				}
			}
		}
		return this.componentManager.component();
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		ComponentContextWrapper componentContextWrapper = this.contextWrapper;
		// The existing wrapper must lead to the same activity that is attaching now. Otherwise the
		// check fails, because a retained fragment cannot be re-attached to a new activity.
		UiHelpers7.checkState(componentContextWrapper == null || HiltComponentHolder.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		ensureContextWrapper();
		// Guards against injecting twice when both onAttach overloads run.
		if (!injected) {
			injected = true;
			EditContactPropertyFragmentComponent component = (EditContactPropertyFragmentComponent) generatedComponent();
			EditContactPropertyFragment fragment = (EditContactPropertyFragment) this;
			component.getClass();
		}
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
		LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
		// The cloned inflater carries a fresh wrapper, so views it inflates resolve through this
		// fragment.
		return onGetLayoutInflater.cloneInContext(new ComponentContextWrapper(onGetLayoutInflater, this));
	}

	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		ensureContextWrapper();
		if (!injected) {
			injected = true;
			EditContactPropertyFragmentComponent component = (EditContactPropertyFragmentComponent) generatedComponent();
			EditContactPropertyFragment fragment = (EditContactPropertyFragment) this;
			component.getClass();
		}
	}
}
