/*
 * Turns a shared flow of requested id sets into a flow of maps holding the latest value per id. It
 * starts one subscription for each newly requested id and cancels those no longer requested. Each
 * collection of `flow` makes its own state of ids and values, then launches an id processor and an
 * emitter that share it. Subscriptions write into that state, and the emitter sends each changed
 * value map downstream. Failures other than cancellation go to `error` and the trace span instead
 * of failing the flow.
 */
package com.telmelia.graphql.operation

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.SessionState
import unnamed.TraceSpan
import unnamed.spanOf

abstract class MultipleSubscriptionOperation<Id : Any>(
    protected val requestedIds: SharedFlow<Set<Id>>,
) {
    /**
     * Holds the latest subscription failure; it is never reset here, and other subscriptions keep
     * running after one fails.
     */
    val error = MutableStateFlow<Throwable?>(null)

    protected abstract fun subscribe(id: Id): Flow<Any>

    /**
     * Lazy, so one flow instance is kept, but each collection still runs its own state and
     * subscriptions.
     */
    val flow: Flow<Map<Any?, Any?>> by lazy {
        channelFlow {
            val eventsFlow = MutableStateFlow<SessionState>(
                SessionState(
                    ids = emptySet(),
                    subscriptionValues = emptyMap(),
                    requestedIdValues = emptyMap(),
                ),
            )
            launchValueEmitter(eventsFlow)
            launchRequestedIdsProcessor(eventsFlow)
            // Suspends until the collector cancels, which also cancels both launched coroutines
            // and every running subscription.
            awaitCancellation()
        }
    }

    private fun ProducerScope<Map<Any?, Any?>>.launchValueEmitter(eventsFlow: MutableStateFlow<SessionState>) {
        launch {
            // Only changes to the value map are sent, so adding an id before its first value emits
            // nothing.
            eventsFlow
                .map { it.subscriptionValues }
                .distinctUntilChanged()
                // Skips the initial empty state.
                .drop(1)
                .collect {
                    // The state is a StateFlow, so a slow collector may miss intermediate maps and
                    // see only the latest.
                    send(it)
                }
        }
    }

    private fun ProducerScope<Map<Any?, Any?>>.launchRequestedIdsProcessor(
        eventsFlow: MutableStateFlow<SessionState>,
    ) {
        launch {
            // Owned by this coroutine alone; cancelling an id's producer also cancels the
            // subscription launched inside it.
            val subscriptions = mutableMapOf<Id, ReceiveChannel<Map<Any?, Any?>>>()
            requestedIds.collect { ids ->
                val newIds = ids.filter { it !in eventsFlow.value.ids }
                (subscriptions.keys - ids).forEach { subscriptions.remove(it)?.cancel() }
                // Dropping removed ids' values makes the emitter send a map without them.
                eventsFlow.update {
                    it.copy(ids = ids, subscriptionValues = it.subscriptionValues.filterKeys { key -> key in ids })
                }
                newIds.forEach { newId ->
                    subscriptions[newId] = produce<Map<Any?, Any?>> {
                        // The producer sends nothing; it only acts as the cancellation handle for
                        // this subscription.
                        launchSubscriptions(listOf(newId), eventsFlow)
                    }
                }
            }
        }
    }

    private fun ProducerScope<Map<Any?, Any?>>.launchSubscriptions(
        ids: List<Id>,
        valueFlow: MutableStateFlow<SessionState>,
    ) {
        ids.forEach { requestedId ->
            launch {
                // The id check runs inside update, so a late value from a removed id is never
                // stored.
                subscribe(requestedId)
                    .onEach { value ->
                        valueFlow.update { currentState ->
                            if (requestedId in currentState.ids) {
                                currentState.copy(
                                    subscriptionValues = currentState.subscriptionValues + (requestedId to value),
                                )
                            } else {
                                currentState
                            }
                        }
                    }
                    .catch { throwable ->
                        if (throwable is CancellationException) {
                            // Rethrown so cancellation still propagates instead of being recorded
                            // as an error.
                            throw throwable
                        }
                        // The subscription ends here, leaving its last value in the map while its
                        // id stays requested.
                        error.value = throwable
                        // Reports the failure on the span of the collecting coroutine.
                        TraceSpan(spanOf(currentCoroutineContext())).recordAsError(throwable)
                    }
                    .collect()
            }
        }
    }
}
