/*
 * Keeps an AMPLITUDE_ANALYTICS destination on AppLogger in step with a Boolean flag. Each true
 * adds the destination if it is absent, and each false removes it.
 */
package com.telmelia.domain.implementation.workspace

import com.telmelia.feature.thirdparty.logger.destination.AmplitudeAnalyticsDestination
import com.telmelia.logging.logger.Destination
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach
import unnamed.AppLogger

private suspend fun toggleAmplitudeDestination(
    isEnabled: Boolean,
    amplitudeDestination: AmplitudeAnalyticsDestination
) {
    AppLogger.logInfo(message = "KeepLoggerConfigurationUpdatedProcess -> Adding or removing AMPLITUDE_ANALYTICS destination: isEnabled=$isEnabled")

    if (isEnabled) {
        // This lookup keeps repeated true values from initialising and registering the destination
        // again.
        if (AppLogger.getDestination<Destination>("AMPLITUDE_ANALYTICS") == null) {
            // Initialised with the logger's app attributes, then added under the same name used
            // for the lookup and the removal.
            amplitudeDestination.initialise(
                appAttributes = AppLogger.config.appAttributes
            )
            AppLogger.addDestination("AMPLITUDE_ANALYTICS", amplitudeDestination)
        }
    } else {
        AppLogger.removeDestination<Destination>("AMPLITUDE_ANALYTICS")
    }
}

/** The process's flag collector: each value of the Amplitude flag adds or removes the destination. */
internal fun Flow<Boolean>.onEachToggleAmplitudeDestination(
    amplitudeDestination: AmplitudeAnalyticsDestination
): Flow<Boolean> = onEach { toggleAmplitudeDestination(it, amplitudeDestination) }
