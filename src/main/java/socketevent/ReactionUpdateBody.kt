package socketevent

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import com.telmelia.network.api.model.socket.body.SocketReactionBody
/** Socket event `{ type, reaction }` for an added or changed reaction. */
@Serializable
@SerialName("com.telmelia.network.api.model.socket.SocketEvent.Communication.ReactionUpdate")
data class ReactionUpdateBody(
  val type: String,
  val reaction: SocketReactionBody,
)
