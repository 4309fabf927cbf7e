/*
 * Parameters for one contact: labeled items to upsert and ids to delete, printed as Params.
 */
package unnamed

import java.util.ArrayList

data class ContactSyncParams(
    val contactId: String,
    val upserts: List<LabeledItem>,
    val deleteIds: List<String>,
) {
    override fun toString(): String = "Params(contactId=$contactId, upserts=$upserts, deleteIds=$deleteIds)"
}
