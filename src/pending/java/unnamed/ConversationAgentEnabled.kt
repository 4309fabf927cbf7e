/*
 * Serializable realtime event carrying a type string and a conversation identifier.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ConversationAgentEnabled(val type: String, val conversationId: String) : RealtimeEvent
