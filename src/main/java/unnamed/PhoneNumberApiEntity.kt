/*
 * Plain data holder for a phone number record. Only id, number, dnd, voicemail and settings must
 * be given; every other field defaults to null. createdAt, updatedAt and releasedAt stay raw
 * strings, while mutedUntil is already a kotlin.time Instant.
 */
package unnamed

import kotlin.time.Instant
import com.telmelia.data.PhoneSettings

data class PhoneNumberApiEntity(
  val id: String,
  val sid: String? = null,
  val number: String,
  val name: String? = null,
  val symbol: String? = null,
  val role: String? = null,
  val dnd: Boolean,
  val timeout: Int? = null,
  val voicemail: Boolean,
  val voicemailId: String? = null,
  val awayVoicemailId: String? = null,
  val availabilityHours: AvailabilityHoursApiEntity? = null,
  val createdAt: String? = null,
  val updatedAt: String? = null,
  val releasedAt: String? = null,
  val mutedUntil: Instant? = null,
  val forward: String? = null,
  val ownerId: String? = null,
  val groupId: String? = null,
  val dndMessageUrl: String? = null,
  val voicemailUrl: String? = null,
  val awayVoicemailUrl: String? = null,
  val color: String? = null,
  val settings: PhoneSettings,
)
