/*
 * Adds or removes the HEAP_ANALYTICS destination in the shared Logger registry, depending on a
 * boolean. When the value is true, it looks the destination up by name in the injected
 * LoggerDestinations, starts it with the Logger config options and registers it. When the value is
 * false, it stops the registered instance, clears its client and drops it from the registry.
 */
package com.telmelia.domain.implementation

import com.telmelia.common.logger.Logger
import logging.LoggerDestinations

class KeepLoggerDestinationsUpdatedProcessLambda(
    private val destinations: LoggerDestinations
) {
    public suspend operator fun invoke(value: Boolean): Unit {
        if (value) {
            Logger.log("Adding logger destination -> HEAP_ANALYTICS")
            val destination = destinations.destinationsByName["HEAP_ANALYTICS"]
            if (destination == null) {
                Logger.logError("HEAP_ANALYTICS is null")
            } else {
                val registered = Logger.destinations
                // Only start and register the destination once
                if (registered[destination.name] == null) {
                    destination.start(Logger.config.options)
                    registered[destination.name] = destination
                }
            }
        } else {
            Logger.log("Removing logger destination -> HEAP_ANALYTICS")
            val registered = Logger.destinations
            // Calling this with false when nothing is registered only logs, and the registry is
            // left unchanged.
            if (registered["HEAP_ANALYTICS"] != null) {
                val destination = registered["HEAP_ANALYTICS"]
                if (destination != null) {
                    val started = destination.isStarted
                    if (started) {
                        if (started) {
                            destination.stop()
                            destination.client = null
                        }
                        // isStarted is cleared only when shouldReset returns true, but the entry
                        // is removed from the registry below either way.
                        if (destination.shouldReset()) {
                            destination.isStarted = false
                        }
                    }
                }
                registered.remove("HEAP_ANALYTICS")
            }
        }
    }
}
