/*
 * Stores one user's presence record, where only userId is required and every status, snooze and
 * call field may be null.
 */
package unnamed

data class PresenceEntity(
    val userId: String,
    val status: String?,
    val since: String?,
    val awayUntil: String?,
    val symbol: String?,
    val text: String?,
    val snoozed: Boolean?,
    val snoozedUntil: String?,
    val offlineUntil: String?,
    val onCall: Boolean?,
    val onCallSid: String?,
    val onCallSince: String?,
    val onCallLastChecked: String?
)
