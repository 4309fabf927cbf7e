/*
 * Bundles optional user data JSON, chatter transcript text and an event name.
 */
package unnamed

import org.json.JSONObject

data class Event(
    val userData: JSONObject?,
    val chatterTranscript: String?,
    val eventName: String?
)
