package unnamed

import com.telmelia.graphql.api.type.ActivityDirection
import kotlin.time.Instant

/**
 * voicemail is nullable; id, createdAt, direction and status are always present.
 */
data class CallActivityFields(
  val id: String,
  val createdAt: Instant,
  val direction: ActivityDirection,
  val voicemail: Voicemail2?,
  val status: OnCallStatus,
) : Item
