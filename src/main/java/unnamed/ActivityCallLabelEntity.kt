package unnamed

/** One row of `activity_call_label`: a call label put on an activity. */
data class ActivityCallLabelEntity(
    val labelId: String,
    val activityId: String
)
