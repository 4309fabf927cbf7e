package com.telmelia.graphql.pagination

import com.apollographql.apollo.cache.normalized.FetchPolicy

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import unnamed.ListStateHolder
import unnamed.PageEntry
import unnamed.PageGap
import unnamed.PageUpdate
import unnamed.ScopedEntry

/**
 * Storage component tracking normalized page entries and orchestrating gap repair while ignoring ids listed in ignoredKeys.
 */
class PageStore(val scope: CoroutineScope) {

    /** Paging source used for fetching gap pages, formatting item keys and invalidation. */
    @Volatile
    var pagingSource: GraphQlPagingSource? = null

    /** Page size used when fetching pages to fill gaps. */
    var pageSize: Int = 0

    /** Id given to the next created page entry. */
    var nextEntryId: Long = 0L

    var initialized = false

    /** Helper isolating asynchronous processing sequences safely modifying accumulated states. */
    private val mutex = Mutex()

    /** Snapshot of the page entries, the rendered items and the entry index of each rendered item. */
    @Volatile
    internal var pageState = VariantHolder(emptyList(), emptyList(), intArrayOf())

    /** Set when this store invalidates the paging source. */
    internal val invalidated = AtomicBoolean(false)

    /** Entry indices whose gap is not repaired again. */
    private val skippedIndices = mutableSetOf<Int>()

    /** Entry index toward which gaps are revalidated. */
    internal val anchorIndex = MutableStateFlow<Int?>(null)

    /** Watch jobs by page entry id; cancelled when their entry is dropped. */
    private val watchJobs = mutableMapOf<Long, Job>()

    /** Item keys left out of the rendered list. */
    @Volatile
    private var ignoredKeys: Set<String> = emptySet()

    init {
        // Collection is sequential and StateFlow keeps only the latest distinct value, so anchors
        // set during a repair collapse into one later run.
        scope.launch { anchorIndex.filterNotNull().collect { revalidateToward(it) } }
    }

    /**
     * Fills the gaps after the loaded entry at [index] until none is left, marking the entry skipped when a fill fails.
     */
    suspend fun revalidateToward(index: Int) {
        var source = pagingSource ?: return
        while (true) {
            // Only the gap lookup and the replacement hold the lock; the fetch runs without it.
            val gap = mutex.withLock {
                findGap(index)
            } ?: return
            val entry = try {
                fillAbove(source, gap)
            } catch (e: CancellationException) {
                throw e
            } catch (_: Exception) {
                mutex.withLock { skippedIndices.add(gap.leftIndex) }
                return
            }
            mutex.withLock {
                replacePage(gap, entry)
            }
            invalidate()
            // Read again after invalidating; a null source ends the repair.
            source = pagingSource ?: return
        }
    }

    /**
     * Adds a page entry at the end and updates the rendered list.
     */
    suspend fun append(page: ActivityPage): PageUpdate {
        return mutex.withLock {
            val current = pageState
            val newItems = filterNew(page.data, current)
            val newEntry = toEntry(page)
            val nextEntries = current.first + newEntry
            val nextItems = current.second + newItems
            // New items map to the appended entry, whose index is the old entry count.
            val nextToEntry = IntArray(newItems.size) { current.first.size }
            pageState = VariantHolder(nextEntries, nextItems, current.third + nextToEntry)
            PageUpdate(ActivityPage(newItems, page.prevCursor, page.nextCursor), newEntry.id)
        }
    }

    /**
     * Replaces the entry at the gap's left index with the filled entry, or drops it when the fill is empty.
     */
    fun replacePage(gap: PageGap, entry: PageEntry) {
        val current = pageState.first
        // The lock is released during the fetch, so the gap is checked again here: both indices
        // must still exist, the left entry must still be loaded and the right one must not be.
        // Callers hold the mutex.
        if (gap.leftIndex !in current.indices || gap.rightIndex !in current.indices) {
            return
        }
        if (!current[gap.leftIndex].loaded || current[gap.rightIndex].loaded) {
            return
        }
        // An empty fill removes the left entry instead of keeping an empty one.
        val nextEntries = if (entry.items.isEmpty()) {
            current.filterIndexed { index, _ -> index != gap.leftIndex }
        } else {
            current.toMutableList().also { it[gap.leftIndex] = entry }
        }
        buildSnapshot(nextEntries)
    }

    /**
     * Replaces the items and cursors of the entry with [id] and invalidates when they changed.
     */
    suspend fun applyCorrection(id: Long, page: ActivityPage) {
        val changed = mutex.withLock {
            val current = pageState.first
            val index = current.indexOfFirst { it.id == id }
            val entry = current.getOrNull(index)
            // This return leaves applyCorrection from inside the inline withLock, so nothing is
            // invalidated. prevCursor is not compared.
            if (entry == null || (entry.items == page.data && entry.nextCursor == page.nextCursor)) {
                return
            }
            val next = PageEntry(entry.id, page.data, page.prevCursor, page.nextCursor, entry.loaded)
            val nextEntries = current.toMutableList()
            nextEntries[index] = next
            // The rendered items and their mapping are kept unchanged here.
            pageState = VariantHolder(nextEntries, pageState.second, pageState.third)
            true
        }
        if (changed) invalidate()
    }

