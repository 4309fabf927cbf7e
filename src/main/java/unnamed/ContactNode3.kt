package unnamed

/**
 * Equal only when __typename, id and alertContact all match.
 */
data class ContactNode3(
    @JvmField val __typename: String,
    @JvmField val id: String,
    @JvmField val alertContact: AlertContact,
) {
    // Debug output uses the short type name Contact.
    override fun toString(): String = "Contact(__typename=${__typename}, id=$id, alertContact=$alertContact)"
}
