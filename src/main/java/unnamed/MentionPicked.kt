/*
 * Mention event carrying the id of the mentionable item that was picked.
 */
package unnamed

data class MentionPicked(
    val mentionableId: String
) : MentionEvent
