/*
 * Deserializable toll-free registration result; decoding fails if id, registrationStatus or either
 * messaging flag is missing.
 */
package com.telmelia.network.api.model.response.api

import kotlinx.serialization.Serializable

@Serializable
class TollFreeNumberRegistrationResponse(
    val id: String,
    val registrationStatus: String,
    val twilioStatus: String? = null,
    val canMessageCANumbers: Boolean,
    val canMessageUSNumbers: Boolean,
)
