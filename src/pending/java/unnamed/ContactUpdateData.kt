/*
 * ContactEvent wrapping one ContactUpdate2 result; equality and hash follow that value, and it
 * prints as Data.
 */
package unnamed

class ContactUpdateData(
    @JvmField val contactUpdate: ContactUpdate2
) : ContactEvent {
    override fun equals(other: Any?) = this === other || (other is ContactUpdateData &&
            contactUpdate == other.contactUpdate)

    override fun hashCode() = contactUpdate.hashCode()

    override fun toString() = "Data(contactUpdate=$contactUpdate)"
}
