/*
 * Carries the ids of the contacts to delete in one bulk request.
 */
package unnamed

data class ContactBulkDeleteInput(
    val contactIds: List<String>
)
