/*
 * Shows an update banner and emits one-shot error actions for a flexible in-app update, driven by
 * the manager's availability status. Nothing is observed until bind() is called, so the banner
 * stays hidden before that. Status changes are collected in viewModelScope and update the shared
 * banner state, while the update click runs in the injected scope and hands the request to the
 * manager cast to InAppUpdateManagerImpl.
 */
package com.telmelia.thirdparty.inappupdate

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import appupdate.Available
import appupdate.Checking
import appupdate.Downloaded
import appupdate.Failed
import appupdate.Idle
import appupdate.InAppUpdateManager
import appupdate.Installed
import appupdate.PermissionDeniedEvent
import appupdate.UpdateRequest
import com.telmelia.R
import com.telmelia.common.logger.Logger
import com.telmelia.feature.inappupdate.InAppUpdateManagerImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import resources.ResourceProvider
import updateui.ClearError
import updateui.ShowError
import updateui.UpdateAction
import updateui.UpdateUiState

class FlexibleUpdateViewModel(
    private val scope: CoroutineScope,
    private val inAppUpdateManager: InAppUpdateManager,
    private val resourceProvider: ResourceProvider
) : ViewModel() {

    private val uiState = MutableStateFlow(UpdateUiState(showBanner = false))
    val uiStateFlow = uiState.asStateFlow()

    /**
     * Buffered so the trySend calls in the status collector can queue actions while no collector
     * is active; receiveAsFlow delivers each action to only one collector.
     */
    private val actionChannel = Channel<UpdateAction>(Channel.BUFFERED)
    val actions = actionChannel.receiveAsFlow()

    fun bind() {
        Logger.info("bind") { tag("IN_APP_UPDATE") }
        // Each call launches another collector, so calling bind twice would handle every status
        // twice.
        observeAvailabilityStatus()
    }

    private fun observeAvailabilityStatus() {
        inAppUpdateManager.updateAvailability
            .onEach { status ->
                when (status) {
                    is Checking, is Idle, is PermissionDeniedEvent -> Unit
                    is Failed -> {
                        // The error is sent and then cleared right away; the results of both
                        // trySend calls are not checked.
                        actionChannel.trySend(ShowError(message = resourceProvider.getString(R.string.error_something_went_wrong)))
                        actionChannel.trySend(ClearError)
                    }

                    is Available,
                    is Downloaded,
                    is Installed -> uiState.update { it.copy(showBanner = true) }
                }
            }
            .launchIn(viewModelScope)
    }

    fun onUpdateClicked(launcher: UpdateRequest) {
        // Runs in the injected scope rather than viewModelScope, so its lifetime follows that
        // scope.
        scope.launch {
            Logger.logEvent("in_app_flexible_update_clicked")
            Logger.info("onUpdateClicked") {
                tag("IN_APP_UPDATE")
                attribute("where", "FlexibleUpdateViewModel")
            }
            (inAppUpdateManager as InAppUpdateManagerImpl).startUpdate(launcher)
        }
    }
}
