/*
 * Serializable form of a call label record; only id is required, and every other field defaults to
 * null, so payloads that omit those fields still decode.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class CallLabelResponse(
    val id: String,
    val name: String? = null,
    val description: String? = null,
    val emoji: String? = null,
    val phoneNumberId: String? = null,
    val archivedAt: String? = null,
    val updatedAt: String? = null,
) {
    override fun toString(): String {
        return "CallLabelResponse(id=$id, name=$name, description=$description, emoji=$emoji, phoneNumberId=$phoneNumberId, archivedAt=$archivedAt, updatedAt=$updatedAt)"
    }
}
