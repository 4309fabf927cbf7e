package com.telmelia.logging.logger

/**
 * Severity of a log entry. [order] ranks the levels: an entry goes out only when its order is at
 * least the configured minimum's order.
 */
enum class LogLevel(val order: Int) {
    DEBUG(0),
    INFO(1),
    WARNING(2),
    ERROR(3),
}
