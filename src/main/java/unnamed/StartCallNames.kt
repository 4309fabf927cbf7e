package unnamed

import com.telmelia.data.Account
import com.telmelia.domain.implementation.call.usecase.CallerInbox
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.logger.event.AnalyticsEvent
import com.telmelia.models.call.CallParticipantStatus
import com.telmelia.models.contact.Contact

/*
 * Names that StartCallUseCase builds and logs with, over the build's classes.
 */

/** A failed use-case result. */
typealias UseCaseFailure = Failure

/** A failed use-case result carrying [data], logged at [level]. */
fun UseCaseFailure(message: String, data: Any?, level: LogLevel = LogLevel.ERROR): Failure =
    Failure(message = message, value = data, logLevel = level)

/** What is told when a call has started: its progress is tracked from then on. */
typealias CallStartedHandler = TrackingUseCase<ValueBox<RoomId>>

/** Puts the call [callId] on the user's own hold, or takes it off. */
fun HoldParams(callId: CallId, isOnHold: Boolean): OnSelfHold = OnSelfHold(RoomId(callId.value), isOnHold)

/** The call to connect: who places it, the numbers it rings and its room. */
internal fun StartCallRequest(from: FromParticipant, to: List<ToParticipant>, roomId: String): ConnectOptionsParams =
    ConnectOptionsParams(from, ArrayList(to), roomId)

/** One participant of a call. */
typealias CallParticipant = Participant7

/** One participant of a call; [userId] is the user the number belongs to, [inbox] the inbox it calls from. */
fun CallParticipant(
    id: String,
    phoneNumber: PhoneNumberValue,
    userId: String?,
    inbox: CallerInbox?,
    account: Account?,
    member: MemberWithPresence2?,
    contact: Contact?,
    status: CallParticipantStatus,
    isSpeaking: Boolean,
    isMuted: Boolean,
    recording: Recording?,
    isOnHold: Boolean,
    isOnSelfHold: Boolean,
    removedAt: String?,
    forwardedVia: Inbox?,
    forwardeeVia: Inbox?,
): Participant7 =
    Participant7(
        id,
        phoneNumber,
        userId?.let { UserId(it) },
        inbox?.let { Inbox(it.id, it.name.orEmpty(), it.symbol, it.number.value) },
        account,
        member,
        contact,
        status,
        isSpeaking,
        isMuted,
        recording,
        isOnHold,
        isOnSelfHold,
        removedAt,
        forwardedVia,
        forwardeeVia,
    )

/** Logs this message at debug level with the attributes [attributes] gives. */
fun String.logDebug(attributes: () -> Map<String, Any?>) =
    AppLogger.logDebug(this) { attributes().forEach { (key, value) -> add(key, value) } }

/** Logs this message at info level with the attributes [attributes] gives. */
fun String.logInfo(attributes: () -> Map<String, Any?>) =
    AppLogger.logInfo(this) { attributes().forEach { (key, value) -> add(key, value) } }

/** Logs this message at warning level with the attributes [attributes] gives. */
fun String.logWarning(attributes: () -> Map<String, Any?>) =
    AppLogger.logWarning(this) { attributes().forEach { (key, value) -> add(key, value) } }

/** Logs this message at error level with the attributes [attributes] gives. */
fun String.logError(attributes: () -> Map<String, Any?>) =
    AppLogger.logError(this) { attributes().forEach { (key, value) -> add(key, value) } }

/** Records the analytics event of this name, of [type], with the attributes [attributes] gives. */
fun String.logEvent(type: AnalyticsEvent.Type, attributes: () -> Map<String, Any?>) =
    AppLogger.logEvent(this, type) { attributes().forEach { (key, value) -> add(key, value) } }
