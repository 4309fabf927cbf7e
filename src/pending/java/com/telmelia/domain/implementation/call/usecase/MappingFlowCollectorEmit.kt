/*
 * Emits a call state, which may be null, through the collector unchanged.
 */
package com.telmelia.domain.implementation.call.usecase

import unnamed.CallState
import unnamed.MappingFlowCollector3

private suspend fun MappingFlowCollector3.emitMappedCall(
    value: CallState?
) {
    emit(value)
}
