package unnamed

import kotlinx.collections.immutable.ImmutableList

/**
 * Holds the call list items plus the scroll, empty-state and loading flags.
 */
data class HomeCallListState(
    val shouldScrollToTop: Boolean,
    val isNoDataVisible: Boolean,
    val itemsLoading: Boolean,
    val items: ImmutableList<CallRowState>
)
