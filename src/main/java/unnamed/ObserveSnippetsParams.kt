package unnamed

/** The snippets whose name or text contains [query], in the order [filter] names. */
data class ObserveSnippetsParams(val query: String, val filter: SnippetFilter)
