package unnamed

/** One row of `activity_local_metadata`: when this device first stored the activity. */
data class ActivityEntityRow(
    @JvmField
    val id: String,
    @JvmField
    val createdAt: String
)
