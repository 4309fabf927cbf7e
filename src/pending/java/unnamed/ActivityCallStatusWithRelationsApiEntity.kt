/*
 * Bundles a call status with its related entities: nullable inbox, member and contact slots, first
 * as phone-menu destination, then as forward target.
 */
package unnamed

data class ActivityCallStatusWithRelationsApiEntity(
    val activityCallStatus: ActivityCallStatusApiEntity,
    val phoneMenuDestinationInbox: PhoneNumberApiEntity?,
    val phoneMenuDestinationMember: PhoneMenuDestinationMember?,
    val phoneMenuDestinationContact: ContactWithDetails?,
    val forwardInbox: PhoneNumberWithUsersApiEntity?,
    val forwardMember: PhoneMenuDestinationMember?,
    val forwardContact: ContactWithDetails?,
)
