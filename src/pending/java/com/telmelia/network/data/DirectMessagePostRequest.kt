/*
 * Serializable direct-message payload with a direct number id, recipients in `to`, optional text
 * and media, and a required client id.
 */
package com.telmelia.network.data

import androidx.annotation.Keep
import com.telmelia.data.MediaItem
import com.telmelia.data.Subs
import com.telmelia.data.SubsSerializer
import kotlinx.serialization.Serializable

/**
 * `to` is encoded with SubsSerializer rather than a generated serializer; body and mediaUrl
 * default to null.
 */
@Serializable
@Keep
data class DirectMessagePostRequest(
    val directNumberId: String,
    @Serializable(with = SubsSerializer::class)
    val to: Subs,
    val body: String? = null,
    val mediaUrl: List<MediaItem>? = null,
    val clientId: String
)
