package unnamed

/**
 * __typename names the concrete variant. Each on… field holds one variant's fields and may be
 * null.
 */
data class Item(
    @JvmField val __typename: String,
    @JvmField val key: String,
    @JvmField val onContactTemplateStringItem: OnContactTemplateStringItem?,
    @JvmField val onContactTemplateNumberItem: OnContactTemplateNumberItem?,
    @JvmField val onContactTemplateUrlItem: OnContactTemplateUrlItem?,
    @JvmField val onContactTemplateAddressItem: ContactTemplateAddressItem?,
    @JvmField val onContactTemplateDateItem: OnContactTemplateDateItem?,
    @JvmField val onContactTemplateBooleanItem: ContactTemplateBooleanItem?,
    @JvmField val onContactTemplateMultiSelectItem: ArrayClaim?,
)
