package com.telmelia.network.api.model.request.account

import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

/** Body of a do-not-disturb request; duration is required. */
@Serializable
@JsonClass(generateAdapter = true)
data class DoNotDisturbRequest(
    val duration: Long,
)
