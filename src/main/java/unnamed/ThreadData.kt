/*
 * Holds a comment thread's conversation, comment count, header and resolution state; the
 * resolution time and resolver fields may be null.
 */
package unnamed

import kotlin.time.Instant

data class ThreadData(
    val activityId: String,
    val conversationId: String,
    val commentCount: Int,
    val isResolved: Boolean,
    val resolvedAt: Instant?,
    val resolvedBy: String?,
    val resolvedByUserId: String?,
    val header: ThreadHeader,
)
