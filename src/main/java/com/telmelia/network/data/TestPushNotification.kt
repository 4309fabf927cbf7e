/*
 * Serializable test push payload whose sentAt defaults to the epoch milliseconds at which each
 * instance is constructed.
 */
package com.telmelia.network.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class TestPushNotification(
        val type: String = "test-notification",
        var sentAt: Long = System.currentTimeMillis(),
        var id: String = "",
        var confirmUrl: String = ""
)
