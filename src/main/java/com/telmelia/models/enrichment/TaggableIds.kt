/*
 * Serializable lists of group, org and user IDs, all three required and non-null.
 */
package com.telmelia.models.enrichment

import kotlinx.serialization.Serializable

@Serializable
data class TaggableIds(
    val groupIds: List<String>,
    val orgIds: List<String>,
    val userIds: List<String>
)
