/*
 * Holds one required conversation, usable with kotlinx.serialization and Moshi alike.
 */
package com.telmelia.network.api.model.response.communication

import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

@Serializable
@JsonClass(generateAdapter = true)
data class ConversationModificationResponse(val conversation: ConversationResponse)
