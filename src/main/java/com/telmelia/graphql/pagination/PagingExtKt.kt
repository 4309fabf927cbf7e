/*
 * Compose helpers that build retained paging flows, link each GraphQL paging source to a shared
 * PageStore, and expose paging state to the UI. The rememberRetained functions keep one PageStore
 * and one cached PagingData flow per key, build a Pager whose factory attaches that store to every
 * new source, and return a FlowHandler pairing the flow with the store's onRowRead.
 * rememberPagingState collects such a flow, tracks whether the first refresh has finished, and
 * shows the last non-empty item list while a refresh leaves the list empty. The other helpers
 * refresh a holder on events, run a subscription, and start snapshot flows with an initial value.
 */
@file:JvmName("PagingExtKt")

package com.telmelia.graphql.pagination

import kotlinx.coroutines.flow.FlowCollector
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.paging.LoadState
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.cachedIn
import androidx.paging.compose.collectAsLazyPagingItems
import com.telmelia.graphql.operation.SubscriptionOperation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import unnamed.CachedPagedItems
import unnamed.FlowHandler
import unnamed.ItemCache
import unnamed.ListStateHolder
import unnamed.LocalPagingCoroutineContext
import com.telmelia.graphql.pagination.PagingDataHolder as QueryOperation
import unnamed.RefreshTracker
import unnamed.SubscriptionObserver
import unnamed.CoroutineDispatchers as TraceableState
import com.slack.circuit.retained.rememberRetained

/**
 * Emits the initial value to the collector before any snapshot values.
 */
private suspend fun <T : Any> FlowCollector<T>.emitInitialValue(initialValue: T) {
    emit(initialValue)
}

internal fun PagingSource<*, *>.attachRemovalWatcher(pageStore: PageStore) {
    // Sources other than GraphQlPagingSource are left unlinked.
    val graphQlSource = this as? GraphQlPagingSource ?: return
    graphQlSource.correctionState = pageStore
    // The source and the store point at each other, and each new source built by the Pager
    // overwrites the store's previous pagingSource.
    pageStore.pagingSource = graphQlSource
    // Removals are watched only when the source's execution context carries a ListStateHolder.
    graphQlSource.environment.executionContext.get(ListStateHolder.CONTEXT_KEY)
        ?.let { listStateHolder -> pageStore.watchRemovals(listStateHolder) }
}

@Composable
fun rememberPagingState(
    query: FlowHandler,
    traceableState: TraceableState,
): State<Any> {
    val context = LocalPagingCoroutineContext.current
    val flow = query.flow
    val onRowRead = query.handler
    val lazyPagingItems = (flow as Flow<PagingData<Any>>).collectAsLazyPagingItems(traceableState.dispatcher + context)

    // Keyed on lazyPagingItems, so a new items instance starts a fresh tracker.
    val refreshTracker = remember(lazyPagingItems) { RefreshTracker() }
    val refresh = lazyPagingItems.loadState.refresh
    val isRefreshing = refresh is LoadState.Loading
    // True only for the refresh before any non-loading state is seen: the first Loading gives
    // true, then after a NotLoading the SideEffect sets initialLoadDone and later Loading
    // refreshes give false.
    val isLoadingFromSource = isRefreshing && !refreshTracker.initialLoadDone
    SideEffect {
        if (!isRefreshing) {
            refreshTracker.initialLoadDone = true
        }
    }

    val itemCache = rememberRetained(flow) { ItemCache() }
    val snapshotItems = lazyPagingItems.itemSnapshotList.items
    SideEffect {
        // Only non-empty snapshots are stored, so an empty list during a refresh keeps the
        // previous items available as fallback.
        if (snapshotItems.isNotEmpty()) {
            itemCache.items = snapshotItems.toList()
        }
    }

    // Falls back to the last cached items while the list is empty during a refresh or after a refresh error.
    val showFallback =
        snapshotItems.isEmpty() &&
            (isRefreshing || refresh is LoadState.Error) &&
            itemCache.items.isNotEmpty()

    // A new state object is created whenever the snapshot, the load state, the initial-load flag
    // or the fallback choice changes.
    return remember(
        lazyPagingItems.itemSnapshotList,
        lazyPagingItems.loadState,
        isLoadingFromSource,
        showFallback,
    ) {
        val pagedItems = PagedItems(lazyPagingItems, isLoadingFromSource, onRowRead)
        mutableStateOf<Any>(
            if (showFallback) {
                // The fallback still carries the live pagedItems next to the cached list and
                // current load state.
                CachedPagedItems(itemCache.items, lazyPagingItems.loadState, pagedItems)
            } else {
                pagedItems
            },
        )
    }
}

