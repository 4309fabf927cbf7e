/*
 * Paging cursor state: whether more pages exist either way, plus optional boundary ids.
 */
package com.telmelia.network.api.model.response.paging

import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

@Serializable
@JsonClass(generateAdapter = true)
data class PageInfoResponse(
    val hasNextPage: Boolean,
    val hasPreviousPage: Boolean,
    val startId: String?,
    val endId: String?
)
