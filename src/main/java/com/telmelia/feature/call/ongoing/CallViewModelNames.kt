package com.telmelia.feature.call.ongoing

import com.telmelia.logging.performance.Performance
import kotlinx.coroutines.flow.Flow
import unnamed.ServiceContext

/** [Performance.trackFlow] for callers that name the flow's builder `block`. */
internal fun <T> Performance.trackFlow(serviceContext: ServiceContext, block: (ServiceContext) -> Flow<T?>): Flow<T?> =
    trackFlow(serviceContext, function = block)
