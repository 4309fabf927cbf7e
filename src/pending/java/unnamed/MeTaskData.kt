package unnamed

/**
 * me is always present; task may be null.
 */
data class MeTaskData(
    val me: Me2,
    val task: TaskRecord?,
) : ScopedEventSource {
    // Debug output uses the short type name Data.
    override fun toString(): String = "Data(me=$me, task=$task)"
}
