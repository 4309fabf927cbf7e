package com.telmelia.storage.room.datasource

import com.telmelia.storage.room.DatabaseProvider
import com.telmelia.storage.room.OpenPhoneDatabase
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import com.telmelia.storage.room.dao.SubscriptionDao
import unnamed.SyncTaskDispatcher
import unnamed.TransformFlow
import unnamed.collectAsFlowState

/**
 * Emits each distinct result of the subscription query until the upstream flow completes or
 * collection is cancelled. Throws IllegalStateException when no accessor is mapped for the DAO
 * class.
 */
private suspend fun FlowCollector<Any?>.observeSubscription(
    database: OpenPhoneDatabase,
    queryObserver: DatabaseProvider
) {
    // Picks the database accessor whose DAO class matches the requested one.
    val dao = when (SubscriptionDao::class) {
        // The subject is always SubscriptionDao::class, so this is the accessor used; the casts
        // give every branch the same type.
        SubscriptionDao::class -> database.subscriptionDao() as SubscriptionDao
        else -> error("Not implemented dao mapping for ${SubscriptionDao::class}")
    }

    // distinctUntilChanged sits before TransformFlow, so a re-query equal to the previous result
    // is dropped before the transform sees it. emitAll returns only when that flow completes.
    emitAll(
        TransformFlow(
            collectAsFlowState(
                dao.db,
                true,
                arrayOf("subscription"),
                SyncTaskDispatcher(16)
            )
                .distinctUntilChanged(),
            15
        )
    )
}
