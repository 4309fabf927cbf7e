package unnamed

/** The contact suggestions setting asked for (written from its callers). */
data class SuggestionsEnabled(val enabled: Boolean)
