/*
 * Serializable request body: a list of target strings and one sender participant.
 */
package unnamed

import kotlinx.serialization.Serializable
import com.telmelia.network.api.model.request.voice.FromParticipantRequest

@Serializable
data class AddParticipantsRequest(
    val to: List<String>,
    val from: FromParticipantRequest,
)
