package com.telmelia.feature.call.incoming

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telmelia.R
import com.telmelia.domain.implementation.legacy.ObserveMatchingParticipantUseCase
import com.telmelia.domain.api.usecase.invokeWithDefaults
import com.telmelia.voice.events.VoiceEventsQueue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import unnamed.CallInvite2
import unnamed.IncomingCallAction
import unnamed.IncomingCallFragmentArgs
import unnamed.IncomingCallState
import unnamed.AppLogger
import unnamed.PhoneNumberFormatter2
import unnamed.RejectIncomingCallUseCase
import unnamed.ResourceHelper
import unnamed.ValueBox
import unnamed.observeCallerName
import unnamed.toDomainCallInvite

/**
 * View model for incoming call screen
 */
internal class IncomingCallViewModel(
    resourceHelper: ResourceHelper,
    phoneNumberFormatter: PhoneNumberFormatter2,
    private val rejectIncomingCallUseCase: RejectIncomingCallUseCase,
    voiceEventsQueue: VoiceEventsQueue,
    savedStateHandle: SavedStateHandle,
    observeMatchingParticipantUseCase: ObserveMatchingParticipantUseCase,
) : ViewModel() {

    val roomId: String
    private val invite: CallInvite2

    /**
     * This block must stay above `state`, because Kotlin runs initializers in declaration order
     * and the initial `IncomingCallState` reads `invite`.
     */
    init {
        val args = IncomingCallFragmentArgs.fromSavedStateHandle(savedStateHandle)
        roomId = args.roomId
        invite = args.callInvite.toDomainCallInvite()
        observeOnIncomingCallEnds(voiceEventsQueue)
    }

    /**
     * State of the call: the invite's own numbers (the called number as title, the caller's as
     * subtitle and name); the name turns into the looked-up caller's (observeCallerName). The
     * mapper's full state (avatar, group/transfer text) waits in IncomingCallViewModelWaiting.kt.
     */
    val state: StateFlow<IncomingCallState> = MutableStateFlow(
        IncomingCallState(
            fromParticipantName = phoneNumberFormatter.formatForDisplay(invite.fromIdentifier),
            subtitle = phoneNumberFormatter.formatForDisplay(invite.fromIdentifier),
            title = phoneNumberFormatter.formatForDisplay(invite.toIdentifier),
            rejectButtonText = resourceHelper.getString2(R.string.reject),
            acceptButtonText = resourceHelper.getString2(R.string.accept),
        )
    ).also { state ->
        observeMatchingParticipantUseCase.observeCallerName(invite)
            .onEach { name -> state.value = state.value.copy(fromParticipantName = name) }
            .launchIn(viewModelScope)
    }

    /**
     * A buffered channel lets `trySend` keep a close event until the UI starts collecting.
     * `receiveAsFlow` hands each event to one collector only.
     */
    private val closeChannel = Channel<IncomingCallAction>(Channel.BUFFERED)

    /**
     * Event to close the UI
     */
    val closeEvents: Flow<IncomingCallAction> = closeChannel.receiveAsFlow()

    /**
     * This collects for the lifetime of `viewModelScope`, so end events are handled only while the
     * view model is alive.
     */
    private fun observeOnIncomingCallEnds(voiceEventsQueue: VoiceEventsQueue) {
        voiceEventsQueue.incomingCallEnded
            .onEach { callSid -> closeScreenIfCurrentCall(callSid) }
            .flowOn(Dispatchers.Main)
            .launchIn(viewModelScope)
    }

    // Only the call shown on this screen closes it.
    private fun closeScreenIfCurrentCall(callSid: String?) {
        // End events for other calls are ignored, so a second incoming call ending does not
        // dismiss this screen.
        if (callSid != invite.callSid.value) {
            return
        }
        AppLogger.info("IncomingCallViewModel -> Closing screen for cancelled or rejected call.") {
            put("roomId", roomId)
            put("callSid", callSid)
        }
        // `trySend` never suspends, and its result is not checked.
        closeChannel.trySend(IncomingCallAction.Reject)
    }

    /** Answering goes to the call screen, which accepts the invite (StartCall). */
    suspend fun acceptCall() {
        closeChannel.send(IncomingCallAction.StartCall(invite))
    }

    /** Declining rejects the invite; its end event (RejectIncomingCall) closes the screen. */
    suspend fun rejectCall() {
        rejectIncomingCallUseCase.invokeWithDefaults(ValueBox(invite))
    }

}
