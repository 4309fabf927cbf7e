/*
 * Serializable wrapper that maps the JSON key hubspot_owner_id to a nullable HubSpotOwner object.
 */
package com.telmelia.models.integration

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class HubSpotCRMContactEnrichment(
    @SerialName("hubspot_owner_id")
    val hubspotOwnerId: HubSpotOwner?,
)
