package com.telmelia.common.logger

import kotlinx.coroutines.Job
import logsetup.DestinationConfig

/**
 * Enables or disables the destination as its enabled flag changes.
 * Sends any buffered logs once enabled and cancels the job once disabled.
 */
internal class DestinationInitialiseBlock(
    private val owner: Destination,
    private val config: DestinationConfig,
    private val job: Job
) {

    suspend operator fun invoke(isEnabled: Boolean) = with(owner) {
        // Each flag is true only on a change of state, so repeating the same isEnabled does
        // nothing.
        val enabled = isEnabled && !isInitialised
        val disabled = !isEnabled && isInitialised

        if (enabled) {
            // If setUp fails, the destination stays uninitialised and a later true retries.
            if (setUp(config)) {
                isInitialised = true
                // Buffered logs to send on startup, if any.
                buffer?.let { logs -> sendBuffer(logs) }
            }
        } else if (disabled) {
            if (isInitialised) {
                if (isInitialised) {
                    stop()
                    buffer = null
                }
                // isInitialised is cleared only if tearDown succeeds. The job is cancelled either
                // way.
                if (tearDown()) {
                    isInitialised = false
                }
            }
            job.cancel()
        }
    }
}
