/*
 * Keeps one subscription job per ID in step with each incoming set of IDs. For every set it finds
 * the added and removed IDs against the shared state. It drops removed IDs from ids, values and
 * jobs, then cancels their jobs. It launches a SubscriptionJob in the producer scope for each
 * added ID and adds those jobs to the state. Each state change is a compare-and-set retry loop, so
 * a concurrent write to the same MutableStateFlow is not lost.
 */
package com.telmelia.graphql.operation

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import unnamed.MultipleSubscriptionOperation
import unnamed.SessionState

class SubscriptionSetCollector<IDType : Any, InnerType>(
    private val subscriptions: MultipleSubscriptionOperation<IDType, InnerType>,
    private val scope: ProducerScope<*>,
    private val state: MutableStateFlow<SessionState<IDType, InnerType>>,
) : FlowCollector<Set<IDType>> {
    override suspend fun emit(value: Set<IDType>) {
        val newIds = value.toSet()
        val currentState = state.value
        val added = newIds - currentState.ids
        val removed = currentState.ids - newIds

        // If the set is unchanged, the state is left as it is.
        if (removed.isNotEmpty() || added.isNotEmpty()) {
            // The jobs are read from the snapshot before the update, because the update removes
            // them from the map.
            val jobsToCancel = removed.mapNotNull { currentState.jobs[it] }
            while (true) {
                val latest = state.value
                val newState =
                    latest.copy(
                        ids = newIds,
                        values = latest.values - removed,
                        jobs = latest.jobs - removed,
                    )
                if (state.compareAndSet(latest, newState)) break
            }

            jobsToCancel.forEach { it.cancel() }

            if (added.isNotEmpty()) {
                val newJobs =
                    added
                        .associateWith { key ->
                            scope.launch(block = SubscriptionJob(subscriptions, key, state))
                        }
                while (true) {
                    val latest = state.value
                    val newState =
                        if (newJobs.isNotEmpty()) {
                            latest.copy(jobs = latest.jobs + newJobs)
                        } else {
                            latest
                        }
                    if (state.compareAndSet(latest, newState)) break
                }
            }
        }
    }
}
