package com.telmelia.graphql.pagination

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the initial value to the collector before any snapshot values.
 */
private suspend fun <T : Any> FlowCollector<T>.emitInitialValue(initialValue: T) {
    emit(initialValue)
}
