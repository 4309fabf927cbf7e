/*
 * Holds a segment's __typename, optional raw text and optional mention segment.
 */
package unnamed

data class Text(
    val __typename: String,
    val rawText: String?,
    val onMentionTextSegment: MentionTextSegment?,
)
