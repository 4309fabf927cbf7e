/*
 * Defines the feedback payload as kotlinx.serialization classes: a rating and feedback type with
 * optional user text, plus optional call-quality details that nest a list of network history
 * entries.
 */
package com.telmelia.feature.feedback

import com.telmelia.models.account.Feedback.FeedbackType
import kotlin.time.Duration

@kotlinx.serialization.Serializable
internal class FeedbackSerializable(
    val rating: Int,
    val feedbackType: FeedbackType,
    val userText: String?,
    val callQuality: CallQuality?,
) {

    /**
     * Both Duration fields, like NetworkInfo.time, go through the library's built-in Duration
     * serializer, which writes them as ISO-8601 duration strings.
     */
    @kotlinx.serialization.Serializable
    internal class CallQuality(
        val callSid: String,
        val issues: List<String>,
        val duration: Duration,
        val warningsDuration: Duration,
        val wasNetworkInterruption: Boolean,
        val selectedAudioDeviceHistory: List<String>,
        val networkHistory: List<NetworkInfo>,
    ) {

        @kotlinx.serialization.Serializable
        internal class NetworkInfo(
            val networkInterface: String,
            val time: Duration,
        )
    }
}
