/*
 * Serializable record of one blocked phone number, with its owner's user id and timestamps kept as
 * strings.
 */
package com.telmelia.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class Blocklist(
    var id: String,
    var userId: String,
    var createdAt: String,
    var updatedAt: String,
    var phoneNumber: String
)
