/*
 * Derives loading and error flags, prepend and append page states and one list state from
 * loadState, the data size and an initializing flag, all computed once at construction.
 */
package unnamed

import com.telmelia.graphql.pagination.LoadStateWrapper.ListState
import com.telmelia.graphql.pagination.LoadStateWrapper.PageState

data class LoadStateWrapper(
    val loadState: av2,
    val dataSize: Int,
    val isInitializing: Boolean,
) {
    val isLoading = loadState.a is en9
    val hasError = loadState.f

    /**
     * An en9 gives LOADING, a dn9 gives ERROR, anything else IDLE; a null b also gives IDLE.
     */
    val prependState: PageState =
        loadState.b?.let {
            when {
                it is en9 -> PageState.LOADING
                it is dn9 -> PageState.ERROR
                else -> PageState.IDLE
            }
        } ?: PageState.IDLE

    /**
     * Same mapping as prependState, applied to loadState.c.
     */
    val appendState: PageState =
        loadState.c?.let {
            when {
                it is en9 -> PageState.LOADING
                it is dn9 -> PageState.ERROR
                else -> PageState.IDLE
            }
        } ?: PageState.IDLE

    /**
     * Order matters: 3 items with an error still show data; with 0 items, initializing beats
     * error.
     */
    val listState: ListState =
        when {
            dataSize > 0 -> ListState.SHOWS_DATA
            isInitializing -> ListState.LOADING
            hasError -> ListState.ERROR
            else -> ListState.EMPTY_DATA
        }
}
