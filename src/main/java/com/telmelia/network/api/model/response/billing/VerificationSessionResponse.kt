/*
 * Models a verification session reply as an id plus an ephemeral key. Each nested class carries
 * both Moshi and kotlinx.serialization annotations, so either library can read the same JSON.
 */
package com.telmelia.network.api.model.response.billing

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
@JsonClass(generateAdapter = true)
data class VerificationSessionResponse(
    val verificationId: String,
    val key: EphemeralKey
) {

    /**
     * Only id and secret must be present. Every other field defaults to null, and the two
     * snake_case JSON names are mapped the same way for both libraries.
     */
    @Serializable
    @JsonClass(generateAdapter = true)
    data class EphemeralKey(
        val id: String,
        @Json(name = "object") @SerialName("object") val objectType: String? = null,
        @Json(name = "associated_objects") @SerialName("associated_objects") val associatedObjects: List<AssociatedObject>? = null,
        val created: Long? = null,
        val expires: Long? = null,
        val livemode: Boolean? = null,
        val secret: String
    ) {
        @Serializable
        @JsonClass(generateAdapter = true)
        data class AssociatedObject(
            val id: String? = null,
            val type: String? = null
        )
    }
}
