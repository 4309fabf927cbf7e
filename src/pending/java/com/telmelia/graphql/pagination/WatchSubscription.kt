package com.telmelia.graphql.pagination

import com.telmelia.graphql.operation.QueryOperation
import unnamed.EventSink
import unnamed.OperationEvent
import unnamed.SubscriptionCollector

// Collects the operation's data flow with the shared subscription collector.
internal suspend fun QueryOperation.collectDataFlow() {
    // Suspends until dataFlow completes or the calling coroutine is cancelled.
    dataFlow.collect(SubscriptionCollector)
}

// Passes the sink to the operation together with the fixed event.
internal fun QueryOperation.emitEvent(sink: EventSink) {
    // The event is the same object on every call; only the sink varies.
    validate(OperationEvent, sink)
}
