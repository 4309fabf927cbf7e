package unnamed

/**
 * What a telecom connection (VoiceConnectionService / VoiceConnection) reports to the voice
 * provider through TelecomConnectionEventsQueue, for the call [callId] under [serviceContext].
 */
sealed interface TelecomConnectionEvents {
    val serviceContext: ServiceContext
    val callId: String
}

/** Telecom asks the app to show its own incoming-call UI (self-managed connection). */
data class TelecomShowIncomingCallUi(
    override val serviceContext: ServiceContext,
    override val callId: String,
) : TelecomConnectionEvents

/** Telecom put the connection on hold. */
data class TelecomConnectionOnHold(
    override val serviceContext: ServiceContext,
    override val callId: String,
) : TelecomConnectionEvents

/** Telecom could not create the incoming connection; the call is in VoiceConnectionService.failedCalls. */
data class IncomingCallFailed(
    override val serviceContext: ServiceContext,
    override val callId: String,
) : TelecomConnectionEvents

/** Telecom could not create the outgoing connection; the call is in VoiceConnectionService.failedCalls. */
data class OutgoingCallFailed(
    override val serviceContext: ServiceContext,
    override val callId: String,
) : TelecomConnectionEvents
