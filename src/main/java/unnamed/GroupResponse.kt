package unnamed

import kotlinx.serialization.Serializable

/**
 * Represents a group response object with various properties.
 *
 * @property id The unique identifier of the group.
 * @property orgId The organization ID associated with the group.
 * @property name The name of the group.
 * @property symbol The symbol associated with the group.
 * @property description The description of the group.
 * @property createdAt The timestamp when the group was created.
 * @property updatedAt The timestamp when the group was last updated.
 * @property deletedAt The timestamp when the group was deleted.
 */
@Serializable
data class GroupResponse(
    val id: String,
    val orgId: String? = null,
    val name: String? = null,
    val symbol: String? = null,
    val description: String? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null,
    val deletedAt: String? = null,
)
