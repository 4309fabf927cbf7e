package com.telmelia.network.api.model.response.communication

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Decoding calls and voicemails needs a contextual serializer for Any registered with the Json
 * instance.
 */
@Serializable
data class CallActivitiesPageResponse(
        val calls: List<@Contextual Any>,
        val voicemails: List<@Contextual Any>,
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
