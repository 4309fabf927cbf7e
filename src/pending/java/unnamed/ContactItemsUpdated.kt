package unnamed

data class ContactItemsUpdated(
    val contactItemsUpdate: ContactItemsUpdate,
) : BxContactEventHandler {
    /**
     * The printed name "Data" differs from the class name. Equals and hashCode are still
     * generated.
     */
    override fun toString(): String = "Data(contactItemsUpdate=$contactItemsUpdate)"
}
