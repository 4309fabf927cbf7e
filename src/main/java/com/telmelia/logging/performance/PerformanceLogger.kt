package com.telmelia.logging.performance

/** The performance tracker, under the name the voice code calls it by. */
typealias PerformanceLogger = Performance
