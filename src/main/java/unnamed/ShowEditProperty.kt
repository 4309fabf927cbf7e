/*
 * Carries the phone number, property type and two optional fields of one contact-suggestion edit,
 * compared by value across all four fields.
 */
package unnamed

import com.telmelia.feature.contact.suggestion.confirm.ContactSuggestionPropertyType

class ShowEditProperty(
    val phoneNumber: String,
    val type: ContactSuggestionPropertyType,
    val field1: String?,
    val field2: String?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is ShowEditProperty && phoneNumber == other.phoneNumber && type == other.type && field1 == other.field1 && field2 == other.field2
    }

    override fun hashCode(): Int {
        var result = phoneNumber.hashCode()

        result = result * 31 + type.hashCode()

        // A null field adds 0, so two instances with both optional fields null hash alike when
        // number and type match.
        result = result * 31 + (field1?.hashCode() ?: 0)

        result = result * 31 + (field2?.hashCode() ?: 0)

        return result
    }

    override fun toString(): String {
        return "ShowEditProperty(phoneNumber=$phoneNumber, type=$type, field1=$field1, field2=$field2)"
    }
}
