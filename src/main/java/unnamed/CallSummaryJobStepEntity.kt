package unnamed

/** One row of `call_summary_job_step`: a step of a call-summary job, by job position and own position. */
data class CallSummaryJobStepEntity(
    val activityId: String,
    val jobPosition: Int,
    val position: Int,
    val name: String?,
    val value: String?
)
