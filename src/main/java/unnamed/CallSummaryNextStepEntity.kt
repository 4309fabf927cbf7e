package unnamed

/** One row of `call_summary_next_step`: a next step listed in an activity's call summary. */
data class CallSummaryNextStepEntity(
    val activityId: String,
    val content: String,
    val position: Int
)
