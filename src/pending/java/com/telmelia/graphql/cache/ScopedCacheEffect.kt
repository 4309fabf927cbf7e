/*
 * Runs a cache-writing block against a store built from the client. handleWith passes a confirmed
 * writer, while hostMethod passes an optimistic writer tagged with a random UUID and the client's
 * list and counter elements, and returns it only if the block completes.
 */
package com.telmelia.graphql.cache

import java.util.UUID
import unnamed.CounterElement
import unnamed.GraphQlClient
import unnamed.ListStateHolder
import unnamed.SuspendHandler
import unnamed.buildStoreConfig

class ScopedCacheEffect(
    private val client: GraphQlClient,
    private val block: suspend (CacheWriter, Any?, Any?) -> Any?,
) : SuspendHandler<Any?, Any?, OptimisticCacheWriter> {
    override suspend fun handleWith(parameter1: Any?, parameter2: Any?): Unit {
        block(ConfirmedCacheWriter(buildStoreConfig(client)), parameter1, parameter2)
    }

    override suspend fun hostMethod(payload: Any?): OptimisticCacheWriter {
        val store = buildStoreConfig(client)
        val id = UUID.randomUUID()
        val lists = client.Z[ListStateHolder.CONTEXT_KEY]
        val touches = client.Z[CounterElement.KEY]
        val writer = OptimisticCacheWriter(store, id, lists, touches)
        try {
            block(writer, payload, null)
        } catch (e: Throwable) {
            // On failure the writer is settled as rolled back and the exception is rethrown, so
            // the caller never receives it.
            writer.settle(rolledBack = true)
            throw e
        }
        return writer
    }
}