@Composable
fun refreshOnEvents(
    pagingDataHolder: QueryOperation<Any>,
    eventsFlow: Flow<Any>,
) {
    // rememberUpdatedState lets the running collector call the latest holder without restarting
    // the effect when the holder changes.
    val currentHolder by rememberUpdatedState(pagingDataHolder)
    LaunchedEffect(eventsFlow) { eventsFlow.collect { currentHolder.refresh() } }
}

@Composable
fun rememberRetainedMappedPagingFlow(
    key: Any?,
    config: PagingConfig,
    pagingSourceFactory: (Any?) -> PagingSource<Any, Any>,
    screenScope: CoroutineScope,
    extra: Any? = Unit,
    transform: (PagingData<Any>) -> PagingData<Any>,
): FlowHandler {
    // The store and the flow are retained under the pair of key and extra, while the Pager uses
    // plain remember.
    val pageStore = rememberRetained(key to extra) { PageStore(screenScope) }
    val pager =
        remember(key, extra) {
            Pager(config) { pagingSourceFactory(key).also { it.attachRemovalWatcher(pageStore) } }
        }
    val pagingDataFlow =
        rememberRetained(key to extra) { pager.flow.map { transform(it) }.cachedIn(screenScope) }
    return remember(pagingDataFlow, pageStore) {
        FlowHandler(pagingDataFlow, pageStore::onRowRead)
    }
}

@Composable
fun rememberRetainedPagingFlow(
    config: PagingConfig,
    pagingSourceFactory: () -> PagingSource<Any, Any>,
    screenScope: CoroutineScope,
    transform: (PagingData<Any>) -> PagingData<Any> = { it },
): FlowHandler {
    // The constant Unit key gives one store and one flow per call site.
    val pageStore = rememberRetained(Unit) { PageStore(screenScope) }
    val pager =
        remember(Unit) {
            Pager(config) { pagingSourceFactory().also { it.attachRemovalWatcher(pageStore) } }
        }
    val pagingDataFlow =
        rememberRetained(Unit) { pager.flow.map { transform(it) }.cachedIn(screenScope) }
    return remember(pagingDataFlow, pageStore) {
        FlowHandler(pagingDataFlow, pageStore::onRowRead)
    }
}

@Composable
fun rememberRetainedPagingFlow(
    key: Any?,
    config: PagingConfig,
    pagingSourceFactory: (Any?) -> PagingSource<Any, Any>,
    screenScope: CoroutineScope,
    transform: (PagingData<Any>) -> PagingData<Any> = { it },
): FlowHandler =
    rememberRetainedMappedPagingFlow(key, config, pagingSourceFactory, screenScope, Unit, transform)

fun <T> snapshotFlowWithInitial(
    initial: Set<T>,
    block: () -> Set<T>,
): Flow<Set<T>> = snapshotFlow(block).onStart { emit(initial) }

@Composable
fun watchSubscription(
    operation: SubscriptionOperation,
    observer: SubscriptionObserver,
) {
    // Separate effects: watching restarts only when the operation changes, while observing also
    // restarts for a new observer.
    LaunchedEffect(operation) { operation.watch() }
    LaunchedEffect(operation, observer) { operation.observe(observer) }
}
