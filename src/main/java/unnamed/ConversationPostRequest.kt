package unnamed

import kotlinx.serialization.Serializable

/**
 * activityId, conversationId and to are required; the other fields may be absent when decoding and
 * then default to null.
 */
@Serializable
data class ConversationPostRequest(
  val activityId: String,
  val conversationId: String,
  val phoneNumberId: String? = null,
  val directNumberId: String? = null,

  val to: String,
  /** Body of the message. */
  val body: String? = null,
  /** List of media sources to attach to the message. */
  val mediaUrl: List<String>? = null,
)
