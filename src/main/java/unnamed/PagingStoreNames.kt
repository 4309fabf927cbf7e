package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.paging.CombinedLoadStates
import com.telmelia.graphql.pagination.PagedItems
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/*
 * Names that the paging store (com.telmelia.graphql.pagination.PagingExtKt) calls, over the
 * build's classes.
 */

/** The coroutine context paged lists are collected in, added to the presenter's dispatcher; none by default. */
val LocalPagingCoroutineContext: ProvidableCompositionLocal<CoroutineContext> =
    staticCompositionLocalOf { EmptyCoroutineContext }

/** Whether a paged list's first refresh has finished. */
class RefreshTracker {
    var initialLoadDone: Boolean = false
}

/** The last non-empty items of a paged list, shown while it is empty during a refresh or after a failed one. */
class ItemCache {
    var items: List<Any> = emptyList()
}

/**
 * A paged list that shows [items], the last ones it held, while its pages ([pagedItems]) are
 * empty during a refresh or after a failed one; [loadState] is the state of those pages.
 */
class CachedPagedItems(
    val items: List<Any>,
    val loadState: CombinedLoadStates,
    val pagedItems: PagedItems<Any>,
) : PagedItems<Any>(pagedItems.lazyPagingItems, pagedItems.isLoadingFromSource, pagedItems.onRowRead)

/** What a subscription operation reports its events to. */
interface SubscriptionObserver
