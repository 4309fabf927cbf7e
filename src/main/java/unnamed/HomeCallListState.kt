/*
 * Home call list snapshot with a scroll-to-top request, an empty-state flag, a loading flag and
 * immutable rows.
 */
package unnamed

import kotlinx.collections.immutable.ImmutableList

data class HomeCallListState(
    @JvmField
    val shouldScrollToTop: Boolean,
    @JvmField
    val isNoDataVisible: Boolean,
    @JvmField
    val itemsLoading: Boolean,
    val items: ImmutableList<CallRowState>
)
