/*
 * Holds a single nullable flag for call transcription, with no default value.
 */
package com.telmelia.network.api.model.response.account

import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

@Serializable
@JsonClass(generateAdapter = true)
data class CallTranscriptionResponse(
    val enabled: Boolean?
)
