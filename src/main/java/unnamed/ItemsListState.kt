package unnamed

/**
 * What the conversation's activity list shows: its stored activities, newest first; the
 * scroll-to-bottom badge's title (none yet); and the position the list is asked to scroll to, with
 * the request's id so that a repeated position scrolls again.
 */
data class ItemsListState(
    val items: List<ActivityEntity>,
    val scrollToBottom: String?,
    val scrollToPosition: Int?,
    val scrollRequestId: Int,
)
