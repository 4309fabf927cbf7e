package com.telmelia.sharedui.components.paging

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import unnamed.AppLogger
import unnamed.PagingConfig
import unnamed.PagingParams

/**
 * Pages a list for a screen: page n holds the items at offsets (n - 1) * pageSize on, each page a
 * flow of its own; the pages loaded so far are handed, in page order, to [submitItems] whenever
 * one of them changes. The next page loads once the visible items come within the prefetch
 * distance of the end of what is loaded, unless the last page came back empty. Its
 * pieces are LazyPagerLoadPage*, LazyPagerObserveState* and LazyPagerProcessVisibleItemsUpdated1;
 * callers name it PageStateHolder.
 */
class LazyPager<T : Any>(
    private val config: PagingConfig,
    private val fetchPage: (PagingParams) -> Flow<List<T>>,
    internal val submitItems: suspend (List<T>) -> Unit,
) {
    internal val pages = MutableStateFlow<Map<Int, List<T>>>(emptyMap())
    private val loadJobs = mutableMapOf<Int, Job>()
    private var observeJob: Job? = null

    /** Starts handing the pages over and loads the first one. */
    fun start() {
        observeJob = pages
            .map { pageMap -> pageMap.toSortedMap().values.flatten() }
            .onEach { items ->
                AppLogger.d("Submitting items: ${items.size}")
                submitItems(items)
            }
            .launchIn(config.viewModelScope.scope)
        loadPage(1)
    }

    fun loadPage(page: Int) {
        if (loadJobs.containsKey(page)) return
        loadJobs[page] = fetchPage(PagingParams(config.pageSize, (page - 1) * config.pageSize))
            .onEach { items ->
                AppLogger.d("Received paginated items: page=$page, size=${items.size}")
                pages.update { current -> current.toMutableMap().apply { put(page, items) } }
            }
            .flowOn(config.dispatchers.io)
            .launchIn(config.viewModelScope.scope)
    }

    /** The list shows the items from [firstVisibleIndex] to [lastVisibleIndex]. */
    fun onVisibleItemsUpdated(firstVisibleIndex: Int, lastVisibleIndex: Int) {
        val loaded = pages.value
        val lastPageLoaded = loadJobs.keys.maxOrNull() ?: 0
        var count = 0
        val currentPage = loaded.toSortedMap().entries.firstOrNull { (_, items) ->
            count += items.size
            count > lastVisibleIndex
        }?.key
        AppLogger.logDebug("LazyPager -> visible items updated", block = LazyPagerProcessVisibleItemsUpdated1(lastVisibleIndex, currentPage, lastPageLoaded))
        val loadedCount = loaded.values.sumOf { it.size }
        if (lastVisibleIndex + config.prefetchDistance > loadedCount && loaded[lastPageLoaded].orEmpty().isNotEmpty()) {
            loadPage(lastPageLoaded + 1)
        }
    }

    /** [start], under the name PageStateHolder's callers use. */
    fun load() = start()

    /** [cancel], under the name PageStateHolder's callers use. */
    fun close() = cancel()

    /** Stops loading and handing over; the pages are dropped. */
    fun cancel() {
        observeJob?.cancel()
        loadJobs.values.forEach { it.cancel() }
        loadJobs.clear()
        pages.value = emptyMap()
    }
}
