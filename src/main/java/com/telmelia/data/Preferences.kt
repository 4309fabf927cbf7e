/*
 * Carries user preference values as a serializable record whose six fields all accept null.
 */
package com.telmelia.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class Preferences(
    var id: String?,
    var userId: String?,
    var callsViaInternet: Boolean?,
    var linkedPhoneNumber: String?,
    var createdAt: String?,
    var updatedAt: String?
)
