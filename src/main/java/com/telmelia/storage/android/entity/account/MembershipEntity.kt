package com.telmelia.storage.android.entity.account

import com.squareup.moshi.JsonClass

/**
 * createdAt, email, id and orgId are non-null, and the adapter throws if any of them is absent or
 * null.
 */
@JsonClass(generateAdapter = true)
data class MembershipEntity(
    val createdAt: String,
    val email: String,
    val firstName: String?,
    val id: String,
    val lastName: String?,
    val orgId: String,
    val pictureUrl: String?,
    val role: String?,
    val status: String?,
    val title: String?,
    val updatedAt: String?,
    val directNumber: String?,
    val directNumberId: String?
)
