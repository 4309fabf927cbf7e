/*
 * Collects the indexed map flow, sending each remote media state value to the given collector.
 */
package com.telmelia.domain.implementation.call.usecase

import kotlinx.coroutines.flow.FlowCollector
import unnamed.IndexedMapFlow
import unnamed.RemoteMediaStatesUiData

private suspend fun IndexedMapFlow.collectIndexed(collector: FlowCollector<RemoteMediaStatesUiData>) {
    collect(collector)
}
