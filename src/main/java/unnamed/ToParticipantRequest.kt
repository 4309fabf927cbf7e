/*
 * A serializable request body whose fields all default to null. The four-argument constructor sets
 * phone number, message, participant and user, and leaves directNumber null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ToParticipantRequest(
    val directNumber: String? = null,
    val phoneNumber: String? = null,
    val message: String? = null,
    val participantId: String? = null,
    val userId: String? = null
) {
    constructor(phoneNumber: String, message: String, participantId: String, userId: String) : this(message = message, participantId = participantId, userId = userId, phoneNumber = phoneNumber, directNumber = null)
}
