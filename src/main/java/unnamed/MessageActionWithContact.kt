package unnamed

import com.telmelia.feature.phone.action.ActionContactType

/**
 * A message to one of the contact's numbers (its only one, or the one picked); [contactType] tells
 * whether it goes to a contact or a member.
 */
data class MessageActionWithContact(val phoneNumber: PhoneNumberValue, val contactType: ActionContactType)
