package unnamed

import kotlinx.serialization.Serializable

/**
 * Serializable session record whose details are required, while background time and the process
 * data map fall back to null when absent from the input.
 */
@Serializable
data class SessionData(
    val sessionDetails: SessionDetails,
    val backgroundTime: TimeValue2? = null,
    val processDataMap: Map<String, String>? = null
) {
    override fun toString(): String {
        return "SessionData(sessionDetails=$sessionDetails, backgroundTime=$backgroundTime, processDataMap=$processDataMap)"
    }
}
