/*
 * Contact as ChannelInfo with id, initials and optional picture URL, printed as Contact.
 */
package unnamed

data class Contact16(
    val id: String,
    val initials: String,
    val pictureUrl: String?
) : ChannelInfo {
    override fun toString(): String = "Contact(id=$id, initials=$initials, pictureUrl=$pictureUrl)"
}
