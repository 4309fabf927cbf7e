/*
 * Serializable request whose only field is a voicemail name.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class UpdateVoicemailRequest constructor(
    val name: String,
)
