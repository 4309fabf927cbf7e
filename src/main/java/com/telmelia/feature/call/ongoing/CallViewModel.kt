/*
 * Backs the ongoing-call screen: it mirrors the focused call into state flows, turns taps into
 * call use-case invocations, and sends one-off screen commands through a buffered channel. The
 * init block subscribes to the focused-call stream and writes the call id, self-hold flag, mute
 * flag and participant list on every emission, so each action handler reads the latest call from
 * activeCall. Writing pendingRoomId starts observing that room and, apart from the first value,
 * asks for a throttled room resync. Recording uses a small status machine held in recordingStatus,
 * and uiState is built only from that status.
 */
package com.telmelia.feature.call.ongoing

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModel
import com.telmelia.common.defaultSharingStarted
import com.telmelia.domain.api.usecase.invokeWithDefaults
import com.telmelia.common.throttleFirst
import com.telmelia.domain.implementation.call.usecase.EndCallUseCase
import com.telmelia.domain.implementation.call.usecase.LeaveCallUseCase
import unnamed.ObserveFocusedCallUseCase
import com.telmelia.domain.implementation.call.usecase.HoldRoomUseCaseImpl
import com.telmelia.domain.implementation.call.usecase.ToggleMuteUseCase
import com.telmelia.domain.implementation.call.usecase.ToggleSelectedAudioDeviceUseCase
import unnamed.ServiceContext.Operation
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance
import com.telmelia.voice.VoiceStateHolder
import com.telmelia.models.call.PhoneCall

import unnamed.AppLogger
import unnamed.OCLog
import unnamed.CallId
import unnamed.EmptySerializer
import unnamed.LogConfig
import unnamed.OnSelfHold
import unnamed.RoomId
import unnamed.RoomParticipantId
import unnamed.SelfHoldNone
import unnamed.ServiceContext
import unnamed.SuccessResult
import unnamed.CallInfo
import unnamed.Participant7
import unnamed.SendDigitsInput
import unnamed.SendDigitsUseCase
import com.telmelia.domain.api.call.usecase.ToggleSelectedAudioDeviceUseCase.Success
import unnamed.ValueBox
import com.telmelia.domain.implementation.call.usecase.SyncCallRoomUseCase
import com.telmelia.domain.implementation.call.usecase.ToggleRecordCallUseCase
import com.telmelia.data.implementation.repository.VoiceRepositoryImpl

import kotlin.time.Duration.Companion.seconds

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The constructor is internal, so instances can only be built from inside this module.
 */
