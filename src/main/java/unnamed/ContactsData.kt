/*
 * Wraps the contactsV2 result of an Apollo query. Equality and hash depend on contactsV2 alone, so
 * two wrappers of equal results compare equal.
 */
package unnamed

import com.apollographql.apollo.api.Query

class ContactsData(@JvmField val contactsV2: ContactsV2TotalCount) : Query.Data {
    override fun toString(): String {
        return "Data(contactsV2=$contactsV2)"
    }

    override fun hashCode(): Int {
        return contactsV2.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContactsData) return false

        if (contactsV2 != other.contactsV2) return false

        return true
    }
}
