package unnamed

/** One row of `call_summary_job`: a job listed in an activity's call summary, at its position. */
data class CallSummaryJobEntity(
    @JvmField
    val position: Int,
    @JvmField
    val activityId: String,
    @JvmField
    val icon: String?,
    @JvmField
    val name: String?
)
