package unnamed

import com.telmelia.common.phonenumber.PhoneNumberType
import com.telmelia.models.contact.Contact

/**
 * The numbers a conversation with [this] person can start from the conversation search
 * (ConversationClickHandler): a contact's numbers, a member's
 * E.164 numbers.
 */
fun AvatarSource.availablePhoneItems(): List<PhoneNumberValue> = when (this) {
    is Contact -> contactPhoneNumbers.map { it.value }
    is MemberParticipant -> e164PhoneNumbers.filterNotNull().map { PhoneNumberValue(it, PhoneNumberType.E164) }
    else -> emptyList()
}
