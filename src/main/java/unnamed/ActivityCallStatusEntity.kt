package unnamed

/**
 * Call-specific status data linked to an activity
 */
data class ActivityCallStatusEntity(
    val activityId: String,
    val status: String?,
    val dialSource: String?,
    val phoneNumberType: String?,
    val userId: String?,
    val activityStatus: String?,
    val statusReason: String?,
    val forwardType: String?,
    val forwardedVia: String?,
    val phoneMenuDestination: String?,
    val forwardDestination: String?,
    val phoneMenuSelection: String?,
    val branchName: String?,
    val neverRang: Boolean?,
    val ringAbandoned: Boolean?,
)
