package com.telmelia.network.api.model.response.communication

import kotlinx.serialization.Serializable

/**
 * One page of a phone number's call activities: the calls and the voicemails, each an activity as
 * the other activity endpoints answer it.
 */
@Serializable
data class CallActivitiesPageResponse(
        val calls: List<ActivityResponse>,
        val voicemails: List<ActivityResponse>,
        val pageInfo: PageInfo,
) {
    @Serializable
    data class PageInfo(
            val startId: String? = null,
            val endId: String? = null,
            val prevId: String? = null,
            val nextId: String? = null,
    )
}
