/*
 * Carries the reason text of a concurrent voice push token registration error.
 */
package unnamed

public data class OnConcurrentVoicePushTokenRegistrationError(val reason: String)
