/*
 * Wraps a flow collector so that each emit call sends null downstream.
 */
package com.telmelia.feature.conversation.start

import kotlinx.coroutines.flow.FlowCollector

class SearchFlowMapEmitter2(
    private val collector: FlowCollector<Any?>
) {

    suspend fun emit(value: Any?) {
        collector.emit(null)
    }
}
