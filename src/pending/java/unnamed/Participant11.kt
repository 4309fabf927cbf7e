/*
 * Serializable participant record in which only id and roomId are required. Every other field
 * defaults to null, so input that omits them still decodes. Most states and flags are kept as
 * nullable strings or booleans.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class Participant(
    val id: String,
    val roomId: String,
    val identifier: String? = null,
    val userId: String? = null,
    val isMuted: Boolean? = null,
    val onHold: Boolean? = null,
    val onSelfHold: Boolean? = null,
    val addedAt: String? = null,
    val removedAt: String? = null,
    val role: String? = null,
    val status: String? = null,
    val invitation: Invitation? = null,
    val isSpeaking: Boolean? = null,
    val coaching: String? = null,
    val recording: Recording? = null,
    val forwardedVia: String? = null,
    val forwardeeVia: String? = null
)
