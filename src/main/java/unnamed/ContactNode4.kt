/*
 * Carries a typename plus four nullable variants for phone, email, URL and address contact items.
 */
package unnamed

data class ContactNode4(
    @JvmField val __typename: String,
    @JvmField val onContactItemPhoneNumber: VCardPhone?,
    @JvmField val onContactItemEmail: OnContactItemEmail3?,
    @JvmField val onContactItemUrl: OnContactItemUrl3?,
    @JvmField val onContactItemAddress: OnContactItemAddress2?
)
