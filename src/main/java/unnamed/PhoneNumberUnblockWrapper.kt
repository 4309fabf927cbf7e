/*
 * An Apollo mutation result holding the single phoneNumberUnblock field. Equality and hash
 * delegate to that field, and toString prints it under the name Data.
 */
package unnamed

import com.apollographql.apollo.api.Mutation

class PhoneNumberUnblockWrapper(@JvmField val phoneNumberUnblock: PhoneNumberUnblock) : Mutation.Data {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is PhoneNumberUnblockWrapper &&
            phoneNumberUnblock == other.phoneNumberUnblock
        ) {
            return true
        }
        return false
    }

    override fun hashCode(): Int {
        return phoneNumberUnblock.hashCode()
    }

    override fun toString(): String {
        return "Data(phoneNumberUnblock=$phoneNumberUnblock)"
    }
}
