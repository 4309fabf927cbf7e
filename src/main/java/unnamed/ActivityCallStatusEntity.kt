package unnamed

/**
 * Call-specific status data linked to an activity
 */
data class ActivityCallStatusEntity(
    @JvmField
    val activityId: String,
    @JvmField
    val status: String?,
    @JvmField
    val dialSource: String?,
    @JvmField
    val phoneNumberType: String?,
    @JvmField
    val userId: String?,
    @JvmField
    val activityStatus: String?,
    @JvmField
    val statusReason: String?,
    @JvmField
    val forwardType: String?,
    @JvmField
    val forwardedVia: String?,
    @JvmField
    val phoneMenuDestination: String?,
    @JvmField
    val forwardDestination: String?,
    @JvmField
    val phoneMenuSelection: String?,
    @JvmField
    val branchName: String?,
    @JvmField
    val neverRang: Boolean?,
    @JvmField
    val ringAbandoned: Boolean?,
)
