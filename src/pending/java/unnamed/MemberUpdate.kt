/*
 * Serializable call socket event carrying a type tag and an updated member.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
public data class MemberUpdate(
  public val type: String,
  public val member: MemberResponse,
) : SocketCallEvent
