package com.telmelia.common.performance

import unnamed.RequestContext

// The plain block is passed on through a suspend conversion.
internal suspend fun <T> RequestContext.performAction(
    action: RequestContext.() -> T
): T = PerformanceMonitor.trackAction(this, action)
