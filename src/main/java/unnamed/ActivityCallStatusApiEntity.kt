/*
 * Holds a call activity's status as received; every field is nullable with no default, so each
 * must be passed and any may be null.
 */
package unnamed

data class ActivityCallStatusApiEntity(
    val status: String?,
    val phoneNumberType: String?,
    val dialSource: String?,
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
    val ringAbandoned: Boolean?
)
