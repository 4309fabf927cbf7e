package unnamed

data class ContactDeleteData(val contactDelete: ContactDelete) : ContactEvent {
    /**
     * Prints as Data(...) instead of the default ContactDeleteData(...) form.
     */
    override fun toString(): String = "Data(contactDelete=$contactDelete)"
}
