package socketevent

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Inner `label` object; only `id` is required. */
@Serializable
@SerialName("com.telmelia.network.api.model.socket.SocketEvent.Communication.LabelUpdate.Label")
data class LabelUpdateLabel(
  val id: String,
  val name: String? = null,
  val description: String? = null,
  val emoji: String? = null,
  val phoneNumberId: String? = null,
  val archivedAt: String? = null,
  val updatedAt: String? = null,
)
