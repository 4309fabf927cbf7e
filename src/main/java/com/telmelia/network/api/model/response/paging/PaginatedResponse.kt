/*
 * Generic page of results: a required item list with optional paging info alongside.
 */
package com.telmelia.network.api.model.response.paging

import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

@Serializable
@JsonClass(generateAdapter = true)
data class PaginatedResponse<T>(
    val result: List<T>,
    val pageInfo: PageInfoResponse?
)
