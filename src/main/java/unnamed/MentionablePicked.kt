/*
 * A text change carrying the id of a picked mentionable.
 */
package unnamed

data class MentionablePicked(val mentionableId: String) : TextChange
