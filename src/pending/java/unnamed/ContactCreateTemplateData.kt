package unnamed

data class ContactCreateTemplateData(val contactCreateTemplateItem: ContactCreateTemplateItem): ContactEvent {
    /**
     * Logs print this as "Data", not under the class name.
     */
    override fun toString(): String = "Data(contactCreateTemplateItem=$contactCreateTemplateItem)"
}
