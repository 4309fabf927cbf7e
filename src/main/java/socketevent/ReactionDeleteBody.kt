package socketevent

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import com.telmelia.network.api.model.socket.body.SocketReactionBody
/** Socket event `{ type, reaction }` for a removed reaction. */
@Serializable
@SerialName("com.telmelia.network.api.model.socket.SocketEvent.Communication.ReactionDelete")
data class ReactionDeleteBody(
  val type: String,
  val reaction: SocketReactionBody,
)
