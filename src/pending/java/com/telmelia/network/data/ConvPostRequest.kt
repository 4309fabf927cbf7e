/*
 * Serializable request body: sender phone number id, recipients encoded through SubsSerializer,
 * optional text and single media URL defaulting to null, plus client id.
 */
package com.telmelia.network.data

import androidx.annotation.Keep
import com.telmelia.data.Subs
import com.telmelia.data.SubsSerializer
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class ConvPostRequest(
    val phoneNumberId: String,
    @Serializable(SubsSerializer::class)
    val to: Subs,
    val body: String? = null,
    val mediaUrl: String? = null,
    val clientId: String,
)
