package com.telmelia.storage.android.datasource

import shared.FlowCollectorAdapter

/**
 * Holds only the collector, and emit always passes null to it.
 */
class AuthHasCredentialsMapEmit(
    private val collector: FlowCollectorAdapter,
) {

    // Resumes the collector's suspended emit.
    suspend fun emit(): Any? = collector.emit(null)
}
