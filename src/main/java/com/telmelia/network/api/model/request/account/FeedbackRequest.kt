/*
 * Serializable request body that carries a numeric feedback score, its type, optional user text
 * and optional call-quality details. Encoding it nests CallQuality as an object, and CallQuality
 * holds an array of NetworkInfo entries.
 */
package com.telmelia.network.api.model.request.account

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FeedbackRequest(
    val feedback: Int,
    val feedbackType: String,
    val userText: String?,
    val callQuality: CallQuality?,
) {
    @Serializable
    data class CallQuality(
        val callId: String,
        val issues: List<String>,
        val duration: Long,
        val warningsDuration: Long,
        val networkInterruption: Boolean,
        val audioInterface: String,
        val network: List<NetworkInfo>,
    ) {
        /**
         * The JSON key is the Kotlin keyword interface, so SerialName restores that key for the
         * property networkInterface.
         */
        @Serializable
        data class NetworkInfo(
            @SerialName("interface")
            val networkInterface: String,
            val time: Long,
        )
    }
}
