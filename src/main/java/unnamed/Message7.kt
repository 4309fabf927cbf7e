/*
 * Serializable message whose body and attachments both default to null when absent.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
internal data class Message7(
  val body: String? = null,
  val media: List<AttachmentItem>? = null,
) {
  override fun toString(): String = "Message(body=$body, media=$media)"
}
