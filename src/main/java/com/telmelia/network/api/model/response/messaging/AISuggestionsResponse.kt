/*
 * Response body carrying a nullable list of suggested message texts.
 */
package com.telmelia.network.api.model.response.messaging

import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

@Serializable
@JsonClass(generateAdapter = true)
data class AISuggestionsResponse(
    val suggestions: List<String>?
)
