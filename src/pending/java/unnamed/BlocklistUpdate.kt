/*
 * A serializable BlocklistAction pairing a type string with its blocked-number response.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class BlocklistUpdate(val type: String, val block: BlockedNumberResponse) : BlocklistAction
