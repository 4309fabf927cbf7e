/*
 * Serializable organization record holding its Membership.
 */
package com.telmelia.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Decoding fails when createdAt, id or membership is absent, as only they lack defaults.
 */
@Serializable
@Keep
data class Organization(
    val createdAt: String,
    val employees: String? = null,
    val id: String,
    val industry: String? = null,
    val name: String? = null,
    val pictureUrl: String? = null,
    val slug: String? = null,
    val updatedAt: String? = null,
    val membership: Membership,
)
