package com.telmelia.domain.implementation.workspace

import com.telmelia.feature.thirdparty.logger.destination.AmplitudeAnalyticsDestination
import com.telmelia.logging.logger.Destination
import unnamed.AppLogger

private suspend fun toggleAmplitudeDestination(
    isEnabled: Boolean,
    amplitudeDestination: AmplitudeAnalyticsDestination
) {
    AppLogger.logInfo(message = "KeepLoggerConfigurationUpdatedProcess -> Adding or removing AMPLITUDE_ANALYTICS destination: isEnabled=$isEnabled")

    if (isEnabled) {
        // Only initialise and register when no AMPLITUDE_ANALYTICS destination exists, so enabling
        // twice never initialises or adds a second one.
        if (AppLogger.getDestination<Destination>("AMPLITUDE_ANALYTICS") == null) {
            // Initialised before it is registered.
            amplitudeDestination.initialise(
                appAttributes = AppLogger.config.appAttributes
            )
            AppLogger.addDestination("AMPLITUDE_ANALYTICS", amplitudeDestination)
        }
    } else {
        AppLogger.removeDestination<Destination>("AMPLITUDE_ANALYTICS")
    }
}
