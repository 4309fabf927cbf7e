/*
 * Holds one contact template item's __typename and key alongside seven nullable fields, one per
 * item subtype the class lists, any of which may be null.
 */
package unnamed

data class ContactTemplateItem(
    val __typename: String,
    val key: String,
    val onContactTemplateStringItem: OnContactTemplateStringItem?,
    val onContactTemplateNumberItem: OnContactTemplateNumberItem3?,
    val onContactTemplateUrlItem: OnContactTemplateUrlItem?,
    val onContactTemplateAddressItem: OnContactTemplateAddressItem?,
    val onContactTemplateDateItem: OnContactTemplateDateItem?,
    val onContactTemplateBooleanItem: ContactTemplateBooleanItem?,
    val onContactTemplateMultiSelectItem: ArrayClaim?,
)
