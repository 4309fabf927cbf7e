package unnamed

import com.telmelia.models.account.PresenceStatus
import com.telmelia.network.api.model.response.account.PresenceResponse

/**
 * Bridge between the presence domain model and the presence database model.
 */
fun Presence4.toPresencePayload(): PresenceApiEntity {
    // The status is stored by its value, which toStatusEntity maps back to the enum.
    val statusValue = status?.value
    return PresenceApiEntity(
        userId.value,
        statusValue,
        since,
        awayUntil,
        symbol,
        text,
        snoozed,
        snoozedUntil?.let { InstantFormatter.format(it) },
        offlineUntil,
        onCall,
        onCallSid,
        onCallSince,
        onCallLastChecked,
    )
}

/**
 * Bridge between the presence database model and the presence domain model.
 */
fun PresenceApiEntity.toStatusEntity(): Presence4 {
    // A status that matches no PresenceStatus value becomes null rather than failing.
    val presenceStatus = PresenceStatus.entries.firstOrNull { it.value == status }
    return Presence4(
        UserId3(userId),
        presenceStatus,
        since,
        awayUntil,
        symbol,
        text,
        snoozed,
        InstantFormatter.parseInstant(snoozedUntil),
        offlineUntil,
        onCall ?: false,
        onCallSid,
        onCallSince,
        onCallLastChecked,
    )
}

/**
 * The stored presence row as the domain model; a missing snoozed or onCall flag reads as false.
 */
fun PresenceEntity.toPresence(): Presence4 =
    PresenceApiEntity(
        userId, status, since, awayUntil, symbol, text, snoozed ?: false, snoozedUntil, offlineUntil,
        onCall, onCallSid, onCallSince, onCallLastChecked,
    ).toStatusEntity()

/** A presence as the server sends it, in its stored form; a missing snoozed flag is stored as false. */
fun PresenceResponse.toPresenceModel(): PresenceApiEntity = PresenceApiEntity(
    userId, status, since, awayUntil, symbol, text, snoozed ?: false, snoozedUntil, offlineUntil,
    onCall, onCallSid, onCallSince, onCallLastChecked,
)
