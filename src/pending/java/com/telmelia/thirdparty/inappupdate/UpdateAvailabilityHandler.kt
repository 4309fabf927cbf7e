/*
 * Maps each availability status onto the view model: failure sends a localized error then a
 * dismiss, availability or download raises the update flag, and a ready update is completed.
 */
package com.telmelia.thirdparty.inappupdate

import com.telmelia.R
import kotlinx.coroutines.flow.update
import updateui.UpdateEvent
import appupdate.UpdateStatus

internal fun handleUpdateAvailability(model: ImmediateUpdateViewModel, status: UpdateStatus) {
	when (status) {
		is UpdateStatus.Idle, is UpdateStatus.Checking -> { /*no-op*/
		}

		is UpdateStatus.Failed -> {
			val message = model.resourceProvider.getString(R.string.error_something_went_wrong)
			// The error is queued before Dismiss so a collector sees the message first.
			model.eventChannel.trySend(UpdateEvent.ShowError(message))
			model.eventChannel.trySend(UpdateEvent.Dismiss)
		}

		is UpdateStatus.ReadyToInstall -> model.inAppUpdateManager.completeUpdate()

		is UpdateStatus.Available, is UpdateStatus.Downloading -> model.mutableState.update {
			// Copies the current state, so other fields keep their values.
			it.copy(
				shouldUpdate = true
			)
		}

		is UpdateStatus.Dismissed -> model.eventChannel.trySend(UpdateEvent.Dismiss)
	}
}
