/*
 * Holds the state that the in-app update handlers share: a UI state flow they replace or copy, and
 * an event channel for one-off actions such as errors and dismissal, plus the manager and
 * resources they call through.
 */
package com.telmelia.thirdparty.inappupdate

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import resources.ResourceProvider
import appupdate.InAppUpdateManager
import updateui.UpdateEvent
import updateui.UpdateUiState

class ImmediateUpdateViewModel(
    val scope: CoroutineScope,
    val inAppUpdateManager: InAppUpdateManager,
    val resourceProvider: ResourceProvider,
) : ViewModel() {
    /**
     * Handlers write here; collectors read the read-only state view.
     */
    val mutableState: MutableStateFlow<UpdateUiState> = MutableStateFlow(UpdateUiState())
    val state: StateFlow<UpdateUiState> = mutableState.asStateFlow()

    /**
     * The buffer lets handlers call trySend without suspending; as a flow, each event reaches only
     * one collector.
     */
    val eventChannel: Channel<UpdateEvent> = Channel(Channel.BUFFERED)
    val events = eventChannel.receiveAsFlow()
}
