/*
 * A serializable comment payload from the socket. The id, activityId, userId and the two
 * timestamps are required. Body, enrichment and media default to null, so the input JSON may omit
 * them.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class SocketActivityCommentBody(
  val id: String,
  val activityId: String,
  val userId: String,
  val createdAt: String,
  val updatedAt: String,
  val body: String? = null,
  val enrichment: EnrichmentResponse? = null,
  val media: List<ActivityCommentMedia>? = null
) {
  /**
   * Writes all eight fields in declaration order, and null fields print as "null".
   */
  override fun toString() = buildString(builderAction = fun StringBuilder.() {
    append("SocketActivityCommentBody(id=")
    append(id)
    append(", activityId=")
    append(activityId)
    append(", userId=")
    append(userId)
    append(", createdAt=")
    append(createdAt)
    append(", updatedAt=")
    append(updatedAt)
    append(", body=")
    append(body)
    append(", enrichment=")
    append(enrichment)
    append(", media=")
    append(media)
    append(")")
  })
}
