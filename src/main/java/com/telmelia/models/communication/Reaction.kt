package com.telmelia.models.communication

import kotlinx.serialization.Serializable

/**
 * One user's reaction on an activity, or on one of its comments when [commentId] is set; [body] is
 * the emoji. The ids travel in JSON as bare strings. The push workers carry it as JSON in their
 * input data (serial name com.telmelia.models.communication.Reaction).
 */
@Serializable
data class Reaction(
    val id: String,
    val activityId: String,
    val userId: String,
    val commentId: String?,
    val body: String,
    val createdAt: String,
    val updatedAt: String,
)
