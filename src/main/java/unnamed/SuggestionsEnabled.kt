package unnamed

/** The contact suggestions setting asked for. */
data class SuggestionsEnabled(val enabled: Boolean)