    /**
     * Fetches forward from the gap's cursor, collecting items until the first item of the next entry, for at most 3 pages.
     */
    private suspend fun fillAbove(source: GraphQlPagingSource, gap: PageGap): PageEntry {
        val collected = mutableListOf<Any>()
        var cursor = gap.cursor
        var fetches = 0
        while (true) {
            val page = source.fetchPage(QuerySpec(pageSize, cursor, GraphQlPagingSource.QueryDirection.FORWARD, FetchPolicy.NetworkFirst))
            for (item in page.data) {
                // With a null key nothing matches, so the fill can only end with an error.
                if (gap.key != null && source.formatKey(item) == gap.key) {
                    return PageEntry(
                        nextEntryId++,
                        collected,
                        gap.prevCursor,
                        gap.nextCursor,
                        loaded = false,
                    )
                }
                collected.add(item)
            }
            cursor = page.nextCursor
            checkNotNull(cursor) { "Reached the end of the list before the fresh page" }
            // Three fetches at most; a third page without the key throws, and the caller marks the
            // entry skipped.
            if (++fetches >= 3) error("The fresh page did not begin within 3 pages")
        }
    }

    /**
     * Key of an item as formatted by the paging source, or the item itself.
     */
    private fun keyOf(item: Any): Any = pagingSource?.formatKey(item) ?: item

    /**
     * Sets the anchor to the entry of the rendered item at [index] when that entry is loaded.
     */
    fun updateAnchor(index: Int) {
        val current = pageState
        val entryIndex = current.third.getOrNull(index)
        // Only loaded entries become anchors, because findGap returns null for an unloaded index.
        if (entryIndex != null && current.first.getOrNull(entryIndex)?.loaded == true) {
            anchorIndex.value = entryIndex
        }
    }

    /** A row at [index] was read: its entry becomes the anchor gaps are filled toward. */
    fun onRowRead(index: Int) = updateAnchor(index)

    /**
     * Follows the optimistic removals of [listStateHolder] in [scope]: the removed items leave the
     * rendered list, which the source then loads again.
     */
    fun watchRemovals(listStateHolder: ListStateHolder) {
        // Each new source asks again; the store follows its holder once.
        if (removalsWatched) return
        removalsWatched = true
        scope.launch {
            listStateHolder.distinctState.collect { removals ->
                @Suppress("UNCHECKED_CAST")
                val keys = (removals as List<ScopedEntry>).mapTo(HashSet()) { it.set.toString() }
                if (keys != ignoredKeys) {
                    ignoredKeys = keys
                    invalidate()
                }
            }
        }
    }

    private var removalsWatched = false

    /**
     * Finds the gap between the loaded entry at [index] and the next entry that is not loaded.
     */
    private fun findGap(index: Int): PageGap? {
        val current = pageState.first
        if (index !in current.indices || !current[index].loaded || index in skippedIndices) {
            return null
        }
        val rightIndex = (index + 1 until current.size).firstOrNull { !current[it].loaded } ?: return null
        val leftIndex = rightIndex - 1
        if (leftIndex in skippedIndices) return null
        // A first entry with a prevCursor is not at the list start, so a null cursor would fetch
        // the wrong range.
        if (leftIndex == 0 && current[0].prevCursor != null) {
            skippedIndices.add(leftIndex)
            return null
        }
        // The fetch restarts after the entry before the left one. For entries [L, L, U] and index
        // 0, the right index is 2, the left index is 1, and the cursor is entry 0's nextCursor.
        // With a left index of 0 the cursor is null, so it fetches from the start.
        val cursor = current.getOrNull(rightIndex - 2)?.nextCursor
        return PageGap(
            leftIndex = leftIndex,
            rightIndex = rightIndex,
            cursor = cursor,
            key = current[rightIndex].items.firstOrNull()?.let { keyOf(it) },
            prevCursor = current[leftIndex].prevCursor,
            nextCursor = current[leftIndex].nextCursor,
        )
    }

    /**
     * Adds a page entry at the front and updates the rendered list.
     */
    suspend fun prepend(page: ActivityPage): PageUpdate {
        return mutex.withLock {
            val current = pageState
            val newItems = filterNew(page.data, current)
            val newEntry = toEntry(page)
            // Entry indices shift by one, so the stored skipped indices would point at the wrong
            // entries.
            skippedIndices.clear()
            val nextEntries = listOf(newEntry) + current.first
            val nextItems = newItems + current.second
            // New items map to entry 0 (IntArray is zero-filled), and every existing mapping
            // shifts by one. Mapping [0, 0, 1] with two new items becomes [0, 0, 1, 1, 2].
            val nextToEntry = IntArray(newItems.size) + IntArray(current.third.size) { current.third[it] + 1 }
            pageState = VariantHolder(nextEntries, nextItems, nextToEntry)
            PageUpdate(ActivityPage(newItems, page.prevCursor, page.nextCursor), newEntry.id)
        }
    }

