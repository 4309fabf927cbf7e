package com.telmelia.graphql.apollo

import com.apollographql.apollo.ApolloCall
import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import unnamed.SendCollector
import unnamed.toFlow

/**
 * The coroutine body of watchAndSubscribe. Inside the producer scope it launches collection of the subscription
 * call, whose failures are swallowed, while the watched call's emissions are sent to the channel. The launch is a
 * child of the producer scope, so it ends with the collection.
 */
internal class WatchAndSubscribeBlock(
    private val watchQuery: ApolloCall<*>,
    private val subscribeQuery: ApolloCall<*>,
) {
    suspend operator fun ProducerScope<Any>.invoke() {
        // Must start before the watch collection below, which suspends until the watched flow
        // ends.
        launch {
            try {
                subscribeQuery.toFlow().collect()
            } catch (cause: CancellationException) {
                // Rethrown so cancellation is not swallowed by the catch-all below.
                throw cause
            } catch (_: Throwable) {
                // A failed subscription ends quietly; the watched flow keeps emitting.
            }
        }
        toFlow(watchQuery).collect(SendCollector(this))
    }
}
