package com.telmelia.feature.call.ongoing

import androidx.lifecycle.viewModelScope
import com.telmelia.common.defaultSharingStarted
import com.telmelia.common.throttleFirst
import com.telmelia.domain.implementation.call.usecase.EndCallUseCase
import com.telmelia.domain.implementation.call.usecase.LeaveCallUseCase
import com.telmelia.domain.implementation.call.usecase.ObserveAdditionalCallsUseCase
import com.telmelia.domain.implementation.call.usecase.ObserveCallUseCase
import com.telmelia.domain.implementation.call.usecase.ObserveParticipantsUseCase
import com.telmelia.domain.implementation.call.usecase.ToggleHoldUseCase
import com.telmelia.domain.implementation.call.usecase.ToggleMuteUseCase
import com.telmelia.domain.implementation.call.usecase.ToggleSelectedAudioDeviceUseCase
import com.telmelia.domain.implementation.call.usecase.TransferCallUseCase
import com.telmelia.domain.implementation.workspace.usecase.ObserveCallCapabilitiesUseCase
import com.telmelia.domain.implementation.workspace.usecase.WorkspaceSessionHolder
import unnamed.ServiceContext.Operation
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance
import com.telmelia.voice.VoiceStateHolder
import com.telmelia.voice.diagnostics.CallStatsManager

import unnamed.AddParticipantUseCase
import unnamed.AdditionalCallInfo
import unnamed.BaseViewModel
import unnamed.CallEvent
import unnamed.CallId
import unnamed.CallParticipantUiHelper
import unnamed.LogConfig
import unnamed.MainCallMenuItem
import unnamed.MainCallMenuItemViewModel
import unnamed.OCLog
import unnamed.ObserveCallMetricsUseCase
import unnamed.ServiceContext
import unnamed.RoomSyncMode
import unnamed.ScreenState
import com.telmelia.domain.implementation.call.usecase.SyncCallRoomUseCase
import com.telmelia.domain.implementation.call.usecase.ToggleRecordCallUseCase
import com.telmelia.data.implementation.repository.VoiceRepositoryImpl

import kotlin.time.Duration.Companion.seconds

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

