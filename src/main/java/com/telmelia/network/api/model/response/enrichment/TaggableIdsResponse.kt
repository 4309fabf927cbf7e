/*
 * Holds three required, non-null string lists: groupIds, orgIds and userIds.
 */
package com.telmelia.network.api.model.response.enrichment

import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

@Serializable
@JsonClass(generateAdapter = true)
data class TaggableIdsResponse(
    val groupIds: List<String>,
    val orgIds: List<String>,
    val userIds: List<String>
)
