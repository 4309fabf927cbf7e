package unnamed

/** One row of `call_summary_job_step`: a step of a call-summary job, by job position and own position. */
data class CallSummaryJobStepEntity(
    @JvmField
    val activityId: String,
    @JvmField
    val jobPosition: Int,
    @JvmField
    val position: Int,
    @JvmField
    val name: String?,
    @JvmField
    val value: String?
)
