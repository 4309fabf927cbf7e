package unnamed

/**
 * Wraps a Contact as a MemberPresence.
 */
data class ContactValue(
    val value: com.telmelia.models.contact.Contact,
) : MemberPresence {
    /**
     * Prints the label Contact instead of the class name.
     */
    override fun toString(): String = "Contact(value=$value)"
}
