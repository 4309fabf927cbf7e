/*
 * Holds an optional contact suggestion and a phone number, and prints itself under the
 * OnAnonymousParticipant name.
 */
package unnamed

import unnamed.ContactSuggestion as ContactSuggestion3

data class OnAnonymousParticipant3(val contactSuggestion: ContactSuggestion3?, val phoneNumber: PhoneNumber13) {
    override fun toString(): String =
        "OnAnonymousParticipant(contactSuggestion=$contactSuggestion, phoneNumber=$phoneNumber)"
}
