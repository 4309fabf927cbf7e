/*
 * Describes who wrote a comment: id, display name, initials and an optional picture URL.
 */
package unnamed

/**
 * Both flags default to false when a caller omits them.
 */
public data class CommentAuthor(
    public val id: String,
    public val displayName: String,
    public val initials: String,
    public val pictureUrl: String?,
    public val isAiAgent: Boolean = false,
    public val isUnknown: Boolean = false
) {
	override fun toString(): String =
		"CommentAuthor(id=$id, displayName=$displayName, initials=$initials, pictureUrl=$pictureUrl, " +
			"isAiAgent=$isAiAgent, isUnknown=$isUnknown)"
}
