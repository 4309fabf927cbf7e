/*
 * Serializable request body that carries the phone number to block.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class BlockNumberRequest(val phoneNumber: String)
