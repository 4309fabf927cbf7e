package com.telmelia.feature.call.menu

import com.telmelia.domain.api.usecase.invokeWithDefaults
import com.telmelia.domain.implementation.call.usecase.HoldParticipantUseCase
import com.telmelia.domain.implementation.call.usecase.LeaveCallUseCase
import com.telmelia.domain.implementation.call.usecase.RemoveParticipantUseCase
import com.telmelia.domain.implementation.call.usecase.SelectAudioDeviceUseCase
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import unnamed.AudioDevice
import unnamed.CallId
import unnamed.CallRepository
import unnamed.CallTapMenuItemViewModel
import androidx.lifecycle.ViewModel
import unnamed.Done
import unnamed.Hold
import unnamed.ItemsState
import unnamed.Leave
import unnamed.LeaveCallParams
import unnamed.ParticipantRepository
import unnamed.Remove
import unnamed.SelectAudioDevice
import unnamed.Unhold
import unnamed.WebrtcSettings
import androidx.lifecycle.viewModelScope

internal class CallTapMenuViewModel(
    private val callRepository: CallRepository,
    private val participantRepository: ParticipantRepository,
    private val settingsRepository: WebrtcSettings,
    private val leaveCallUseCase: LeaveCallUseCase,
    private val removeParticipantUseCase: RemoveParticipantUseCase,
    private val holdParticipantUseCase: HoldParticipantUseCase,
    private val selectAudioDeviceUseCase: SelectAudioDeviceUseCase,
) : ViewModel() {
    private var roomId: CallId? = null
    private var label: String? = null
    private val mutableUiState = MutableStateFlow(ItemsState(emptyList()))
    val uiState = mutableUiState.asStateFlow()

    /**
     * Buffered so that the Done sent with trySend waits for a collector instead of being dropped
     * while nobody collects; receiveAsFlow hands each Done to only one collector.
     */
    private val actions = Channel<Done>(Channel.BUFFERED)
    val actionFlow = actions.receiveAsFlow()

    fun handleMenuAction(viewModel: CallTapMenuItemViewModel) {
        when (val menuItem = viewModel.callMenuItem) {
            Leave -> viewModelScope.launch {
                leaveCall()
            }

            Remove -> viewModelScope.launch {
                removeParticipant()
            }

            Unhold -> viewModelScope.launch {
                holdParticipant(isHold = false)
            }

            Hold -> viewModelScope.launch {
                holdParticipant(isHold = true)
            }

            is SelectAudioDevice -> viewModelScope.launch {
                selectAudioDevice(menuItem.audioDevice)
            }
        }
        // Done is sent right after launching, without waiting for the use case, so the menu can
        // close while the action still runs.
        actions.trySend(Done)
    }

    private suspend fun leaveCall() {
        // Without a room id, leaving does nothing.
        val roomId = roomId ?: return
        leaveCallUseCase.invokeWithDefaults(LeaveCallParams(roomId))
    }

    private suspend fun removeParticipant() {
        val roomId = roomId ?: return
        // Remove and hold need both a room id and a participant label; if either is null, the
        // action is dropped.
        val label = label ?: return
        removeParticipantUseCase(roomId, label)
    }

    private suspend fun holdParticipant(isHold: Boolean) {
        val roomId = roomId ?: return
        val label = label ?: return
        holdParticipantUseCase(roomId, label, isHold)
    }

    private suspend fun selectAudioDevice(audioDevice: AudioDevice) {
        // The audio device choice does not depend on the room or label.
        selectAudioDeviceUseCase(audioDevice)
    }
}
