/*
 * Serializable holder for a list of ids; toString prints that list.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class BulkGetContactsRequest(
    val ids: List<String>
) {
    override fun toString(): String = "BulkGetContactsRequest(ids=$ids)"
}
