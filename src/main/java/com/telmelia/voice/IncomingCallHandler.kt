/*
 * Handles one incoming Twilio call invite each time it is invoked. The invite is mapped and keyed
 * by its call sid. It then meets one of three outcomes: a duplicate is only logged, an invite
 * arriving while another is still pending is parked in the command channel, and otherwise a
 * PendingCallInvite record is stored and an IncomingCallEvent is emitted. After the emit it shows
 * the incoming call UI when the telecom audio controller is unsupported, and may schedule an
 * expiry. The record is stored before the event goes out, so it already exists when the event is
 * sent.
 */
package com.telmelia.voice

import kotlin.time.Clock
import kotlin.time.Duration
import kotlinx.coroutines.launch
import unnamed.ServiceContext
import com.twilio.voice.CallInvite
import unnamed.AppLogger
import unnamed.CallInviteMapper
import unnamed.CallInviteWrapper
import unnamed.CallRecord
import unnamed.IncomingCallEvent
import unnamed.PendingCallInvite
import unnamed.PendingIncomingState

/**
 * Implements () -> Unit so it can be handed over as a plain callback; each instance handles only
 * the invite it was built with.
 */
internal class IncomingCallHandler(
    private val invite: CallInvite,
    private val provider: TwilioAndroidVoipProvider,
    private val callbackTag: ServiceContext,
    private val timeout: Duration?,
) : () -> Unit {

    override fun invoke() {
        val pendingInvite = CallInviteMapper.fromCallInvite(invite)
        // The call sid is used as the call id, so the same sid arriving twice counts as a
        // duplicate.
        val callId = pendingInvite.callSid.value
        val roomId = pendingInvite.roomId.value

        AppLogger.logInfo("VoiceProvider -> incomingCall callId: $callId") {
            """
            accountId: $callbackTag
            callId: $callId
            roomId: $roomId
            """.trimIndent()
        }

        val voiceCache = provider.cache
        val voiceStatusChannel = voiceCache.statusChannel

        val duplicatedCallInvite = voiceStatusChannel.findEntriesById()
            .firstOrNull { (key, _) -> key == callId } != null

        // A duplicate is logged as an error and nothing else happens: no state is written and no
        // event is emitted.
        when (duplicatedCallInvite) {
            true -> {
                AppLogger.logError("VoiceProvider -> duplicated incoming call callId: $callId") {
                    """
                    accountId: $callbackTag
                    callId: $callId
                    roomId: $roomId
                    """.trimIndent()
                }
            }

            false -> {
                // Only records still in the PendingCallInvite state block a new invite; active
                // calls do not.
                val hasPendingIncomingCall = voiceStatusChannel.findEntriesById()
                    .any { it.value.callState is PendingCallInvite }

                when (hasPendingIncomingCall) {
                    true -> {
                        AppLogger.logWarning(
                            "VoiceProvider -> telecom manager can only handle one incoming call at a time. callId: $callId"
                        ) {
                            """
                            accountId: $callbackTag
                            callId: $callId
                            roomId: $roomId
                            """.trimIndent()
                        }

                        // The parked invite keeps only its room id and arrival time, goes into
                        // commandChannel rather than statusChannel, and gets no event, UI or
                        // timeout.
                        val pendingState = PendingIncomingState(
                            roomId = roomId,
                            timeStamp = Clock.System.now()
                        )

                        voiceCache.commandChannel.putState(callId, pendingState)
                    }

                    false -> {
                        val callState = PendingCallInvite(callInvite = pendingInvite, invite = invite)
                        val callRecord = CallRecord(roomId, callState)
                        voiceStatusChannel.putState(callId, callRecord)

                        val event = IncomingCallEvent(
                            uuid = callbackTag,
                            callId = callId,
                            callInvite = CallInviteWrapper(pendingInvite)
                        )

                        provider.eventBus.emit(event)

                        // When the controller is supported, no extra step is taken here.
                        when (provider.telecomAudioController.isSupported()) {
                            true -> {

                            }

                            false -> {
                                AppLogger.logInfo(
                                    "VoiceProvider -> telecom manager is not self managed, show incoming call ui  callId: $callId"
                                ) {
                                    """
                                    accountId: $callbackTag
                                    callId: $callId
                                    roomId: $roomId
                                    """.trimIndent()
                                }

                                provider.showIncomingCallUi(callbackTag, callId)
                            }
                        }

                        // A null timeout means this handler never expires the invite; otherwise
                        // cancelExpiredIncomingCall runs later in a coroutine on provider.scope.
                        if (timeout != null) {
                            provider.scope.launch {
                                cancelExpiredIncomingCall(
                                    timeoutMillis = timeout,
                                    provider = provider,
                                    callId = callId
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
