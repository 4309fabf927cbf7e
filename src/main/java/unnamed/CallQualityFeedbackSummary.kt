package unnamed

import kotlin.time.Duration

/**
 * A finished call picked for a call-quality feedback request (sent through the feedback
 * ChannelFlowHolder): its call sid, how long it lasted, how long it had quality warnings, whether
 * the network dropped, the audio devices it went through and its network segments.
 */
data class CallQualityFeedbackSummary(
    val sid: String,
    val duration: Duration,
    val warningsDuration: Duration,
    val hasEncounteredNetworkInterruption: Boolean,
    val selectedAudioDeviceHistory: List<String>,
    val networkCallSegments: List<CallSegment>,
)

/**
 * One stretch of a call's network history: the network's name and the time recorded with it (sent
 * as the network entry's time). The call trackers pass them in this order.
 */
data class CallSegment(
    val network: String,
    val startOffset: Duration,
)
