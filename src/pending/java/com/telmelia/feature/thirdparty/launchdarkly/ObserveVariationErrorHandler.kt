/*
 * Logs the cause of a failed variation stream, then emits the default value once.
 */
package com.telmelia.feature.thirdparty.launchdarkly

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

import logging.Logger

internal suspend fun FlowCollector<Any>.observeVariationError(
    cause: Throwable,
    defaultValue: Any
) {
    Logger.f(cause)
    emitAll(flowOf(defaultValue))
}
