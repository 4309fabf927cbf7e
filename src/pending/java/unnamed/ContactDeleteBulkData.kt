/*
 * Response data holding the result of a bulk contact deletion.
 */
package unnamed

data class ContactDeleteBulkData(
    val contactDeleteBulk: ContactDeleteBulk
) : ContactEvent {
    override fun toString(): String = "Data(contactDeleteBulk=$contactDeleteBulk)"
}
