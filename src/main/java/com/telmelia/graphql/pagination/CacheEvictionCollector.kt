package com.telmelia.graphql.pagination

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref
import unnamed.ListStateHolder
import unnamed.OptimisticRemovalState
import unnamed.ValueWithFlag

/** Collects watched pages: the first page completes [firstPageDeferred], later pages are
 *  applied to the [PageStore] as corrections, and flagged pages drop the pending removals
 *  in [cacheState] that are no newer than [untilTimestamp]. */
internal class CacheEvictionCollector(
    // Whether the next page is the first one.
    private val firstEmission: Ref.BooleanRef,
    // Completed with the first page.
    private val firstPageDeferred: CompletableDeferred<ActivityPage>,
    // Awaited on every page; its value is the timestamp passed with corrections.
    private val resultDeferred: CompletableDeferred<Long>,
    private val pageStore: PageStore,
    private val untilTimestamp: Long?,
    private val cacheState: ListStateHolder,
) : FlowCollector<ValueWithFlag> {

    suspend fun collectPage(page: ValueWithFlag) {
        // The first page is only handed over through the deferred and never applied as a
        // correction.
        if (firstEmission.element) {
            firstEmission.element = false
            firstPageDeferred.complete(page.value)
            // Waits for the timestamp so the removal filter below cannot run before the first load
            // completes.
            resultDeferred.await()
        } else {
            // Once completed, the deferred returns the same timestamp immediately to every later
            // page.
            val ts = resultDeferred.await()
            pageStore.applyCorrection(ts, page.value)
        }
        // The flag is true for responses that were not cache hits.
        if (page.flag) {
            val until = untilTimestamp
            if (until != null) {
                // Keep only removals that are newer than the timestamp or have none.
                while (true) {
                    val cur = cacheState.state.value
                    // With until = 100, removals at 90 are dropped, while those at 120 or with no
                    // removedAt are kept.
                    val filtered = cur.items.filter { it.removedAt == null || it.removedAt > until }
                    // Retries when another writer replaced the state between the read and the
                    // write; the version is carried over unchanged.
                    if (cacheState.state.compareAndSet(cur, OptimisticRemovalState(filtered, cur.version))) break
                }
            }
        }
    }

    override suspend fun emit(value: ValueWithFlag) = collectPage(value)
}
