/*
 * A serializable blocklist action that carries a type string and a phone number response, compared
 * and hashed on both fields.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class PhoneNumberUpdate(
    val type: String,
    val phoneNumber: PhoneNumberResponse
): BlocklistAction {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PhoneNumberUpdate) return false

        if (type != other.type) return false
        if (phoneNumber != other.phoneNumber) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the usual 31-multiplier combination: the type's hash times 31 plus the phone
        // number's hash, wrapping on Int overflow.
        var result = type.hashCode()
        result = 31 * result + phoneNumber.hashCode()
        return result
    }

    override fun toString(): String {
        return "PhoneNumberUpdate(type=$type, phoneNumber=$phoneNumber)"
    }


}
