/*
 * Passes a possibly null list of additional-call states to the collector unchanged.
 */
package com.telmelia.domain.implementation.call.usecase

import unnamed.AdditionalCallState
import unnamed.FlowMappingCollector2

private suspend fun FlowMappingCollector2.emitAdditionalMapped(
    value: List<AdditionalCallState>?
) {
    emit(value)
}
