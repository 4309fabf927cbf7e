package unnamed

import com.telmelia.common.phonenumber.PhoneNumberType
import com.telmelia.models.contact.Contact

/**
 * The avatar colours of a person row, for ContactsAndMembersSearchResultItemViewModel.
 */
object AvatarColors {
    /**
     * The second line of a person row: the person's numbers formatted for display and joined
     * with ", " (as SpanHighlighter.highlightPhoneNumber joins them); a member without numbers
     * shows its email.
     */
    fun subtitleOf(participant: AvatarSource): String = when (participant) {
        is Contact -> participant.contactPhoneNumbers.joinToString { PhoneNumberServices.formatter.formatForDisplay(it.value) }
        is MemberParticipant -> participant.e164PhoneNumbers.filterNotNull()
            .joinToString { PhoneNumberServices.formatter.formatForDisplay(PhoneNumberValue(it, PhoneNumberType.E164)) }
            .ifEmpty { participant.email }
        else -> ""
    }
}
