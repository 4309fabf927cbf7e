/*
 * Holds snippets (empty by default), a loading flag, the sort menu and the search query.
 */
package unnamed

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

internal data class SnippetListState(
    val snippets: ImmutableList<Snippet> = persistentListOf(),
    val isLoading: Boolean,
    val sortMenu: SortMenu,
    val searchQuery: String
)
