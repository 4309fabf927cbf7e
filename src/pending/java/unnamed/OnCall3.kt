package unnamed

/**
 * activityThread may be null; equals and copy include both fields.
 */
data class OnCall3(
    val id: String,
    val activityThread: ActivityThread?
)
