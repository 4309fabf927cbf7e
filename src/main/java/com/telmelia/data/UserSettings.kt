/*
 * Holds a user's settings for kotlinx serialization; every field is nullable and defaults to null,
 * so keys missing from the input decode as null.
 */
package com.telmelia.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class UserSettings(
    var ids: List<String>? = null,
    var type: String? = null,
    var userId: String? = null,
    var createdAt: String? = null,
    var updatedAt: String? = null,
    var id: String? = null,
    var android: AndroidUserSettings? = null,
)
