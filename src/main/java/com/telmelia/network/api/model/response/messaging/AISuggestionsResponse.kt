package com.telmelia.network.api.model.response.messaging

import com.squareup.moshi.JsonClass

/**
 * suggestions is null both when the key is absent and when it is sent as null.
 */
@JsonClass(generateAdapter = true)
data class AISuggestionsResponse(
    val suggestions: List<String>?
)
