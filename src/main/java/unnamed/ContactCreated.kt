/*
 * Mutation result carrying the id of a newly created contact, usable both as Apollo mutation data
 * and as a ConfirmContactSuggestionResult.
 */
package unnamed

import com.apollographql.apollo.api.Mutation

class ContactCreated(val contactId: String) : Mutation.Data, ConfirmContactSuggestionResult {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ContactCreated) {
            return false
        }
        if (contactId != other.contactId) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return contactId.hashCode() ?: 0
    }

    override fun toString(): String {
        // The id is printed wrapped as ContactId(value=...).
        return "ContactCreated(contactId=${"ContactId(value=" + contactId + ")"})"
    }
}
