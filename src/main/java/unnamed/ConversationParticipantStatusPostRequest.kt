/*
 * kotlinx serialization encodes this request body's two strings, a name and its effectiveAt value.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
public data class ConversationParticipantStatusPostRequest(
  val effectiveAt: String,
  val name: String
)
