/*
 * Serializable owner record in which ownerId and firstName may be null but lastName may not.
 */
package com.telmelia.models.integration

import kotlinx.serialization.Serializable

@Serializable
data class HubSpotOwner(
    val ownerId: String?,
    val firstName: String?,
    val lastName: String,
)
