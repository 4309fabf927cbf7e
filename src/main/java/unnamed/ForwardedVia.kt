/*
 * Names the party a message was forwarded through. It holds optional first and last names, an
 * optional phone-number name and symbol, a shared-inbox flag and the PhoneNumberValue. Every field
 * takes part in equality and hashing.
 */
package unnamed

public class ForwardedVia(
    public val firstName: String?,
    public val lastName: String?,
    public val phoneNumberName: String?,
    public val phoneNumberSymbol: String?,
    public val isSharedInbox: Boolean,
    public val phoneNumber: PhoneNumberValue,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ForwardedVia) return false

        if (firstName != other.firstName) return false
        if (lastName != other.lastName) return false
        if (phoneNumberName != other.phoneNumberName) return false
        if (phoneNumberSymbol != other.phoneNumberSymbol) return false
        if (isSharedInbox != other.isSharedInbox) return false
        if (phoneNumber != other.phoneNumber) return false

        return true
    }

    override fun hashCode(): Int {
        // Nullable strings hash through Any?.hashCode(), giving 0 for null, so the chain stays
        // defined when every name is missing.
        var result = firstName.hashCode()
        result = 31 * result + lastName.hashCode()
        result = 31 * result + phoneNumberName.hashCode()
        result = 31 * result + phoneNumberSymbol.hashCode()
        result = 31 * result + isSharedInbox.hashCode()
        result = 31 * result + phoneNumber.hashCode()
        return result
    }

    /**
     * The phone number is printed under the key "number", not phoneNumber.
     */
    override fun toString(): String = "ForwardedVia(firstName=$firstName, lastName=$lastName, " +
        "phoneNumberName=$phoneNumberName, phoneNumberSymbol=$phoneNumberSymbol, isSharedInbox=$isSharedInbox, " +
        "number=$phoneNumber)"
}
