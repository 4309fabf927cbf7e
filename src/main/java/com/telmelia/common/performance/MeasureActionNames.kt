package com.telmelia.common.performance

import unnamed.LogConfig
import unnamed.ServiceContext

/** Tracks [function] as an action named [name] ([com.telmelia.logging.performance.measureAction]). */
suspend fun <T> measureAction(
    name: String,
    parentContext: ServiceContext? = null,
    logConfig: LogConfig = LogConfig(),
    function: suspend (ServiceContext) -> T,
): T = com.telmelia.logging.performance.measureAction(name, parentContext, logConfig, function)
