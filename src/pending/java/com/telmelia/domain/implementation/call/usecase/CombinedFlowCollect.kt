/*
 * Collects the combined flow into the given collector, passing on each list of additional-call
 * states.
 */
package com.telmelia.domain.implementation.call.usecase

import kotlinx.coroutines.flow.FlowCollector
import unnamed.AdditionalCallState
import unnamed.CombinedFlow

private suspend fun CombinedFlow.collectCombined(collector: FlowCollector<List<AdditionalCallState>>) {
    collect(collector)
}
