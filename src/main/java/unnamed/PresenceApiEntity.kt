/*
 * Presence record for one user: status, away, snooze, offline and on-call fields, with all times
 * held as nullable strings.
 */
package unnamed

data class PresenceApiEntity(
    val userId: String,
    val status: String?,
    val since: String?,
    val awayUntil: String?,
    val symbol: String?,
    val text: String?,
    val snoozed: Boolean,
    val snoozedUntil: String?,
    val offlineUntil: String?,
    val onCall: Boolean?,
    val onCallSid: String?,
    val onCallSince: String?,
    val onCallLastChecked: String?,
)
