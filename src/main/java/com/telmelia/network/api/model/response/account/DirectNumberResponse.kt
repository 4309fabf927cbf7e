/*
 * Holds one direct number record; all six strings are non-null, so its adapter rejects JSON that
 * lacks any of them.
 */
package com.telmelia.network.api.model.response.account

import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

@Serializable
@JsonClass(generateAdapter = true)
data class DirectNumberResponse(
    val id: String,
    val userId: String,
    val orgId: String,
    val number: String,
    val createdAt: String,
    val updatedAt: String
)
