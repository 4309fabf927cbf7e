package com.telmelia.graphql.operation

import unnamed.SubscriptionObserver

/** A GraphQL subscription a screen keeps open while it shows: [watch] runs it, [observe] reports its events. */
abstract class SubscriptionOperation {
    /** Runs the subscription until the caller is cancelled. */
    abstract suspend fun watch()

    /** Reports the subscription's events to [observer] until the caller is cancelled. */
    abstract suspend fun observe(observer: SubscriptionObserver)
}
