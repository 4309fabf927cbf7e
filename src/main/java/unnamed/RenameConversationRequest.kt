/*
 * Serializable request whose only field, name, is encoded by kotlinx.serialization.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class RenameConversationRequest(
    val name: String
)
