/*
 * Records when task info changed and, optionally, who changed it. Two independent flags say
 * whether the title and the description changed, and both can be true.
 */
package unnamed

import kotlin.time.Instant

data class TaskInfoUpdatedEvent(
    @JvmField val updatedAt: Instant,
    @JvmField val updatedBy: UpdatedBy?,
    @JvmField val titleUpdated: Boolean,
    @JvmField val descriptionUpdated: Boolean
) {
    override fun toString(): String =
        "OnTaskInfoUpdatedEvent(updatedAt=$updatedAt, updatedBy=$updatedBy, titleUpdated=$titleUpdated, descriptionUpdated=$descriptionUpdated)"
}
