package unnamed

/**
 * Direct message with untyped body and attachment lists, plus its sender.
 */
data class OnDirectMessage(val id: String, val body: List<*>, val attachments: List<*>, val from: SenderName)
