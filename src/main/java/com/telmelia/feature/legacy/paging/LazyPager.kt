/*
 * Loads a list in fixed-size pages from a fetch function that returns a flow, and passes the
 * merged items to submitItems each time every requested page has arrived, deduplicated by
 * uniqueKeySelector when one is given. Two keyed stores share the state: loadJobs records which
 * pages were requested and holds their collecting jobs, and pages holds each page's items, with
 * null meaning still loading. An observer started in the constructor watches pages. loadPage,
 * preloadInitialPages and onPositionChanged add pages, and cancelAll stops everything. Pages are
 * numbered from 1.
 */
package com.telmelia.feature.legacy.paging

import com.telmelia.common.coroutine.launchIn
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import unnamed.AppLogger
import com.telmelia.voice.KeyedStateStore
import unnamed.PagingConfig
import unnamed.PagingParams

internal class LazyPager<T>(
    private var config: PagingConfig,
    private val fetchPage: (PagingParams) -> Flow<List<T>>,
    private val submitItems: suspend (List<T>) -> Unit,
    private val onLastPageEmpty: () -> Unit,
    private val uniqueKeySelector: ((T) -> Any)?
) {
    private val loadJobs = KeyedStateStore<Int, Job>()
    private val pages = KeyedStateStore<Int, List<T>?>()
    /**
     * Starts at -1 so that the first call to onPositionChanged with any non-negative position is
     * processed.
     */
    private var lastAdapterPosition: Int = -1

    private val preloadCount: Int

    private val observeJob: Job

    init {
        AppLogger.logDebug("LazyPager -> Initial config $config")

        // Normalizes the config before it is used. For example, pageSize 20, prefetchDistance 0
        // and initialLoadSize 0 become a prefetch of 20 and an initial load of 40.
        if (config.pageSize < 1) {
            config = config.copy(pageSize = MINIMUM_PAGE_SIZE)
        }

        if (config.prefetchDistance < 1) {
            config = config.copy(prefetchDistance = config.pageSize)
        }

        if (config.initialLoadSize < 1) {
            config = config.copy(initialLoadSize = config.pageSize * MINIMUM_PRELOAD_MULTIPLIER)
        }

        // Rounds up, so initialLoadSize 50 with pageSize 20 preloads 3 pages.
        preloadCount = kotlin.math.ceil(config.initialLoadSize.toDouble() / config.pageSize).toInt()

        AppLogger.logDebug("LazyPager -> Final config $config")
        AppLogger.logDebug("LazyPager -> Pages to preload $preloadCount pages")

        // Submits the merged items once no page is still loading.
        observeJob = pages.state
            .filter { pageMap -> pageMap.values.all { it != null } }
            .map { it.values.filterNotNull().flatten() }
            .onEach { items ->
                if (uniqueKeySelector == null) {
                    AppLogger.logDebug("LazyPager -> Submitting items: ${items.size}")
                    submitItems(items)
                } else {
                    val uniqueItems = items.distinctBy(uniqueKeySelector)
                    AppLogger.logDebug("LazyPager -> Submitting uniqueItems: ${uniqueItems.size}")
                    submitItems(uniqueItems)
                }
            }
            .flowOn(config.dispatchers.default)
            .launchIn(config.viewModelScope)
    }

    /**
     * Cancels all active loading jobs and clears pages.
     */
    fun cancelAll() {
        AppLogger.logDebug("LazyPager -> Cancelling all jobs")
        // observeJob is only created in init, so after cancelAll this pager never submits items
        // again.
        observeJob.cancel()
        loadJobs.findEntriesById().onEach { job ->
            AppLogger.logDebug("LazyPager -> Cancelling job ${job.key}")
            job.value.cancel()
        }
        loadJobs.state.value = emptyMap()
        pages.state.value = emptyMap()
    }

    fun countItemsUpTo(page: Int): Int {
        // Sums the sizes of the first page entries in the store's iteration order and counts
        // loading pages as 0. This equals the item count through that page only if the store
        // iterates in ascending page order.
        return pages.state.value.values.take(page).sumOf { it?.size ?: 0 }
    }

    fun loadPage(page: Int) {
        // A requested page is never fetched again, even after its flow completes; only cancelAll
        // clears these keys.
        if (loadJobs.state.value.containsKey(page)) {
            AppLogger.logDebug("LazyPager -> Skip loading paginated items: page=$page")
            return
        }

        AppLogger.logDebug("LazyPager -> Loading paginated items: page=$page")
        // Marking the page as null makes the observer's all-non-null filter hold back submission
        // until this page emits.
        pages.putState(page, null)
        loadJobs.getStateValue(page)?.cancel()

        // The offset is zero-based, so page 3 with pageSize 20 requests offset 40.
        val pagingParams = PagingParams(config.pageSize, (page - 1) * config.pageSize)

        val loadJob = fetchPage(pagingParams)
            .onEach { items ->
                AppLogger.logDebug("LazyPager -> Received paginated items: page=$page, size=${items.size}")
                // Every emission of the fetch flow replaces this page's items, which triggers a
                // new merged submission.
                pages.putState(page, items)
                if (items.isEmpty()) {
                    AppLogger.logDebug("LazyPager -> onLastPageIsEmpty called")
                    onLastPageEmpty()
                }
            }
            .launchIn(config.viewModelScope)

        loadJobs.putState(page, loadJob)
    }

    fun preloadInitialPages() {
        AppLogger.logDebug("LazyPager -> Pre loading $preloadCount pages")
        (1..preloadCount).forEach { i ->
            AppLogger.logDebug("Pre loading page $i")
            loadPage(i)
        }
    }

    /**
     * Loads the next page when the position comes within the prefetch distance of the loaded items.
     */
    fun onPositionChanged(position: Int) {
        if (position == lastAdapterPosition) return
        lastAdapterPosition = position

        val firstPage = loadJobs.state.value.keys.toMutableSet().firstOrNull { countItemsUpTo(it) > position }
        // Takes the highest requested page, or 0 when nothing has been requested.
        val lastPage = if (loadJobs.state.value.isEmpty()) 0 else loadJobs.state.value.keys.toMutableSet().max()

        AppLogger.logDebug(
            "LazyPager -> New adapter position $position",
            block = { put("extras", "firstPage=$firstPage, lastPage=$lastPage") }
        )

        val nextPage = lastPage + 1
        val nextPageIsNotLoaded = !loadJobs.state.value.containsKey(nextPage)
        // With pages 1 to 2 holding 40 items and a prefetch of 20, position 25 gives 45 > 40, so
        // page 3 is loaded.
        val positionExceedsLoadedItems =
            position + config.prefetchDistance > countItemsUpTo(lastPage)
        // A last page that is empty or still loading (null) reads as empty, which stops paging
        // after an empty page and waits while a load is in flight.
        val lastLoadedPageIsNotEmpty = pages.getStateValue(lastPage).orEmpty().isNotEmpty()

        if (nextPageIsNotLoaded && positionExceedsLoadedItems && lastLoadedPageIsNotEmpty) {
            loadPage(nextPage)
        }
    }

    companion object {
        private const val MINIMUM_PRELOAD_MULTIPLIER = 2
        private const val MINIMUM_PAGE_SIZE = 1
    }
}
