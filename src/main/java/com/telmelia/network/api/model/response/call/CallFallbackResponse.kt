/*
 * Deserializable call fallback settings for one phone number, with separate optional configs for
 * inside and outside business hours.
 */
package com.telmelia.network.api.model.response.call

import kotlinx.serialization.Serializable

@Serializable
class CallFallbackResponse(
    val phoneNumberId: String,
    val duringBusinessHours: FallbackConfig? = null,
    val outsideBusinessHours: FallbackConfig? = null
) {
    /**
     * Only type is required.
     */
    @Serializable
    class FallbackConfig(
        val type: String,
        val destination: String? = null,
        val destinationId: String? = null
    )
}
