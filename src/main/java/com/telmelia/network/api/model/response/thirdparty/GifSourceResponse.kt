/*
 * Models a GIF search response as nested serializable classes, where each result has an optional
 * id, description and media formats.
 */
package com.telmelia.network.api.model.response.thirdparty

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class GifSourceResponse(val results: List<GifItem>) {
    @Serializable
    class GifItem(
        val id: String? = null,
        @SerialName("media_formats") val mediaFormats: MediaFormats? = null,
        @SerialName("content_description") val contentDescription: String? = null
    ) {
        @Serializable
        class MediaFormats(val gif: Gif? = null, val tinygif: Gif? = null) {
            @Serializable
            class Gif(val url: String)
        }
    }
}
