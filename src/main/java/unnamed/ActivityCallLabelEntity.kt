package unnamed

/** One row of `activity_call_label`: a call label put on an activity. */
data class ActivityCallLabelEntity(
    @JvmField
    val labelId: String,
    @JvmField
    val activityId: String
)
