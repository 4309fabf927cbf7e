/*
 * Maps each install status onto the view model: progress states set the UI state, a ready install
 * is completed, and a dismissal emits a dismiss event.
 */
package com.telmelia.thirdparty.inappupdate

import kotlinx.coroutines.flow.update
import updateui.UpdateEvent
import updateui.UpdateUiState
import appupdate.InstallStatus

internal fun handleInstallStatus(model: ImmediateUpdateViewModel, installStatus: InstallStatus) {
	when (installStatus) {
		is InstallStatus.Unknown, is InstallStatus.Pending -> { /*no-op*/
		}

		is InstallStatus.Downloading, is InstallStatus.Failed, is InstallStatus.Downloaded -> {
			// Builds a fresh state instead of copying, so every other field goes back to its
			// default.
			model.mutableState.update {
				UpdateUiState(
					shouldUpdate = true,
				)
			}
		}

		is InstallStatus.Installed -> model.mutableState.update {
			UpdateUiState(
				appInstalled = true
			)
		}

		is InstallStatus.Installing -> model.mutableState.update {
			// Keeps only the previous state's progress and marks updating; all other fields reset.
			UpdateUiState(
				progress = it.progress, isUpdating = true
			)
		}

		is InstallStatus.ReadyToInstall -> model.inAppUpdateManager.completeUpdate()

		is InstallStatus.Dismissed -> model.eventChannel.trySend(UpdateEvent.Dismiss)
	}
}
