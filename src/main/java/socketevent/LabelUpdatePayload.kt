package socketevent

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Socket event `{ type, label }` announcing a changed label. */
@Serializable
@SerialName("com.telmelia.network.api.model.socket.SocketEvent.Communication.LabelUpdate")
data class LabelUpdatePayload(
  val type: String,
  val label: LabelUpdateLabel,
)
