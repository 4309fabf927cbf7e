package com.telmelia.network.api.model.socket.body

import kotlinx.serialization.Serializable

/**
 * A reaction as the socket sends it: on an activity, a comment, or a contact note, whichever ids
 * are present; the emoji or text is in [body].
 */
@Serializable
data class SocketReactionBody(
    val id: String,
    val userId: String,
    val activityId: String? = null,
    val commentId: String? = null,
    val contactId: String? = null,
    val noteId: String? = null,
    val body: String? = null,
    val createdAt: String,
    val updatedAt: String,
)
