package unnamed

/**
 * onMentionTextSegment is nullable, so a segment may carry only rawText.
 */
data class AlertTextSegment(
    val __typename: String,
    val rawText: String,
    val onMentionTextSegment: OnMentionTextSegment?,
) : AlertState
