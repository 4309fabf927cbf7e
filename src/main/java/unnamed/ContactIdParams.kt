package unnamed

data class ContactIdParams(
    val contactId: String,
) {
    /**
     * Printed as Params, not as ContactIdParams.
     */
    override fun toString(): String = "Params(contactId=$contactId)"
}
