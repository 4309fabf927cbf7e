/*
 * Joins a call status with nullable phone menu and forward destinations, each of which may be an
 * inbox, a member or a contact.
 */
package unnamed

data class ActivityCallStatusWithRelationsEntity(
    val activityCallStatus: ActivityCallStatusEntity,

    val phoneMenuDestinationInbox: PhoneNumberEntity?,
    val phoneMenuDestinationMember: ConversationMember?,
    val phoneMenuDestinationContact: ContactModel?,

    val forwardInbox: PhoneNumberWithUsersEntity?,
    val forwardMember: ConversationMember?,
    val forwardContact: ContactModel?,
)
