package unnamed

/**
 * A GlobalSearch conversation prediction's `mostRecentActivity { __typename id ... on Message { ... } ... on Call { ... } }`,
 * as SearchResultAdapter builds and writes it (under the name
 * ContactAdapter2 gives it: SearchResultAdapter named it SearchResult, the name of a search hit). Its Message branch is
 * RecentMessage, its Call branch the build's OnCall4 (StatusItemAdapter's).
 */
data class RecentActivity(
    @JvmField val typename: String,
    @JvmField val id: String,
    @JvmField val messageItem: RecentMessage?,
    @JvmField val onCall: OnCall4?,
)
