/*
 * Wraps one nullable user for serialization; unlike the settings fields, this field has no default
 * value.
 */
package com.telmelia.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class Users(
    var user: User?
)
