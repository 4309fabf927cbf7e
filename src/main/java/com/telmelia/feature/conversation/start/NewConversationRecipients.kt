package com.telmelia.feature.conversation.start

import com.telmelia.common.phonenumber.PhoneNumberType
import com.telmelia.models.contact.Contact
import unnamed.MemberParticipant

import unnamed.PhoneNumberValue

/**
 * A recipient of the new conversation: the number written to and who it belongs to (a contact or
 * member, null for a typed number); the latest added is the new one. NewConversationViewModel
 * is its only user.
 */
data class Recipient(
    val phoneNumber: PhoneNumberValue,
    val participant: Any?,
    val isNew: Boolean = true,
)

/** A row of the new conversation's search: a number, a contact or a member. */
sealed interface SearchResult

/**
 * A contact or member row: the participant, its numbers to write to, and [phoneNumber], the one
 * written to when it has only one (its text, parsed again when picked).
 */
sealed interface SearchResultWithNumbers : SearchResult {
    val participant: Any
    val phoneNumbers: List<PhoneNumberValue>
    val phoneNumber: String get() = phoneNumbers.first().value

    fun allPhoneNumbers(): List<PhoneNumberValue> = phoneNumbers
}

/** A contact the search found, with its numbers. */
data class ContactSearchResult(val contact: Contact) : SearchResultWithNumbers {
    override val participant: Any get() = contact
    override val phoneNumbers: List<PhoneNumberValue> get() = contact.contactPhoneNumbers.map { it.value }
}

/** A member the search found, with their numbers (E.164). */
data class MemberSearchResult(val member: MemberParticipant) : SearchResultWithNumbers {
    override val participant: Any get() = member
    override val phoneNumbers: List<PhoneNumberValue>
        get() = member.e164PhoneNumbers.filterNotNull().map { PhoneNumberValue(it, PhoneNumberType.E164) }
}

/** A number to write to (a typed one has no participant). */
data class PhoneNumberSearchResult(val participant: Any?, val phoneNumber: PhoneNumberValue) : SearchResult
