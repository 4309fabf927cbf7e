package unnamed

data class ContactUpdateTemplateData(
    val contactUpdateTemplateItem: ContactUpdateTemplateItem
) : AlertAction2 {
    /**
     * toString prints the short name Data, not ContactUpdateTemplateData.
     */
    override fun toString(): String {
        return "Data(contactUpdateTemplateItem=$contactUpdateTemplateItem)"
    }
}
