/*
 * Immutable phone-number record whose toString lists every constructor field under the name
 * PhoneNumber, plus two flags derived once from its fields.
 */
package unnamed

import kotlin.time.Clock
import kotlin.time.Instant

data class PhoneNumber5(
    val id: PhoneNumberId,
    val sid: String?,
    val number: PhoneNumberValue?,
    val name: String?,
    val symbol: String?,
    val role: TaggedString,
    val isDnd: Boolean,
    val timeout: Int?,
    val voicemail: Boolean,
    val voicemailId: String?,
    val awayVoicemailId: String?,
    val availabilityHours: AvailabilityHours,
    val users: List<@JvmSuppressWildcards User>,
    val createdAt: String?,
    val updatedAt: String?,
    val releasedAt: String?,
    val mutedUntil: Instant?,
    val forward: String?,
    val ownerId: String?,
    val groupId: String?,
    val dndMessageUrl: String?,
    val voicemailUrl: String?,
    val awayVoicemailUrl: String?,
    val color: String?,
    val settings: PhoneNumberSettings,
) {
    /**
     * Computed once when the instance is built, against the clock at that moment, and not updated
     * later: a mutedUntil one minute ahead gives true, and that instance still reports true after
     * the minute passes. Null mutedUntil gives false.
     */
    val isMuted = mutedUntil != null && mutedUntil > Clock.System.now()

    /**
     * True only when the id does not start with "DN" and there are at least two users. For
     * example, an id "PN1" with 2 users gives true, while "DN1" with 5 users gives false.
     */
    val isGroup = !id.value.startsWith("DN") && users.size > 1

    override fun toString() =
        "PhoneNumber(id=$id, sid=$sid, number=$number, name=$name, symbol=$symbol, role=$role, " +
            "isDnd=$isDnd, timeout=$timeout, voicemail=$voicemail, voicemailId=$voicemailId, " +
            "awayVoicemailId=$awayVoicemailId, availabilityHours=$availabilityHours, users=$users, " +
            "createdAt=$createdAt, updatedAt=$updatedAt, releasedAt=$releasedAt, mutedUntil=$mutedUntil, " +
            "forward=$forward, ownerId=$ownerId, groupId=$groupId, dndMessageUrl=$dndMessageUrl, " +
            "voicemailUrl=$voicemailUrl, awayVoicemailUrl=$awayVoicemailUrl, color=$color, settings=$settings)"
}
