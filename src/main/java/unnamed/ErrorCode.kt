package unnamed

import kotlinx.serialization.Serializable

/**
 * The error body that the servers send with a failed request: the error's [name] and [code],
 * a readable [message], and where given a [helpUrl] and [details].
 */
@Serializable
data class ErrorCode(
    val name: String? = null,
    val code: String? = null,
    val message: String? = null,
    val helpUrl: String? = null,
    val details: String? = null,
) {
    companion object {
        /** Stands for a body that is missing or could not be read. */
        @JvmField
        val UNKNOWN: ErrorCode = ErrorCode("Unknown", "Unknown", "Unknown")

        @JvmField
        val PAYLOAD_TOO_LARGE: ErrorCode =
            ErrorCode("PayloadTooLargeError", "PAYLOAD_TOO_LARGE", "Attachment exceeds the upload size limit")
    }
}
