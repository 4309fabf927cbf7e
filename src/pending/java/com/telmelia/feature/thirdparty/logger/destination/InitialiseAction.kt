/*
 * Starts Heap recording for the destination's app id and environment, then adds user properties
 * built from the init config. It then logs a registration message through DebugLogger when the
 * level check passes, and finally registers an autocapture source with Heap.
 */
package com.telmelia.feature.thirdparty.logger.destination

import heaplog.DebugLogger
import io.heap.core.Heap
import io.heap.core.logs.LogLevel
import properties.fromConfig
import userinfo.InitConfig

internal class InitialiseAction(
    private val destination: HeapAnalyticsDestination,
    private val config: InitConfig,
) {

    suspend operator fun invoke() {
        Heap.startRecording(destination.appId, destination.environment)
        Heap.addUserProperties(fromConfig(config))
        val message = "Attempting to register ${io.heap.autocapture.a_2.e.a}."
        val level = LogLevel.INFO
        // Only logged when the configured level allows debug output
        if (level >= LogLevel.DEBUG) {
            DebugLogger.log(LogLevel.DEBUG, message, null, null)
        }
        Heap.addSource(io.heap.autocapture.a_2.d, false)
    }
}
