/*
 * Holds an option's name and color strings, both required, for kotlinx.serialization and Moshi.
 */
package com.telmelia.network.api.model.response.contact

import kotlinx.serialization.Serializable
import com.squareup.moshi.JsonClass

@Serializable
@JsonClass(generateAdapter = true)
data class TemplateOptionResponse(
    val name: String,
    val color: String
)
