package com.telmelia.feature.thirdparty.inappupdate

import androidx.lifecycle.viewModelScope
import com.telmelia.feature.thirdparty.inappupdate.ForceUpdateViewModel.AppUpdateType
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import com.google.android.play.core.install.model.InstallStatus
import unnamed.AvailabilityState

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
        updateManager.availabilityState.onEach { availabilityState ->
            when {
                availabilityState !is AvailabilityState -> Unit
                availabilityState.isUpdateAvailable && availabilityState.canInstantForceUpdate -> {
                    // The in-app flow is usable here, so a later click starts the update inside
                    // the app instead of opening the store.
                    vm.appUpdateType.update {
                        AppUpdateType.InAppUpdate
                    }
                    vm.showDialog.update { true }
                }

                else -> {
                    // No in-app update (or a failed availability check) falls back to the store,
                    // so the dialog still offers a way to update.
                    vm.appUpdateType.update {
                        AppUpdateType.GooglePlayStoreUpdate
                    }
                    vm.showDialog.update { true }
                }
            }
        }.launchIn(vmScope)

        // Installation updates -> translate to UI changes
        updateManager.installState.distinctUntilChanged()
            .onEach { state ->
                when (state?.status) {
                    // The install event carries no byte counts, so only loading is shown.
                    InstallStatus.DOWNLOADING -> vm.isLoading.update { true }

                    InstallStatus.DOWNLOADED -> updateManager.completeUpdate()
                    InstallStatus.INSTALLED -> vm.isInstalled.update { true }
                    InstallStatus.CANCELED,
                    InstallStatus.FAILED,
                    InstallStatus.UNKNOWN -> {
                        // After a cancel or failure the dialog is shown again so the user can
                        // retry.
                        vm.isLoading.update { false }
                        vm.showDialog.update { true }
                    }

                    else -> Unit
                }
            }.launchIn(vmScope)
    }
}
