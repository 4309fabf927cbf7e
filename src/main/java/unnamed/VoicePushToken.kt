/*
 * Pairs a voice push token string with its id.
 */
package unnamed

data class VoicePushToken(val id: String, val token: String)
