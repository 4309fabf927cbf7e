/*
 * Holds a call's summary lines and next steps; either list may be null.
 */
package com.telmelia.network.api.model.response.communication

import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

@Serializable
@JsonClass(generateAdapter = true)
data class CallSummaryResponse(
    val summary: List<String>?,
    val nextSteps: List<String>?,
)
