package unnamed

/** One-off events of the snippet list screen. */
interface SnippetListEvent

/** The snippet was deleted. */
data object DeleteSucceededEvent : SnippetListEvent

/** Deleting the snippet failed. */
data object DeleteFailedEvent : SnippetListEvent
