/*
 * Wraps one contactCreate result as Apollo mutation data. Equality and hashing depend only on that
 * result, so two wrappers match exactly when their results match.
 */
package unnamed

import com.apollographql.apollo.api.Mutation

class ContactCreateData(
    @JvmField val contactCreate: ContactCreate
) : Mutation.Data {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is ContactCreateData) {
            if (this.contactCreate != other.contactCreate) return false
            return true
        }
        return false
    }

    override fun hashCode(): Int {
        return contactCreate.hashCode()
    }

    override fun toString(): String {
        return "Data(contactCreate=$contactCreate)"
    }
}
