package com.telmelia.storage.android.datasource

import callflow.CallMapCollector

/**
 * Holds only the collector, and emit always passes null to it.
 */
class CallObserveCallMapEmit(
    private val collector: CallMapCollector,
) {
    // Resumes the collector's suspended emit.
    suspend fun emit(): Any? = collector.emit(null)
}
