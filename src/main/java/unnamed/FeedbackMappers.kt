/*
 * Converts a Feedback into the FeedbackSerializable that PushFeedbackWorker carries. Rating, type
 * and text are copied as they are. The call quality block is rebuilt only when present, with the
 * call sid unwrapped to its value and issues and audio devices turned into their toString() text.
 */
package unnamed

import com.telmelia.feature.feedback.FeedbackSerializable

/** Feedback in the shape PushFeedbackWorker's input data carries it. */
internal object FeedbackMappers {

    /**
     * A null callQuality stays null. Lists keep their order, and networkHistory keeps only its
     * CallSegment entries. For example, a history of three entries of which two are CallSegments
     * yields two NetworkInfo items.
     */
    fun toSerializable(feedback: Feedback): FeedbackSerializable =
        FeedbackSerializable(
            rating = feedback.rating,
            feedbackType = feedback.feedbackType,
            userText = feedback.userText,
            callQuality = feedback.callQuality?.let { quality ->
                FeedbackSerializable.CallQuality(
                    callSid = quality.callSid.value,
                    issues = quality.issues.map { it.toString() },
                    duration = quality.duration,
                    warningsDuration = quality.warningsDuration,
                    wasNetworkInterruption = quality.wasNetworkInterruption,
                    selectedAudioDeviceHistory = quality.selectedAudioDeviceHistory.map { it.toString() },
                    networkHistory = quality.networkHistory.filterIsInstance<CallSegment>().map {
                        // Each kept segment's network becomes networkInterface and its startOffset
                        // becomes time.
                        FeedbackSerializable.CallQuality.NetworkInfo(
                            networkInterface = it.network,
                            time = it.startOffset,
                        )
                    },
                )
            },
        )
}
