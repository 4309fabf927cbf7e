package com.telmelia.network.api.model.response.communication

import com.squareup.moshi.JsonClass

/**
 * Holds a single required conversation. Absent or null JSON fails parsing.
 */
@JsonClass(generateAdapter = true)
data class ConversationModificationResponse(val conversation: ConversationResponse)
