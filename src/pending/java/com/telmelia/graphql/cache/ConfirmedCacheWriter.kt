/*
 * Implements ContactsRepository over a CacheAccess by passing each call on to the context's cache
 * or writeQuery, with no write id and no state kept between calls. sync builds a variables map
 * from the incoming data and resolves a scope before handing both on. removeAll does nothing here.
 */
package com.telmelia.graphql.cache

import unnamed.CacheAccess
import unnamed.CacheKey2
import unnamed.CacheKeyHolder
import unnamed.CacheScope
import unnamed.ComposableSlot4
import unnamed.ContactsRepository
import unnamed.GraphQLOperation
import unnamed.ScheduleState
import unnamed.ScopedEventSource

@PublishedApi
internal class ConfirmedCacheWriter(
    private val context: CacheAccess,
) : ContactsRepository {
    override val store: CacheAccess get() = context

    override fun removeAll(ids: Collection<String>) = Unit

    override suspend fun save(cacheKeys: Collection<String>) {
        // Each key string becomes its own single-element CacheKey2, so three strings yield three
        // separate keys and are never combined.
        context.cache.b().a(cacheKeys.map { CacheKey2(listOf(it)) })
    }

    override suspend fun sync(
        document: GraphQLOperation,
        data: ScopedEventSource,
    ) {
        val cache = context.cache
        val store = context.store
        // The scope comes from the ScheduleState component's received-date headers when that
        // component is present, and from CacheScope.Empty otherwise. Either way it then passes
        // through store.resolve.
        val scope =
            store.resolve(
                if (context.cacheKeys.hasComponent<ScheduleState>()) {
                    context.cacheKeys
                        .componentOf<ScheduleState>()
                        .buildReceivedDateHeaders()
                        .resolve(CacheScope.Empty)
                } else {
                    CacheScope.Empty
                },
            )
        cache.i(
            document,
            data.buildVariablesMap(document, null, config = context.scope),
            context.scope,
            scope,
            true,
        )
    }

    override suspend fun query(
        fragment: CacheKeyHolder,
        data: String,
        cacheKey: ComposableSlot4,
    ) {
        context.writeQuery(fragment, data, cacheKey)
    }
}
