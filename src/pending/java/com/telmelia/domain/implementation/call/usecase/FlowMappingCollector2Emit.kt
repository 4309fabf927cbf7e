/*
 * Emits one remote media state value through the mapping collector unchanged.
 */
package com.telmelia.domain.implementation.call.usecase

import unnamed.FlowMappingCollector2
import unnamed.RemoteMediaStatesUiData

private suspend fun FlowMappingCollector2.emitFocusedMapped(
    value: RemoteMediaStatesUiData
) {
    emit(value)
}
