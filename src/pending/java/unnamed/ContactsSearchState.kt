/*
 * Sealed contact-search UI state. Its single variant holds the query, the contacts, the load
 * state, a no-results flag, whether loading is complete, and an event callback.
 */
package unnamed

sealed interface ContactsSearchState : ChatStateContract {

    data class State(
        val query: String,
        val contacts: List<SelectableContact>,
        val loadState: ContactsLoadState,
        val displayNoResults: Boolean,
        override val isFullyLoaded: Boolean,
        val eventSink: (Event) -> Unit
    ) : ContactsSearchState
}
