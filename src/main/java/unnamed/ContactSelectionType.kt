package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The kind of one contact item (the program's com.telmelia.models.contact.ContactItemType, under
 * the serial names its serializers give). value is the REST name of the kind; a kind the app does
 * not know is kept as UnknownContactItemType with the raw value. Each kind equals only itself.
 */
@Serializable
@SerialName("com.telmelia.models.contact.ContactItemType")
sealed class ContactSelectionType(val value: String) {
    companion object {
        /**
         * Matches on the exact value; the first matching branch wins, and null becomes the text
         * "null".
         */
        fun fromValue(value: String?): ContactSelectionType {
            return when (value) {
                DefaultAccount.value -> DefaultAccount
                ObjectTypeVariantTwo.value -> ObjectTypeVariantTwo
                StringType.value -> StringType
                MultiSelectMode.value -> MultiSelectMode
                NumberKind.value -> NumberKind
                ObjectTypeVariantSix.value -> ObjectTypeVariantSix
                NoneSelectionType.value -> NoneSelectionType
                UrlKind.value -> UrlKind
                ObjectTypeVariantNine.value -> ObjectTypeVariantNine
                // Values without a known type are kept as-is
                else -> UnknownContactItemType(value ?: "null")
            }
        }
    }
}

/** A phone number item. */
@Serializable
@SerialName("com.telmelia.models.contact.ContactItemType.PhoneNumber")
data object DefaultAccount : ContactSelectionType("phone-number") {
    override fun toString(): String = "PhoneNumber"
}

/** An email address item. */
@Serializable
@SerialName("com.telmelia.models.contact.ContactItemType.Email")
data object ObjectTypeVariantTwo : ContactSelectionType("email") {
    override fun toString(): String = "Email"
}

/** A free-text item. */
@Serializable
@SerialName("com.telmelia.models.contact.ContactItemType.StringType")
data object StringType : ContactSelectionType("string") {
    override fun toString(): String = "StringType"
}

/** A tags item: several options of the item's template. */
@Serializable
@SerialName("com.telmelia.models.contact.ContactItemType.MultiSelect")
data object MultiSelectMode : ContactSelectionType("multi-select") {
    override fun toString(): String = "MultiSelect"
}

/** A number item; toString gives "Number", while the value is lower-case "number". */
@Serializable
@SerialName("com.telmelia.models.contact.ContactItemType.Number")
data object NumberKind : ContactSelectionType("number") {
    override fun toString(): String = "Number"
}

/** A date item. */
@Serializable
@SerialName("com.telmelia.models.contact.ContactItemType.Date")
data object ObjectTypeVariantSix : ContactSelectionType("date") {
    override fun toString(): String = "Date"
}

/** A checkbox item. */
@Serializable
@SerialName("com.telmelia.models.contact.ContactItemType.Boolean")
data object NoneSelectionType : ContactSelectionType("boolean") {
    override fun toString(): String = "Boolean"
}

/** A link item. */
@Serializable
@SerialName("com.telmelia.models.contact.ContactItemType.Url")
data object UrlKind : ContactSelectionType("url") {
    override fun toString(): String = "Url"
}

/** A postal address item. */
@Serializable
@SerialName("com.telmelia.models.contact.ContactItemType.Address")
data object ObjectTypeVariantNine : ContactSelectionType("address") {
    override fun toString(): String = "Address"
}

/** A kind this app does not know; value and unknownValue both hold the raw text received. */
@Serializable
@SerialName("com.telmelia.models.contact.ContactItemType.Unknown")
data class UnknownContactItemType(val unknownValue: String) : ContactSelectionType(unknownValue)
