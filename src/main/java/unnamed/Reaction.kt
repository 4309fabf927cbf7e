/*
 * One emoji reaction with its count and whether the viewer reacted.
 */
package unnamed

public data class Reaction(
    val emoji: String,
    val count: Int,
    val hasReacted: Boolean,
    val viewerReactionId: String?,
)
