package com.telmelia.network.api.model.response.account

import kotlinx.serialization.Serializable

/**
 * A system user of an organization as the account API lists it. Only pictureUrl may be missing.
 */
@Serializable
data class SystemUserResponse(
    val id: String,
    val orgId: String,
    val initials: String,
    val name: String,
    val pictureUrl: String? = null,
    val shortName: String,
    val type: String,
)
