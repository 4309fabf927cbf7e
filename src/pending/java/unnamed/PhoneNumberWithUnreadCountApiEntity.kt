package unnamed

/**
 * @property phoneNumber - phone number which are unread messages
 * @property unreadCount - amount unread messages
 */
data class PhoneNumberWithUnreadCountApiEntity(val phoneNumber: PhoneNumberWithUsersApiEntity, val unreadCount: Int)
