package com.telmelia.storage.room.datasource

import com.telmelia.logging.performance.Performance
import unnamed.ServiceContext

/** Runs [function] as the tracked action [serviceContext] names ([Performance.trackAction]). */
internal suspend fun <T> Performance.measure(serviceContext: ServiceContext, function: suspend (ServiceContext) -> T): T =
    trackAction(serviceContext, function)