public class CallViewModel internal constructor(
    val callRepository: VoiceRepositoryImpl,
    private val observeCallUseCase: ObserveFocusedCallUseCase,
    private val muteUseCase: ToggleMuteUseCase,
    private val holdUseCase: HoldRoomUseCaseImpl,
    private val speakerUseCase: ToggleSelectedAudioDeviceUseCase,
    private val endCallUseCase: EndCallUseCase,
    private val recordingUseCase: ToggleRecordCallUseCase,
    private val roomSyncUseCase: SyncCallRoomUseCase,
    private val leaveCallUseCase: LeaveCallUseCase,
    private val voiceSession: VoiceStateHolder,
    private val sendDigitsUseCase: SendDigitsUseCase,
) : ViewModel() {

    /**
     * Written only by the focused-call subscription in init; null means no call is focused, and
     * every handler that needs a room then does nothing.
     */
    val activeCall: MutableStateFlow<CallId?> = MutableStateFlow(null)
    private val speakerEnabled = MutableStateFlow(false)
    private val muted = MutableStateFlow(false)
    private val participants: MutableStateFlow<List<CallId>> = MutableStateFlow(emptyList())
    private val onHold = MutableStateFlow(false)
    private val recordingStatus: MutableStateFlow<RecordingUIStatus> = MutableStateFlow(RecordingUIStatus.DEFAULT)
    private val addParticipantEnabled = MutableStateFlow(false)
    private val isTransferring = MutableStateFlow(false)
    /**
     * Drives two pipelines in init: it picks the room that roomSyncState observes, and each
     * non-null value may trigger a resync.
     */
    val pendingRoomId = MutableStateFlow<String?>(null)
    /** The focused call's participants, the call card's rows (a tap opens the participant's menu). */
    val callParticipants = MutableStateFlow<List<Participant7>>(emptyList())
    /**
     * With a buffered channel, send suspends only when the buffer is full, and receiveAsFlow hands
     * each event to just one collector rather than to all of them.
     */
    private val eventChannel = Channel<CallEvent>(Channel.BUFFERED)
    val events: Flow<CallEvent> = eventChannel.receiveAsFlow()

    /**
     * Performance.trackFlow wraps the flow with screen-performance logging for "call_screen";
     * stateIn keeps the latest ScreenState for the UI and starts from a default ScreenState().
     */
    val uiState: StateFlow<ScreenState?> = Performance.trackFlow(
        serviceContext = ServiceContext(
            Operation.Screen,
            "call_screen",
            null,
            LogConfig(
                LogLevel.INFO,
                setOf("screen_performance"),
                mapOf("screen_name" to "call_screen"),
            ),
        ),
        block = {
            recordingStatus.map { status -> ScreenState(recordingStatus = status) }
        },
    ).stateIn(
        scope = viewModelScope,
        started = defaultSharingStarted,
        initialValue = ScreenState(),
    )

    init {
        var isFirstScreenResume = true

        // Eagerly collected, so it starts at once; it stays null until the room for the latest
        // pendingRoomId emits a non-null value, and flatMapLatest drops the previous room whenever
        // the id changes.
        val roomSyncState = pendingRoomId.filterNotNull()
            .flatMapLatest { roomId -> callRepository.observeRoom(ServiceContext(Operation.Flow, "call_screen"), CallId(roomId)) }
            .filterNotNull()
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)

        // Resync the room when the screen resumes, at most once per 4 seconds
        pendingRoomId
            .filterNotNull()
            .throttleFirst(4.seconds.inWholeMilliseconds)
            .mapLatest { roomId ->
                if (isFirstScreenResume) {
                    // The first value that gets through the throttle only clears this flag; that
                    // first arrival triggers no resync. For example, the ids "a" then "b" more
                    // than 4 s apart sync only on "b".
                    isFirstScreenResume = false
                    return@mapLatest
                }
                // A resync is asked for only once the room has been observed at least once.
                // mapLatest cancels a resync still running when a newer id arrives.
                if (roomSyncState.value != null) {
                    roomSyncUseCase.invokeWithDefaults(ValueBox(CallId(roomId)))
                }
            }
            .launchIn(viewModelScope)

        // The screen acts on the focused call: its room, participants, hold and mute state.
        observeCallUseCase.observeWithContext(EmptySerializer.INSTANCE, ServiceContext(Operation.Flow, "call_screen"))
            .onEach { call ->
                call as PhoneCall?
                activeCall.value = call?.id
                // Reads the hold flag from this device's own entry in the participant map; it
                // falls back to false when there is no call or no entry for myParticipantId.
                onHold.value = call?.participants?.get(RoomParticipantId(call.myParticipantId))?.isOnSelfHold ?: false
                muted.value = call?.isMuted ?: false
                // Takes the map's values in its iteration order and becomes empty when no call is
                // focused.
                callParticipants.value = call?.participants?.values?.toList() ?: emptyList()
            }
            .launchIn(viewModelScope)
    }

    private suspend fun closeCallScreen() {
        delay(ACTION_DELAY)
        eventChannel.send(CallEvent.CloseScreen)
    }

    private suspend fun closeCallIfLastParticipant(callId: CallId) {
        if (!participants.value.all { it == callId }) {
            return
        }

        closeCallScreen()
    }

    // Switches the focused call between speaker and earpiece; with more devices than these two the
    // call's tap menu offers them.
    fun onAudioClick() {
        // The room is read inside the coroutine, so a call that ends before the coroutine runs
        // makes this a no-op.
        viewModelScope.launch {
            val room = activeCall.value?.value ?: return@launch
            val result = speakerUseCase.invokeWithDefaults(ValueBox(RoomId(room)))
            // Only a SuccessResult carrying NeedsToRequestSpecificAudioDevice opens the device
            // list. A plain toggle or a failure sends no event.
            if ((result as? SuccessResult)?.value == Success.NeedsToRequestSpecificAudioDevice) eventChannel.send(CallEvent.ShowAudioDevices(room))
        }
    }

    fun leaveCall(roomId: String?) {
        viewModelScope.launch {
            // A null roomId returns before the use case is called.
            leaveCallUseCase.invokeWithDefaults(ValueBox(CallId(roomId ?: return@launch)))
        }
    }

    // A tapped participant of the call card: its tap menu (leave for this device's own, else
    // remove and hold) for the focused call's room.
    fun onItemClick(roomParticipantId: String) {
        // Read when the tap happens; with no focused call the tap sends nothing.
        val room = activeCall.value?.value ?: return
        viewModelScope.launch { eventChannel.send(CallEvent.ShowParticipantMenu(room, roomParticipantId)) }
    }

    // A key of the call screen's keypad: its symbol goes to the focused call as DTMF digits.
    fun handleKeyPressed(symbol: String) {
        val room = activeCall.value?.value ?: return
        viewModelScope.launch {
            // The whole symbol string is sent as one input, with the room id wrapped in CallInfo.
            sendDigitsUseCase.invokeWithDefaults(SendDigitsInput(CallInfo(room), symbol))
        }
    }

    fun toggleHold() {
        viewModelScope.launch {
            val room = activeCall.value ?: return@launch
            // Requests the opposite of the mirrored flag. onHold false asks for OnSelfHold(room,
            // true), and the new value only shows once the call stream emits again.
            holdUseCase.invokeWithDefaults(ValueBox(OnSelfHold(RoomId(room.value), !onHold.value)))
        }
    }

    fun toggleMute() {
        viewModelScope.launch {
            // Carries no room id and no target state; which call is toggled is left to the use
            // case.
            muteUseCase.invokeWithDefaults(ValueBox(SelfHoldNone))
        }
    }

    fun onCallAction(item: MainCallMenuItem) {
        when (item) {
            MainCallMenuItem.START_RECORDING -> {
                // getAndUpdate applies the change atomically: DEFAULT becomes STARTING_RECORDING and
                // RECORDING becomes STOPPING_RECORDING.
                val previousStatus = recordingStatus.getAndUpdate { currentStatus ->
                    when (currentStatus) {
                        RecordingUIStatus.DEFAULT -> RecordingUIStatus.STARTING_RECORDING
                        RecordingUIStatus.STARTING_RECORDING, RecordingUIStatus.STOPPING_RECORDING -> {
                            AppLogger.logError(
                                "CallViewModel -> State should not be changed while previous change is being processed",
                            ) { put("recordingStatus", recordingStatus.value.toString()) }
                            // A change already in progress keeps its status
                            currentStatus
                        }
                        RecordingUIStatus.RECORDING -> RecordingUIStatus.STOPPING_RECORDING
                    }
                }

                // A change already in flight sends no second request, so only DEFAULT or RECORDING
                // reach the use case below.
                if (previousStatus == RecordingUIStatus.STARTING_RECORDING ||
                    previousStatus == RecordingUIStatus.STOPPING_RECORDING
                ) {
                    return
                }

                viewModelScope.launch {
                    val result = recordingUseCase.invokeWithDefaults(EmptySerializer.INSTANCE)
                    // The change is done once the use case returns: a started recording shows as
                    // RECORDING and a stopped one as DEFAULT; a failed change keeps the old status.
                    recordingStatus.value = when {
                        // Worked through: DEFAULT with success becomes RECORDING, and RECORDING
                        // with success becomes DEFAULT. On a non-success result it goes back to
                        // DEFAULT or RECORDING, whichever was there before the request.
                        result !is SuccessResult -> previousStatus
                        previousStatus == RecordingUIStatus.DEFAULT -> RecordingUIStatus.RECORDING
                        else -> RecordingUIStatus.DEFAULT
                    }
                }
            }
            MainCallMenuItem.ADD_PERSON -> {
                // Opens the add-people sheet (CallTransferBottomSheetFragment), which picks the
                // numbers for AddParticipantsToCallUseCase.
                val room = activeCall.value?.value
                // The room is captured before launch, so a null room sends no event.
                viewModelScope.launch { room?.let { eventChannel.send(CallEvent.ShowAddUser(it)) } }
            }
            MainCallMenuItem.END_CALL -> {
                viewModelScope.launch {
                    // Unlike TRANSFER and ADD_PERSON, the room here is read when the coroutine
                    // runs, not when the item is tapped.
                    val room = activeCall.value ?: return@launch
                    endCallUseCase.invokeWithDefaults(ValueBox(RoomId(room.value)))
                }
            }
            MainCallMenuItem.CALL_METRICS -> {
                // The QA event is logged synchronously, before the diagnostics event is queued.
                OCLog.qaSimpleEvent("call_metrics_panel_opened_from_options")
                viewModelScope.launch { eventChannel.send(CallEvent.ShowCallDiagnostics) }
            }
            MainCallMenuItem.TRANSFER -> {
                // Reads the active call when the item is tapped, not when the coroutine runs; it
                // is null if no call is active.
                // Opens the transfer sheet (CallTransferBottomSheetFragment), which picks the number
                // for TransferCallUseCase.
                val room = activeCall.value?.value
                viewModelScope.launch { room?.let { eventChannel.send(CallEvent.ShowTransfer(it)) } }
            }
        }
    }

    private companion object {
        private val ACTION_DELAY = 1.seconds
    }
}
