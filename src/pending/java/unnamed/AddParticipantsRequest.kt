package unnamed

import kotlinx.serialization.Serializable

/**
 * Property names to and from become the serialized field names.
 */
@Serializable
data class AddParticipantsRequest(
    val to: List<String>,
    val from: FromParticipantRequest,
)
