/*
 * Holds one page of activities together with its conversation and optional paging info, and can be
 * read by both kotlinx.serialization and Moshi.
 */
package com.telmelia.network.api.model.response.communication

import com.telmelia.network.api.model.response.paging.PageInfoResponse
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

@Serializable
@JsonClass(generateAdapter = true)
data class ConversationActivitiesResponse(
    val result: List<ActivityResponse>,
    val conversation: ConversationResponse,
    val pageInfo: PageInfoResponse?
)
