package unnamed

import kotlin.time.Instant

/**
 * removedBy may be null; equality compares both the time and the user.
 */
public data class OnTaskDueDateRemovedEvent(public val removedAt: Instant, public val removedBy: UserReference?)