    /**
     * Rebuilds the rendered list from [entries], dropping duplicates and ignored keys, and cancels watches of dropped entries.
     */
    private fun buildSnapshot(entries: List<PageEntry>): ActivityPage {
        // Keys present in unloaded entries; loaded entries lose those items to them.
        val skipKeys = buildSet {
            for (entry in entries) {
                if (!entry.loaded) {
                    for (item in entry.items) add(keyOf(item))
                }
            }
        }
        val seen = HashSet<Any>()
        val nextItems = ArrayList<Any>()
        val nextToEntry = ArrayList<Int>()
        entries.forEachIndexed { entryIndex, entry ->
            for (item in entry.items) {
                val key = keyOf(item)
                // && binds tighter than ||, so a loaded item whose key is also in an unloaded
                // entry is dropped without entering seen, and the unloaded entry's copy is then
                // kept.
                if (entry.loaded && key in skipKeys || !seen.add(key)) {
                    continue
                }
                // Ignored keys are matched against the string form of the key.
                if (ignoredKeys.isNotEmpty() && keyOf(item).toString() in ignoredKeys) {
                    continue
                }
                nextItems.add(item)
                nextToEntry.add(entryIndex)
            }
        }
        pageState = VariantHolder(entries, nextItems, nextToEntry.toIntArray())
        val liveIds = entries.mapTo(HashSet()) { it.id }
        // The keys are copied first so that entries can be removed while iterating.
        for (id in watchJobs.keys.toList()) {
            if (id !in liveIds) watchJobs.remove(id)?.cancel()
        }
        return ActivityPage(nextItems, entries.firstOrNull()?.prevCursor, entries.lastOrNull()?.nextCursor)
    }

    /**
     * Rebuilds the rendered list from the retained page entries.
     */
    suspend fun rebuild(): ActivityPage = mutex.withLock { buildSnapshot(pageState.first) }

    /**
     * Keeps the entries before [index] marked loaded and puts the new page after them.
     */
    suspend fun replaceAnchor(index: Int, page: ActivityPage): PageUpdate {
        return mutex.withLock {
            skippedIndices.clear()
            val current = pageState.first
            val newEntry = toEntry(page)
            val prefix = if (index in current.indices) {
                // Entries before index become loaded; the entry at index and all later ones are
                // replaced. An index outside the list leaves only the new entry.
                current.take(index).map { if (it.loaded) it else it.copy(loaded = true) }
            } else {
                emptyList()
            }
            val entries = prefix + newEntry
            PageUpdate(buildSnapshot(entries), newEntry.id)
        }
    }

    /**
     * Invalidates the paging source unless it already is invalid.
     */
    fun invalidate() {
        val source = pagingSource ?: return
        // The flag is set only when this store performs the invalidation.
        if (source.callbacks.isInvalidated) return
        invalidated.set(true)
        source.invalidate()
    }

    /**
     * Resets it to a single, contiguous page.
     */
    suspend fun reset(size: Int, page: ActivityPage): PageUpdate {
        return mutex.withLock {
            pageSize = size
            skippedIndices.clear()
            val newEntry = toEntry(page)
            PageUpdate(buildSnapshot(listOf(newEntry)), newEntry.id)
        }
    }

    /**
     * Creates a new page entry for [page].
     */
    private fun toEntry(page: ActivityPage) = PageEntry(
        id = nextEntryId++,
        items = page.data,
        prevCursor = page.prevCursor,
        nextCursor = page.nextCursor,
        loaded = false,
    )

    /**
     * Keeps [job] while the entry with [id] exists; cancels it otherwise.
     */
    suspend fun watch(id: Long, job: Job) {
        mutex.withLock {
            // An entry dropped before its watch was registered gets its job cancelled at once.
            if (pageState.first.any { it.id == id }) {
                watchJobs[id] = job
            } else {
                job.cancel()
            }
        }
    }

    /**
     * Drops items already rendered or ignored; invalidates when already rendered items were found.
     */
    private fun filterNew(data: List<Any>, current: VariantHolder): ArrayList<Any> {
        val existing = HashSet<Any>().apply {
            for (item in current.second) add(keyOf(item))
        }
        val nextItems = ArrayList<Any>().apply {
            for (item in data) {
                if (keyOf(item) !in existing) add(item)
            }
        }
        // Counted before the ignored-key filter, so only items that are already rendered trigger
        // invalidation, not ignored ones.
        if (nextItems.size < data.size) invalidate()
        return ArrayList<Any>().apply {
            for (item in nextItems) {
                if (ignoredKeys.isNotEmpty() && keyOf(item).toString() in ignoredKeys) continue
                add(item)
            }
        }
    }
}
