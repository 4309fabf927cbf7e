/*
 * Wraps the single reason string that describes this error.
 */
package unnamed

data class OnInvalidVoiceDeviceRegistrationIdError(
    val reason: String
)
