package unnamed

import kotlin.time.Instant

data class TaskInfoUpdatedEvent(
    val updatedAt: Instant,
    val updatedBy: UpdatedBy?,
    val titleUpdated: Boolean,
    val descriptionUpdated: Boolean
) {
    /**
     * Printed as OnTaskInfoUpdatedEvent, so log searches must use that name rather than the class
     * name.
     */
    override fun toString(): String =
        "OnTaskInfoUpdatedEvent(updatedAt=$updatedAt, updatedBy=$updatedBy, titleUpdated=$titleUpdated, descriptionUpdated=$descriptionUpdated)"
}
