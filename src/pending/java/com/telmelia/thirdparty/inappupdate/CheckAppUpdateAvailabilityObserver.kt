/*
 * Checks for an app update each time the observed lifecycle owner resumes; the other callbacks do
 * nothing.
 */
package com.telmelia.thirdparty.inappupdate

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class CheckAppUpdateAvailabilityObserver(
	private val model: ImmediateUpdateViewModel,
) : DefaultLifecycleObserver {
	override fun onCreate(owner: LifecycleOwner) {}

	override fun onStart(owner: LifecycleOwner) {}

	override fun onResume(owner: LifecycleOwner) {
		// viewModelScope cancels the check if the view model is cleared, and every resume after a
		// pause starts a new check.
		model.viewModelScope.launch { model.inAppUpdateManager.checkForUpdate() }
	}

	override fun onPause(owner: LifecycleOwner) {}

	override fun onStop(owner: LifecycleOwner) {}

	override fun onDestroy(owner: LifecycleOwner) {}
}
