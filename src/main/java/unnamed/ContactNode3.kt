package unnamed

/**
 * Equal only when __typename, id and alertContact all match.
 */
data class ContactNode3(
    val __typename: String,
    val id: String,
    val alertContact: AlertContact,
) {
    // Debug output uses the short type name Contact.
    override fun toString(): String = "Contact(__typename=${__typename}, id=$id, alertContact=$alertContact)"
}
