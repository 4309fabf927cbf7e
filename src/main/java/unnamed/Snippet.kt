/*
 * Text snippet with owner, sharing list and timestamps, where every field except id may be null.
 */
package unnamed

import kotlin.time.Instant

data class Snippet(
    val id: String,
    val name: String?,
    val text: String?,
    val userId: String?,
    val sharedWith: List<Any?>?,
    val updatedAt: Instant?,
    val createdAt: Instant?,
)
