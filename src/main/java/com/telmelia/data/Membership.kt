/*
 * Serializable member record, read and written as one flat object.
 */
package com.telmelia.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Decoding needs the first seven strings; each later field becomes null when absent.
 */
@Keep
@Serializable
data class Membership(
    val createdAt: String,
    val email: String,
    val firstName: String,
    val id: String,
    val lastName: String,
    val orgId: String,
    val pictureUrl: String,

    val role: String? = null,

    val status: String? = null,

    val title: String? = null,

    val updatedAt: String? = null,

    val directNumber: String? = null,

    val directNumberId: String? = null
)
