/*
 * Member presence carrying a serializable record; toString prints it as Contact.
 */
package unnamed

data class ContactValue(
    val value: SerializableRecord,
) : MemberPresence {
    override fun toString(): String = "Contact(value=$value)"
}
