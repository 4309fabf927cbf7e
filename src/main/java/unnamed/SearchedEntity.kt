package unnamed

import kotlinx.serialization.Serializable

/**
 * Internal serializable wrapper holding one SearchedContact under the key entity.
 */
@Serializable
internal data class SearchedEntity(
    val entity: SearchedContact,
)
