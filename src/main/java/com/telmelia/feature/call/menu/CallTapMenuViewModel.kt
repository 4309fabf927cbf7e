/*
 * Builds the tap menu for one call room and runs the chosen menu action. setRoomId stores the room
 * and optional participant id, then starts a single job that watches the room and rebuilds uiState
 * as a list of item view models. A tapped item comes back through handleMenuAction, which starts
 * the matching use case in viewModelScope and sends Done on actionFlow. The private action helpers
 * read the stored room and participant id, so they return without effect until setRoomId has been
 * called.
 */
package com.telmelia.feature.call.menu

import com.telmelia.domain.api.usecase.invokeWithDefaults
import com.telmelia.domain.implementation.call.usecase.HoldParticipantUseCase
import com.telmelia.domain.implementation.call.usecase.LeaveCallUseCase
import com.telmelia.domain.implementation.call.usecase.RemoveParticipantUseCase
import com.telmelia.domain.implementation.call.usecase.SelectAudioDeviceUseCase
import com.telmelia.data.implementation.repository.VoiceRepositoryImpl
import com.telmelia.domain.implementation.call.usecase.ObserveCallAudioStateUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import unnamed.AudioState4
import unnamed.CallId
import unnamed.CallJoinParams
import unnamed.CallTapMenuItemViewModel
import unnamed.HoldParticipantParams
import unnamed.LabeledItem2
import unnamed.ResourceHelper
import unnamed.RoomId
import unnamed.RoomParticipantId
import unnamed.RoomParticipantParams
import unnamed.ServiceContext
import unnamed.ValueBox
import androidx.lifecycle.ViewModel
import unnamed.Done
import unnamed.Hold
import unnamed.ItemsState
import unnamed.Leave
import unnamed.Remove
import unnamed.SelectAudioDevice
import unnamed.Unhold
import androidx.lifecycle.viewModelScope

class CallTapMenuViewModel internal constructor(
    private val callRepository: VoiceRepositoryImpl,
    private val resourceProvider: ResourceHelper,
    private val settingsRepository: ObserveCallAudioStateUseCase,
    private val leaveCallUseCase: LeaveCallUseCase,
    private val removeParticipantUseCase: RemoveParticipantUseCase,
    private val holdParticipantUseCase: HoldParticipantUseCase,
    private val selectAudioDeviceUseCase: SelectAudioDeviceUseCase,
) : ViewModel() {
    /**
     * Set by setRoomId and read by every action helper; while it is null, each action returns
     * without calling a use case.
     */
    private var roomId: CallId? = null
    /**
     * Participant id string given to setRoomId; it is null for the audio-device menu, so remove
     * and hold do nothing there.
     */
    private var label: String? = null
    /**
     * Starts with no items and shows nothing until the first non-null room arrives.
     */
    private val mutableUiState = MutableStateFlow(ItemsState(emptyList()))
    val uiState = mutableUiState.asStateFlow()

    /**
     * Buffered, so handleMenuAction can send with trySend without suspending; receiveAsFlow gives
     * each Done to only one collector.
     */
    private val actions = Channel<Done>(Channel.BUFFERED)
    val actionFlow = actions.receiveAsFlow()
    /**
     * Kept so that a later setRoomId can cancel the earlier room's observation.
     */
    private var itemsJob: Job? = null

    /**
     * The menu of one room: with a participant, leave (this device's own participant) or remove
     * and hold / unhold (any other); without one, the room's audio devices, the selected one
     * marked.
     */
    fun setRoomId(roomId: CallId, roomParticipantId: String?) {
        this.roomId = roomId
        this.label = roomParticipantId
        val context = ServiceContext(ServiceContext.Operation.Flow, "call_tap_menu")
        // Without this cancel, two rooms' collectors would write to the same uiState.
        itemsJob?.cancel()
        itemsJob = viewModelScope.launch {
            // collectLatest cancels the work for the previous room value, including the
            // audio-state collect below, and restarts it with the new one; null room values are
            // skipped and the last items stay.
            callRepository.observeRoom(context, roomId).filterNotNull().collectLatest { call ->
                val onClick = { item: CallTapMenuItemViewModel -> handleMenuAction(item) }
                if (roomParticipantId == null) {
                    // Audio-device menu, for example devices [A, B] with B selected gives two
                    // items with only the second marked; it is rebuilt on each audio-state
                    // emission until the next room value.
                    settingsRepository.observeWithContext(ValueBox(RoomId(roomId.value)), context)
                        .map { it as AudioState4? }.filterNotNull().collect { state ->
                            mutableUiState.value = ItemsState(state.availableAudioDevices.map { device ->
                                CallTapMenuItemViewModel(resourceProvider, SelectAudioDevice(device),
                                    device == state.selectedAudioDevice, true, call, onClick)
                            })
                        }
                } else {
                    // A participant missing from the participants map is treated as not on hold.
                    val onHold = call.participants[RoomParticipantId(roomParticipantId)]?.isOnHold ?: false
                    // For example, the device's own participant gets [Leave], and another
                    // participant on hold gets [Remove, Unhold].
                    val kinds = if (roomParticipantId == call.myParticipantId) listOf(Leave) else listOf(Remove, if (onHold) Unhold else Hold)
                    mutableUiState.value = ItemsState(kinds.map { CallTapMenuItemViewModel(resourceProvider, it, false, true, call, onClick) })
                }
            }
        }
    }

    fun handleMenuAction(viewModel: CallTapMenuItemViewModel) {
        when (val menuItem = viewModel.callMenuItem) {
            // NonCancellable lets the use case run to the end even if viewModelScope is cancelled,
            // for example when the ViewModel is cleared.
            Leave -> viewModelScope.launch {
                withContext(NonCancellable) { leaveCall() }
            }

            Remove -> viewModelScope.launch {
                withContext(NonCancellable) { removeParticipant() }
            }

            Unhold -> viewModelScope.launch {
                withContext(NonCancellable) { holdParticipant(isHold = false) }
            }

            Hold -> viewModelScope.launch {
                withContext(NonCancellable) { holdParticipant(isHold = true) }
            }

            is SelectAudioDevice -> viewModelScope.launch {
                withContext(NonCancellable) { selectAudioDevice(menuItem.audioDevice) }
            }
        }
        // Sent as soon as the work is launched, not after it finishes; the trySend result is
        // ignored.
        actions.trySend(Done)
    }

    private suspend fun leaveCall() {
        val roomId = roomId ?: return
        leaveCallUseCase.invokeWithDefaults(ValueBox(roomId))
    }

    private suspend fun removeParticipant() {
        val roomId = roomId ?: return
        val label = label ?: return
        removeParticipantUseCase.invokeWithDefaults(RoomParticipantParams(RoomId(roomId.value), RoomParticipantId(label)))
    }

    private suspend fun holdParticipant(isHold: Boolean) {
        val roomId = roomId ?: return
        val label = label ?: return
        // Unlike remove, this passes the CallId and the raw label string without wrapping them.
        holdParticipantUseCase.invokeWithDefaults(HoldParticipantParams(roomId, label, isHold))
    }

    private suspend fun selectAudioDevice(audioDevice: LabeledItem2) {
        // The audio device choice does not depend on the label; it is routed in this menu's room.
        val roomId = roomId ?: return
        // Uses only the room; the label plays no part in choosing a device.
        selectAudioDeviceUseCase.invokeWithDefaults(CallJoinParams(RoomId(roomId.value), audioDevice))
    }
}
