/*
 * Holds unread counts keyed by string for one workspace, and whether they came from cache.
 */
package unnamed

data class MeAvatarUnreadInboxCounts(
    val workspaceId: String,
    val counts: LinkedHashMap<String, Any?>,
    val isFromCache: Boolean
)
