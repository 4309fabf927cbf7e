/*
 * Socket event carrying the event type and id of a deleted label.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
internal data class LabelDelete(
    override val type: String,
    val id: String
) : SocketEvent
