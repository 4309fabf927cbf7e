/*
 * Groups one phone number entity with its user entities and an optional unread count.
 */
package unnamed

data class PhoneNumberWithUsersEntity(
    val phoneNumberEntity: PhoneNumberEntity,

    val users: List<PhoneNumberUserEntity>,

    val unreadCount: PhoneNumberUnreadCountEntity?,
)
