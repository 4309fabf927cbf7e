/*
 * A serializable page of results. nextPageToken and totalItems default to null when the decoded
 * input leaves them out.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.telmelia.network.api.model.response.paging.StandardPaginatedResponse")
data class StandardPaginatedResponse<T> constructor(
    val data: List<T>,
    val nextPageToken: String? = null,
    val totalItems: Int? = null,
)
