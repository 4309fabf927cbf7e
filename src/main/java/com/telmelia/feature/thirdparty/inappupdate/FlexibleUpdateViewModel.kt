/*
 * Backs the flexible update dialog with a button state and a stream of one-off events. The first
 * collection of state starts an observer of the update manager's install state. Once a download or
 * install is seen, isBusy turns true and the button becomes disabled. A failed install sends an
 * error message and then Dismiss through a buffered channel. Clicks log events and start the
 * update through the manager.
 */
package com.telmelia.feature.thirdparty.inappupdate

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telmelia.R
import com.telmelia.feature.inappupdate.PlayStoreInAppUpdateManager
import com.google.android.play.core.install.model.InstallStatus
import com.telmelia.common.sharingStarted
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AppLogger
import unnamed.LogConfig
import unnamed.ResourceHelper
import unnamed.ServiceContext
import unnamed.StartFlexibleUpdateAction
import unnamed.UpdateButtonState

@HiltViewModel
internal class FlexibleUpdateViewModel @Inject constructor(
    inAppUpdateManager: PlayStoreInAppUpdateManager,
    callback: ResourceHelper
) : ViewModel() {

    /**
     * trySend on a buffered channel keeps events sent while nobody collects, up to capacity. If
     * the buffer is full, the send fails and the event is not delivered.
     */
    private val eventChannel = Channel<Event>(Channel.BUFFERED)
    val eventFlow: Flow<Event> = eventChannel.receiveAsFlow()
    val isBusy = MutableStateFlow(false)

    // Screen state, traced as a screen performance span. Availability is observed once the
    // state starts being collected; while an update downloads or installs the button is off.
    val state: StateFlow<UpdateButtonState?> = Performance.trackFlow(
        ServiceContext(
            ServiceContext.Operation.Screen,
            "flexible_update_screen",
            null,
            LogConfig(
                LogLevel.INFO,
                setOf("screen_performance"),
                mapOf("screen_name" to "flexible_update_screen"),
            ),
        ),
    ) { isBusy.onStart { observeAvailabilityStatus() }.map { UpdateButtonState(!it) } }
        .onStart { emit(UpdateButtonState(true)) }
        .stateIn(viewModelScope, sharingStarted, UpdateButtonState(false))

    val inAppUpdateManager = inAppUpdateManager
    private val callback = callback

    /**
     * Runs in viewModelScope, so the update request is cancelled if the view model is cleared
     * first.
     */
    fun onUpdateClicked(startFlexibleUpdateAction: StartFlexibleUpdateAction) {
        viewModelScope.launch {
            AppLogger.logSimpleEvent("in_app_flexible_update_clicked")
            AppLogger.logDebug("FlexibleUpdateViewModel -> onUpdateClicked") { }
            inAppUpdateManager.startUpdate(startFlexibleUpdateAction)
        }
    }

    private fun observeAvailabilityStatus() {
        inAppUpdateManager.installState.onEach {
            // A null install state has a null status and falls to the else branch.
            when (it?.status) {
                InstallStatus.FAILED -> {
                    // The error is sent before Dismiss, and the channel keeps that order for the
                    // collector.
                    eventChannel.trySend(Event.ShowErrorMessage(callback.getString2(R.string.error_something_went_wrong)))
                    eventChannel.trySend(Event.Dismiss)
                }
                // Nothing shown here sets isBusy back to false, so the button stays disabled after
                // any of these statuses.
                InstallStatus.DOWNLOADED, InstallStatus.DOWNLOADING, InstallStatus.INSTALLING -> isBusy.update { true }
                else -> Unit
            }
        }.launchIn(viewModelScope)
    }

    internal sealed class Event {
        class ShowErrorMessage(val message: String) : Event()
        object Dismiss : Event()
    }
}
