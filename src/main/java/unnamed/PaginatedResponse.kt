/*
 * Serializable page of T results; pageInfo defaults to null when the payload omits it.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.telmelia.network.api.model.response.paging.PaginatedResponse")
data class PaginatedResponse<T>(
    val result: List<T>,
    val pageInfo: PageInfo2? = null
)
