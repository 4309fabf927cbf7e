package com.telmelia.feature.thirdparty.inappupdate

import androidx.lifecycle.viewModelScope
import com.telmelia.feature.thirdparty.inappupdate.ForceUpdateViewModel.AppUpdateType
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import unnamed.AvailableUpdate
import unnamed.DownloadedState
import unnamed.FinishAction
import unnamed.Failed
import unnamed.InAppAvailable
import unnamed.InstallCancelled
import unnamed.InstallDownloaded
import unnamed.InstallDownloading
import unnamed.InstallFailed
import unnamed.InstallInstalled
import unnamed.InstallPending
import unnamed.InstallRequestFinish
import unnamed.InstallUnknownFailure
import unnamed.PlayStoreAvailable
import unnamed.UpdateStartedEvent

/**
 * Both collectors run in viewModelScope, so each call to start() adds another pair. Call it once
 * per view model.
 */
internal class ForceUpdateStateObserver(
    private val vm: ForceUpdateViewModel,
) {
    fun start() {
        val updateManager = vm.updateManager
        val vmScope = vm.viewModelScope

        // Availability -> update flags based on availability
        updateManager.availabilityFlow.onEach { availabilityState ->
            when (availabilityState) {
                is DownloadedState -> updateManager.completeUpdate()
                is InAppAvailable, is AvailableUpdate -> {
                    // The in-app flow is usable here, so a later click starts the update inside
                    // the app instead of opening the store.
                    vm.appUpdateType.update {
                        AppUpdateType.InAppUpdate
                    }
                    vm.showDialog.update { true }
                }

                is PlayStoreAvailable, is Failed -> {
                    // A failed availability check also falls back to the store, so the dialog
                    // still offers a way to update.
                    vm.appUpdateType.update {
                        AppUpdateType.GooglePlayStoreUpdate
                    }
                    vm.showDialog.update { true }
                }

                else -> Unit
            }
        }.launchIn(vmScope)

        // Installation updates -> translate to UI changes
        updateManager.installStateFlow.distinctUntilChanged()
            .onEach { state ->
                when (state) {
                    is InstallDownloading -> {
                        // distinctUntilChanged drops repeated equal states, so only progress
                        // changes update loading and progress.
                        vm.isLoading.update { true }
                        vm.progress.update { state.progress }
                    }

                    is InstallDownloaded -> updateManager.completeUpdate()
                    is InstallInstalled -> vm.isInstalled.update { true }
                    is InstallRequestFinish -> vm.actionChannel.trySend(FinishAction)
                    is InstallCancelled,
                    is InstallFailed,
                    is InstallUnknownFailure -> {
                        // After a cancel or failure the dialog is shown again so the user can
                        // retry.
                        vm.showDialog.update { true }
                    }

                    is InstallPending -> Unit
                    is UpdateStartedEvent -> Unit
                }
            }.launchIn(vmScope)
    }
}
