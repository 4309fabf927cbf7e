package unnamed

/** One row of `call_summary_next_step`: a next step listed in an activity's call summary. */
data class CallSummaryNextStepEntity(
    @JvmField
    val activityId: String,
    @JvmField
    val content: String,
    @JvmField
    val position: Int
)
