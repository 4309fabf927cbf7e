package unnamed

import com.apollographql.apollo.api.Fragment

/**
 * onMentionTextSegment is nullable, so a segment may carry only rawText.
 */
data class AlertTextSegment(
    @JvmField val __typename: String,
    @JvmField val rawText: String,
    @JvmField val onMentionTextSegment: OnMentionTextSegment?,
) : Fragment.Data
