/*
 * Turns raw contact JSON into a seed for the contact detail screen, or returns null when parsing
 * yields nothing. Blank strings become null throughout. Typed fields map to phone, email, URL or
 * address. The payload's separate address is appended as one more unnamed address field.
 */
package unnamed

import com.telmelia.navigation.ContactDetailScreen

internal fun parseContactSeed(rawJson: String): ContactDetailScreen.ContactSeed? {
    val payload = parseContact(rawJson) ?: return null

    fun String?.nullIfBlank(): String? = this?.takeIf { it.isNotBlank() }

    val firstName = payload.firstName.nullIfBlank()
    val lastName = payload.lastName.nullIfBlank()
    val company = payload.company.nullIfBlank()
    val role = payload.title.nullIfBlank()

    // A field is dropped when its type is unrecognised or its value is blank. Kept fields stay in
    // payload order, and a blank field name becomes null.
    val seedFields = payload.fields.mapNotNull { field ->
        val type = when (field.type) {
            PhoneNumberFieldType -> ContactDetailScreen.ContactSeed.FieldType.PHONE_NUMBER
            EmailFieldType -> ContactDetailScreen.ContactSeed.FieldType.EMAIL
            UrlFieldType -> ContactDetailScreen.ContactSeed.FieldType.URL
            AddressFieldType -> ContactDetailScreen.ContactSeed.FieldType.ADDRESS
            else -> null
        }
        val value = field.value.nullIfBlank() ?: return@mapNotNull null
        if (type == null) return@mapNotNull null
        ContactDetailScreen.ContactSeed.Field(
            type = type,
            name = field.name.nullIfBlank(),
            value = value
        )
    }

    val additionalSeedFields = listOfNotNull(
        payload.address.nullIfBlank()?.let { addressValue ->
            ContactDetailScreen.ContactSeed.Field(
                type = ContactDetailScreen.ContactSeed.FieldType.ADDRESS,
                name = null,
                value = addressValue
            )
        }
    )

    return ContactDetailScreen.ContactSeed(
        firstName = firstName,
        lastName = lastName,
        company = company,
        role = role,
        fields = seedFields + additionalSeedFields
    )
}
