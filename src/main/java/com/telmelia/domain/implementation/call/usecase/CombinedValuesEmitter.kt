/*
 * Emits an array of additional-call states as one list with the same elements in the same order.
 */
package com.telmelia.domain.implementation.call.usecase

import kotlinx.coroutines.flow.FlowCollector
import unnamed.AdditionalCallState

private suspend fun FlowCollector<List<AdditionalCallState>>.emitCombinedCalls(
    values: Array<AdditionalCallState>
) {
    emit(values.toList())
}
