package unnamed

import kotlin.time.Instant

/**
 * The Message branch of a GlobalSearch conversation's most recent activity, `... on Message { id createdAt body { rawText } }`
 * (of the GlobalSearch document; SearchResultAdapter names it MessageItem, the name of a
 * list item of other fields). A message's body is a list of text segments (as MessageSerializer2 reads it).
 */
data class RecentMessage(
    @JvmField val id: String,
    @JvmField val createdAt: Instant,
    @JvmField val body: List<RawTextBody>,
)
