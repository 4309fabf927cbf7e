/*
 * Call activity details: status and reason, sharing, dialing user and source, raw and resolved
 * phone-menu and forward destinations, and nullable flags for never rang and ring abandoned.
 */
package unnamed

data class ActivityCallStatus(
    val status: ActivityResult2, 
    val isShared: Boolean, 
    val phoneNumberType: String?, 
    val userId: String?, 
    val dialSource: ContactCommands?, 
    val activityStatus: String?, 
    val statusReason: StatusReason, 
    val forwardType: String?, 
    val forwardedVia: String?, 
    val rawPhoneMenuDestination: String?, 
    val rawForwardDestination: String?, 
    val phoneMenuDestination: CallDestination?, 
    val forwardDestination: CallDestination?, 
    val phoneMenuSelection: ActivityResult2, 
    val branchName: String?, 
    val neverRang: Boolean?, 
    val ringAbandoned: Boolean?
)
