/*
 * Holds a collector; each suspending emit call passes a single null to it.
 */
package com.telmelia.storage.android.datasource

import zu.FlowCollectorAdapter

class ObserveCommentsWithRelationsEmit(
    private val collector: FlowCollectorAdapter,
) {
    suspend fun emit() = collector.emit(null)
}
