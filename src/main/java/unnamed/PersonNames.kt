package unnamed

import com.telmelia.models.contact.Contact
import com.vanniktech.emoji.emojis

// Moved out of the grab-bag AppUtils: a person's initials and full name.

fun getInitials(fname: String?, lname: String?): String {
    val firstName = fname.orEmpty().trim()
    val lastName = lname.orEmpty()
        .trim()

    if (firstName.isEmpty() && lastName.isEmpty()) {
        // When both names are blank, the result is a dash rather than an empty string.
        return "–"
    }
    // An emoji at the very start of a name is used as its initial.
    val firstEmoji = firstName.emojis()
        .firstOrNull { it.range.first == 0 }
        ?.emoji?.unicode
    val lastEmoji = lastName.emojis()
        .firstOrNull { it.range.first == 0 }
        ?.emoji?.unicode

    val firstIdx = if (firstEmoji != null) firstEmoji else firstName.firstOrNull() ?: ""
    val lastIdx = if (lastEmoji != null) lastEmoji else lastName.firstOrNull() ?: ""

    // With one name present the result has a single initial, so "anna" and "lee" give "AL" while
    // "anna" alone gives "A".
    val initials = firstIdx.toString() + lastIdx.toString()
    return initials.uppercase()
}

/**
 * For example, (" Ann ", null, "Unknown") gives "Ann", and (" ", "", "Unknown") gives "Unknown".
 */
fun joinNonBlank(first: String?, last: String?, fallback: String): String =
    listOfNotNull(
        first?.trim(),
        last?.trim(),
    ).filterNot(String::isBlank)
        .joinToString(" ")
        .ifBlank { fallback }

/**
 * The name a notification shows for a matched participant: a contact's name as the contact list
 * shows it, a member's full name (else its email), a system user's name, an unknown number
 * formatted for display; null for anything else.
 */
fun displayNameOf(participant: Any): String? = when (participant) {
    is Contact -> ContactNameProvider.provider.nameFor(participant)
    is MemberParticipant -> joinNonBlank(participant.firstName, participant.lastName, participant.email)
    is SystemUser -> participant.name
    is UnknownParticipant -> PhoneNumberServices.formatter.formatForDisplay(participant.number)
    else -> null
}
