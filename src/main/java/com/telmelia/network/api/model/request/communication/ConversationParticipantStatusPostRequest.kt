/*
 * Serializable request body setting a conversation participant's named status as of an effective
 * time.
 */
package com.telmelia.network.api.model.request.communication

import kotlinx.serialization.Serializable

@Serializable
public data class ConversationParticipantStatusPostRequest(
    val effectiveAt: String,
    val name: String
)
