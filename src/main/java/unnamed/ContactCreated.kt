package unnamed

import com.apollographql.apollo.api.Mutation

class ContactCreated(val value: String) : Mutation.Data {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ContactCreated) {
            return false
        }
        if (value != other.value) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return value.hashCode() ?: 0
    }

    /**
     * The value is rendered wrapped as ContactId(value=...).
     */
    override fun toString(): String {
        return "ContactCreated(contactId=${"ContactId(value=" + value + ")"})"
    }
}
