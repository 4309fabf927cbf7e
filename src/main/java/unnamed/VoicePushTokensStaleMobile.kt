/*
 * Pairs an id with a token string, compared by value.
 */
package unnamed

data class VoicePushTokensStaleMobile(
    val id: String,
    val token: String,
)
