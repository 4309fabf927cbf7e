package com.telmelia.feature.voice

import com.telmelia.domain.api.usecase.invokeWithDefaults
import com.telmelia.domain.implementation.call.usecase.UpdateSentDigitsUseCase
import com.telmelia.logging.logger.event.AnalyticsEvent
import unnamed.AppLogger
import unnamed.RoomDigitsParams
import unnamed.ServiceContext

/*
 * Names that observeVoiceLocalCacheUpdate calls, over the build's classes.
 */

/** [AppLogger.logInfoWithDefaults] for callers that name its block `call`. */
internal fun AppLogger.logInfoWithDefaults(message: String?, call: AnalyticsEvent.() -> Unit) =
    logInfo(message, null, call)

/** [AppLogger.logWarningWithDefaults] for callers that name its block `call`. */
internal fun AppLogger.logWarningWithDefaults(message: String?, call: AnalyticsEvent.() -> Unit) =
    logWarning(message, null, call)

/** Stores the digits [params] holds on the room, under [serviceContext]. */
internal suspend fun UpdateSentDigitsUseCase.update(params: RoomDigitsParams, serviceContext: ServiceContext?) =
    this.invokeWithDefaults(params, serviceContext)
