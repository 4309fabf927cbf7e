package unnamed

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

// Largest timestamp difference at which two entries with the same key count as duplicates.
val DEDUP_WINDOW: Duration = 4.toDuration(DurationUnit.MINUTES)

val LONG_WINDOW: Duration = 2.toDuration(DurationUnit.HOURS)

/**
 * Null when status is null; the archived flag prefix keeps archived and active keys distinct.
 */
fun conversationKey(entity: TimestampedEntity): String? {
    val status = entity.status ?: return null
    val isArchived = entity.isArchived
    val statusKey = when (status) {
        is EmptyStatus -> "anonymous:${status.id}"
        is ContactSuggestion7 -> "contactSuggestion:${status.id}"
        is Contact13 -> "contact:${status.id}"
        is PhoneChannel14 -> "channel:${status.id}"
        is ContactStatus -> "user:${status.id}"
        LoadingStatus -> "ai"
        IdleStatus -> "autoreply"
    }
    return "$isArchived:$statusKey"
}

fun isDuplicate(first: TimestampedEntity, second: TimestampedEntity): Boolean {
    val key1 = conversationKey(first)
    val key2 = conversationKey(second)
    // Null keys never match. The difference is absolute, so it holds whenever the two are at most 4
    // minutes apart.
    return key1 == key2 && key1 != null && (first.timestamp - second.timestamp).absoluteValue <= DEDUP_WINDOW
}
