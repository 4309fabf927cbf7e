package unnamed

/** One row of `activity_local_metadata`: when this device first stored the activity. */
data class ActivityEntityRow(
    val id: String,
    val createdAt: String
)
