/*
 * Describes a change to a call participant; every field is optional and defaults to null.
 */
package unnamed

import kotlinx.serialization.Serializable

/**
 * By default, kotlinx Json leaves out fields that are still at their null default.
 */
@Serializable
data class ModifyParticipantRequest(
    val isMuted: Boolean? = null,
    val onHold: Boolean? = null,
    val role: String? = null,
    val isListener: Boolean? = null,
    val coaching: String? = null
) {
    // Sets only the mute and hold flags
    constructor(isMuted: Boolean?, onHold: Boolean?) : this(
        isMuted = isMuted,
        onHold = onHold,
        role = null,
        isListener = null,
        coaching = null
    )
}
