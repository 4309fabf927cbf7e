/*
 * Applies writes to the cache as undoable changes tied to one writeId and keeps enough record to
 * reverse them. sync and query raise depth before passing writeId to the cache. removeAll and save
 * add a removal entry to the shared state and remember its set in pending. settle comes after
 * those writes: it undoes each counted write, updates the entry for each pending set, and lowers
 * the shared counter if anything was written.
 */
package com.telmelia.graphql.cache

import java.util.UUID
import kotlinx.coroutines.flow.update
import unnamed.CacheAccess
import unnamed.CacheKeyHolder
import unnamed.ComposableSlot4
import unnamed.ContactsRepository
import unnamed.CounterElement
import unnamed.GraphQLOperation
import unnamed.ListStateHolder
import unnamed.OptimisticRemovalState
import unnamed.OptimisticSettler
import unnamed.ScopedEntry
import unnamed.ScopedEventSource
import unnamed.StringSet

/**
 * A [ContactsRepository] that writes optimistic updates tagged with [writeId].
 *
 * [settle] rolls back every optimistic write made here and then either stamps the recorded
 * removals with a new version or drops them from [state].
 */
@PublishedApi
internal class OptimisticCacheWriter(
    private val context: CacheAccess,
    private val writeId: UUID,
    private val state: ListStateHolder?,
    private val counter: CounterElement?,
) : ContactsRepository,
    OptimisticSettler {
    /**
     * Sets added by removeAll, later matched by identity (===), so equal sets from separate calls
     * stay distinct entries.
     */
    private val pending = mutableListOf<StringSet>()
    /**
     * Number of sync and query calls since the last settle, and so the number of writes settle
     * must undo.
     */
    private var depth = 0

    override val store: CacheAccess get() = context

    override fun removeAll(ids: Collection<String>) {
        // With no state holder the removal is neither applied nor remembered for settle.
        val holder = state ?: return
        val set = StringSet(ids.toSet())
        // The new entry has no invalidated version yet, and the state's version stays unchanged.
        holder.state.update { OptimisticRemovalState(it.entries + ScopedEntry(set, null), it.version) }
        pending += set
    }

    override suspend fun save(cacheKeys: Collection<String>) {
        removeAll(cacheKeys)
    }

    override suspend fun sync(
        document: GraphQLOperation,
        data: ScopedEventSource,
    ) {
        // The write is counted before it is handed to the cache, so settle knows how many writes
        // to undo.
        beginWrite()
        context.cache.j(
            document,
            data,
            writeId,
            context.scope,
            true,
        )
    }

    override suspend fun query(
        fragment: CacheKeyHolder,
        data: String,
        cacheKey: ComposableSlot4,
    ) {
        beginWrite()
        context.cache.k(fragment, data, cacheKey, writeId, context.scope, true)
    }

    override suspend fun settle(rolledBack: Boolean) {
        // Runs once per counted write, so after two syncs depth is 2 and g runs twice with
        // writeId.
        repeat(depth) { context.cache.g(writeId, true) }
        for (set in pending) {
            val holder = state
            if (rolledBack) {
                if (holder != null) {
                    holder.state.update { current ->
                        val next = current.version + 1L
                        val entries =
                            current.entries.map {
                                if (it.set === set) {
                                    ScopedEntry(
                                        set = set,
                                        invalidatedVersion = next,
                                    )
                                } else {
                                    it
                                }
                            }
                        OptimisticRemovalState(
                            entries = entries,
                            version = next,
                        )
                    }
                }
            } else {
                // When not rolled back, only this set's entry is removed and the version is kept.
                // A null state makes this a no-op.
                holder?.state?.update { current ->
                    OptimisticRemovalState(current.entries.filterNot { it.set === set }, current.version)
                }
            }
        }
        // The counter was raised once for the whole run of writes, so it is lowered once, and only
        // if at least one write happened.
        if (depth > 0) {
            depth = 0
            counter?.count?.update { it - 1 }
        }
    }

    // Only the first nested write raises the shared counter.
    private fun beginWrite() {
        if (depth++ == 0) counter?.count?.update { it + 1 }
    }
}
