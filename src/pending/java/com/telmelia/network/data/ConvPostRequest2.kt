/*
 * Like ConvPostRequest, but media is a list of MediaItem, and body has no default, so every caller
 * must pass it, even as null.
 */
package com.telmelia.network.data

import androidx.annotation.Keep
import com.telmelia.data.MediaItem
import com.telmelia.data.Subs
import com.telmelia.data.SubsSerializer
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class ConvPostRequest2(
    val phoneNumberId: String,
    @Serializable(SubsSerializer::class)
    val to: Subs,
    val body: String?,
    val mediaUrl: List<MediaItem>? = null,
    val clientId: String,
)
