/*
 * Serializable socket event carrying a type string and a SnippetRequest message.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
public data class SnippetUpdate(
  public val type: String,
  public val message: SnippetRequest,
) : SocketEvent
