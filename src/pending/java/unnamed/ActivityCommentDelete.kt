/*
 * Serializable socket event for a deleted activity comment, with a type tag and the comment body.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
public data class ActivityCommentDelete(
  public val type: String,
  public val comment: SocketActivityCommentBody,
) : SocketEvent
