package unnamed

import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization generates the serializer that encodes both fields.
 */
@Serializable
data class SnippetDelete (
    val type: String,
    val message: SnippetRequest) : SocketEvent