public class CallViewModel(
    private val callRepository: VoiceRepositoryImpl,
    private val observeCallUseCase: ObserveCallUseCase,
    private val observeParticipantsUseCase: ObserveParticipantsUseCase,
    private val muteUseCase: ToggleMuteUseCase,
    private val holdUseCase: ToggleHoldUseCase,
    private val speakerUseCase: ToggleSelectedAudioDeviceUseCase,
    private val endCallUseCase: EndCallUseCase,
    private val transferUseCase: TransferCallUseCase,
    private val addParticipantUseCase: AddParticipantUseCase,
    private val callMetricsUseCase: ObserveCallMetricsUseCase,
    private val workspaceUseCase: ObserveCallCapabilitiesUseCase,
    private val recordingUseCase: ToggleRecordCallUseCase,
    private val roomSyncUseCase: SyncCallRoomUseCase,
    private val leaveCallUseCase: LeaveCallUseCase,
    private val diagnosticsUseCase: ObserveAdditionalCallsUseCase,
    private val voiceSession: VoiceStateHolder,
    private val workspaceSession: WorkspaceSessionHolder,
    private val callPreferences: CallParticipantUiHelper,
    private val diagnosticsLogger: CallStatsManager,
) : BaseViewModel() {

    private val activeCall: MutableStateFlow<CallId?> = MutableStateFlow(null)
    private val speakerEnabled = MutableStateFlow(false)
    private val muted = MutableStateFlow(false)
    private val participants: MutableStateFlow<List<CallId>> = MutableStateFlow(emptyList())
    private val onHold = MutableStateFlow(false)
    private val recordingStatus: MutableStateFlow<RecordingUIStatus> = MutableStateFlow(RecordingUIStatus.DEFAULT)
    private val addParticipantEnabled = MutableStateFlow(false)
    private val isTransferring = MutableStateFlow(false)
    private val pendingRoomId = MutableStateFlow<String?>(null)
    private val audioDevices =
        MutableStateFlow<ImmutableList<AdditionalCallInfo>>(emptyList<AdditionalCallInfo>().toImmutableList())
    /**
     * With a buffered channel, send suspends only when the buffer is full. receiveAsFlow delivers
     * each event to a single collector, and only once.
     */
    private val eventChannel = Channel<CallEvent>(Channel.BUFFERED)
    val events: Flow<CallEvent> = eventChannel.receiveAsFlow()

    /**
     * Only recordingStatus feeds the screen state. Until the first mapped value arrives,
     * collectors get a default ScreenState().
     */
    val uiState: StateFlow<ScreenState> = Performance.trackFlow(
        context = ServiceContext(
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
        // Only the mapLatest collector below reads or writes this flag, so the first room id is
        // skipped exactly once for this view model.
        var isFirstScreenResume = true

        // Eager sharing starts observing at construction, so the room state can already be known
        // when the first resume arrives.
        val roomSyncState = roomSyncUseCase.observe(RoomSyncMode.DEFAULT, null)
            .filterNotNull()
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)

        // Resync the room when the screen resumes, at most once per 4 seconds
        pendingRoomId
            .filterNotNull()
            .throttleFirst(4.seconds)
            .mapLatest { roomId ->
                if (isFirstScreenResume) {
                    // The first room id arrives with the first resume, so it is recorded without a
                    // sync; only later resumes resync.
                    isFirstScreenResume = false
                    return@mapLatest
                }
                // Nothing is synced until the room observation has emitted at least once; its
                // value stays null only until then.
                if (roomSyncState.value != null) {
                    roomSyncUseCase.sync(roomId)
                }
            }
            .launchIn(viewModelScope)
    }

    private suspend fun closeCallScreen() {
        // Waits ACTION_DELAY (1 second) before asking the screen to close.
        delay(ACTION_DELAY)
        eventChannel.send(CallEvent.CloseScreen)
    }

    private suspend fun closeCallIfLastParticipant(callId: CallId) {
        // all() is true on an empty list, so the screen also closes when no participants are
        // known. Any other call id keeps it open.
        if (!participants.value.all { it == callId }) {
            return
        }

        closeCallScreen()
    }

    fun onAudioClick() {
        viewModelScope.launch { speakerUseCase() }
    }

    fun leaveCall(roomId: String?) {
        viewModelScope.launch {
            leaveCallUseCase(roomId)
        }
    }

    fun toggleHold() {
        viewModelScope.launch {
            holdUseCase()
        }
    }

    fun toggleMute() {
        viewModelScope.launch {
            muteUseCase()
        }
    }

    fun onCallAction(item: MainCallMenuItemViewModel) {
        when (item.callMenuItem) {
            MainCallMenuItem.START_RECORDING -> {
                // update applies the change atomically: DEFAULT becomes STARTING_RECORDING and
                // RECORDING becomes STOPPING_RECORDING.
                recordingStatus.update { currentStatus ->
                    when (currentStatus) {
                        RecordingUIStatus.DEFAULT -> RecordingUIStatus.STARTING_RECORDING
                        RecordingUIStatus.STARTING_RECORDING, RecordingUIStatus.STOPPING_RECORDING -> {
                            OCLog.logError(
                                "CallViewModel -> State should not be changed while previous change is being processed",
                                extras = { recordingStatus.value },
                            )
                            // A change already in progress keeps its status
                            currentStatus
                        }
                        RecordingUIStatus.RECORDING -> RecordingUIStatus.STOPPING_RECORDING
                    }
                }

                viewModelScope.launch {
                    recordingUseCase()
                }
            }
            MainCallMenuItem.ADD_PERSON -> {
                viewModelScope.launch {
                    addParticipantUseCase()
                }
            }
            MainCallMenuItem.END_CALL -> {
                viewModelScope.launch {
                    endCallUseCase()
                }
            }
            MainCallMenuItem.CALL_METRICS -> {
                // Logged before the event is queued, so the QA event is recorded even if no
                // collector is listening.
                OCLog.qaSimpleEvent("call_metrics_panel_opened_from_options")
                viewModelScope.launch { eventChannel.send(CallEvent.ShowCallDiagnostics) }
            }
            MainCallMenuItem.TRANSFER -> {
                // Reads the active call when the item is tapped, not when the coroutine runs; it
                // is null if no call is active.
                val callId = activeCall.value?.callId
                viewModelScope.launch {
                    transferUseCase(callId)
                }
            }
        }
    }

    private companion object {
        /**
         * Shared delay for screen-closing actions; one second here.
         */
        private val ACTION_DELAY = 1.seconds
    }
}
