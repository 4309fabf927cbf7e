package unnamed

/**
 * Equality covers all four fields, so items that share a number but differ in contact id stay
 * distinct.
 */
internal data class ContactNumberSelectItem(
        internal val contactItemId: String,
        internal val title: String,
        internal val displayNumber: String,
        internal val number: PhoneNumberValue
)
