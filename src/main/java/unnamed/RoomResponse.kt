/*
 * Serializable room record, where createdBy and createdAt may be missing from the input and then
 * default to null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class RoomResponse(val id: String, val participants: List<Int>, val createdBy: String? = null, val createdAt: String? = null)
