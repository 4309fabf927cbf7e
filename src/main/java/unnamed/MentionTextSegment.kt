package unnamed

/**
 * A text segment as MentionTextSegmentAdapter reads it (`text { __typename rawText ... on MentionTextSegment { entity
 * { ... } } }`): its __typename, raw text and, for a mention, the MentionTextSegment branch.
 */
data class MentionTextSegment(
    @JvmField val typename: String,
    @JvmField val rawText: String,
    @JvmField val target: MentionTarget?,
)
