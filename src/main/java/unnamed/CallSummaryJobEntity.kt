package unnamed

/** One row of `call_summary_job`: a job listed in an activity's call summary, at its position. */
data class CallSummaryJobEntity(
    val position: Int,
    val activityId: String,
    val icon: String?,
    val name: String?
)
