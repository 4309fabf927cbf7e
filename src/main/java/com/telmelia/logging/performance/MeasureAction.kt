package com.telmelia.logging.performance

import unnamed.LogConfig
import unnamed.ServiceContext

/**
 * Tracks [function] as an action named [name], as [Performance.measureAction].
 */
suspend fun <T> measureAction(
    name: String,
    parentContext: ServiceContext? = null,
    logConfig: LogConfig = LogConfig(),
    function: suspend (ServiceContext) -> T,
): T = Performance.measureAction(name, parentContext, logConfig, function)

/**
 * Tracks [function] as the action this context describes, as [Performance.trackAction].
 */
suspend fun <T> ServiceContext.measureAction(function: suspend (ServiceContext) -> T): T =
    Performance.trackAction(this, function)
