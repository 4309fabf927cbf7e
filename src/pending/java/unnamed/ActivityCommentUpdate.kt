/*
 * Serializable comment-update event pairing a type string with its comment body.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ActivityCommentUpdate(
  val type: String,
  val comment: SocketActivityCommentBody
) : ActivityCommentDeleteBase
