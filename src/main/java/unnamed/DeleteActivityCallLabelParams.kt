package unnamed

/** The call activity and the id of the call label to take off it. */
data class DeleteActivityCallLabelParams(
    val activityId: String,
    val label: String,
)
