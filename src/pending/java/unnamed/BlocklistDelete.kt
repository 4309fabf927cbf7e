/*
 * Serializable blocklist action that pairs a type string with a blocked-number response.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class BlocklistDelete(
    val type: String,
    val block: BlockedNumberResponse
) : BlocklistAction
