/*
 * Wraps the bridge's stats listener in a flow shared with a replay of one. The listener is set
 * when the first collector arrives and cleared when the last one leaves.
 */
package com.telmelia.voice.diagnostics

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.shareIn

import unnamed.VoiceDiagnosticsBase

class CallStatsFlowProvider(
    private val callBridge: VoiceDiagnosticsBase,
) : () -> SharedFlow<CallStats?> {

    /**
     * Each call builds a separate shared flow.
     */
    override fun invoke(): SharedFlow<CallStats?> {
        return callbackFlow<CallStats?> {
            callBridge.setCallStatsListener { stats -> trySend(stats) }
            awaitClose { callBridge.setCallStatsListener(null) }
        }
            .shareIn(CoroutineScope(Dispatchers.Default), SharingStarted.WhileSubscribed(), 1)
    }
}
