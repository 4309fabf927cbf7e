package unnamed

import kotlinx.serialization.KSerializer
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
    /** The REST name of the kind under the name [ObjectTypeParser] reads it by. */
    val typeName: String get() = value

    companion object {
        /** The kind of a REST value: [ObjectTypeParser.fromValue]. */
        fun fromValue(value: String?): ContactSelectionType = ObjectTypeParser.fromValue(value)

        /** The serializer of the kinds, built once on first use. */
        val cachedSerializer: Lazy<KSerializer<ContactSelectionType>> = lazy(LazyThreadSafetyMode.PUBLICATION) { serializer() }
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
