/*
 * Pushes a single Unit into the supplied flow collector on each call.
 */
package com.telmelia.featurev2.conversationdrafts

import kotlinx.coroutines.flow.FlowCollector

internal class DraftFlowCollectAction {
    suspend fun run(collector: FlowCollector<Unit>) {
        collector.emit(Unit)
    }
}
