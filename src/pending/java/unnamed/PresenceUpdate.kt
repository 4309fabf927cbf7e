package unnamed

import kotlinx.serialization.Serializable

/**
 * Presence update event.
 *
 * @property type Event type
 * @property presence Presence information
 */
@Serializable
data class PresenceUpdate(
    val type: String,
    val presence: Presence5,
) : BlocklistAction
