package com.telmelia.feature.conversation.start

import unnamed.PhoneNumberValue

/**
 * A recipient of the new conversation: the number written to and who it belongs to (a contact or
 * member, null for a typed number); the latest added is the new one. Written from
 * NewConversationViewModel, its only user.
 */
data class Recipient(
    val phoneNumber: PhoneNumberValue,
    val participant: Any?,
    val isNew: Boolean = true,
)

/** A row of the new conversation's search. Its contact and member rows wait with the search. */
sealed interface SearchResult

/** A number to write to (a typed one has no participant). */
data class PhoneNumberSearchResult(val participant: Any?, val phoneNumber: PhoneNumberValue) : SearchResult
