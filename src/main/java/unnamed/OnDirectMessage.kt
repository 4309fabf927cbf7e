/*
 * Holds a direct message's id, body, attachments and sender name.
 */
package unnamed

data class OnDirectMessage(@JvmField val id: String, @JvmField val body: List<*>, @JvmField val attachments: List<*>, @JvmField val from: SenderName)
