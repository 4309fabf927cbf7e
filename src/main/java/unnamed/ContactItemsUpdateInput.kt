/*
 * Carries a contact id with Apollo Optional upsert and deletion lists for an update.
 */
package unnamed

import com.apollographql.apollo.api.Optional

data class ContactItemsUpdateInput(
    @JvmField
    val contactId: String,
    val upserts: Optional<*>,
    val deleteIds: Optional<*>
)
