/*
 * Records when a task was linked, with an optional linker and phone channel.
 */
package unnamed

import kotlin.time.Instant

public data class OnTaskLinkedToPhoneChannelEvent(
  public val createdAt: Instant,
  public val linkedBy: LinkedPerson?,
  public val phoneChannel: PhoneChannelRef?,
)
