package unnamed

import kotlin.time.Instant

/** A response object that DueDateItemAdapter reads. */
data class DueDateItem(
    @JvmField val id: String,
    @JvmField val dueDate: Instant?,
)
